/*
 * Declares the typed view holder for the effects screen layout. It holds public final fields for
 * the layout's views, a bindable click listener, and static factories that inflate or bind the
 * activity_effects layout and return an instance. The constructor only stores the views it is
 * given. setOnClickListener is left to the subclass, ActivityEffectsBindingImpl, which also
 * schedules the rebind that applies the listener to the clickable views.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alvenex.audio.R;
import com.viterbi.common.widget.view.StatusBarView;

public abstract class ActivityEffectsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout4;

  @NonNull
  public final ImageView imageView15;

  @NonNull
  public final ImageView ivAudioCover;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout lvSeekBar;

  @NonNull
  public final LinearLayout lvSeekBar2;

  @NonNull
  public final LinearLayout lvSeekBar3;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final SeekBar seekBar2;

  @NonNull
  public final SeekBar seekBar3;

  @NonNull
  public final StatusBarView statusBarView2;

  @NonNull
  public final ImageView tab1;

  @NonNull
  public final TextView tab2;

  @NonNull
  public final TextView tab3;

  @NonNull
  public final TextView tab4;

  @NonNull
  public final TextView tab5;

  @NonNull
  public final TextView tab6;

  @NonNull
  public final TextView textView34;

  @NonNull
  public final TextView textView35;

  @NonNull
  public final TextView tvAudio;

  @NonNull
  public final TextView tvCurrent;

  @NonNull
  public final TextView tvCurrent2;

  @NonNull
  public final TextView tvCurrent3;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvDuration2;

  @NonNull
  public final TextView tvDuration3;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvSaveName;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Fields are filled from the arguments in declaration order, so the subclass must pass views in
   * exactly this order. The local field count goes straight to ViewDataBinding.
   */
  protected ActivityEffectsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayout4, ImageView imageView15, ImageView ivAudioCover,
      ImageView ivBack, ImageView ivPlay, LinearLayout llBottom, LinearLayout lvSeekBar,
      LinearLayout lvSeekBar2, LinearLayout lvSeekBar3, SeekBar seekBar, SeekBar seekBar2,
      SeekBar seekBar3, StatusBarView statusBarView2, ImageView tab1, TextView tab2, TextView tab3,
      TextView tab4, TextView tab5, TextView tab6, TextView textView34, TextView textView35,
      TextView tvAudio, TextView tvCurrent, TextView tvCurrent2, TextView tvCurrent3,
      TextView tvDuration, TextView tvDuration2, TextView tvDuration3, TextView tvSave,
      TextView tvSaveName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout4 = constraintLayout4;
    this.imageView15 = imageView15;
    this.ivAudioCover = ivAudioCover;
    this.ivBack = ivBack;
    this.ivPlay = ivPlay;
    this.llBottom = llBottom;
    this.lvSeekBar = lvSeekBar;
    this.lvSeekBar2 = lvSeekBar2;
    this.lvSeekBar3 = lvSeekBar3;
    this.seekBar = seekBar;
    this.seekBar2 = seekBar2;
    this.seekBar3 = seekBar3;
    this.statusBarView2 = statusBarView2;
    this.tab1 = tab1;
    this.tab2 = tab2;
    this.tab3 = tab3;
    this.tab4 = tab4;
    this.tab5 = tab5;
    this.tab6 = tab6;
    this.textView34 = textView34;
    this.textView35 = textView35;
    this.tvAudio = tvAudio;
    this.tvCurrent = tvCurrent;
    this.tvCurrent2 = tvCurrent2;
    this.tvCurrent3 = tvCurrent3;
    this.tvDuration = tvDuration;
    this.tvDuration2 = tvDuration2;
    this.tvDuration3 = tvDuration3;
    this.tvSave = tvSave;
    this.tvSaveName = tvSaveName;
  }

  /**
   * The implementation stores the listener and requests a rebind, so views pick it up on the next
   * binding pass rather than at once.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static ActivityEffectsBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Uses the app-wide default component. When attachToRoot is false, root only supplies layout
    // params and the new view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEffectsBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding built for that layout id, cast
    // to this type.
    return ViewDataBinding.<ActivityEffectsBinding>inflateInternal(inflater, R.layout.activity_effects, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEffectsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the new root view is detached and gets no parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEffectsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityEffectsBinding>inflateInternal(inflater, R.layout.activity_effects, null, false, component);
  }

  public static ActivityEffectsBinding bind(@NonNull View view) {
    // The view must be the root of an activity_effects layout; the default component is used.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEffectsBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view tree against the layout id without inflating anything, then casts the
    // result to this type.
    return (ActivityEffectsBinding)bind(component, view, R.layout.activity_effects);
  }
}
