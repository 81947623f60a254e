/*
 * Holds typed references to the fra_main_two views and its one bindable variable, a click listener
 * shared by many of them. The concrete subclass implements setOnClickListener and applies the
 * stored listener to the views. This class only keeps that listener in mOnClickListener and
 * returns it from getOnClickListener. Static inflate and bind overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent() to their deprecated siblings, which name
 * R.layout.fra_main_two to ViewDataBinding.
 */
package com.alvenex.audio.databinding;

import android.view.LayoutInflater;
import android.view.View;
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

/**
 * Abstract binding for fra_main_two. Tools tab of the home screen (main/fra/TwoMainFragment).
 */
public abstract class FraMainTwoBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout con01;

  @NonNull
  public final ConstraintLayout con02;

  @NonNull
  public final ConstraintLayout con03;

  @NonNull
  public final ConstraintLayout con04;

  @NonNull
  public final ConstraintLayout conEdit;

  @NonNull
  public final ImageView ivMy;

  /**
   * rv is the one view here that FraMainTwoBindingImpl never gives the shared listener.
   */
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tv01;

  @NonNull
  public final TextView tv02;

  @NonNull
  public final TextView tv03;

  @NonNull
  public final TextView tv04;

  @NonNull
  public final TextView tv05;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Called by the concrete binding with views already located; their slot numbers in the layout
   * differ from this parameter order.
   */
  protected FraMainTwoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout con01,
      ConstraintLayout con02,
      ConstraintLayout con03,
      ConstraintLayout con04,
      ConstraintLayout conEdit,
      ImageView ivMy,
      RecyclerView rv,
      TextView tv01,
      TextView tv02,
      TextView tv03,
      TextView tv04,
      TextView tv05) {
    super(_bindingComponent, _root, _localFieldCount);
    this.con01 = con01;
    this.con02 = con02;
    this.con03 = con03;
    this.con04 = con04;
    this.conEdit = conEdit;
    this.ivMy = ivMy;
    this.rv = rv;
    this.tv01 = tv01;
    this.tv02 = tv02;
    this.tv03 = tv03;
    this.tv04 = tv04;
    this.tv05 = tv05;
  }

  /**
   * In FraMainTwoBindingImpl this stores the listener, marks it dirty and schedules a rebind; no
   * view changes until the bindings execute.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static FraMainTwoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FraMainTwoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters and the new root view stays
    // detached.
    return ViewDataBinding.<FraMainTwoBinding>inflateInternal(inflater, R.layout.fra_main_two, root, attachToRoot, component);
  }

  @NonNull
  public static FraMainTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FraMainTwoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with false returns a detached root that has no parent layout parameters.
    return ViewDataBinding.<FraMainTwoBinding>inflateInternal(inflater, R.layout.fra_main_two, null, false, component);
  }

  public static FraMainTwoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FraMainTwoBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class built for view, and the result is cast to this type.
    return (FraMainTwoBinding)bind(component, view, R.layout.fra_main_two);
  }
}
