/*
 * Binds the activity_dim_room layout: a ScrollView root with two Buttons, one EditText, one
 * SeekBar and three TextViews. Either inflate overload calls bind. bind resolves the seven
 * children in field order and constructs the binding only if all of them are present. On the first
 * missing view it throws a NullPointerException whose message carries that view's resource name.
 */
package com.dravevio.masonry_heat_free.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravevio.masonry_heat_free.R;

public final class ActivityDimRoomBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnFSKB;

  @NonNull
  public final Button btnTep;

  @NonNull
  public final EditText etSqwT;

  /**
   * Despite its prefix, etYtepl is declared as a SeekBar. The view with that ID in the layout must
   * be a SeekBar, or the lookup in bind fails.
   */
  @NonNull
  public final SeekBar etYtepl;

  @NonNull
  public final TextView tvTep5;

  @NonNull
  public final TextView tvY;

  @NonNull
  public final TextView txtView;

  private ActivityDimRoomBinding(@NonNull ScrollView rootView, @NonNull Button btnFSKB,
      @NonNull Button btnTep, @NonNull EditText etSqwT, @NonNull SeekBar etYtepl,
      @NonNull TextView tvTep5, @NonNull TextView tvY, @NonNull TextView txtView) {
    this.rootView = rootView;
    this.btnFSKB = btnFSKB;
    this.btnTep = btnTep;
    this.etSqwT = etSqwT;
    this.etYtepl = etYtepl;
    this.tvTep5 = tvTep5;
    this.tvY = tvY;
    this.txtView = txtView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDimRoomBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDimRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching happens via addView and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_dim_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDimRoomBinding bind(@NonNull View rootView) {
    // Tracks the ID currently being looked up. The error path after the labelled block reads it to
    // report the view that was missing.
    int id;
    missingId: {
      id = R.id.btnFSKB;
      Button btnFSKB = ViewBindings.findChildViewById(rootView, id);
      if (btnFSKB == null) {
        break missingId;
      }

      id = R.id.btnTep;
      Button btnTep = ViewBindings.findChildViewById(rootView, id);
      if (btnTep == null) {
        break missingId;
      }

      id = R.id.etSqwT;
      EditText etSqwT = ViewBindings.findChildViewById(rootView, id);
      if (etSqwT == null) {
        break missingId;
      }

      id = R.id.etYtepl;
      // The SeekBar type comes from this assignment. A view with ID etYtepl of another type throws
      // ClassCastException here.
      SeekBar etYtepl = ViewBindings.findChildViewById(rootView, id);
      if (etYtepl == null) {
        break missingId;
      }

      id = R.id.tvTep5;
      TextView tvTep5 = ViewBindings.findChildViewById(rootView, id);
      if (tvTep5 == null) {
        break missingId;
      }

      id = R.id.tvY;
      TextView tvY = ViewBindings.findChildViewById(rootView, id);
      if (tvY == null) {
        break missingId;
      }

      id = R.id.txtView;
      TextView txtView = ViewBindings.findChildViewById(rootView, id);
      if (txtView == null) {
        break missingId;
      }

      // Reached only when all seven views were found. The root must be a ScrollView for the cast
      // to succeed.
      return new ActivityDimRoomBinding((ScrollView) rootView, btnFSKB, btnTep, etSqwT, etYtepl,
          tvTep5, tvY, txtView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
