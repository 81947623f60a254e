/*
 * Binds the item_recorder_parameter layout, a ConstraintLayout root with one TextView child. The
 * root is held twice: as the private rootView behind getRoot and as the public conSe field, so
 * both refer to the same object. Only tv_name is looked up by id. Both inflate paths feed the new
 * tree into bind.
 */
package com.alvenex.audio.databinding;

import com.alvenex.audio.R;

public final class ItemRecorderParameterBinding implements androidx.viewbinding.ViewBinding {

    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    /**
     * Same object as rootView; no lookup is done for it, so it can never be reported as missing.
     */
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout conSe;

    @androidx.annotation.NonNull
    public final android.widget.TextView tvName;

    private ItemRecorderParameterBinding(@androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
                                         @androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout conSe,
                                         @androidx.annotation.NonNull android.widget.TextView tvName) {
        this.rootView = rootView;
        this.conSe = conSe;
        this.tvName = tvName;
    }

    @Override
    @androidx.annotation.NonNull
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static ItemRecorderParameterBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static ItemRecorderParameterBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the parent only generates layout parameters; the addView below
        // needs a non-null parent when attachToParent is true.
        android.view.View root = inflater.inflate(R.layout.item_recorder_parameter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static ItemRecorderParameterBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
        // Leaves the block with the id of the first missing view; the root itself serves as conSe.
        int id;
        missingId: {
            // Casting here, before any lookup, means a root of another type throws
            // ClassCastException rather than the missing-view NullPointerException.
            androidx.constraintlayout.widget.ConstraintLayout conSe = (androidx.constraintlayout.widget.ConstraintLayout) rootView;

            id = R.id.tv_name;
            android.widget.TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            return new ItemRecorderParameterBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView,
                    conSe, tvName);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
