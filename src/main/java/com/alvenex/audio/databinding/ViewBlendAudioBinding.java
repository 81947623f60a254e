/*
 * Holds typed references to the views of the view_blend_audio layout, whose root is a
 * ConstraintLayout containing an AudioWaveView, an AudioRangeSeekBar, three ImageViews, a
 * TextView, a Guideline and plain views. Callers either inflate the layout through one of the two
 * inflate overloads, which both end in bind, or pass an already inflated root straight to bind.
 * bind looks up each child by ID and builds an instance only when every lookup succeeds, so all
 * public fields are non-null afterwards. Every field is final and is set once in the private
 * constructor.
 */
package com.alvenex.audio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.dalvoza.audiowave.AudioWaveView;
import com.alvenex.audio.R;
import com.alvenex.audio.widget.view.AudioRangeSeekBar;

public final class ViewBlendAudioBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AudioWaveView audioView;

  @NonNull
  public final Guideline guideline7;

  @NonNull
  public final FrameLayout hs;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivSet;

  @NonNull
  public final AudioRangeSeekBar rSeekbar;

  @NonNull
  public final TextView tvItemName;

  @NonNull
  public final View vLeftBg;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  private ViewBlendAudioBinding(@NonNull ConstraintLayout rootView,
      @NonNull AudioWaveView audioView, @NonNull Guideline guideline7, @NonNull FrameLayout hs,
      @NonNull ImageView ivDelete, @NonNull ImageView ivPlay, @NonNull ImageView ivSet,
      @NonNull AudioRangeSeekBar rSeekbar, @NonNull TextView tvItemName, @NonNull View vLeftBg,
      @NonNull View view3, @NonNull View view4) {
    this.rootView = rootView;
    this.audioView = audioView;
    this.guideline7 = guideline7;
    this.hs = hs;
    this.ivDelete = ivDelete;
    this.ivPlay = ivPlay;
    this.ivSet = ivSet;
    this.rSeekbar = rSeekbar;
    this.tvItemName = tvItemName;
    this.vLeftBg = vLeftBg;
    this.view3 = view3;
    this.view4 = view4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBlendAudioBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so nothing is attached and the root gets no layout params built for a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBlendAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are built for that parent's type.
    // attach is always false, so inflate returns the new root rather than the parent, and
    // attaching is done by hand below. When attachToParent is true, parent must be non-null
    // because addView is called on it directly.
    View root = inflater.inflate(R.layout.view_blend_audio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBlendAudioBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path. id is assigned
    // before each lookup, so after a break it holds the ID of the first view that was not found.
    missingId: {
      id = R.id.audioView;
      AudioWaveView audioView = rootView.findViewById(id);
      if (audioView == null) {
        break missingId;
      }

      id = R.id.guideline7;
      Guideline guideline7 = rootView.findViewById(id);
      if (guideline7 == null) {
        break missingId;
      }

      id = R.id.hs;
      FrameLayout hs = rootView.findViewById(id);
      if (hs == null) {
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

      id = R.id.iv_set;
      ImageView ivSet = rootView.findViewById(id);
      if (ivSet == null) {
        break missingId;
      }

      id = R.id.r_seekbar;
      AudioRangeSeekBar rSeekbar = rootView.findViewById(id);
      if (rSeekbar == null) {
        break missingId;
      }

      id = R.id.tv_item_name;
      TextView tvItemName = rootView.findViewById(id);
      if (tvItemName == null) {
        break missingId;
      }

      id = R.id.v_left_bg;
      View vLeftBg = rootView.findViewById(id);
      if (vLeftBg == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = rootView.findViewById(id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.view4;
      View view4 = rootView.findViewById(id);
      if (view4 == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded. The cast throws ClassCastException if the
      // given root is not a ConstraintLayout.
      return new ViewBlendAudioBinding((ConstraintLayout) rootView, audioView, guideline7, hs,
          ivDelete, ivPlay, ivSet, rSeekbar, tvItemName, vLeftBg, view3, view4);
    }
    // getResourceName turns the numeric ID into its resource name so the message names the missing
    // view. bind fails on the first absent view and never returns a partial binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
