/*
 * Holds the three views of one layout_format row as public final fields. Unlike the player and
 * delete bindings, it declares no bindable variable, so callers set text, selection state and
 * clicks on the fields themselves. Instances come from the inflate overloads, which load
 * layout_format through ViewDataBinding with DataBindingUtil's default component, or from bind on
 * an already inflated root.
 */
package com.alvenex.audio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alvenex.audio.R;

/**
 * Abstract binding for layout_format. One output format row: name, description and the selected mark.
 */
public abstract class LayoutFormatBinding extends ViewDataBinding {
  /**
   * Fixed once in the constructor and never reassigned.
   */
  @NonNull
  public final ImageView ivSelected;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvFormat;

  /**
   * The order is ivSelected, tvDesc, tvFormat. The two TextViews are positional and easy to swap.
   */
  protected LayoutFormatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivSelected,
      TextView tvDesc,
      TextView tvFormat) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSelected = ivSelected;
    this.tvDesc = tvDesc;
    this.tvFormat = tvFormat;
  }

  /**
   * With attachToRoot false, root is used only for layout params.
   */
  @NonNull
  public static LayoutFormatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFormatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutFormatBinding>inflateInternal(inflater, R.layout.layout_format, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the root's layout_ attributes stay unapplied until the row is added to
   * a container.
   */
  @NonNull
  public static LayoutFormatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFormatBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutFormatBinding>inflateInternal(inflater, R.layout.layout_format, null, false, component);
  }

  /**
   * The view must be the root of a layout_format tree.
   */
  public static LayoutFormatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutFormatBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutFormatBinding)bind(component, view, R.layout.layout_format);
  }
}
