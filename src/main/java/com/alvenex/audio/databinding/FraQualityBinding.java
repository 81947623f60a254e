/*
 * Holds typed references to the fra_quality containers and text views and to one bindable click
 * listener. The concrete subclass implements setOnClickListener and applies the listener to the
 * containers. This class stores the listener in mOnClickListener and returns it from
 * getOnClickListener. Static inflate and bind overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to deprecated siblings, which hand R.layout.fra_quality to
 * ViewDataBinding.
 */
package com.alvenex.audio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alvenex.audio.R;

/**
 * Abstract binding for fra_quality. Sample rate, bit rate and format choices (cover/QualityFragment).
 */
public abstract class FraQualityBinding extends ViewDataBinding {
  /**
   * conBit, conFormat and conRate are the views FraQualityBindingImpl gives the shared listener;
   * tvBit, tvFormat and tvRate get none.
   */
  @NonNull
  public final ConstraintLayout conBit;

  @NonNull
  public final ConstraintLayout conFormat;

  @NonNull
  public final ConstraintLayout conRate;

  @NonNull
  public final TextView tvBit;

  @NonNull
  public final TextView tvFormat;

  @NonNull
  public final TextView tvRate;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * The concrete binding passes views in this order, which is not their slot order in the layout.
   */
  protected FraQualityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout conBit,
      ConstraintLayout conFormat,
      ConstraintLayout conRate,
      TextView tvBit,
      TextView tvFormat,
      TextView tvRate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.conBit = conBit;
    this.conFormat = conFormat;
    this.conRate = conRate;
    this.tvBit = tvBit;
    this.tvFormat = tvFormat;
    this.tvRate = tvRate;
  }

  /**
   * FraQualityBindingImpl stores the listener, marks it dirty and schedules a rebind; the
   * containers update only when bindings execute.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static FraQualityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FraQualityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters and the new root stays detached.
    return ViewDataBinding.<FraQualityBinding>inflateInternal(inflater, R.layout.fra_quality, root, attachToRoot, component);
  }

  @NonNull
  public static FraQualityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FraQualityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with false returns a detached root with no parent layout parameters.
    return ViewDataBinding.<FraQualityBinding>inflateInternal(inflater, R.layout.fra_quality, null, false, component);
  }

  public static FraQualityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FraQualityBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class built for view, and the result is cast to this type.
    return (FraQualityBinding)bind(component, view, R.layout.fra_quality);
  }
}
