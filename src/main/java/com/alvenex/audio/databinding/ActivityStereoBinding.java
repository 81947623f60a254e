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
 * Binding for the activity_stereo layout (立体声): the views of activity_audio_noise without its v_line.
 */
public abstract class ActivityStereoBinding extends ViewDataBinding {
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
  public final com.alvenex.audio.widget.view.wave02.WaveformView_1 waveview;

  @NonNull
  public final com.alvenex.audio.widget.view.wave02.WaveformView_1 waveview02;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected ActivityStereoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MediumBoldTextView btnSave, ConstraintLayout conSeType, ConstraintLayout constraintLayout2,
      ObservableScrollView hlvScroll, ObservableScrollView hlvScroll02, RelativeLayout info,
      RelativeLayout info02, ImageView ivBack, ImageView ivPlay, LinearLayout llTimeCounter02,
      LinearLayout llTimeCounter1, LinearLayout llWaveContent, LinearLayout llWaveContent02,
      LinearLayout lvSeekBar, SeekBar seekBar, StatusBarView statusBarView2, TextView textView25,
      TextView textView26, TextView tvCurrent, TextView tvCurrent02, TextView tvCurrentTotal,
      TextView tvDuration, TextView tvDuration02, TextView tvDurationTotal, TextView tvName02,
      TextView tvName03, TextView tvSave, TextView tvSaveName, TextView tvSeType,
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
    this.waveview = waveview;
    this.waveview02 = waveview02;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static ActivityStereoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityStereoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityStereoBinding>inflateInternal(inflater, R.layout.activity_stereo, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStereoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityStereoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityStereoBinding>inflateInternal(inflater, R.layout.activity_stereo, null, false, component);
  }

  public static ActivityStereoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStereoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityStereoBinding)bind(component, view, R.layout.activity_stereo);
  }
}
