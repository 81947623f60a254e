/*
 * Holds typed references to the views of the activity_audio_show layout, plus one bindable click
 * listener, and ActivityAudioShowBindingImpl fills them in. Besides plain views, it exposes the
 * included toolbar as a nested ViewToolbarBinding in include. Each inflate and bind factory
 * resolves to R.layout.activity_audio_show and uses the default binding component when none is
 * passed. The subclass's setOnClickListener stores the listener and schedules a rebind that
 * attaches it to the clickable views.
 */
package com.alvenex.audio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.alvenex.audio.R;
import com.alvenex.audio.widget.view.MediumBoldTextView;
import com.alvenex.audio.widget.view.soundwave.SoundWaveView;

/**
 * The class is abstract so that the listener wiring lives in the subclass; instances come from the
 * inflate and bind factories.
 */
public abstract class ActivityAudioShowBinding extends ViewDataBinding {
  /**
   * Holds a binding for the included toolbar rather than a raw view. The subclass passes null here
   * when the include slot is empty.
   */
  @NonNull
  public final ViewToolbarBinding include;

  @NonNull
  public final RoundedImageView ivAudioCover;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final LinearLayout lvSeekBar;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final SoundWaveView soundWave;

  /**
   * tv01 to tv05, together with ivPlay, tvBt and tvSave, are the eight views that receive the
   * click listener when bindings execute.
   */
  @NonNull
  public final TextView tv01;

  @NonNull
  public final TextView tv02;

  @NonNull
  public final TextView tv03;

  @NonNull
  public final TextView tv04;

  @NonNull
  public final TextView tv05;

  @NonNull
  public final MediumBoldTextView tvAudio;

  @NonNull
  public final TextView tvAudioSize;

  @NonNull
  public final TextView tvBt;

  @NonNull
  public final TextView tvCurrent;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final CardView vCoverBg;

  @NonNull
  public final View vLine;

  @NonNull
  public final View view2;

  /**
   * This field is null until set. It is marked Bindable so that the change reported through
   * notifyPropertyChanged reaches observers.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Parameter order must match the subclass's slot casts one for one: swapping two TextView
   * parameters would still compile but would bind the wrong view.
   */
  protected ActivityAudioShowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewToolbarBinding include, RoundedImageView ivAudioCover, ImageView ivPlay,
      LinearLayout lvSeekBar, SeekBar seekBar, SoundWaveView soundWave, TextView tv01, TextView tv02,
      TextView tv03, TextView tv04, TextView tv05, MediumBoldTextView tvAudio, TextView tvAudioSize,
      TextView tvBt, TextView tvCurrent, TextView tvDuration, TextView tvSave, CardView vCoverBg,
      View vLine, View view2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    this.ivAudioCover = ivAudioCover;
    this.ivPlay = ivPlay;
    this.lvSeekBar = lvSeekBar;
    this.seekBar = seekBar;
    this.soundWave = soundWave;
    this.tv01 = tv01;
    this.tv02 = tv02;
    this.tv03 = tv03;
    this.tv04 = tv04;
    this.tv05 = tv05;
    this.tvAudio = tvAudio;
    this.tvAudioSize = tvAudioSize;
    this.tvBt = tvBt;
    this.tvCurrent = tvCurrent;
    this.tvDuration = tvDuration;
    this.tvSave = tvSave;
    this.vCoverBg = vCoverBg;
    this.vLine = vLine;
    this.view2 = view2;
  }

  /**
   * The subclass stores the listener and requests a rebind; the views receive it only when
   * bindings execute.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    // Returns the last listener set, or null, without reading it back from the views.
    return mOnClickListener;
  }

  @NonNull
  public static ActivityAudioShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAudioShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the inflated view is
    // not added to it.
    return ViewDataBinding.<ActivityAudioShowBinding>inflateInternal(inflater, R.layout.activity_audio_show, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAudioShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAudioShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the inflated root gets no parent layout parameters until it is attached
    // elsewhere.
    return ViewDataBinding.<ActivityAudioShowBinding>inflateInternal(inflater, R.layout.activity_audio_show, null, false, component);
  }

  public static ActivityAudioShowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAudioShowBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of an inflated activity_audio_show layout, because that layout
    // id is passed along and the result is cast to this type.
    return (ActivityAudioShowBinding)bind(component, view, R.layout.activity_audio_show);
  }
}
