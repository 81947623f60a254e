/*
 * Declares the typed binding for dialog_delete_confirm: seven view fields and one bindable click
 * listener whose setter an implementing class supplies. Every inflate and bind overload ends in
 * ViewDataBinding with the same layout id. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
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

public abstract class DialogDeleteConfirmBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vBg;

  @NonNull
  public final View vLine;

  /**
   * Holds the last listener given to setOnClickListener; getOnClickListener returns it as stored,
   * which is null until one is set.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * The views arrive already resolved from the inflated tree. _localFieldCount is the number of
   * observable fields the binding tracks.
   */
  protected DialogDeleteConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iv, TextView tvLeft, TextView tvRight, TextView tvTips, TextView tvTitle, View vBg,
      View vLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv = iv;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
    this.vBg = vBg;
    this.vLine = vLine;
  }

  /**
   * The implementing class stores the value and schedules a rebind, so the views pick up the
   * listener only when bindings next execute.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static DialogDeleteConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDeleteConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed through unchanged. With true, the new tree is added to root, and the
    // binding is returned either way.
    return ViewDataBinding.<DialogDeleteConfirmBinding>inflateInternal(inflater, R.layout.dialog_delete_confirm, root, attachToRoot, component);
  }

  @NonNull
  public static DialogDeleteConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDeleteConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogDeleteConfirmBinding>inflateInternal(inflater, R.layout.dialog_delete_confirm, null, false, component);
  }

  public static DialogDeleteConfirmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDeleteConfirmBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id, not view, decides which binding type is created, so the cast holds only when
    // view is the root of a dialog_delete_confirm tree.
    return (DialogDeleteConfirmBinding)bind(component, view, R.layout.dialog_delete_confirm);
  }
}
