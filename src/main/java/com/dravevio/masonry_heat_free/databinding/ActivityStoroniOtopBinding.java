/*
 * Binds the views of the activity_storoni_otop layout to typed fields so callers reach each widget
 * without their own lookups. Callers get an instance through either inflate overload, which builds
 * the view tree and hands its root to bind, or they call bind directly on a tree they already
 * inflated. bind looks up all 32 child views by ID, stops at the first one absent and throws, and
 * otherwise passes all of them plus the root to the private constructor. The resulting object
 * holds only final references, so it reflects the views found at bind time and never searches the
 * tree again.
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
 * Implements ViewBinding so generic code can call getRoot; instances come only from bind because
 * the constructor is private.
 */
public final class ActivityStoroniOtopBinding implements ViewBinding {
    /**
     * Root of the inflated layout; bind casts it to ScrollView, so a layout whose top element is
     * another type makes bind fail with a ClassCastException after all lookups have succeeded.
     */
    @NonNull
    private final ScrollView rootView;

    /**
     * Public fields are final and non-null by construction, because bind returns an object only
     * after every lookup has produced a view.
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
    public final EditText etStor1;

    @NonNull
    public final EditText etStor2;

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
     * References are stored in the order bind passes them; argument positions, not names, decide
     * which view lands in which field, so reordering parameters without reordering the call in
     * bind would silently swap same-typed views such as the EditText fields.
     */
    private ActivityStoroniOtopBinding(@NonNull ScrollView rootView, @NonNull Button btnFSKB,
            @NonNull Button btnTep, @NonNull CheckBox checkBoxOptim, @NonNull EditText etBrD,
            @NonNull EditText etBrH, @NonNull EditText etBrL, @NonNull EditText etBrOgD,
            @NonNull EditText etBrOgH, @NonNull EditText etBrOgL, @NonNull EditText etBrOgS,
            @NonNull EditText etBrS, @NonNull EditText etDvD, @NonNull EditText etDvH,
            @NonNull EditText etStor1, @NonNull EditText etStor2, @NonNull EditText etT,
            @NonNull Spinner spinnerDr, @NonNull Spinner spinnerDv, @NonNull Spinner spinnerKol,
            @NonNull Spinner spinnerOg, @NonNull Spinner spinnerRed, @NonNull TextView tvA,
            @NonNull TextView tvB, @NonNull TextView tvD, @NonNull TextView tvDOg,
            @NonNull TextView tvH, @NonNull TextView tvHOg, @NonNull TextView tvL,
            @NonNull TextView tvLOg, @NonNull TextView tvS, @NonNull TextView tvSOg,
            @NonNull TextView tvTep5) {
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
        this.etStor1 = etStor1;
        this.etStor2 = etStor2;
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
     * The return type narrows ViewBinding's View to ScrollView, so callers can use scrolling
     * methods without a cast.
     */
    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityStoroniOtopBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, giving a detached root whose layout params are not
        // derived from any parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityStoroniOtopBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false, even when the caller asks to attach, so
        // LayoutInflater returns the layout's own root rather than the parent; a non-null parent
        // still supplies layout params for that root.
        View root = inflater.inflate(R.layout.activity_storoni_otop, parent, false);
        // Attaching is done by hand after inflation; when attachToParent is true, parent must be
        // non-null because it is dereferenced here.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs the ID lookups and throws if the inflated layout lacks any required view.
        return bind(root);
    }

    /**
     * Accepts a tree inflated elsewhere; rootView itself must be a ScrollView and must contain
     * every ID below somewhere beneath it.
     */
    @NonNull
    public static ActivityStoroniOtopBinding bind(@NonNull View rootView) {
        // Looks up each required view in turn; the first one missing is reported by its ID.
        int id;
        // The labeled block gives one exit for all failures: any break skips the return and falls
        // through to the exception code below, with id still holding the ID that was being looked
        // up.
        missingId: {
            // id is assigned before each lookup so that on a break it names the view that failed;
            // for example, if btnFSKB is found but btnTep is not, the break at the btnTep check
            // leaves id equal to R.id.btnTep.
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

            // XML IDs with underscores, such as etBr_d, map to camelCase locals and fields, such
            // as etBrD, while the R.id constant keeps the XML spelling.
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

            id = R.id.etStor1;
            EditText etStor1 = ViewBindings.findChildViewById(rootView, id);
            if (etStor1 == null) {
                break missingId;
            }

            id = R.id.etStor2;
            EditText etStor2 = ViewBindings.findChildViewById(rootView, id);
            if (etStor2 == null) {
                break missingId;
            }

            id = R.id.etT;
            EditText etT = ViewBindings.findChildViewById(rootView, id);
            if (etT == null) {
                break missingId;
            }

            // Spinners are only located here; this class sets no adapter, selection or listener on
            // them.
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

            // Reached only when all 32 lookups returned non-null views, which is what makes every
            // @NonNull field hold.
            return new ActivityStoroniOtopBinding((ScrollView) rootView, btnFSKB, btnTep,
                    checkBoxOptim, etBrD, etBrH, etBrL, etBrOgD, etBrOgH, etBrOgL, etBrOgS, etBrS,
                    etDvD, etDvH, etStor1, etStor2, etT, spinnerDr, spinnerDv, spinnerKol, spinnerOg,
                    spinnerRed, tvA, tvB, tvD, tvDOg, tvH, tvHOg, tvL, tvLOg, tvS, tvSOg, tvTep5);
        }
        // Converts the numeric ID to its resource name, in the form package:id/entry, so the
        // message identifies the view by its XML name rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means callers never receive a partly bound object;
        // the message carries only the first missing ID even if several are absent.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
