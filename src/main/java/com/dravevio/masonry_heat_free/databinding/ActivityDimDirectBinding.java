/*
 * Binds the activity_dim_direct layout, which exposes only its ConstraintLayout root and no child
 * fields. inflate creates the tree and passes it to bind. Because bind has no child lookups, it
 * never throws the missing-view error. It only checks the root for null and casts it.
 */
package com.dravevio.masonry_heat_free.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dravevio.masonry_heat_free.R;

public final class ActivityDimDirectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityDimDirectBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDimDirectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDimDirectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done here by hand. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_dim_direct, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDimDirectBinding bind(@NonNull View rootView) {
    // Explicit check because no child lookup would otherwise touch rootView before the cast. A
    // null argument would then slip through and create a binding with a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout root must be a ConstraintLayout, or this cast throws ClassCastException.
    return new ActivityDimDirectBinding((ConstraintLayout) rootView);
  }
}
