/*
 * Reuses ActivityAudioNoiseBinding for the activity_stereo layout. The constructor forwards each
 * view it receives to the parent unchanged and passes a literal null for one parent slot. The
 * class adds no fields or bindable state of its own. Its static inflate and bind methods pass
 * R.layout.activity_stereo to ViewDataBinding and cast to this type, so code written against the
 * parent type can take the result.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alvenex.audio.R;
import com.alvenex.audio.widget.view.MediumBoldTextView;
import com.alvenex.audio.widget.view.wave02.ObservableScrollView;
import com.viterbi.common.widget.view.StatusBarView;

/**
 * Binding for the activity_stereo layout (立体声): the views of activity_audio_noise without its v_line
 * (vLine stays null), so StereoActivity runs AudioNoiseActivity's code on it.
 */
public abstract class ActivityStereoBinding extends ActivityAudioNoiseBinding {

  /**
   * Parameters keep the order of the super call. Adding or removing a view means changing this
   * list and the forwarded arguments together, or views land in the wrong fields.
   */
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
    // The null sits between tvSeType and waveview in the argument list, so the parent receives no
    // view for that position on a stereo screen.
    super(_bindingComponent, _root, _localFieldCount, btnSave, conSeType, constraintLayout2, hlvScroll,
        hlvScroll02, info, info02, ivBack, ivPlay, llTimeCounter02, llTimeCounter1, llWaveContent,
        llWaveContent02, lvSeekBar, seekBar, statusBarView2, textView25, textView26, tvCurrent,
        tvCurrent02, tvCurrentTotal, tvDuration, tvDuration02, tvDurationTotal, tvName02, tvName03,
        tvSave, tvSaveName, tvSeType, null, waveview, waveview02);
  }

  @NonNull
  public static ActivityStereoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component; attachToRoot true also adds the inflated view to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityStereoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal picks the concrete binding by layout id, so the result matches
    // activity_stereo rather than the parent's layout.
    return ViewDataBinding.<ActivityStereoBinding>inflateInternal(inflater, R.layout.activity_stereo, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStereoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and attachToRoot false, the caller must attach binding.getRoot() itself, for
    // example through setContentView.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityStereoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityStereoBinding>inflateInternal(inflater, R.layout.activity_stereo, null, false, component);
  }

  public static ActivityStereoBinding bind(@NonNull View view) {
    // Expects a view inflated from activity_stereo; the cast in the overload assumes the returned
    // binding is of this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStereoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityStereoBinding)bind(component, view, R.layout.activity_stereo);
  }
}
