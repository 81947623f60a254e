/*
 * Abstract binding type for the fra_video layout; it declares no view fields. Every inflate
 * overload ends in inflateInternal with that layout id, and the overloads without a component
 * argument use DataBindingUtil's default component. bind attaches a binding to a view that already
 * exists and casts the result to this type.
 */
package com.alvenex.audio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alvenex.audio.R;

public abstract class FraVideoBinding extends ViewDataBinding {
  protected FraVideoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FraVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the deprecated overload below, supplying the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FraVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FraVideoBinding>inflateInternal(inflater, R.layout.fra_video, root, attachToRoot, component);
  }

  @NonNull
  public static FraVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FraVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attach set to false returns the inflated view unattached, and no parent
    // layout params are applied.
    return ViewDataBinding.<FraVideoBinding>inflateInternal(inflater, R.layout.fra_video, null, false, component);
  }

  public static FraVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FraVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only if the view was inflated from fra_video.
    return (FraVideoBinding)bind(component, view, R.layout.fra_video);
  }
}
