/*
 * Holds typed references to the two buttons of the activity_spb_dim layout, whose root is a
 * ScrollView. Inflating passes the root to bind, which looks up both IDs in order and either
 * returns a binding with both buttons non-null or throws, naming the first absent one.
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

public final class ActivitySpbDimBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnDirect;

  @NonNull
  public final Button btnRoom;

  private ActivitySpbDimBinding(@NonNull ScrollView rootView, @NonNull Button btnDirect,
      @NonNull Button btnRoom) {
    this.rootView = rootView;
    this.btnDirect = btnDirect;
    this.btnRoom = btnRoom;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySpbDimBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySpbDimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False here keeps inflate returning the root view itself; attachment, when asked for, is done
    // by hand below and then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_spb_dim, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySpbDimBinding bind(@NonNull View rootView) {
    int id;
    // btnDirect is checked before btnRoom, so if both are missing only btnDirect is named.
    missingId: {
      id = R.id.btnDirect;
      Button btnDirect = ViewBindings.findChildViewById(rootView, id);
      if (btnDirect == null) {
        break missingId;
      }

      id = R.id.btnRoom;
      Button btnRoom = ViewBindings.findChildViewById(rootView, id);
      if (btnRoom == null) {
        break missingId;
      }

      // The ScrollView cast runs only after both buttons are found.
      return new ActivitySpbDimBinding((ScrollView) rootView, btnDirect, btnRoom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
