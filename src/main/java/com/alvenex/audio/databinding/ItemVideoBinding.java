/*
 * Binds the item_video layout's five children to public fields: three text labels for artist,
 * duration and name, a rounded image and one more image. The inflate methods build the tree and
 * hand it to bind. bind checks the children one after another and builds the binding only if every
 * lookup returned a view. The first absent id is reported in a NullPointerException, and no
 * partial binding is ever returned.
 */
package com.alvenex.audio.databinding;

import com.alvenex.audio.R;

public final class ItemVideoBinding implements androidx.viewbinding.ViewBinding {

    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    @androidx.annotation.NonNull
    public final android.widget.TextView adArtist;

    @androidx.annotation.NonNull
    public final android.widget.TextView adDuration;

    /**
     * Unlike ad_image in item_song and item_down, this one is a RoundedImageView, so the lookup in
     * bind casts the found view to that class and a plain ImageView fails the cast.
     */
    @androidx.annotation.NonNull
    public final com.makeramen.roundedimageview.RoundedImageView adImage;

    @androidx.annotation.NonNull
    public final android.widget.TextView adName;

    @androidx.annotation.NonNull
    public final android.widget.ImageView ivSe;

    private ItemVideoBinding(@androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
                             @androidx.annotation.NonNull android.widget.TextView adArtist,
                             @androidx.annotation.NonNull android.widget.TextView adDuration,
                             @androidx.annotation.NonNull com.makeramen.roundedimageview.RoundedImageView adImage,
                             @androidx.annotation.NonNull android.widget.TextView adName,
                             @androidx.annotation.NonNull android.widget.ImageView ivSe) {
        this.rootView = rootView;
        this.adArtist = adArtist;
        this.adDuration = adDuration;
        this.adImage = adImage;
        this.adName = adName;
        this.ivSe = ivSe;
    }

    @Override
    @androidx.annotation.NonNull
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static ItemVideoBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        // With a null parent, the root's layout_ attributes produce no layout parameters until
        // some container adds it.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static ItemVideoBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
        // The parent, if any, is used only for layout parameters; addView below needs a non-null
        // parent when attachToParent is true.
        android.view.View root = inflater.inflate(R.layout.item_video, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static ItemVideoBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // The checks stop at the first null. With ad_name and iv_se both missing, the id reported
        // is ad_name, since it is looked up fourth and iv_se fifth.
        missingId: {
            id = R.id.ad_artist;
            android.widget.TextView adArtist = rootView.findViewById(id);
            if (adArtist == null) {
                break missingId;
            }

            id = R.id.ad_duration;
            android.widget.TextView adDuration = rootView.findViewById(id);
            if (adDuration == null) {
                break missingId;
            }

            id = R.id.ad_image;
            com.makeramen.roundedimageview.RoundedImageView adImage = rootView.findViewById(id);
            if (adImage == null) {
                break missingId;
            }

            id = R.id.ad_name;
            android.widget.TextView adName = rootView.findViewById(id);
            if (adName == null) {
                break missingId;
            }

            id = R.id.iv_se;
            android.widget.ImageView ivSe = rootView.findViewById(id);
            if (ivSe == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, or this cast throws ClassCastException.
            return new ItemVideoBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, adArtist,
                    adDuration, adImage, adName, ivSe);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
