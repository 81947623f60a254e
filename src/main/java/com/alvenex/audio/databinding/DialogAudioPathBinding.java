/*
 * Declares the typed view holder for the dialog_audio_path layout, exposing its single path
 * TextView and a click listener variable. inflate builds the tree from the layout, and bind wraps
 * an existing tree of it. Both return the concrete subclass. Callers then set the listener through
 * the abstract setter and can read it back with getOnClickListener.
 */
package com.alvenex.audio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alvenex.audio.R;

public abstract class DialogAudioPathBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvPath;

  /**
   * Holds the last listener given to the subclass setter. Within this class, only the getter reads
   * it, and it returns null if nothing was ever set.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected DialogAudioPathBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvPath) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvPath = tvPath;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  /**
   * With attachToRoot true, the inflated tree is added to root. With false, root only supplies
   * layout parameters for the tree's root view.
   */
  @NonNull
  public static DialogAudioPathBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAudioPathBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogAudioPathBinding>inflateInternal(inflater, R.layout.dialog_audio_path, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAudioPathBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAudioPathBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogAudioPathBinding>inflateInternal(inflater, R.layout.dialog_audio_path, null, false, component);
  }

  public static DialogAudioPathBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAudioPathBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogAudioPathBinding)bind(component, view, R.layout.dialog_audio_path);
  }
}
