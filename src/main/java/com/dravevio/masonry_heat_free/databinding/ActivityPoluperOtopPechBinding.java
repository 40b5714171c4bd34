/*
 * Holds typed references to the views of the activity_poluper_otop_pech layout, whose root is a
 * ScrollView, so callers reach its 31 widgets (two buttons, a check box, twelve edit fields, five
 * spinners and eleven text views) without looking them up. Either inflate method builds the layout
 * and hands its root to bind, and bind can also be called on a view tree that already exists. bind
 * looks up each ID in a fixed order and builds the object only when all of them are found;
 * otherwise it throws, naming the first absent ID. The constructor is private, so an instance
 * exists only after that full check, and every field is non-null and final for its lifetime.
 */
package com.dravevio.masonry_heat_free.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravevio.masonry_heat_free.R;

/**
 * All references are set once in the constructor and no method changes them, so one instance stays
 * tied to the single view tree it was built from.
 */
public final class ActivityPoluperOtopPechBinding implements ViewBinding {
  /**
   * The ScrollView at the top of the layout, exposed through getRoot so it can be passed to
   * setContentView or added to a parent.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Each public field points at the view with the matching R.id in the layout; bind has already
   * checked that it is present, so callers can use it without a null check.
   */
  @NonNull
  public final Button btnFSKB;

  @NonNull
  public final Button btnTep;

  @NonNull
  public final CheckBox checkBoxOptim;

  @NonNull
  public final EditText etBrD;

  @NonNull
  public final EditText etBrH;

  @NonNull
  public final EditText etBrL;

  @NonNull
  public final EditText etBrOgD;

  @NonNull
  public final EditText etBrOgH;

  @NonNull
  public final EditText etBrOgL;

  @NonNull
  public final EditText etBrOgS;

  @NonNull
  public final EditText etBrS;

  @NonNull
  public final EditText etDvD;

  @NonNull
  public final EditText etDvH;

  @NonNull
  public final EditText etPolper;

  @NonNull
  public final EditText etT;

  @NonNull
  public final Spinner spinnerDr;

  @NonNull
  public final Spinner spinnerDv;

  @NonNull
  public final Spinner spinnerKol;

  @NonNull
  public final Spinner spinnerOg;

  @NonNull
  public final Spinner spinnerRed;

  @NonNull
  public final TextView tvA;

  @NonNull
  public final TextView tvB;

  @NonNull
  public final TextView tvD;

  @NonNull
  public final TextView tvDOg;

  @NonNull
  public final TextView tvH;

  @NonNull
  public final TextView tvHOg;

  @NonNull
  public final TextView tvL;

  @NonNull
  public final TextView tvLOg;

  @NonNull
  public final TextView tvS;

  @NonNull
  public final TextView tvSOg;

  @NonNull
  public final TextView tvTep5;

