/*
 * Binds the three buttons of the activity_stoves layout, whose root is a ConstraintLayout, to
 * public final fields. inflate builds the tree and passes it to bind, which finds each button by
 * ID, throws on the first one missing, and otherwise builds the binding.
 */
package com.dravevio.masonry_heat_free.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravevio.masonry_heat_free.R;

public final class ActivityStovesBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button btnPoluper;

    @NonNull
    public final Button btnStoroniOtop;

    @NonNull
    public final Button btnTeplopoteriOtopPech;

    /**
     * Argument order matters because all three parameters are Buttons; swapping them here or in
     * bind's call would compile and bind the wrong buttons.
     */
    private ActivityStovesBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnPoluper,
            @NonNull Button btnStoroniOtop, @NonNull Button btnTeplopoteriOtopPech) {
        this.rootView = rootView;
        this.btnPoluper = btnPoluper;
        this.btnStoroniOtop = btnStoroniOtop;
        this.btnTeplopoteriOtopPech = btnTeplopoteriOtopPech;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityStovesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityStovesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached and adds the root to the parent afterward only when asked, so bind
        // always receives the layout root itself; parent must be non-null if attachToParent is
        // true.
        View root = inflater.inflate(R.layout.activity_stoves, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityStovesBinding bind(@NonNull View rootView) {
        // Looks up each required view in turn; the first one missing is reported by its ID.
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

            // The cast requires the layout root to be a ConstraintLayout; any other root type
            // fails here with a ClassCastException.
            return new ActivityStovesBinding((ConstraintLayout) rootView, btnPoluper,
                    btnStoroniOtop, btnTeplopoteriOtopPech);
        }
        // Reached only through a break, so id names the first button that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
