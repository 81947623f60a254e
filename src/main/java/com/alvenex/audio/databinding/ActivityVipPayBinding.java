/*
 * Binds the activity_vip_pay layout, which exposes no child views: there is only the root, reached
 * through getRoot(), and a bindable click listener. A concrete subclass implements the setter. The
 * static inflate and bind methods pass R.layout.activity_vip_pay to ViewDataBinding and use
 * DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.alvenex.audio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alvenex.audio.R;

/**
 * Abstract binding for activity_vip_pay. VIP payment screen (root only).
 */
public abstract class ActivityVipPayBinding extends ViewDataBinding {
  /**
   * Returned as is by getOnClickListener; the subclass setter writes it.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Takes no view parameters, since nothing beyond the root is bound.
   */
  protected ActivityVipPayBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static ActivityVipPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true also adds the inflated layout to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVipPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVipPayBinding>inflateInternal(inflater, R.layout.activity_vip_pay, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVipPayBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the caller attaches getRoot() itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVipPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityVipPayBinding>inflateInternal(inflater, R.layout.activity_vip_pay, null, false, component);
  }

  public static ActivityVipPayBinding bind(@NonNull View view) {
    // Expects the root of an inflated activity_vip_pay layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVipPayBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityVipPayBinding)bind(component, view, R.layout.activity_vip_pay);
  }
}
