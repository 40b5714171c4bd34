/*
 * Gives typed access to the button and five text fields of the activity_fire_port layout. inflate
 * builds the view tree and delegates to bind. bind resolves the six children in a fixed order
 * (button first, then etBr_d, etBr_h, etBr_l, etBr_s, etSqw) and stops at the first one it cannot
 * find, so only that id appears in the error even if several are absent. The root is cast to
 * ScrollView and stored as the object getRoot returns.
 */
package com.dravevio.masonry_heat_free.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravevio.masonry_heat_free.R;

public final class ActivityFirePortBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnFirePort;

  @NonNull
  public final EditText etBrD;

  @NonNull
  public final EditText etBrH;

  @NonNull
  public final EditText etBrL;

  @NonNull
  public final EditText etBrS;

  @NonNull
  public final EditText etSqw;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ActivityFirePortBinding(@NonNull ScrollView rootView, @NonNull Button btnFirePort,
      @NonNull EditText etBrD, @NonNull EditText etBrH, @NonNull EditText etBrL,
      @NonNull EditText etBrS, @NonNull EditText etSqw) {
    this.rootView = rootView;
    this.btnFirePort = btnFirePort;
    this.etBrD = etBrD;
    this.etBrH = etBrH;
    this.etBrL = etBrL;
    this.etBrS = etBrS;
    this.etSqw = etSqw;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFirePortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFirePortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the next step so this call yields the inflated root itself, which bind
    // needs as its search root.
    View root = inflater.inflate(R.layout.activity_fire_port, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFirePortBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block; id then names that view.
    int id;
    missingId: {
      id = R.id.btnFirePort;
      Button btnFirePort = ViewBindings.findChildViewById(rootView, id);
      if (btnFirePort == null) {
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

      id = R.id.etBr_l;
      EditText etBrL = ViewBindings.findChildViewById(rootView, id);
      if (etBrL == null) {
        break missingId;
      }

      id = R.id.etBr_s;
      EditText etBrS = ViewBindings.findChildViewById(rootView, id);
      if (etBrS == null) {
        break missingId;
      }

      // etSqw is checked last; if it alone is missing, the five successful lookups are discarded
      // and the exception names etSqw.
      id = R.id.etSqw;
      EditText etSqw = ViewBindings.findChildViewById(rootView, id);
      if (etSqw == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed.
      return new ActivityFirePortBinding((ScrollView) rootView, btnFirePort, etBrD, etBrH, etBrL,
          etBrS, etSqw);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
