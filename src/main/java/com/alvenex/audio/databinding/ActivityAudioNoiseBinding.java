/*
 * Holds typed references to the views of the activity_audio_noise layout, plus one bindable click
 * listener; ActivityAudioNoiseBindingImpl supplies the views and the listener wiring. Each inflate
 * and bind factory leads to ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_audio_noise, and uses the default binding component when none is given. Every
 * view field is final and set once in the constructor, so callers reach views directly instead of
 * looking them up by id. A call to setOnClickListener schedules a rebind that attaches the
 * listener to the clickable views. getOnClickListener only reads back the stored field.
 */
package com.alvenex.audio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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
import com.alvenex.audio.widget.view.wave02.ObservableScrollView;
import com.viterbi.common.widget.view.StatusBarView;

/**
 * The class is abstract so that the subclass keeps the layout-specific listener wiring; instances
 * come from the inflate and bind factories.
 */
public abstract class ActivityAudioNoiseBinding extends ViewDataBinding {
  /**
   * Each view field is set once from a constructor argument and never reassigned. Of these views,
   * only btnSave, conSeType, ivBack, ivPlay and tvSave receive the click listener when bindings
   * execute.
   */
  @NonNull
  public final MediumBoldTextView btnSave;

  @NonNull
  public final ConstraintLayout conSeType;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final ObservableScrollView hlvScroll;

  @NonNull
  public final ObservableScrollView hlvScroll02;

  @NonNull
  public final RelativeLayout info;

  @NonNull
  public final RelativeLayout info02;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final LinearLayout llTimeCounter02;

  @NonNull
  public final LinearLayout llTimeCounter1;

  @NonNull
  public final LinearLayout llWaveContent;

  @NonNull
  public final LinearLayout llWaveContent02;

  @NonNull
  public final LinearLayout lvSeekBar;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final StatusBarView statusBarView2;

  @NonNull
  public final TextView textView25;

  @NonNull
  public final TextView textView26;

  @NonNull
  public final TextView tvCurrent;

  @NonNull
  public final TextView tvCurrent02;

  @NonNull
  public final TextView tvCurrentTotal;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvDuration02;

  @NonNull
  public final TextView tvDurationTotal;

  @NonNull
  public final TextView tvName02;

  @NonNull
  public final TextView tvName03;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvSaveName;

  @NonNull
  public final TextView tvSeType;

  @NonNull
  public final View vLine;

  @NonNull
  public final com.alvenex.audio.widget.view.wave02.WaveformView_1 waveview;

  @NonNull
  public final com.alvenex.audio.widget.view.wave02.WaveformView_1 waveview02;

  /**
   * This field is null until setOnClickListener is called. It is marked Bindable so that the
   * change the subclass reports through notifyPropertyChanged reaches registered observers.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * _localFieldCount is the number of observable fields the binding tracks, and the subclass
   * passes 0. Parameter order must match the subclass's slot casts one for one: swapping two
   * parameters of the same view type would still compile but would bind the wrong view.
   */
  protected ActivityAudioNoiseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MediumBoldTextView btnSave, ConstraintLayout conSeType, ConstraintLayout constraintLayout2,
      ObservableScrollView hlvScroll, ObservableScrollView hlvScroll02, RelativeLayout info,
      RelativeLayout info02, ImageView ivBack, ImageView ivPlay, LinearLayout llTimeCounter02,
      LinearLayout llTimeCounter1, LinearLayout llWaveContent, LinearLayout llWaveContent02,
      LinearLayout lvSeekBar, SeekBar seekBar, StatusBarView statusBarView2, TextView textView25,
      TextView textView26, TextView tvCurrent, TextView tvCurrent02, TextView tvCurrentTotal,
      TextView tvDuration, TextView tvDuration02, TextView tvDurationTotal, TextView tvName02,
      TextView tvName03, TextView tvSave, TextView tvSaveName, TextView tvSeType, View vLine,
      com.alvenex.audio.widget.view.wave02.WaveformView_1 waveview,
      com.alvenex.audio.widget.view.wave02.WaveformView_1 waveview02) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.conSeType = conSeType;
    this.constraintLayout2 = constraintLayout2;
    this.hlvScroll = hlvScroll;
    this.hlvScroll02 = hlvScroll02;
    this.info = info;
    this.info02 = info02;
    this.ivBack = ivBack;
    this.ivPlay = ivPlay;
    this.llTimeCounter02 = llTimeCounter02;
    this.llTimeCounter1 = llTimeCounter1;
    this.llWaveContent = llWaveContent;
    this.llWaveContent02 = llWaveContent02;
    this.lvSeekBar = lvSeekBar;
    this.seekBar = seekBar;
    this.statusBarView2 = statusBarView2;
    this.textView25 = textView25;
    this.textView26 = textView26;
    this.tvCurrent = tvCurrent;
    this.tvCurrent02 = tvCurrent02;
    this.tvCurrentTotal = tvCurrentTotal;
    this.tvDuration = tvDuration;
    this.tvDuration02 = tvDuration02;
    this.tvDurationTotal = tvDurationTotal;
    this.tvName02 = tvName02;
    this.tvName03 = tvName03;
    this.tvSave = tvSave;
    this.tvSaveName = tvSaveName;
    this.tvSeType = tvSeType;
    this.vLine = vLine;
    this.waveview = waveview;
    this.waveview02 = waveview02;
  }

  /**
   * The subclass stores the listener, marks it dirty and requests a rebind. The views receive it
   * only when bindings later execute, not inside this call.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static ActivityAudioNoiseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil.getDefaultComponent returns whatever default component was registered, which
    // can be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAudioNoiseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the inflated view is
    // not added to it.
    return ViewDataBinding.<ActivityAudioNoiseBinding>inflateInternal(inflater, R.layout.activity_audio_noise, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAudioNoiseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAudioNoiseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the inflated root gets no parent layout
    // parameters until it is added somewhere.
    return ViewDataBinding.<ActivityAudioNoiseBinding>inflateInternal(inflater, R.layout.activity_audio_noise, null, false, component);
  }

  public static ActivityAudioNoiseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAudioNoiseBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of an inflated activity_audio_noise layout, because that layout
    // id is passed along and the result is cast to this type.
    return (ActivityAudioNoiseBinding)bind(component, view, R.layout.activity_audio_noise);
  }
}
