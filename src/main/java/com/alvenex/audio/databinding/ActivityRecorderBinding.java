/*
 * Gives typed access to the activity_recorder views: four image views and a time label, plus one
 * bindable click listener. The static inflate methods build the tree from that layout, and bind
 * wraps one that already exists; both return the concrete subclass. The view fields are fixed at
 * construction. The listener lives in a protected field that the subclass setter writes and marks
 * dirty, and getOnClickListener reads it back, returning null until a listener is set.
 */
package com.alvenex.audio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alvenex.audio.R;

/**
 * Abstract binding for activity_recorder. Recorder screen: record/pause, stop, parameters, back and the elapsed time.
 */
public abstract class ActivityRecorderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivRecord;

  @NonNull
  public final ImageView ivSet;

  @NonNull
  public final ImageView ivStop;

  @NonNull
  public final TextView tvTime;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected ActivityRecorderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack,
      ImageView ivRecord,
      ImageView ivSet,
      ImageView ivStop,
      TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivRecord = ivRecord;
    this.ivSet = ivSet;
    this.ivStop = ivStop;
    this.tvTime = tvTime;
  }

  /**
   * The subclass implementation also schedules the rebind that pushes the listener onto the image
   * views. Assigning the field alone would leave the views unchanged.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static ActivityRecorderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Falls back to the app-wide default component, which is null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRecorderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRecorderBinding>inflateInternal(inflater, R.layout.activity_recorder, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRecorderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRecorderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with false means the root is neither attached nor given parent layout params.
    return ViewDataBinding.<ActivityRecorderBinding>inflateInternal(inflater, R.layout.activity_recorder, null, false, component);
  }

  public static ActivityRecorderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRecorderBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root of a tree inflated from activity_recorder.
    return (ActivityRecorderBinding)bind(component, view, R.layout.activity_recorder);
  }
}
