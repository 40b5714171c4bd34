/*
 * Wraps the activity_heatstoves1plus1 layout, a ScrollView holding three buttons, and exposes each
 * button as a field. bind is the single point that checks the tree: it looks up btnPoluper,
 * btnStoroniOtop and btnTeplopoteriOtopPech in that order. inflate reaches bind only after the
 * tree is built and, if asked, added to parent. A binding can also be made from an already
 * inflated view by calling bind directly.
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

public final class ActivityHeatstoves1plus1Binding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnPoluper;

  @NonNull
  public final Button btnStoroniOtop;

  @NonNull
  public final Button btnTeplopoteriOtopPech;

  private ActivityHeatstoves1plus1Binding(@NonNull ScrollView rootView,
      @NonNull Button btnPoluper, @NonNull Button btnStoroniOtop,
      @NonNull Button btnTeplopoteriOtopPech) {
    this.rootView = rootView;
    this.btnPoluper = btnPoluper;
    this.btnStoroniOtop = btnStoroniOtop;
    this.btnTeplopoteriOtopPech = btnTeplopoteriOtopPech;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attach, so the root has no layout params
   * from a container until something adds it.
   */
  @NonNull
  public static ActivityHeatstoves1plus1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHeatstoves1plus1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_heatstoves1plus1, parent, false);
    if (attachToParent) {
      // addView runs before bind, so if a button is missing the root stays attached to parent even
      // though the exception propagates.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHeatstoves1plus1Binding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block; id then names that view.
    int id;
    missingId: {
      id = R.id.btnPoluper;
      Button btnPoluper = ViewBindings.findChildViewById(rootView, id);
      if (btnPoluper == null) {
        break missingId;
      }

      id = R.id.btnStoroniOtop;
      Button btnStoroniOtop = ViewBindings.findChildViewById(rootView, id);
      if (btnStoroniOtop == null) {
        break missingId;
      }

      id = R.id.btnTeplopoteriOtopPech;
      Button btnTeplopoteriOtopPech = ViewBindings.findChildViewById(rootView, id);
      if (btnTeplopoteriOtopPech == null) {
        break missingId;
      }

      return new ActivityHeatstoves1plus1Binding((ScrollView) rootView, btnPoluper, btnStoroniOtop,
          btnTeplopoteriOtopPech);
    }
    // Resolving the name needs the view's Resources; id holds the last id tried, which is the one
    // that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
