/*
 * Holds a typed reference to the single TextView of the item_classes layout, whose root is a
 * ConstraintLayout. Callers either inflate the layout through one of the two inflate methods,
 * which both end in bind, or pass an already inflated view to bind directly. bind looks the child
 * up by id and fails at once if the layout lacks it.
 */
package com.alvenex.audio.databinding;

import com.alvenex.audio.R;

public final class ItemClassesBinding implements androidx.viewbinding.ViewBinding {

    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    @androidx.annotation.NonNull
    public final android.widget.TextView tvType;

    private ItemClassesBinding(@androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
                               @androidx.annotation.NonNull android.widget.TextView tvType) {
        this.rootView = rootView;
        this.tvType = tvType;
    }

    @Override
    @androidx.annotation.NonNull
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static ItemClassesBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static ItemClassesBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false, so a given parent only supplies layout parameters. The
        // root is then added by hand, which means attachToParent true needs a non-null parent.
        android.view.View root = inflater.inflate(R.layout.item_classes, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static ItemClassesBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.tv_type;
            android.widget.TextView tvType = rootView.findViewById(id);
            if (tvType == null) {
                break missingId;
            }

            // The cast requires the root to be a ConstraintLayout; any other root type throws
            // ClassCastException here.
            return new ItemClassesBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, tvType);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
