/*
 * Inflates the activity_arc0 layout, or wraps a view that is already inflated, and keeps direct
 * references to its root ScrollView, one Button, five EditText fields and one TextView. Both
 * inflate overloads end in bind. bind looks up each child by ID in a fixed order and builds the
 * object only after every lookup succeeds. If a view is absent, bind throws a NullPointerException
 * that names the first ID it could not find. A layout edit that drops or renames one of these IDs
 * therefore fails as soon as the binding is created.
 */
package com.dravevio.masonry_heat_free.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravevio.masonry_heat_free.R;

public final class ActivityArc0Binding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnAdd2;

  @NonNull
  public final EditText etBrD;

  @NonNull
  public final EditText etBrH;

  @NonNull
  public final EditText etBrS;

  @NonNull
  public final EditText etShirina;

  @NonNull
  public final EditText etVisota;

  @NonNull
  public final TextView tvResultArc;

  private ActivityArc0Binding(@NonNull ScrollView rootView, @NonNull Button btnAdd2,
      @NonNull EditText etBrD, @NonNull EditText etBrH, @NonNull EditText etBrS,
      @NonNull EditText etShirina, @NonNull EditText etVisota, @NonNull TextView tvResultArc) {
    this.rootView = rootView;
    this.btnAdd2 = btnAdd2;
    this.etBrD = etBrD;
    this.etBrH = etBrH;
    this.etBrS = etBrS;
    this.etShirina = etShirina;
    this.etVisota = etVisota;
    this.tvResultArc = tvResultArc;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityArc0Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a container and is not attached
    // to any view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityArc0Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and the attach happens by hand afterwards. When
    // attachToParent is true, parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.activity_arc0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityArc0Binding bind(@NonNull View rootView) {
    // id keeps the last ID tried. After a break out of the labelled block it therefore names
    // exactly the view that was missing.
    int id;
    missingId: {
      id = R.id.btnAdd2;
      Button btnAdd2 = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd2 == null) {
        break missingId;
      }

      id = R.id.etBr_d;
      EditText etBrD = ViewBindings.findChildViewById(rootView, id);
      if (etBrD == null) {
        break missingId;
      }

      id = R.id.etBr_h;
      EditText etBrH = ViewBindings.findChildViewById(rootView, id);
      if (etBrH == null) {
        break missingId;
      }

      id = R.id.etBr_s;
      EditText etBrS = ViewBindings.findChildViewById(rootView, id);
      if (etBrS == null) {
        break missingId;
      }

      id = R.id.etShirina;
      EditText etShirina = ViewBindings.findChildViewById(rootView, id);
      if (etShirina == null) {
        break missingId;
      }

      id = R.id.etVisota;
      EditText etVisota = ViewBindings.findChildViewById(rootView, id);
      if (etVisota == null) {
        break missingId;
      }

      id = R.id.tvResultArc;
      TextView tvResultArc = ViewBindings.findChildViewById(rootView, id);
      if (tvResultArc == null) {
        break missingId;
      }

      // The layout root must be a ScrollView; any other root type throws ClassCastException at
      // this cast.
      return new ActivityArc0Binding((ScrollView) rootView, btnAdd2, etBrD, etBrH, etBrS, etShirina,
          etVisota, tvResultArc);
    }
    // Turns the numeric ID into its full resource name, which makes the exception message
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
