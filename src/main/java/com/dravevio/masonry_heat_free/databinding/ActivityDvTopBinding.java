/*
 * Keeps typed references to the two text fields and the spinner of the activity_dv_top layout, so
 * an activity can read them without repeated lookups. Both inflate overloads inflate that layout
 * and pass the new root to bind. bind finds each child by id and returns a binding only when all
 * three exist. bind casts the root to ScrollView, so the layout's top element must be one.
 */
package com.dravevio.masonry_heat_free.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravevio.masonry_heat_free.R;

public final class ActivityDvTopBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final EditText etDvD;

  @NonNull
  public final EditText etDvH;

  @NonNull
  public final Spinner spinner;

  private ActivityDvTopBinding(@NonNull ScrollView rootView, @NonNull EditText etDvD,
      @NonNull EditText etDvH, @NonNull Spinner spinner) {
    this.rootView = rootView;
    this.etDvD = etDvD;
    this.etDvH = etDvH;
    this.spinner = spinner;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDvTopBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and is not attached
    // anywhere; the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDvTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false, so the call returns the layout's own root rather than
    // parent; parent, when present, only supplies layout params.
    View root = inflater.inflate(R.layout.activity_dv_top, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDvTopBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block; id then names that view.
    int id;
    missingId: {
      id = R.id.etDv_d;
      EditText etDvD = ViewBindings.findChildViewById(rootView, id);
      if (etDvD == null) {
        break missingId;
      }

      id = R.id.etDv_h;
      EditText etDvH = ViewBindings.findChildViewById(rootView, id);
      if (etDvH == null) {
        break missingId;
      }

      id = R.id.spinner;
      Spinner spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      return new ActivityDvTopBinding((ScrollView) rootView, etDvD, etDvH, spinner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
