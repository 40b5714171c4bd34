/*
 * Binds the activity_br_dv_dim layout, whose ScrollView root holds three required buttons. Either
 * inflate overload produces a view tree and then calls bind. bind finds btnDvTop, btnElements and
 * btnReady in that order and builds the binding only if all three exist. Otherwise it throws a
 * NullPointerException that names the first missing ID.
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

public final class ActivityBrDvDimBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnDvTop;

  @NonNull
  public final Button btnElements;

  @NonNull
  public final Button btnReady;

  private ActivityBrDvDimBinding(@NonNull ScrollView rootView, @NonNull Button btnDvTop,
      @NonNull Button btnElements, @NonNull Button btnReady) {
    this.rootView = rootView;
    this.btnDvTop = btnDvTop;
    this.btnElements = btnElements;
    this.btnReady = btnReady;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBrDvDimBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated with no parent and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBrDvDimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach is always done by hand; a true attachToParent with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.activity_br_dv_dim, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBrDvDimBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, which the error path after the block uses to report
    // the view that was not found.
    int id;
    missingId: {
      id = R.id.btnDvTop;
      Button btnDvTop = ViewBindings.findChildViewById(rootView, id);
      if (btnDvTop == null) {
        break missingId;
      }

      id = R.id.btnElements;
      Button btnElements = ViewBindings.findChildViewById(rootView, id);
      if (btnElements == null) {
        break missingId;
      }

      id = R.id.btnReady;
      Button btnReady = ViewBindings.findChildViewById(rootView, id);
      if (btnReady == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ScrollView.
      return new ActivityBrDvDimBinding((ScrollView) rootView, btnDvTop, btnElements, btnReady);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
