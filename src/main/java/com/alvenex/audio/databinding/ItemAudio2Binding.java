/*
 * View binding for the item_audio2 row. It resolves nine child views, four text views and five
 * image views, under a ConstraintLayout root. inflate builds the row and hands it to bind, which
 * checks the ids in a fixed order. bind either returns a binding with every field non-null or
 * throws a NullPointerException naming the first id that is absent.
 */
package com.alvenex.audio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.alvenex.audio.R;

public final class ItemAudio2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView adArtist;

  @NonNull
  public final TextView adDuration;

  @NonNull
  public final ImageView adImage;

  @NonNull
  public final TextView adName;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivSe;

  @NonNull
  public final TextView tvAudioFormat;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private ItemAudio2Binding(@NonNull ConstraintLayout rootView, @NonNull TextView adArtist,
      @NonNull TextView adDuration, @NonNull ImageView adImage, @NonNull TextView adName,
      @NonNull ImageView ivEdit, @NonNull ImageView ivImage, @NonNull ImageView ivMore,
      @NonNull ImageView ivSe, @NonNull TextView tvAudioFormat) {
    this.rootView = rootView;
    this.adArtist = adArtist;
    this.adDuration = adDuration;
    this.adImage = adImage;
    this.adName = adName;
    this.ivEdit = ivEdit;
    this.ivImage = ivImage;
    this.ivMore = ivMore;
    this.ivSe = ivSe;
    this.tvAudioFormat = tvAudioFormat;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view given to bind, which is the inflated row when created through inflate.
    return rootView;
  }

  @NonNull
  public static ItemAudio2Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the row gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAudio2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so inflate returns the row rather than the parent; attaching, if requested,
    // happens on the next line.
    View root = inflater.inflate(R.layout.item_audio2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAudio2Binding bind(@NonNull View rootView) {
    // Look up each required view; the first one missing is reported by its id.
    int id;
    // Lookups run in the order below, and that order decides which id is reported. If both ad_name
    // and iv_more are absent, ad_name is named because it is checked first.
    missingId: {
      id = R.id.ad_artist;
      TextView adArtist = rootView.findViewById(id);
      if (adArtist == null) {
        break missingId;
      }

      id = R.id.ad_duration;
      TextView adDuration = rootView.findViewById(id);
      if (adDuration == null) {
        break missingId;
      }

      id = R.id.ad_image;
      ImageView adImage = rootView.findViewById(id);
      if (adImage == null) {
        break missingId;
      }

      id = R.id.ad_name;
      TextView adName = rootView.findViewById(id);
      if (adName == null) {
        break missingId;
      }

      // From here on the five image and text views beyond the shared ad_* set are resolved.
      id = R.id.iv_edit;
      ImageView ivEdit = rootView.findViewById(id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = rootView.findViewById(id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.iv_se;
      ImageView ivSe = rootView.findViewById(id);
      if (ivSe == null) {
        break missingId;
      }

      id = R.id.tv_audio_format;
      TextView tvAudioFormat = rootView.findViewById(id);
      if (tvAudioFormat == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast fails.
      return new ItemAudio2Binding((ConstraintLayout) rootView, adArtist, adDuration, adImage,
          adName, ivEdit, ivImage, ivMore, ivSe, tvAudioFormat);
    }
    // Reached only through a break, when id holds the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
