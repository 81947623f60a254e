/*
 * Gives typed access to an image view and a text view inside the item_function_home layout, whose
 * root is a LinearLayout rather than the ConstraintLayout used by the other item bindings here.
 * inflate creates the tree and delegates to bind. bind finds iv and then tv by id and throws a
 * NullPointerException naming the first one that is absent.
 */
package com.alvenex.audio.databinding;

import com.alvenex.audio.R;

public final class ItemFunctionHomeBinding implements androidx.viewbinding.ViewBinding {

    @androidx.annotation.NonNull
    private final android.widget.LinearLayout rootView;

    @androidx.annotation.NonNull
    public final android.widget.ImageView iv;

    @androidx.annotation.NonNull
    public final android.widget.TextView tv;

    private ItemFunctionHomeBinding(@androidx.annotation.NonNull android.widget.LinearLayout rootView,
                                    @androidx.annotation.NonNull android.widget.ImageView iv,
                                    @androidx.annotation.NonNull android.widget.TextView tv) {
        this.rootView = rootView;
        this.iv = iv;
        this.tv = tv;
    }

    @Override
    @androidx.annotation.NonNull
    public android.widget.LinearLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static ItemFunctionHomeBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        // With a null parent, the root's layout_ attributes produce no layout parameters until a
        // container adds the view.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static ItemFunctionHomeBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so it can generate layout parameters; it is attached by hand
        // below, which needs a non-null parent when attachToParent is true.
        android.view.View root = inflater.inflate(R.layout.item_function_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static ItemFunctionHomeBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.iv;
            android.widget.ImageView iv = rootView.findViewById(id);
            if (iv == null) {
                break missingId;
            }

            id = R.id.tv;
            android.widget.TextView tv = rootView.findViewById(id);
            if (tv == null) {
                break missingId;
            }

            // Requires the root to be a LinearLayout; the cast throws ClassCastException
            // otherwise.
            return new ItemFunctionHomeBinding((android.widget.LinearLayout) rootView, iv, tv);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
