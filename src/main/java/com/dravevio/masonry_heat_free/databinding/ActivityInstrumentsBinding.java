/*
 * Provides the views of the activity_instruments layout: a ScrollView root with three buttons.
 * Inflation and lookup are split so that bind works on any view tree built from this layout, while
 * inflate adds the inflation step and optional attachment. Lookups run btnArc, btnFirePort,
 * btnTep, and the first miss ends the search with a NullPointerException naming that id.
 */
package com.dravevio.masonry_heat_free.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravevio.masonry_heat_free.R;

public final class ActivityInstrumentsBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnArc;

  @NonNull
  public final Button btnFirePort;

  @NonNull
  public final Button btnTep;

  private ActivityInstrumentsBinding(@NonNull ScrollView rootView, @NonNull Button btnArc,
      @NonNull Button btnFirePort, @NonNull Button btnTep) {
    this.rootView = rootView;
    this.btnArc = btnArc;
    this.btnFirePort = btnFirePort;
    this.btnTep = btnTep;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInstrumentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInstrumentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the inflater applies parent's layout params to the root but does not add
    // it, and returns the root itself.
    View root = inflater.inflate(R.layout.activity_instruments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInstrumentsBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block; id then names that view.
    int id;
    missingId: {
      id = R.id.btnArc;
      // findChildViewById searches the descendants of rootView and returns null when no view
      // carries the id, which is what triggers the break below.
      Button btnArc = ViewBindings.findChildViewById(rootView, id);
      if (btnArc == null) {
        break missingId;
      }

      id = R.id.btnFirePort;
      Button btnFirePort = ViewBindings.findChildViewById(rootView, id);
      if (btnFirePort == null) {
        break missingId;
      }

      id = R.id.btnTep;
      Button btnTep = ViewBindings.findChildViewById(rootView, id);
      if (btnTep == null) {
        break missingId;
      }

      // Every argument here is non-null, matching the @NonNull fields.
      return new ActivityInstrumentsBinding((ScrollView) rootView, btnArc, btnFirePort, btnTep);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
