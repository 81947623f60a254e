/*
 * Holds typed references to the views of the activity_blend layout, including a SeekBar with its
 * time labels, a RulerTwoView, a HorizontalScrollView and a NestedScrollView, plus one bindable
 * click listener. inflate builds the layout and bind wraps an existing view. Both pass through
 * ViewDataBinding and use the default DataBindingComponent unless one is supplied. The views are
 * final and assigned once in the constructor. The listener is the only state that changes, through
 * a setOnClickListener that a concrete subclass must supply.
 */
package com.alvenex.audio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alvenex.audio.R;
import com.alvenex.audio.widget.view.RulerTwoView;
import com.viterbi.common.widget.view.StatusBarView;

public abstract class ActivityBlendBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout conSeType;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final Guideline guideline7;

  @NonNull
  public final HorizontalScrollView hsTime;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final LinearLayout llRt;

  @NonNull
  public final LinearLayout llView;

  @NonNull
  public final LinearLayout lvSeekBar;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RulerTwoView rulerTime;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final StatusBarView statusBarView2;

  @NonNull
  public final TextView textView18;

  @NonNull
  public final TextView tvCurrent;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvSeType;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Stores each view parameter once in its final field. Callers pass views already resolved from
   * the inflated layout. _localFieldCount goes to ViewDataBinding unchanged.
   */
  protected ActivityBlendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout conSeType, ConstraintLayout constraintLayout, Guideline guideline3,
      Guideline guideline7, HorizontalScrollView hsTime, ImageView ivBack, ImageView ivPlay,
      LinearLayout llRt, LinearLayout llView, LinearLayout lvSeekBar, NestedScrollView nestedScrollView,
      RulerTwoView rulerTime, SeekBar seekBar, StatusBarView statusBarView2, TextView textView18,
      TextView tvCurrent, TextView tvDuration, TextView tvName, TextView tvSave,
      TextView tvSeType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.conSeType = conSeType;
    this.constraintLayout = constraintLayout;
    this.guideline3 = guideline3;
    this.guideline7 = guideline7;
    this.hsTime = hsTime;
    this.ivBack = ivBack;
    this.ivPlay = ivPlay;
    this.llRt = llRt;
    this.llView = llView;
    this.lvSeekBar = lvSeekBar;
    this.nestedScrollView = nestedScrollView;
    this.rulerTime = rulerTime;
    this.seekBar = seekBar;
    this.statusBarView2 = statusBarView2;
    this.textView18 = textView18;
    this.tvCurrent = tvCurrent;
    this.tvDuration = tvDuration;
    this.tvName = tvName;
    this.tvSave = tvSave;
    this.tvSeType = tvSeType;
  }

  /**
   * Subclasses store the listener and arrange for it to reach the layout's clickable views. Null
   * is accepted and clears the handler from them.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static ActivityBlendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the process-wide default component, which stays null unless the app installs
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBlendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_blend through ViewDataBinding, which returns the binding subclass
    // registered for that layout. A non-null root supplies layout params, and attachToRoot decides
    // whether the result is added to it.
    return ViewDataBinding.<ActivityBlendBinding>inflateInternal(inflater, R.layout.activity_blend, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBlendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBlendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parent is null and attachToRoot is false, so the caller must attach getRoot() itself.
    return ViewDataBinding.<ActivityBlendBinding>inflateInternal(inflater, R.layout.activity_blend, null, false, component);
  }

  public static ActivityBlendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBlendBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from activity_blend, because the result is cast to this binding type.
    return (ActivityBlendBinding)bind(component, view, R.layout.activity_blend);
  }
}
