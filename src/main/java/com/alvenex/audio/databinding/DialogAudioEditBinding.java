/*
 * Declares the four row containers and the click-listener property of the audio edit dialog
 * layout, plus static factories. Every inflate overload ends in ViewDataBinding.inflateInternal
 * with R.layout.dialog_audio_edit, and bind wraps a view already inflated from it. Overloads
 * without a component pass DataBindingUtil's default one.
 */
package com.alvenex.audio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alvenex.audio.R;

/**
 * Abstract binding for dialog_audio_edit. Bottom dialog of the edit tools: splice, mix, crop, format (widget/dialog/AudioEditDialog).
 */
public abstract class DialogAudioEditBinding extends ViewDataBinding {
  /**
   * The subclass gives ll1 to ll4 the same listener, so a handler tells the rows apart only by the
   * view it receives.
   */
  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final LinearLayout ll3;

  @NonNull
  public final LinearLayout ll4;

  /**
   * Set through setOnClickListener so a rebind follows; writing the field alone changes no view.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * The rows arrive in this order from the subclass's slots 1 to 4.
   */
  protected DialogAudioEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout ll1,
      LinearLayout ll2,
      LinearLayout ll3,
      LinearLayout ll4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.ll3 = ll3;
    this.ll4 = ll4;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  /**
   * attachToRoot true adds the tree to root; false uses root only for layout parameters.
   */
  @NonNull
  public static DialogAudioEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAudioEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogAudioEditBinding>inflateInternal(inflater, R.layout.dialog_audio_edit, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAudioEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent, so the tree comes back unattached.
   */
  @NonNull
  @Deprecated
  public static DialogAudioEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogAudioEditBinding>inflateInternal(inflater, R.layout.dialog_audio_edit, null, false, component);
  }

  public static DialogAudioEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAudioEditBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogAudioEditBinding)bind(component, view, R.layout.dialog_audio_edit);
  }
}
