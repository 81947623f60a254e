/*
 * View binding for the item_audio_fragment row: it finds three image views and two text views
 * under a ConstraintLayout root. inflate creates the row and passes it to bind, which resolves
 * each id in a set order. bind either returns a binding whose fields are all non-null or throws an
 * exception naming the first id it could not find.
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

public final class ItemAudioFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView11;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final TextView tvStr;

  @NonNull
  public final TextView tvTime;

  /**
   * Private, so every instance comes from bind after all five views were found.
   */
  private ItemAudioFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView11, @NonNull ImageView ivDelete, @NonNull ImageView ivPlay,
      @NonNull TextView tvStr, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.imageView11 = imageView11;
    this.ivDelete = ivDelete;
    this.ivPlay = ivPlay;
    this.tvStr = tvStr;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view bind received.
    return rootView;
  }

  @NonNull
  public static ItemAudioFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so no parent layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAudioFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent but not attaching makes inflate return the row, which bind needs as its
    // root.
    View root = inflater.inflate(R.layout.item_audio_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAudioFragmentBinding bind(@NonNull View rootView) {
    // Look up each required view; the first one missing is reported by its id.
    int id;
    // Checks run imageView11, iv_delete, iv_play, tv_str, then tv_time. If iv_play and tv_time are
    // both absent, iv_play is the one reported.
    missingId: {
      id = R.id.imageView11;
      ImageView imageView11 = rootView.findViewById(id);
      if (imageView11 == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = rootView.findViewById(id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.tv_str;
      TextView tvStr = rootView.findViewById(id);
      if (tvStr == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so the row's top view must be of that type.
      return new ItemAudioFragmentBinding((ConstraintLayout) rootView, imageView11, ivDelete, ivPlay,
          tvStr, tvTime);
    }
    // id still holds the lookup that broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
