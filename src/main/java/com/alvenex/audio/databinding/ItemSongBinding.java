/*
 * Binds the item_song layout's nine children to public fields. These are the same ids as in
 * item_down plus a RoundedImageView named iv. Every inflate call goes through bind, which checks
 * the children in declaration order and returns a binding only when all nine were found. Otherwise
 * it throws one NullPointerException naming the first absent id. Instances hold only view
 * references fixed at construction.
 */
package com.alvenex.audio.databinding;

import com.alvenex.audio.R;

public final class ItemSongBinding implements androidx.viewbinding.ViewBinding {

    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    @androidx.annotation.NonNull
    public final android.widget.TextView adDuration;

    @androidx.annotation.NonNull
    public final android.widget.ImageView adImage;

    @androidx.annotation.NonNull
    public final android.widget.TextView adName;

    /**
     * Typed as RoundedImageView, so the lookup in bind casts the found view to that class; a plain
     * ImageView under this id fails with ClassCastException.
     */
    @androidx.annotation.NonNull
    public final com.makeramen.roundedimageview.RoundedImageView iv;

    @androidx.annotation.NonNull
    public final android.widget.ImageView ivDown;

    @androidx.annotation.NonNull
    public final android.widget.ImageView ivDownOk;

    @androidx.annotation.NonNull
    public final android.widget.ImageView ivMore;

    @androidx.annotation.NonNull
    public final android.widget.ImageView ivSe;

    @androidx.annotation.NonNull
    public final android.view.View vBg;

    private ItemSongBinding(@androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
                            @androidx.annotation.NonNull android.widget.TextView adDuration,
                            @androidx.annotation.NonNull android.widget.ImageView adImage,
                            @androidx.annotation.NonNull android.widget.TextView adName,
                            @androidx.annotation.NonNull com.makeramen.roundedimageview.RoundedImageView iv,
                            @androidx.annotation.NonNull android.widget.ImageView ivDown,
                            @androidx.annotation.NonNull android.widget.ImageView ivDownOk,
                            @androidx.annotation.NonNull android.widget.ImageView ivMore,
                            @androidx.annotation.NonNull android.widget.ImageView ivSe,
                            @androidx.annotation.NonNull android.view.View vBg) {
        this.rootView = rootView;
        this.adDuration = adDuration;
        this.adImage = adImage;
        this.adName = adName;
        this.iv = iv;
        this.ivDown = ivDown;
        this.ivDownOk = ivDownOk;
        this.ivMore = ivMore;
        this.ivSe = ivSe;
        this.vBg = vBg;
    }

    @Override
    @androidx.annotation.NonNull
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static ItemSongBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes give no layout parameters until a
        // container adds the view.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static ItemSongBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so a given parent only supplies layout parameters;
        // attachToParent true then calls addView, which needs a non-null parent.
        android.view.View root = inflater.inflate(R.layout.item_song, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static ItemSongBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // The sequence stops at the first null. If iv and v_bg are both absent, it stops at iv,
        // the fourth lookup, and that id is reported; later views are never searched.
        missingId: {
            id = R.id.ad_duration;
            android.widget.TextView adDuration = rootView.findViewById(id);
            if (adDuration == null) {
                break missingId;
            }

            id = R.id.ad_image;
            android.widget.ImageView adImage = rootView.findViewById(id);
            if (adImage == null) {
                break missingId;
            }

            id = R.id.ad_name;
            android.widget.TextView adName = rootView.findViewById(id);
            if (adName == null) {
                break missingId;
            }

            id = R.id.iv;
            com.makeramen.roundedimageview.RoundedImageView iv = rootView.findViewById(id);
            if (iv == null) {
                break missingId;
            }

            id = R.id.iv_down;
            android.widget.ImageView ivDown = rootView.findViewById(id);
            if (ivDown == null) {
                break missingId;
            }

            id = R.id.iv_down_ok;
            android.widget.ImageView ivDownOk = rootView.findViewById(id);
            if (ivDownOk == null) {
                break missingId;
            }

            id = R.id.iv_more;
            android.widget.ImageView ivMore = rootView.findViewById(id);
            if (ivMore == null) {
                break missingId;
            }

            id = R.id.iv_se;
            android.widget.ImageView ivSe = rootView.findViewById(id);
            if (ivSe == null) {
                break missingId;
            }

            id = R.id.v_bg;
            android.view.View vBg = rootView.findViewById(id);
            if (vBg == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, or this cast throws ClassCastException.
            return new ItemSongBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, adDuration,
                    adImage, adName, iv, ivDown, ivDownOk, ivMore, ivSe, vBg);
        }
        // getResourceName expands the id into its full name, for example "Missing required view
        // with ID: com.alvenex.audio:id/iv".
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
