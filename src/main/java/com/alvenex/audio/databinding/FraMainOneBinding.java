/*
 * Declares typed references for the fra_main_one layout, plus a bindable click listener. The views
 * are a ConstraintLayout layoutSearch, back and search ImageViews, a TextView etContent, two
 * RecyclerViews, a recommendation label, a status-bar view and a background view.
 * FraMainOneBindingImpl assigns that listener to ivBack and layoutSearch only, and does so when
 * bindings execute. Static inflate and bind methods create a binding for R.layout.fra_main_one or
 * attach one to an existing tree.
 */
package com.alvenex.audio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alvenex.audio.R;
import com.viterbi.common.widget.view.StatusBarView;

public abstract class FraMainOneBinding extends ViewDataBinding {
  /**
   * Typed as TextView, so only TextView methods are reachable through this field.
   */
  @NonNull
  public final TextView etContent;

  @NonNull
  public final ImageView ivBack;

  /**
   * Unlike ivBack, it is not given the shared listener by FraMainOneBindingImpl.
   */
  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ConstraintLayout layoutSearch;

  /**
   * The binding sets neither an adapter nor a layout manager on this list or on rvRecommend.
   */
  @NonNull
  public final RecyclerView rvKind;

  @NonNull
  public final RecyclerView rvRecommend;

  @NonNull
  public final StatusBarView statusBarView;

  @NonNull
  public final TextView tvRecommend;

  @NonNull
  public final View vBg;

  /**
   * Copied onto ivBack and layoutSearch by the subclass once bindings run.
   */
  @Bindable
  protected OnClickListener mOnClickListener;

  /**
   * Parameters are sorted by field name. The subclass picks each one from its own slot in the
   * bindings array.
   */
  protected FraMainOneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView etContent, ImageView ivBack, ImageView ivSearch, ConstraintLayout layoutSearch,
      RecyclerView rvKind, RecyclerView rvRecommend, StatusBarView statusBarView,
      TextView tvRecommend, View vBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etContent = etContent;
    this.ivBack = ivBack;
    this.ivSearch = ivSearch;
    this.layoutSearch = layoutSearch;
    this.rvKind = rvKind;
    this.rvRecommend = rvRecommend;
    this.statusBarView = statusBarView;
    this.tvRecommend = tvRecommend;
    this.vBg = vBg;
  }

  /**
   * The implementation marks the listener dirty and requests a rebind.
   */
  public abstract void setOnClickListener(@Nullable OnClickListener OnClickListener);

  @Nullable
  public OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static FraMainOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and forwards root and attachToRoot unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FraMainOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree joins root. Otherwise root only supplies layout parameters.
    return ViewDataBinding.<FraMainOneBinding>inflateInternal(inflater, R.layout.fra_main_one, root, attachToRoot, component);
  }

  @NonNull
  public static FraMainOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FraMainOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached tree.
    return ViewDataBinding.<FraMainOneBinding>inflateInternal(inflater, R.layout.fra_main_one, null, false, component);
  }

  public static FraMainOneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FraMainOneBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fra_main_one.
    return (FraMainOneBinding)bind(component, view, R.layout.fra_main_one);
  }
}
