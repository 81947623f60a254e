/*
 * Wraps the item_kind layout: a ConstraintLayout root holding a RoundedImageView from the
 * roundedimageview library and a TextView. Inflation always ends in bind, which requires both
 * children to be present. The binding is built only after the second lookup succeeds; a missing
 * child raises a NullPointerException naming its id.
 */
package com.alvenex.audio.databinding;

import com.alvenex.audio.R;

public final class ItemKindBinding implements androidx.viewbinding.ViewBinding {

    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    /**
     * Typed as RoundedImageView, so the generic findViewById in bind casts the found view to that
     * class; a plain ImageView with this id would fail that cast with ClassCastException.
     */
    @androidx.annotation.NonNull
    public final com.makeramen.roundedimageview.RoundedImageView iv;

    @androidx.annotation.NonNull
    public final android.widget.TextView tvKind;

    private ItemKindBinding(@androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
                            @androidx.annotation.NonNull com.makeramen.roundedimageview.RoundedImageView iv,
                            @androidx.annotation.NonNull android.widget.TextView tvKind) {
        this.rootView = rootView;
        this.iv = iv;
        this.tvKind = tvKind;
    }

    @Override
    @androidx.annotation.NonNull
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static ItemKindBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static ItemKindBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false so the parent only supplies layout parameters; adding
        // it by hand below needs a non-null parent when attachToParent is true.
        android.view.View root = inflater.inflate(R.layout.item_kind, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static ItemKindBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.iv;
            com.makeramen.roundedimageview.RoundedImageView iv = rootView.findViewById(id);
            if (iv == null) {
                break missingId;
            }

            id = R.id.tv_kind;
            android.widget.TextView tvKind = rootView.findViewById(id);
            if (tvKind == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, or this cast throws ClassCastException.
            return new ItemKindBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, iv, tvKind);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
