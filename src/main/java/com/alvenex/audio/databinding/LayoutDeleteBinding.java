/*
 * Holds the cancel and delete TextViews of layout_delete, plus one bindable click listener that a
 * subclass applies to both. Instances come from the inflate overloads, which load layout_delete
 * through ViewDataBinding with DataBindingUtil's default component, or from bind on an inflated
 * root. Callers pass a single listener through setOnClickListener. The same listener serves both
 * views, so it has to tell them apart by the View it receives.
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

/**
 * Abstract binding for layout_delete. Bottom delete confirmation (widget/dialog/DeleteDialog).
 */
public abstract class LayoutDeleteBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDelete;

  /**
   * Null until setOnClickListener stores a listener; getOnClickListener returns it unchanged.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * tvCancel comes before tvDelete. Both are TextViews, so swapping these arguments would still
   * compile.
   */
  protected LayoutDeleteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCancel,
      TextView tvDelete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvDelete = tvDelete;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  /**
   * With attachToRoot false, root is used only for layout params.
   */
  @NonNull
  public static LayoutDeleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDeleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutDeleteBinding>inflateInternal(inflater, R.layout.layout_delete, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the root's layout_ attributes are not applied until the view is added
   * to a container.
   */
  @NonNull
  public static LayoutDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDeleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutDeleteBinding>inflateInternal(inflater, R.layout.layout_delete, null, false, component);
  }

  /**
   * The view must be the root of a layout_delete tree.
   */
  public static LayoutDeleteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDeleteBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutDeleteBinding)bind(component, view, R.layout.layout_delete);
  }
}
