/*
 * Declares the binding type for fra_audio, which has no view fields or variables, so an instance
 * holds only the root. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.fra_audio, and bind wraps an existing view. The overloads without a component pass
 * DataBindingUtil's default one.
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

/**
 * Abstract binding for fra_audio. Empty first page of the recordings screen (record/AudioFragment).
 */
public abstract class FraAudioBinding extends ViewDataBinding {
  /**
   * The subclass passes 0 here, as there are no observable fields to watch.
   */
  protected FraAudioBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * attachToRoot true adds the tree to root; false uses root only for layout parameters.
   */
  @NonNull
  public static FraAudioBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FraAudioBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FraAudioBinding>inflateInternal(inflater, R.layout.fra_audio, root, attachToRoot, component);
  }

  @NonNull
  public static FraAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent, so the tree comes back unattached.
   */
  @NonNull
  @Deprecated
  public static FraAudioBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FraAudioBinding>inflateInternal(inflater, R.layout.fra_audio, null, false, component);
  }

  public static FraAudioBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FraAudioBinding bind(@NonNull View view, @Nullable Object component) {
    return (FraAudioBinding)bind(component, view, R.layout.fra_audio);
  }
}
