/*
 * Base binding for activity_audio_extract. It keeps the layout's views in final fields, set once
 * by the concrete binding's constructor, and declares the click-listener variable. The static
 * inflate and bind methods pass the layout id to ViewDataBinding, so the data-binding mapper
 * chooses the concrete class. The overloads without a component use DataBindingUtil's default one.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alvenex.audio.R;

/**
 * Abstract binding for activity_audio_extract. Audio extracted from a video: player, follow-up tools and save (extract/AudioExtractActivity).
 */
public abstract class ActivityAudioExtractBinding extends ViewDataBinding {
  @NonNull
  public final ViewToolbarBinding include;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView tv01;

  @NonNull
  public final TextView tv02;

  @NonNull
  public final TextView tv03;

  @NonNull
  public final TextView tv04;

  @NonNull
  public final TextView tvBt;

  @NonNull
  public final TextView tvCurrent;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvSave;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * _localFieldCount is the number of observed fields the concrete class tracks. The views arrive
   * already found in the inflated layout.
   */
  protected ActivityAudioExtractBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewToolbarBinding include,
      ImageView ivPlay,
      SeekBar seekBar,
      TextView tv01,
      TextView tv02,
      TextView tv03,
      TextView tv04,
      TextView tvBt,
      TextView tvCurrent,
      TextView tvDuration,
      TextView tvSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    this.ivPlay = ivPlay;
    this.seekBar = seekBar;
    this.tv01 = tv01;
    this.tv02 = tv02;
    this.tv03 = tv03;
    this.tv04 = tv04;
    this.tvBt = tvBt;
    this.tvCurrent = tvCurrent;
    this.tvDuration = tvDuration;
    this.tvSave = tvSave;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static ActivityAudioExtractBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When root is given, its layout params apply to the inflated root view even if attachToRoot
    // is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAudioExtractBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAudioExtractBinding>inflateInternal(inflater, R.layout.activity_audio_extract, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAudioExtractBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent here, so the layout's root params are not resolved against a container
    // and the view is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAudioExtractBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityAudioExtractBinding>inflateInternal(inflater, R.layout.activity_audio_extract, null, false, component);
  }

  public static ActivityAudioExtractBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAudioExtractBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding by layout id for a view already inflated from activity_audio_extract,
    // and casts the mapper's result to this type.
    return (ActivityAudioExtractBinding)bind(component, view, R.layout.activity_audio_extract);
  }
}