  /**
   * Reached only from bind, after every lookup has succeeded; it copies its arguments to the
   * fields without further checks.
   */
  private ActivityPoluperOtopPechBinding(@NonNull ScrollView rootView, @NonNull Button btnFSKB,
      @NonNull Button btnTep, @NonNull CheckBox checkBoxOptim, @NonNull EditText etBrD,
      @NonNull EditText etBrH, @NonNull EditText etBrL, @NonNull EditText etBrOgD,
      @NonNull EditText etBrOgH, @NonNull EditText etBrOgL, @NonNull EditText etBrOgS,
      @NonNull EditText etBrS, @NonNull EditText etDvD, @NonNull EditText etDvH,
      @NonNull EditText etPolper, @NonNull EditText etT, @NonNull Spinner spinnerDr,
      @NonNull Spinner spinnerDv, @NonNull Spinner spinnerKol, @NonNull Spinner spinnerOg,
      @NonNull Spinner spinnerRed, @NonNull TextView tvA, @NonNull TextView tvB,
      @NonNull TextView tvD, @NonNull TextView tvDOg, @NonNull TextView tvH,
      @NonNull TextView tvHOg, @NonNull TextView tvL, @NonNull TextView tvLOg,
      @NonNull TextView tvS, @NonNull TextView tvSOg, @NonNull TextView tvTep5) {
    this.rootView = rootView;
    this.btnFSKB = btnFSKB;
    this.btnTep = btnTep;
    this.checkBoxOptim = checkBoxOptim;
    this.etBrD = etBrD;
    this.etBrH = etBrH;
    this.etBrL = etBrL;
    this.etBrOgD = etBrOgD;
    this.etBrOgH = etBrOgH;
    this.etBrOgL = etBrOgL;
    this.etBrOgS = etBrOgS;
    this.etBrS = etBrS;
    this.etDvD = etDvD;
    this.etDvH = etDvH;
    this.etPolper = etPolper;
    this.etT = etT;
    this.spinnerDr = spinnerDr;
    this.spinnerDv = spinnerDv;
    this.spinnerKol = spinnerKol;
    this.spinnerOg = spinnerOg;
    this.spinnerRed = spinnerRed;
    this.tvA = tvA;
    this.tvB = tvB;
    this.tvD = tvD;
    this.tvDOg = tvDOg;
    this.tvH = tvH;
    this.tvHOg = tvHOg;
    this.tvL = tvL;
    this.tvLOg = tvLOg;
    this.tvS = tvS;
    this.tvSOg = tvSOg;
    this.tvTep5 = tvTep5;
  }

  /**
   * Satisfies ViewBinding with the narrower ScrollView return type, so callers need no cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Shorthand with no parent and no attachment, the usual form when the root goes to
   * setContentView; the root's layout parameters are then not resolved against any parent.
   */
  @NonNull
  public static ActivityPoluperOtopPechBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPoluperOtopPechBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build layout params for the root, while passing false
    // keeps inflate returning the root itself rather than the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.activity_poluper_otop_pech, parent, false);
    // When this is true, parent must be non-null; the one-argument form never reaches this case
    // because it passes false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree, not only one inflated here: it fails with NullPointerException if any
   * of the 31 IDs is absent beneath rootView, and with ClassCastException if rootView is not a
   * ScrollView.
   */
  @NonNull
  public static ActivityPoluperOtopPechBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that after a break it still holds the ID whose lookup
    // failed.
    int id;
    // The labelled block acts as a single exit: every failed lookup breaks to the error code after
    // it, and only the path where all lookups succeed reaches the return inside.
    missingId: {
      // Lookups run in this fixed order and stop at the first miss, so when several IDs are absent
      // only the first in this order is reported; for example, with btnFSKB present and both
      // btnTep and tvA missing, the error names btnTep.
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

      id = R.id.checkBoxOptim;
      CheckBox checkBoxOptim = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxOptim == null) {
        break missingId;
      }

      // Layout IDs here contain underscores, such as etBr_d, while the matching field names drop
      // them and capitalise the next letter, as in etBrD.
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

      id = R.id.etBrOg_d;
      EditText etBrOgD = ViewBindings.findChildViewById(rootView, id);
      if (etBrOgD == null) {
        break missingId;
      }

      id = R.id.etBrOg_h;
      EditText etBrOgH = ViewBindings.findChildViewById(rootView, id);
      if (etBrOgH == null) {
        break missingId;
      }

      id = R.id.etBrOg_l;
      EditText etBrOgL = ViewBindings.findChildViewById(rootView, id);
      if (etBrOgL == null) {
        break missingId;
      }

      id = R.id.etBrOg_s;
      EditText etBrOgS = ViewBindings.findChildViewById(rootView, id);
      if (etBrOgS == null) {
        break missingId;
      }

      id = R.id.etBr_s;
      EditText etBrS = ViewBindings.findChildViewById(rootView, id);
      if (etBrS == null) {
        break missingId;
      }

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

