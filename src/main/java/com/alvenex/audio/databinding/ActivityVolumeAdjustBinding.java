/*
 * Exposes the nineteen views of activity_volume_adjust as final fields, plus a bindable click
 * listener. Among the views are two seek bars of different classes, an android SeekBar and a
 * BubbleSeekBar. A concrete subclass passes the mapped views into the protected constructor in
 * parameter order and implements setOnClickListener to decide which views receive it. Callers
 * obtain an instance through the static inflate and bind methods. These resolve
 * R.layout.activity_volume_adjust through ViewDataBinding, with
 * DataBindingUtil.getDefaultComponent() used when no component is passed.
 */
package com.alvenex.audio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alvenex.audio.R;
import com.alvenex.audio.widget.view.MediumBoldTextView;
import com.viterbi.common.widget.view.StatusBarView;
import com.xw.repo.BubbleSeekBar;

/**
 * Abstract binding for activity_volume_adjust. Volume adjustment in decibels (banzou/VolumeAdjustActivity).
 */
public abstract class ActivityVolumeAdjustBinding extends ViewDataBinding {
  /**
   * View fields are final and assigned once in the constructor, so a screen reads them directly
   * instead of calling findViewById.
   */
  @NonNull
  public final MediumBoldTextView btnSave;

  @NonNull
  public final ConstraintLayout conSeType;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivStartAdd;

  @NonNull
  public final ImageView ivStartReduce;

  /**
   * A plain android SeekBar, separate from the BubbleSeekBar in seekVolume.
   */
  @NonNull
  public final SeekBar seekBar;

  /**
   * BubbleSeekBar comes from the com.xw.repo library rather than android.widget, so its listener
   * and range API differ from SeekBar's.
   */
  @NonNull
  public final BubbleSeekBar seekVolume;

  @NonNull
  public final StatusBarView statusBarView2;

  @NonNull
  public final TextView tvCurrentTotal;

  @NonNull
  public final TextView tvDurationTotal;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvName02;

  @NonNull
  public final TextView tvPlay;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvSaveName;

  @NonNull
  public final TextView tvSeType;

  @NonNull
  public final TextView tvSize;

  @NonNull
  public final TextView tvStop;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Each argument is assigned to the field of the same name. The subclass must pass the views in
   * this exact order: several share a type, so a swap would still compile and put views in the
   * wrong fields.
   */
  protected ActivityVolumeAdjustBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MediumBoldTextView btnSave,
      ConstraintLayout conSeType,
      ImageView ivBack,
      ImageView ivPlay,
      ImageView ivStartAdd,
      ImageView ivStartReduce,
      SeekBar seekBar,
      BubbleSeekBar seekVolume,
      StatusBarView statusBarView2,
      TextView tvCurrentTotal,
      TextView tvDurationTotal,
      TextView tvName,
      TextView tvName02,
      TextView tvPlay,
      TextView tvSave,
      TextView tvSaveName,
      TextView tvSeType,
      TextView tvSize,
      TextView tvStop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.conSeType = conSeType;
    this.ivBack = ivBack;
    this.ivPlay = ivPlay;
    this.ivStartAdd = ivStartAdd;
    this.ivStartReduce = ivStartReduce;
    this.seekBar = seekBar;
    this.seekVolume = seekVolume;
    this.statusBarView2 = statusBarView2;
    this.tvCurrentTotal = tvCurrentTotal;
    this.tvDurationTotal = tvDurationTotal;
    this.tvName = tvName;
    this.tvName02 = tvName02;
    this.tvPlay = tvPlay;
    this.tvSave = tvSave;
    this.tvSaveName = tvSaveName;
    this.tvSeType = tvSeType;
    this.tvSize = tvSize;
    this.tvStop = tvStop;
  }

  /**
   * Abstract so that the concrete binding chooses which views get the listener.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static ActivityVolumeAdjustBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true also adds the inflated layout to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVolumeAdjustBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVolumeAdjustBinding>inflateInternal(inflater, R.layout.activity_volume_adjust, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVolumeAdjustBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller attaches getRoot() itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVolumeAdjustBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityVolumeAdjustBinding>inflateInternal(inflater, R.layout.activity_volume_adjust, null, false, component);
  }

  public static ActivityVolumeAdjustBinding bind(@NonNull View view) {
    // Expects the root view of an inflated activity_volume_adjust layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVolumeAdjustBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityVolumeAdjustBinding)bind(component, view, R.layout.activity_volume_adjust);
  }
}
