/*
 * Wraps the activity_teplopoteri_otop_pech layout, rooted in a ScrollView, and exposes 34 child
 * views as final fields. These are two Buttons, a CheckBox, twelve EditTexts, a SeekBar, five
 * Spinners and thirteen TextViews. Both inflate overloads end in bind, which looks up each child
 * by ID in a fixed order. It then either builds the binding with every field non-null or throws on
 * the first absent ID. No view here is optional, so a layout lacking any of these IDs fails to
 * bind.
 */
package com.dravevio.masonry_heat_free.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravevio.masonry_heat_free.R;

public final class ActivityTeplopoteriOtopPechBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, whose covariant return type gives callers a
   * ScrollView without a cast.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnFSKB;

  @NonNull
  public final Button btnTep;

  /**
   * This is the only CheckBox in the binding; its checked state is read from this field.
   */
  @NonNull
  public final CheckBox checkBoxOptim;

  /**
   * Field names follow the layout IDs: an ID with underscores, such as etBr_d, appears here with
   * the underscores removed and the next letter upper-cased, giving etBrD.
   */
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

  /**
   * etSqwT and the SeekBar etYtepl share IDs with the same-named fields of the
   * activity_teplopoteri binding, but each binding finds its own instances under its own root.
   */
  @NonNull
  public final EditText etSqwT;

  @NonNull
  public final EditText etT;

  /**
   * Typed SeekBar, not EditText, so its value is read from progress rather than from text.
   */
  @NonNull
  public final SeekBar etYtepl;

  /**
   * These are the five Spinners; only the references are held here, and no entries or listeners
   * are set.
   */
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

  /**
   * Thirteen TextViews follow; IDs such as tv_d_og become camel-case names like tvDOg.
   */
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

  @NonNull
  public final TextView tvY;

  @NonNull
  public final TextView txtView;

  /**
   * Private, so every instance comes from bind. Its 35 parameters must stay in the same order as
   * the arguments passed at the end of bind, because many share a type and a swap would still
   * compile.
   */
  private ActivityTeplopoteriOtopPechBinding(@NonNull ScrollView rootView, @NonNull Button btnFSKB,
      @NonNull Button btnTep, @NonNull CheckBox checkBoxOptim, @NonNull EditText etBrD,
      @NonNull EditText etBrH, @NonNull EditText etBrL, @NonNull EditText etBrOgD,
      @NonNull EditText etBrOgH, @NonNull EditText etBrOgL, @NonNull EditText etBrOgS,
      @NonNull EditText etBrS, @NonNull EditText etDvD, @NonNull EditText etDvH,
      @NonNull EditText etSqwT, @NonNull EditText etT, @NonNull SeekBar etYtepl,
      @NonNull Spinner spinnerDr, @NonNull Spinner spinnerDv, @NonNull Spinner spinnerKol,
      @NonNull Spinner spinnerOg, @NonNull Spinner spinnerRed, @NonNull TextView tvA,
      @NonNull TextView tvB, @NonNull TextView tvD, @NonNull TextView tvDOg, @NonNull TextView tvH,
      @NonNull TextView tvHOg, @NonNull TextView tvL, @NonNull TextView tvLOg, @NonNull TextView tvS,
      @NonNull TextView tvSOg, @NonNull TextView tvTep5, @NonNull TextView tvY,
      @NonNull TextView txtView) {
    // Each field is final and assigned once, so a binding never points at a different view later.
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
    this.etSqwT = etSqwT;
    this.etT = etT;
    this.etYtepl = etYtepl;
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
    this.tvY = tvY;
    this.txtView = txtView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTeplopoteriOtopPechBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is inflated without a parent's layout parameters and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeplopoteriOtopPechBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and adds the view below if asked; parent must then be non-null, or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_teplopoteri_otop_pech, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so when a view is missing the exception comes only after the
    // root is already inside parent.
    return bind(root);
  }

  @NonNull
  public static ActivityTeplopoteriOtopPechBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookups run in this fixed order, and id is set before each one, so after a break id holds
      // the first ID in this order that was not found.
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

      // The layout ID etBr_d is stored as etBrD; the same underscore-to-camel-case mapping applies
      // to every underscored ID in this method.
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

      id = R.id.etSqwT;
      EditText etSqwT = ViewBindings.findChildViewById(rootView, id);
      if (etSqwT == null) {
        break missingId;
      }

      id = R.id.etT;
      EditText etT = ViewBindings.findChildViewById(rootView, id);
      if (etT == null) {
        break missingId;
      }

      // The lookup goes by ID alone and the result is cast to SeekBar on assignment, so a view of
      // another type under this ID would throw ClassCastException here.
      id = R.id.etYtepl;
      SeekBar etYtepl = ViewBindings.findChildViewById(rootView, id);
      if (etYtepl == null) {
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

      // From here the tv_ IDs are checked; each is required, unlike tvResultArc in the
      // activity_teplopoteri binding.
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

      id = R.id.tvY;
      TextView tvY = ViewBindings.findChildViewById(rootView, id);
      if (tvY == null) {
        break missingId;
      }

      // This is the last required lookup; passing it means all 34 views were found.
      id = R.id.txtView;
      TextView txtView = ViewBindings.findChildViewById(rootView, id);
      if (txtView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ScrollView; the argument order
      // mirrors the constructor's parameter list.
      return new ActivityTeplopoteriOtopPechBinding((ScrollView) rootView, btnFSKB, btnTep,
          checkBoxOptim, etBrD, etBrH, etBrL, etBrOgD, etBrOgH, etBrOgL, etBrOgS, etBrS, etDvD,
          etDvH, etSqwT, etT, etYtepl, spinnerDr, spinnerDv, spinnerKol, spinnerOg, spinnerRed, tvA,
          tvB, tvD, tvDOg, tvH, tvHOg, tvL, tvLOg, tvS, tvSOg, tvTep5, tvY, txtView);
    }
    // Maps the numeric ID to its resource name so the message identifies the view; this line is
    // reached only through a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
