/*
 * Wraps the activity_teplopoteri layout, rooted in a ScrollView, and exposes a Button, an
 * EditText, a SeekBar and eight TextViews as final fields set once in the private constructor.
 * Both inflate overloads end in bind. bind requires ten of the children and throws on the first
 * one that is absent. It looks up tvResultArc without a check, so that field may stay null.
 * Callers therefore need to null-check only that one field.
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

public final class ActivityTeplopoteriBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnTep;

  @NonNull
  public final EditText etSqwT;

  /**
   * This is a SeekBar rather than a text field, so its input is read as progress.
   */
  @NonNull
  public final SeekBar etYtepl;

  /**
   * This is the only nullable field: bind passes on whatever the lookup returns, so test it for
   * null before use.
   */
  @Nullable
  public final TextView tvResultArc;

  @NonNull
  public final TextView tvTep;

  @NonNull
  public final TextView tvTep2;

  @NonNull
  public final TextView tvTep3;

  @NonNull
  public final TextView tvTep4;

  @NonNull
  public final TextView tvTep5;

  @NonNull
  public final TextView tvY;

  @NonNull
  public final TextView txtView;

  /**
   * Parameter order must match the argument order of the call in bind; the types alone would not
   * catch two swapped TextViews.
   */
  private ActivityTeplopoteriBinding(@NonNull ScrollView rootView, @NonNull Button btnTep,
      @NonNull EditText etSqwT, @NonNull SeekBar etYtepl, @Nullable TextView tvResultArc,
      @NonNull TextView tvTep, @NonNull TextView tvTep2, @NonNull TextView tvTep3,
      @NonNull TextView tvTep4, @NonNull TextView tvTep5, @NonNull TextView tvY,
      @NonNull TextView txtView) {
    this.rootView = rootView;
    this.btnTep = btnTep;
    this.etSqwT = etSqwT;
    this.etYtepl = etYtepl;
    this.tvResultArc = tvResultArc;
    this.tvTep = tvTep;
    this.tvTep2 = tvTep2;
    this.tvTep3 = tvTep3;
    this.tvTep4 = tvTep4;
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
  public static ActivityTeplopoteriBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeplopoteriBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches by hand below; parent supplies layout parameters and must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_teplopoteri, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTeplopoteriBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Each required lookup first stores its ID in id, so after a break id names the first
      // missing view in this order.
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
      SeekBar etYtepl = ViewBindings.findChildViewById(rootView, id);
      if (etYtepl == null) {
        break missingId;
      }

      // Optional view: not present in every layout variant.
      TextView tvResultArc = ViewBindings.findChildViewById(rootView, R.id.tvResultArc);

      // The optional lookup above never touched id, so a missing tvResultArc can never be the view
      // reported in the exception.
      id = R.id.tvTep;
      TextView tvTep = ViewBindings.findChildViewById(rootView, id);
      if (tvTep == null) {
        break missingId;
      }

      id = R.id.tvTep2;
      TextView tvTep2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTep2 == null) {
        break missingId;
      }

      id = R.id.tvTep3;
      TextView tvTep3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTep3 == null) {
        break missingId;
      }

      id = R.id.tvTep4;
      TextView tvTep4 = ViewBindings.findChildViewById(rootView, id);
      if (tvTep4 == null) {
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

      // Reached only when all ten required views were found; the cast throws ClassCastException if
      // the root is not a ScrollView.
      return new ActivityTeplopoteriBinding((ScrollView) rootView, btnTep, etSqwT, etYtepl,
          tvResultArc, tvTep, tvTep2, tvTep3, tvTep4, tvTep5, tvY, txtView);
    }
    // Turns the numeric ID into its resource name so the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
