/*
 * Holds typed references to the views of the activity_blank layout, including three PickerView
 * instances and nearby text views, plus one bindable click listener. inflate creates the layout
 * and bind wraps an existing view, both through ViewDataBinding with the default component unless
 * one is given. The view fields are final and set once in the constructor. The listener is the
 * only mutable state; the subclass's setOnClickListener stores it and applies it to the views.
 */
package com.alvenex.audio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alvenex.audio.R;
import com.alvenex.audio.widget.view.MediumBoldTextView;
import com.alvenex.audio.widget.view.PickerView;
import com.viterbi.common.widget.view.StatusBarView;

public abstract class ActivityBlankBinding extends ViewDataBinding {
  @NonNull
  public final MediumBoldTextView btnSave;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final PickerView minutePv;

  @NonNull
  public final TextView minuteTv;

  @NonNull
  public final PickerView secondMill;

  @NonNull
  public final PickerView secondPv;

  @NonNull
  public final TextView secondTv;

  @NonNull
  public final StatusBarView statusBarView2;

  @NonNull
  public final MediumBoldTextView textView29;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvSaveName;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Stores views that the subclass has already resolved. _localFieldCount goes to ViewDataBinding
   * unchanged.
   */
  protected ActivityBlankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MediumBoldTextView btnSave, ImageView imageView2, ImageView ivBack, LinearLayout llTime,
      PickerView minutePv, TextView minuteTv, PickerView secondMill, PickerView secondPv,
      TextView secondTv, StatusBarView statusBarView2, MediumBoldTextView textView29, TextView tvSave,
      TextView tvSaveName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.imageView2 = imageView2;
    this.ivBack = ivBack;
    this.llTime = llTime;
    this.minutePv = minutePv;
    this.minuteTv = minuteTv;
    this.secondMill = secondMill;
    this.secondPv = secondPv;
    this.secondTv = secondTv;
    this.statusBarView2 = statusBarView2;
    this.textView29 = textView29;
    this.tvSave = tvSave;
    this.tvSaveName = tvSaveName;
  }

  /**
   * Abstract so the concrete binding can set a dirty bit and schedule the rebind that pushes the
   * listener onto the clickable views. Passing null clears the listener from them.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static ActivityBlankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent, so ordinary callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBlankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_blank. A non-null root supplies layout params, and attachToRoot
    // decides whether the result is added to root.
    return ViewDataBinding.<ActivityBlankBinding>inflateInternal(inflater, R.layout.activity_blank, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBlankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBlankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the caller must attach getRoot() itself.
    return ViewDataBinding.<ActivityBlankBinding>inflateInternal(inflater, R.layout.activity_blank, null, false, component);
  }

  public static ActivityBlankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBlankBinding bind(@NonNull View view, @Nullable Object component) {
    // Assumes the view was inflated from activity_blank, because the result is cast to this
    // binding type.
    return (ActivityBlankBinding)bind(component, view, R.layout.activity_blank);
  }
}
