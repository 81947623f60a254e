/*
 * View binding for the item_audio_se row: it finds two image views and a text view under a
 * ConstraintLayout root. inflate creates the row and delegates to bind. bind either builds the
 * binding or throws, naming the first of the three ids it could not find.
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

public final class ItemAudioSeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView ivSe;

  @NonNull
  public final TextView tvName;

  /**
   * Reached only from bind, once all three lookups have succeeded.
   */
  private ItemAudioSeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView4,
      @NonNull ImageView ivSe, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.imageView4 = imageView4;
    this.ivSe = ivSe;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAudioSeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the row is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAudioSeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the row itself is returned; addView attaches it when requested.
    View root = inflater.inflate(R.layout.item_audio_se, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAudioSeBinding bind(@NonNull View rootView) {
    // Look up each required view; the first one missing is reported by its id.
    int id;
    // Order is imageView4, iv_se, tv_name. If both iv_se and tv_name are absent, iv_se is
    // reported.
    missingId: {
      id = R.id.imageView4;
      ImageView imageView4 = rootView.findViewById(id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.iv_se;
      ImageView ivSe = rootView.findViewById(id);
      if (ivSe == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The cast requires the row's root to be a ConstraintLayout.
      return new ItemAudioSeBinding((ConstraintLayout) rootView, imageView4, ivSe, tvName);
    }
    // Converts the failing id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
