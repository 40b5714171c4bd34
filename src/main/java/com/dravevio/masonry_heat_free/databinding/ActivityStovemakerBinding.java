/*
 * Binds the 24 views of the activity_stovemaker layout to public final fields, covering text
 * fields, radio buttons with their groups, a button and several text views. The two inflate
 * overloads build the view tree from that layout and pass its root to bind, and bind can also be
 * called on a tree inflated elsewhere. bind checks each ID in a fixed order, throws on the first
 * one absent, and otherwise hands the views to the private constructor. No listener, text or
 * checked state is set here; the object only holds references.
 */
package com.dravevio.masonry_heat_free.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravevio.masonry_heat_free.R;

/**
 * Constructed only through bind, which ensures every field is non-null before the object exists.
 */
public final class ActivityStovemakerBinding implements ViewBinding {
    /**
     * Top-level view of the layout, exposed through getRoot; bind's cast requires the layout root
     * to be a ScrollView.
     */
    @NonNull
    private final ScrollView rootView;

    /**
     * Field names follow the XML IDs: kont_fill becomes kontFill, while Kont, R2, RE and Ryd keep
     * their leading capitals.
     */
    @NonNull
    public final TextView Kont;

    @NonNull
    public final TextView R2;

    @NonNull
    public final TextView RE;

    @NonNull
    public final TextView Ryd;

    @NonNull
    public final Button btnAdd;

    @NonNull
    public final EditText etBrD;

    @NonNull
    public final EditText etBrH;

    @NonNull
    public final EditText etBrL;

    @NonNull
    public final EditText etBrS;

    @NonNull
    public final EditText etNum1;

    @NonNull
    public final EditText etNum2;

    @NonNull
    public final EditText etNum3;

    /**
     * Radio buttons and their RadioGroup containers are bound as separate fields; this class does
     * not record which button belongs to which group, so that comes only from the layout.
     */
    @NonNull
    public final RadioButton kontFill;

    @NonNull
    public final RadioButton kontPer;

    @NonNull
    public final RadioButton kontPerOg;

    @NonNull
    public final RadioButton kontStroke;

    @NonNull
    public final RadioButton radioExact;

    @NonNull
    public final RadioGroup radioGroup;

    @NonNull
    public final RadioGroup radioGroup2;

    @NonNull
    public final RadioGroup radioGroup3;

    @NonNull
    public final RadioButton radioRound;

    @NonNull
    public final RadioButton rydChet;

    @NonNull
    public final RadioButton rydNech;

    @NonNull
    public final TextView tvResult;

    /**
     * Parameter order must match the call at the end of bind; many parameters share a type, so a
     * mismatch would still compile yet bind, for example, etNum1's view into etNum2.
     */
    private ActivityStovemakerBinding(@NonNull ScrollView rootView, @NonNull TextView Kont,
            @NonNull TextView R2, @NonNull TextView RE, @NonNull TextView Ryd,
            @NonNull Button btnAdd, @NonNull EditText etBrD, @NonNull EditText etBrH,
            @NonNull EditText etBrL, @NonNull EditText etBrS, @NonNull EditText etNum1,
            @NonNull EditText etNum2, @NonNull EditText etNum3, @NonNull RadioButton kontFill,
            @NonNull RadioButton kontPer, @NonNull RadioButton kontPerOg,
            @NonNull RadioButton kontStroke, @NonNull RadioButton radioExact,
            @NonNull RadioGroup radioGroup, @NonNull RadioGroup radioGroup2,
            @NonNull RadioGroup radioGroup3, @NonNull RadioButton radioRound,
            @NonNull RadioButton rydChet, @NonNull RadioButton rydNech, @NonNull TextView tvResult) {
        this.rootView = rootView;
        this.Kont = Kont;
        this.R2 = R2;
        this.RE = RE;
        this.Ryd = Ryd;
        this.btnAdd = btnAdd;
        this.etBrD = etBrD;
        this.etBrH = etBrH;
        this.etBrL = etBrL;
        this.etBrS = etBrS;
        this.etNum1 = etNum1;
        this.etNum2 = etNum2;
        this.etNum3 = etNum3;
        this.kontFill = kontFill;
        this.kontPer = kontPer;
        this.kontPerOg = kontPerOg;
        this.kontStroke = kontStroke;
        this.radioExact = radioExact;
        this.radioGroup = radioGroup;
        this.radioGroup2 = radioGroup2;
        this.radioGroup3 = radioGroup3;
        this.radioRound = radioRound;
        this.rydChet = rydChet;
        this.rydNech = rydNech;
        this.tvResult = tvResult;
    }

