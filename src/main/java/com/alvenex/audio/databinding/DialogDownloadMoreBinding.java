/*
 * Declares the binding for dialog_download_more: two TextView fields and a bindable click listener
 * whose setter an implementing class supplies. The static inflate and bind overloads all resolve
 * through ViewDataBinding using R.layout.dialog_download_more. When no component is given, they
 * fill in DataBindingUtil.getDefaultComponent().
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

public abstract class DialogDownloadMoreBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvItem1;

  @NonNull
  public final TextView tvItem7;

  /**
   * The implementation assigns this one instance to both tvItem1 and tvItem7, so a handler tells
   * them apart by the view it receives.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected DialogDownloadMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvItem1, TextView tvItem7) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvItem1 = tvItem1;
    this.tvItem7 = tvItem7;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  /**
   * Returns the stored listener unchanged; it is null until a listener is set.
   */
  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static DialogDownloadMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDownloadMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the new tree is added to root; the binding is returned either way.
    return ViewDataBinding.<DialogDownloadMoreBinding>inflateInternal(inflater, R.layout.dialog_download_more, root, attachToRoot, component);
  }

  @NonNull
  public static DialogDownloadMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDownloadMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogDownloadMoreBinding>inflateInternal(inflater, R.layout.dialog_download_more, null, false, component);
  }

  public static DialogDownloadMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDownloadMoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides which binding is created; the cast assumes view is the root of a
    // dialog_download_more tree.
    return (DialogDownloadMoreBinding)bind(component, view, R.layout.dialog_download_more);
  }
}
