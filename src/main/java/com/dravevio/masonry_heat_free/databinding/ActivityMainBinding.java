/*
 * Binds the activity_main layout, exposing three required buttons and one optional TextView.
 * Unlike the other bindings, its root is kept as a plain View, so bind accepts any root element
 * type and does no cast. bind requires btnHeatStoves1Plus1, btnInstruments and btnDravevio in that
 * order and throws a NullPointerException naming the first missing one. button_prot is looked up
 * without that check, so the binding succeeds whether or not it exists.
 */
package com.dravevio.masonry_heat_free.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravevio.masonry_heat_free.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final Button btnHeatStoves1Plus1;

  @NonNull
  public final Button btnInstruments;

  @NonNull
  public final Button btnDravevio;

  /**
   * Null when the inflated layout has no view with id button_prot; callers must check before use.
   */
  @Nullable
  public final TextView buttonProt;

  private ActivityMainBinding(@NonNull View rootView, @NonNull Button btnHeatStoves1Plus1,
      @NonNull Button btnInstruments, @NonNull Button btnDravevio, @Nullable TextView buttonProt) {
    this.rootView = rootView;
    this.btnHeatStoves1Plus1 = btnHeatStoves1Plus1;
    this.btnInstruments = btnInstruments;
    this.btnDravevio = btnDravevio;
    this.buttonProt = buttonProt;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the returned view is the layout root that bind searches.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block; id then names that view.
    int id;
    missingId: {
      id = R.id.btnHeatStoves1Plus1;
      Button btnHeatStoves1Plus1 = ViewBindings.findChildViewById(rootView, id);
      if (btnHeatStoves1Plus1 == null) {
        break missingId;
      }

      id = R.id.btnInstruments;
      Button btnInstruments = ViewBindings.findChildViewById(rootView, id);
      if (btnInstruments == null) {
        break missingId;
      }

      id = R.id.btnDravevio;
      Button btnDravevio = ViewBindings.findChildViewById(rootView, id);
      if (btnDravevio == null) {
        break missingId;
      }

      // Optional view: not present in every layout variant.
      TextView buttonProt = ViewBindings.findChildViewById(rootView, R.id.button_prot);

      // buttonProt may be null here; the other three were checked above.
      return new ActivityMainBinding(rootView, btnHeatStoves1Plus1, btnInstruments, btnDravevio,
          buttonProt);
    }
    // Only reached through a break, so id names one of the three required buttons, never
    // button_prot.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
