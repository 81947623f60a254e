/*
 * Declares the binding for dialog_wave_loading: a Button, two TextViews, a background View and a
 * WaveLoadingView, plus one bindable click listener whose setter is left abstract. All inflate and
 * bind overloads resolve through ViewDataBinding with R.layout.dialog_wave_loading. Those without
 * a component argument use DataBindingUtil.getDefaultComponent().
 */
package com.alvenex.audio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alvenex.audio.R;
import com.alvenex.audio.widget.view.WaveLoadingView;

public abstract class DialogWaveLoadingBinding extends ViewDataBinding {
  @NonNull
  public final Button btn;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vBg;

  /**
   * The binding only holds this view; nothing in this class configures it.
   */
  @NonNull
  public final WaveLoadingView waveLoadingView;

  /**
   * Changed only through setOnClickListener in an implementing class; getOnClickListener returns
   * it unchanged, and it is null before any set.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * An implementing class calls this with views already resolved from the inflated tree; the
   * fields are final and fixed from then on.
   */
  protected DialogWaveLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btn, TextView tvTips, TextView tvTitle, View vBg, WaveLoadingView waveLoadingView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btn = btn;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
    this.vBg = vBg;
    this.waveLoadingView = waveLoadingView;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static DialogWaveLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogWaveLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the new tree to root; false leaves it detached for the caller to
    // place.
    return ViewDataBinding.<DialogWaveLoadingBinding>inflateInternal(inflater, R.layout.dialog_wave_loading, root, attachToRoot, component);
  }

  @NonNull
  public static DialogWaveLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogWaveLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root's layout params are not resolved against a container.
    return ViewDataBinding.<DialogWaveLoadingBinding>inflateInternal(inflater, R.layout.dialog_wave_loading, null, false, component);
  }

  public static DialogWaveLoadingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogWaveLoadingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a dialog_wave_loading tree, since the layout id
    // picks the binding type.
    return (DialogWaveLoadingBinding)bind(component, view, R.layout.dialog_wave_loading);
  }
}
