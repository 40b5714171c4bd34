/*
 * Binds the activity_arc layout in the same way: it holds the ScrollView root plus fields for
 * btnAdd2, four etBr inputs, etShirina, etVisota and tvResultArc. inflate creates the view tree
 * and hands it to bind. bind resolves the seven children in declaration order and builds the
 * immutable binding only when all seven exist. A missing child stops the search at once and raises
 * a NullPointerException with that child's resource name.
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

public final class ActivityArcBinding implements ViewBinding {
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

  private ActivityArcBinding(@NonNull ScrollView rootView, @NonNull Button btnAdd2,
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
  public static ActivityArcBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a root that stays detached, with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityArcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed on to the inflater. Attaching is done by the explicit addView
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_arc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityArcBinding bind(@NonNull View rootView) {
    // Set before each lookup, so when the block is left early id holds the ID that returned null.
    int id;
    missingId: {
      id = R.id.btnAdd2;
      // findChildViewById is generic, and the result type comes from this assignment. A view with
      // this ID that is not a Button throws ClassCastException here instead of being skipped.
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

      // Reached only when all seven lookups returned non-null views. The cast needs a ScrollView
      // root.
      return new ActivityArcBinding((ScrollView) rootView, btnAdd2, etBrD, etBrH, etBrS, etShirina,
          etVisota, tvResultArc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
