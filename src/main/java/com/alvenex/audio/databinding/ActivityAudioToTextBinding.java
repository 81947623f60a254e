/*
 * Holds typed references to the views of the activity_audio_to_text layout and one bindable click
 * listener, so an activity can reach those views without looking them up. Callers get an instance
 * from inflate, which inflates that layout, or from bind, which wraps a view already inflated from
 * it. Both go through ViewDataBinding and use the default binding component unless one is passed.
 * Every view field is final and set once in the constructor. Only the listener changes afterwards,
 * and a concrete subclass implements setOnClickListener to store it and push it onto the clickable
 * views.
 */
package com.alvenex.audio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alvenex.audio.R;
import com.alvenex.audio.widget.view.MediumBoldTextView;
import com.viterbi.common.widget.view.StatusBarView;

public abstract class ActivityAudioToTextBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout conSeType;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final EditText etContext;

  @NonNull
  public final Guideline guideline10;

  @NonNull
  public final Guideline guideline11;

  @NonNull
  public final Guideline guideline12;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final LinearLayout lvSeekBar;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final StatusBarView statusBarView2;

  @NonNull
  public final TextView tvAudio;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvCropping;

  @NonNull
  public final TextView tvCurrentTotal;

  @NonNull
  public final TextView tvDubbing;

  @NonNull
  public final TextView tvDurationTotal;

  @NonNull
  public final MediumBoldTextView tvSave;

  @NonNull
  public final TextView tvSaveName;

  @NonNull
  public final TextView tvSeType;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvSize;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Receives views that the subclass has already located and stores each in its final field.
   * _localFieldCount passes unchanged to ViewDataBinding, which sizes its observable-field
   * tracking from it.
   */
  protected ActivityAudioToTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout conSeType, ConstraintLayout constraintLayout2,
      ConstraintLayout constraintLayout3, EditText etContext, Guideline guideline10,
      Guideline guideline11, Guideline guideline12, ImageView ivBack, ImageView ivClear,
      ImageView ivPlay, LinearLayout lvSeekBar, SeekBar seekBar, StatusBarView statusBarView2,
      TextView tvAudio, TextView tvCopy, TextView tvCropping, TextView tvCurrentTotal,
      TextView tvDubbing, TextView tvDurationTotal, MediumBoldTextView tvSave, TextView tvSaveName,
      TextView tvSeType, TextView tvShare, TextView tvSize) {
    super(_bindingComponent, _root, _localFieldCount);
    this.conSeType = conSeType;
    this.constraintLayout2 = constraintLayout2;
    this.constraintLayout3 = constraintLayout3;
    this.etContext = etContext;
    this.guideline10 = guideline10;
    this.guideline11 = guideline11;
    this.guideline12 = guideline12;
    this.ivBack = ivBack;
    this.ivClear = ivClear;
    this.ivPlay = ivPlay;
    this.lvSeekBar = lvSeekBar;
    this.seekBar = seekBar;
    this.statusBarView2 = statusBarView2;
    this.tvAudio = tvAudio;
    this.tvCopy = tvCopy;
    this.tvCropping = tvCropping;
    this.tvCurrentTotal = tvCurrentTotal;
    this.tvDubbing = tvDubbing;
    this.tvDurationTotal = tvDurationTotal;
    this.tvSave = tvSave;
    this.tvSaveName = tvSaveName;
    this.tvSeType = tvSeType;
    this.tvShare = tvShare;
    this.tvSize = tvSize;
  }

  /**
   * The concrete binding stores the listener and schedules a rebind that assigns it to the
   * clickable views. Null is accepted and clears the handler from those views on that rebind.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static ActivityAudioToTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent, which stays null unless the app installs
    // one with DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAudioToTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If root is non-null, it supplies layout params for the layout's top view. attachToRoot
    // decides whether the inflated tree is also added to root. The returned object is the binding
    // subclass registered for this layout id.
    return ViewDataBinding.<ActivityAudioToTextBinding>inflateInternal(inflater, R.layout.activity_audio_to_text, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAudioToTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAudioToTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so no parent layout params are applied and
    // the caller must attach getRoot() itself.
    return ViewDataBinding.<ActivityAudioToTextBinding>inflateInternal(inflater, R.layout.activity_audio_to_text, null, false, component);
  }

  public static ActivityAudioToTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAudioToTextBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from activity_audio_to_text, because the result of the
    // generic bind is cast to this binding type.
    return (ActivityAudioToTextBinding)bind(component, view, R.layout.activity_audio_to_text);
  }
}