      id = R.id.etPolper;
      EditText etPolper = ViewBindings.findChildViewById(rootView, id);
      if (etPolper == null) {
        break missingId;
      }

      id = R.id.etT;
      EditText etT = ViewBindings.findChildViewById(rootView, id);
      if (etT == null) {
        break missingId;
      }

      id = R.id.spinnerDr;
      Spinner spinnerDr = ViewBindings.findChildViewById(rootView, id);
      if (spinnerDr == null) {
        break missingId;
      }

      id = R.id.spinnerDv;
      Spinner spinnerDv = ViewBindings.findChildViewById(rootView, id);
      if (spinnerDv == null) {
        break missingId;
      }

      id = R.id.spinnerKol;
      Spinner spinnerKol = ViewBindings.findChildViewById(rootView, id);
      if (spinnerKol == null) {
        break missingId;
      }

      id = R.id.spinnerOg;
      Spinner spinnerOg = ViewBindings.findChildViewById(rootView, id);
      if (spinnerOg == null) {
        break missingId;
      }

      id = R.id.spinnerRed;
      Spinner spinnerRed = ViewBindings.findChildViewById(rootView, id);
      if (spinnerRed == null) {
        break missingId;
      }

      id = R.id.tv_a;
      TextView tvA = ViewBindings.findChildViewById(rootView, id);
      if (tvA == null) {
        break missingId;
      }

      id = R.id.tv_b;
      TextView tvB = ViewBindings.findChildViewById(rootView, id);
      if (tvB == null) {
        break missingId;
      }

      id = R.id.tv_d;
      TextView tvD = ViewBindings.findChildViewById(rootView, id);
      if (tvD == null) {
        break missingId;
      }

      id = R.id.tv_d_og;
      TextView tvDOg = ViewBindings.findChildViewById(rootView, id);
      if (tvDOg == null) {
        break missingId;
      }

      id = R.id.tv_h;
      TextView tvH = ViewBindings.findChildViewById(rootView, id);
      if (tvH == null) {
        break missingId;
      }

      id = R.id.tv_h_og;
      TextView tvHOg = ViewBindings.findChildViewById(rootView, id);
      if (tvHOg == null) {
        break missingId;
      }

      id = R.id.tv_l;
      TextView tvL = ViewBindings.findChildViewById(rootView, id);
      if (tvL == null) {
        break missingId;
      }

      id = R.id.tv_l_og;
      TextView tvLOg = ViewBindings.findChildViewById(rootView, id);
      if (tvLOg == null) {
        break missingId;
      }

      id = R.id.tv_s;
      TextView tvS = ViewBindings.findChildViewById(rootView, id);
      if (tvS == null) {
        break missingId;
      }

      id = R.id.tv_s_og;
      TextView tvSOg = ViewBindings.findChildViewById(rootView, id);
      if (tvSOg == null) {
        break missingId;
      }

      id = R.id.tvTep5;
      TextView tvTep5 = ViewBindings.findChildViewById(rootView, id);
      if (tvTep5 == null) {
        break missingId;
      }

      // Reached only when all lookups are non-null; the cast runs after the searches, so a root of
      // another type that holds every ID fails here rather than earlier.
      return new ActivityPoluperOtopPechBinding((ScrollView) rootView, btnFSKB, btnTep,
          checkBoxOptim, etBrD, etBrH, etBrL, etBrOgD, etBrOgH, etBrOgL, etBrOgS, etBrS, etDvD,
          etDvH, etPolper, etT, spinnerDr, spinnerDv, spinnerKol, spinnerOg, spinnerRed, tvA, tvB,
          tvD, tvDOg, tvH, tvHOg, tvL, tvLOg, tvS, tvSOg, tvTep5);
    }
    // getResourceName turns the numeric ID into its full package:type/entry form, so the message
    // names the view instead of showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so a layout that lacks a required view fails at bind time
    // rather than later at first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
