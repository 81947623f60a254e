/*
 * Abstract data binding for the layout_search layout. It keeps final references to an edit field,
 * two image views, a background view and a constraint container, all set once by the constructor,
 * plus a bindable click listener that subclasses store and apply. Every static inflate and bind
 * factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.layout_search, and the overloads without a component pass DataBindingUtil's default
 * one.
 */
package com.alvenex.audio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alvenex.audio.R;

public abstract class LayoutSearchBinding extends ViewDataBinding {

  @Bindable
  protected View.OnClickListener mOnClickListener;

  public final EditText etContent;

  public final ImageView ivBack;

  public final ImageView ivSearch;

  public final View vBg;

  public final ConstraintLayout vSearch;

  protected LayoutSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etContent, ImageView ivBack, ImageView ivSearch, View vBg, ConstraintLayout vSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etContent = etContent;
    this.ivBack = ivBack;
    this.ivSearch = ivSearch;
    this.vBg = vBg;
    this.vSearch = vSearch;
  }

  /**
   * The subclass in this package stores the listener here and schedules a rebind that applies it
   * to the icons.
   */
  public abstract void setOnClickListener(View.OnClickListener onClickListener);

  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  public static LayoutSearchBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSearchBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<LayoutSearchBinding>inflateInternal(inflater, R.layout.layout_search, root, attachToRoot, component);
  }

  public static LayoutSearchBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSearchBinding inflate(LayoutInflater inflater, Object component) {
    // A null parent with attach false leaves the view detached, so no parent layout params are
    // applied to its root.
    return ViewDataBinding.<LayoutSearchBinding>inflateInternal(inflater, R.layout.layout_search, null, false, component);
  }

  public static LayoutSearchBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSearchBinding bind(View view, Object component) {
    return (LayoutSearchBinding)bind(component, view, R.layout.layout_search);
  }
}