    /**
     * Narrows the return type to ScrollView, matching the cast in bind.
     */
    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityStovemakerBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attachment, so the returned root is detached and has no
        // parent-derived layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityStovemakerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is passed as false regardless of the flag so that inflate returns the
        // layout root itself, which bind needs; the parent, if given, only supplies layout params.
        View root = inflater.inflate(R.layout.activity_stovemaker, parent, false);
        // When attachToParent is true the parent is dereferenced, so a null parent combined with
        // true fails here with a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Requires rootView to be a ScrollView holding all 24 IDs beneath it; a view with a matching
     * ID but a different class causes a ClassCastException at its assignment rather than the
     * missing-view error.
     */
    @NonNull
    public static ActivityStovemakerBinding bind(@NonNull View rootView) {
        // Looks up each required view in turn; the first one missing is reported by its ID.
        int id;
        // Any break leaves the block with id set to the lookup that failed and skips the return,
        // so control reaches the resource-name lookup below only on failure.
        missingId: {
            id = R.id.Kont;
            TextView Kont = ViewBindings.findChildViewById(rootView, id);
            if (Kont == null) {
                break missingId;
            }

            id = R.id.R2;
            TextView R2 = ViewBindings.findChildViewById(rootView, id);
            if (R2 == null) {
                break missingId;
            }

            id = R.id.RE;
            TextView RE = ViewBindings.findChildViewById(rootView, id);
            if (RE == null) {
                break missingId;
            }

            id = R.id.Ryd;
            TextView Ryd = ViewBindings.findChildViewById(rootView, id);
            if (Ryd == null) {
                break missingId;
            }

            id = R.id.btnAdd;
            Button btnAdd = ViewBindings.findChildViewById(rootView, id);
            if (btnAdd == null) {
                break missingId;
            }

            // etBr_d, etBr_h, etBr_l and etBr_s use the same R.id constants as the storoni-otop
            // binding, but each binding searches only under its own root, so neither sees the
            // other's views.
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

            id = R.id.etNum1;
            EditText etNum1 = ViewBindings.findChildViewById(rootView, id);
            if (etNum1 == null) {
                break missingId;
            }

            id = R.id.etNum2;
            EditText etNum2 = ViewBindings.findChildViewById(rootView, id);
            if (etNum2 == null) {
                break missingId;
            }

            id = R.id.etNum3;
            EditText etNum3 = ViewBindings.findChildViewById(rootView, id);
            if (etNum3 == null) {
                break missingId;
            }

            // The order of checks is fixed; if both kont_fill and tvResult were missing, only
            // kont_fill would be reported because it is looked up first.
            id = R.id.kont_fill;
            RadioButton kontFill = ViewBindings.findChildViewById(rootView, id);
            if (kontFill == null) {
                break missingId;
            }

            id = R.id.kont_per;
            RadioButton kontPer = ViewBindings.findChildViewById(rootView, id);
            if (kontPer == null) {
                break missingId;
            }

            id = R.id.kont_perOg;
            RadioButton kontPerOg = ViewBindings.findChildViewById(rootView, id);
            if (kontPerOg == null) {
                break missingId;
            }

            id = R.id.kont_stroke;
            RadioButton kontStroke = ViewBindings.findChildViewById(rootView, id);
            if (kontStroke == null) {
                break missingId;
            }

            id = R.id.radio_exact;
            RadioButton radioExact = ViewBindings.findChildViewById(rootView, id);
            if (radioExact == null) {
                break missingId;
            }

            id = R.id.radioGroup;
            RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
            if (radioGroup == null) {
                break missingId;
            }

            id = R.id.radioGroup2;
            RadioGroup radioGroup2 = ViewBindings.findChildViewById(rootView, id);
            if (radioGroup2 == null) {
                break missingId;
            }

            id = R.id.radioGroup3;
            RadioGroup radioGroup3 = ViewBindings.findChildViewById(rootView, id);
            if (radioGroup3 == null) {
                break missingId;
            }

            id = R.id.radio_round;
            RadioButton radioRound = ViewBindings.findChildViewById(rootView, id);
            if (radioRound == null) {
                break missingId;
            }

            id = R.id.ryd_chet;
            RadioButton rydChet = ViewBindings.findChildViewById(rootView, id);
            if (rydChet == null) {
                break missingId;
            }

            id = R.id.ryd_nech;
            RadioButton rydNech = ViewBindings.findChildViewById(rootView, id);
            if (rydNech == null) {
                break missingId;
            }

            id = R.id.tvResult;
            TextView tvResult = ViewBindings.findChildViewById(rootView, id);
            if (tvResult == null) {
                break missingId;
            }

            // Reached only after all 24 lookups returned non-null views.
            return new ActivityStovemakerBinding((ScrollView) rootView, Kont, R2, RE, Ryd, btnAdd,
                    etBrD, etBrH, etBrL, etBrS, etNum1, etNum2, etNum3, kontFill, kontPer,
                    kontPerOg, kontStroke, radioExact, radioGroup, radioGroup2, radioGroup3,
                    radioRound, rydChet, rydNech, tvResult);
        }
        // getResourceName turns the integer ID into a name of the form package:id/entry for the
        // error message.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing keeps bind from ever returning a binding with null fields.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
