/*
 * Gives typed access to the views of the cropping layout and holds one bindable click listener. A
 * subclass passes every view, already cast, to the constructor, which stores each one in a public
 * final field, so the references never change for the life of the handle. Every inflate and bind
 * overload reaches ViewDataBinding.inflateInternal or bind with R.layout.activity_cropping. The
 * overloads without a component argument use DataBindingUtil.getDefaultComponent(). Unlike the
 * cover handle, no field here is a nested binding; each one is a plain view.
 */
package com.alvenex.audio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alvenex.audio.R;
import com.alvenex.audio.widget.view.wave.MarkerCropView;
import com.alvenex.audio.widget.view.wave.WaveformCropView;
import com.viterbi.common.widget.view.StatusBarView;

public abstract class ActivityCroppingBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout conAddTo;

  @NonNull
  public final ConstraintLayout conSeType;

  @NonNull
  public final ConstraintLayout constraintLayout;

  /**
   * A custom view type from the app's wave widget package; startmarker below has the same type.
   */
  @NonNull
  public final MarkerCropView endmarker;

  /**
   * EditText, so getText() returns whatever the user has typed; this handle binds no text into it.
   */
  @NonNull
  public final EditText endtext;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final Guideline guideline5;

  /**
   * ivAudition, ivBack and ivPlay are plain ImageViews. Whether any of them receives
   * mOnClickListener depends on the subclass's executeBindings.
   */
  @NonNull
  public final ImageView ivAudition;

  @NonNull
  public final ImageView ivBack;

  /**
   * Eight of the ImageViews come in Add and Reduce pairs; the handle gives them no behaviour of
   * their own.
   */
  @NonNull
  public final ImageView ivEndAdd;

  @NonNull
  public final ImageView ivEndReduce;

  @NonNull
  public final ImageView ivFadeInAdd;

  @NonNull
  public final ImageView ivFadeInReduce;

  @NonNull
  public final ImageView ivFadeOutAdd;

  @NonNull
  public final ImageView ivFadeOutReduce;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivStartAdd;

  @NonNull
  public final ImageView ivStartReduce;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final LinearLayout linearLayout5;

  @NonNull
  public final LinearLayout lvSeekBar;

  /**
   * Each radio button has its own field, so it can be checked or read directly without searching a
   * RadioGroup.
   */
  @NonNull
  public final RadioButton rbEnd01;

  @NonNull
  public final RadioButton rbEnd02;

  @NonNull
  public final RadioButton rbEnd03;

  @NonNull
  public final RadioButton rbEnd04;

  @NonNull
  public final RadioButton rbEnd05;

  @NonNull
  public final RadioButton rbEnd06;

  @NonNull
  public final RadioButton rbStart01;

  @NonNull
  public final RadioButton rbStart02;

  @NonNull
  public final RadioButton rbStart03;

  @NonNull
  public final RadioButton rbStart04;

  @NonNull
  public final RadioButton rbStart05;

  @NonNull
  public final RadioButton rbStart06;

  /**
   * No adapter or layout manager is set here; they must come from code that uses this handle.
   */
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final RadioGroup rgEnd;

  @NonNull
  public final RadioGroup rgStart;

  /**
   * Three SeekBars. Their ranges and listeners come from the layout or from callers, not from this
   * class.
   */
  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final SeekBar seekSpeed;

  @NonNull
  public final SeekBar seekVolume;

  @NonNull
  public final MarkerCropView startmarker;

  @NonNull
  public final EditText starttext;

  /**
   * A type from an external common widget library, not from the app's own package.
   */
  @NonNull
  public final StatusBarView statusBarView2;

  /**
   * The framework android.widget.Switch, not a compat or Material switch.
   */
  @NonNull
  public final Switch switch01;

  @NonNull
  public final Switch switch02;

  @NonNull
  public final TextView textView21;

  @NonNull
  public final TextView textView22;

  @NonNull
  public final TextView textView23;

  @NonNull
  public final TextView tvBt01;

  @NonNull
  public final TextView tvBt02;

  @NonNull
  public final TextView tvCurrent;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvFadeIn;

  @NonNull
  public final TextView tvFadeOut;

  @NonNull
  public final TextView tvName02;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvSaveName;

  @NonNull
  public final TextView tvSeType;

  @NonNull
  public final TextView tvSetEnd;

  @NonNull
  public final TextView tvSetStart;

  @NonNull
  public final TextView tvSpeed;

  @NonNull
  public final TextView tvSpeedValue;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvVolume;

  @NonNull
  public final TextView tvVolumeValue;

  /**
   * vLine and view are typed only as View, so callers need a cast for anything beyond the View
   * API.
   */
  @NonNull
  public final View vLine;

  @NonNull
  public final View view;

  /**
   * A custom wave widget type; like every field, it is assigned once in the constructor.
   */
  @NonNull
  public final WaveformCropView waveform;

  @Bindable
  protected OnClickListener mOnClickListener;

  /**
   * The subclass's arguments must follow this parameter order exactly. Many neighbours share a
   * type, including twenty TextViews and twelve RadioButtons, so a swap would compile and silently
   * wire the wrong view.
   */
  protected ActivityCroppingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout conAddTo, ConstraintLayout conSeType, ConstraintLayout constraintLayout,
      MarkerCropView endmarker, EditText endtext, Guideline guideline3, Guideline guideline4,
      Guideline guideline5, ImageView ivAudition, ImageView ivBack, ImageView ivEndAdd,
      ImageView ivEndReduce, ImageView ivFadeInAdd, ImageView ivFadeInReduce,
      ImageView ivFadeOutAdd, ImageView ivFadeOutReduce, ImageView ivPlay, ImageView ivStartAdd,
      ImageView ivStartReduce, LinearLayout linearLayout2, LinearLayout linearLayout3,
      LinearLayout linearLayout4, LinearLayout linearLayout5, LinearLayout lvSeekBar,
      RadioButton rbEnd01, RadioButton rbEnd02, RadioButton rbEnd03, RadioButton rbEnd04,
      RadioButton rbEnd05, RadioButton rbEnd06, RadioButton rbStart01, RadioButton rbStart02,
      RadioButton rbStart03, RadioButton rbStart04, RadioButton rbStart05, RadioButton rbStart06,
      RecyclerView recycler, RelativeLayout relativeLayout, RadioGroup rgEnd, RadioGroup rgStart,
      SeekBar seekBar, SeekBar seekSpeed, SeekBar seekVolume, MarkerCropView startmarker,
      EditText starttext, StatusBarView statusBarView2, Switch switch01, Switch switch02,
      TextView textView21, TextView textView22, TextView textView23, TextView tvBt01,
      TextView tvBt02, TextView tvCurrent, TextView tvDuration, TextView tvFadeIn,
      TextView tvFadeOut, TextView tvName02, TextView tvSave, TextView tvSaveName,
      TextView tvSeType, TextView tvSetEnd, TextView tvSetStart, TextView tvSpeed,
      TextView tvSpeedValue, TextView tvStartTime, TextView tvVolume, TextView tvVolumeValue,
      View vLine, View view, WaveformCropView waveform) {
    // The superclass is set up before any field is stored. _localFieldCount tells it how many
    // observable fields the subclass will watch.
    super(_bindingComponent, _root, _localFieldCount);
    // Precondition: every argument is a non-null view, as the @NonNull fields promise, but nothing
    // here checks it.
    this.conAddTo = conAddTo;
    this.conSeType = conSeType;
    this.constraintLayout = constraintLayout;
    this.endmarker = endmarker;
    this.endtext = endtext;
    this.guideline3 = guideline3;
    this.guideline4 = guideline4;
    this.guideline5 = guideline5;
    this.ivAudition = ivAudition;
    this.ivBack = ivBack;
    this.ivEndAdd = ivEndAdd;
    this.ivEndReduce = ivEndReduce;
    this.ivFadeInAdd = ivFadeInAdd;
    this.ivFadeInReduce = ivFadeInReduce;
    this.ivFadeOutAdd = ivFadeOutAdd;
    this.ivFadeOutReduce = ivFadeOutReduce;
    this.ivPlay = ivPlay;
    this.ivStartAdd = ivStartAdd;
    this.ivStartReduce = ivStartReduce;
    this.linearLayout2 = linearLayout2;
    this.linearLayout3 = linearLayout3;
    this.linearLayout4 = linearLayout4;
    this.linearLayout5 = linearLayout5;
    this.lvSeekBar = lvSeekBar;
    this.rbEnd01 = rbEnd01;
    this.rbEnd02 = rbEnd02;
    this.rbEnd03 = rbEnd03;
    this.rbEnd04 = rbEnd04;
    this.rbEnd05 = rbEnd05;
    this.rbEnd06 = rbEnd06;
    this.rbStart01 = rbStart01;
    this.rbStart02 = rbStart02;
    this.rbStart03 = rbStart03;
    this.rbStart04 = rbStart04;
    this.rbStart05 = rbStart05;
    this.rbStart06 = rbStart06;
    this.recycler = recycler;
    this.relativeLayout = relativeLayout;
    this.rgEnd = rgEnd;
    this.rgStart = rgStart;
    this.seekBar = seekBar;
    this.seekSpeed = seekSpeed;
    this.seekVolume = seekVolume;
    this.startmarker = startmarker;
    this.starttext = starttext;
    this.statusBarView2 = statusBarView2;
    this.switch01 = switch01;
    this.switch02 = switch02;
    this.textView21 = textView21;
    this.textView22 = textView22;
    this.textView23 = textView23;
    this.tvBt01 = tvBt01;
    this.tvBt02 = tvBt02;
    this.tvCurrent = tvCurrent;
    this.tvDuration = tvDuration;
    this.tvFadeIn = tvFadeIn;
    this.tvFadeOut = tvFadeOut;
    this.tvName02 = tvName02;
    this.tvSave = tvSave;
    this.tvSaveName = tvSaveName;
    this.tvSeType = tvSeType;
    this.tvSetEnd = tvSetEnd;
    this.tvSetStart = tvSetStart;
    this.tvSpeed = tvSpeed;
    this.tvSpeedValue = tvSpeedValue;
    this.tvStartTime = tvStartTime;
    this.tvVolume = tvVolume;
    this.tvVolumeValue = tvVolumeValue;
    this.vLine = vLine;
    this.view = view;
    this.waveform = waveform;
  }

  /**
   * Abstract so the subclass can record the change in its dirty flags and schedule a rebind as
   * well as store the value.
   */
  public abstract void setOnClickListener(@Nullable OnClickListener onClickListener);

  @Nullable
  public OnClickListener getOnClickListener() {
    // May be null when no listener has been set.
    return mOnClickListener;
  }

  @NonNull
  public static ActivityCroppingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default component. With attachToRoot true the tree
    // is added to root; with false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use
   * {@link androidx.databinding.DataBindingUtil} to get default binding.
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @Deprecated
  @NonNull
  public static ActivityCroppingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_cropping and returns the binding built for its
    // root, typed by the explicit type argument.
    return ViewDataBinding.<ActivityCroppingBinding>inflateInternal(inflater, R.layout.activity_cropping, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCroppingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view's layout parameters are not taken from a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use
   * {@link androidx.databinding.DataBindingUtil} to get default binding.
   * @deprecated use {@link #inflate(LayoutInflater)} instead.
   */
  @Deprecated
  @NonNull
  public static ActivityCroppingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and attachToRoot false, matching the one-argument overload above.
    return ViewDataBinding.<ActivityCroppingBinding>inflateInternal(inflater, R.layout.activity_cropping, null, false, component);
  }

  public static ActivityCroppingBinding bind(@NonNull View view) {
    // view should be the root of an activity_cropping tree, since the layout id below decides
    // which binding is built.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use
   * {@link androidx.databinding.DataBindingUtil} to get default binding.
   * @deprecated use {@link #bind(View)} instead.
   */
  @Deprecated
  public static ActivityCroppingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when that layout id produced a subclass of this handle.
    return (ActivityCroppingBinding)bind(component, view, R.layout.activity_cropping);
  }
}
