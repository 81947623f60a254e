/*
 * Declares the views and click-listener property of the cover and tag editor layout, plus static
 * factories. The four ConstraintLayout fields are the rows the subclass wires to the listener, and
 * the EditText fields take typed text. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.fra_basic, and bind wraps a view already inflated
 * from it. Overloads without a component pass DataBindingUtil's default one.
 */
package com.alvenex.audio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alvenex.audio.R;

/**
 * Abstract binding for fra_basic. Cover and tag editor page (cover/BasicFragment).
 */
public abstract class FraBasicBinding extends ViewDataBinding {
  /**
   * conBit, conFormat, conRate and constraintLayout2 share one listener, so a handler tells them
   * apart by the view it receives.
   */
  @NonNull
  public final ConstraintLayout conBit;

  @NonNull
  public final ConstraintLayout conFormat;

  @NonNull
  public final ConstraintLayout conRate;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final ImageView ivHead;

  /**
   * tvAlbum, tvClass, tvSinger, tvTime and tvTitle are EditText; tvBit, tvFormat and tvRate are
   * plain TextView.
   */
  @NonNull
  public final EditText tvAlbum;

  @NonNull
  public final TextView tvBit;

  @NonNull
  public final EditText tvClass;

  @NonNull
  public final TextView tvFormat;

  @NonNull
  public final TextView tvRate;

  @NonNull
  public final EditText tvSinger;

  @NonNull
  public final EditText tvTime;

  @NonNull
  public final EditText tvTitle;

  /**
   * Set through setOnClickListener so a rebind follows; writing the field alone changes no view.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * The subclass fills these parameters from slots out of order, so adding a view means changing
   * both this list and the subclass's cast list.
   */
  protected FraBasicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout conBit,
      ConstraintLayout conFormat,
      ConstraintLayout conRate,
      ConstraintLayout constraintLayout2,
      ImageView ivHead,
      EditText tvAlbum,
      TextView tvBit,
      EditText tvClass,
      TextView tvFormat,
      TextView tvRate,
      EditText tvSinger,
      EditText tvTime,
      EditText tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.conBit = conBit;
    this.conFormat = conFormat;
    this.conRate = conRate;
    this.constraintLayout2 = constraintLayout2;
    this.ivHead = ivHead;
    this.tvAlbum = tvAlbum;
    this.tvBit = tvBit;
    this.tvClass = tvClass;
    this.tvFormat = tvFormat;
    this.tvRate = tvRate;
    this.tvSinger = tvSinger;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  /**
   * Null until a listener has been set.
   */
  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  /**
   * attachToRoot true adds the tree to root; false uses root only for layout parameters.
   */
  @NonNull
  public static FraBasicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FraBasicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FraBasicBinding>inflateInternal(inflater, R.layout.fra_basic, root, attachToRoot, component);
  }

  @NonNull
  public static FraBasicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent, so the tree comes back unattached.
   */
  @NonNull
  @Deprecated
  public static FraBasicBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FraBasicBinding>inflateInternal(inflater, R.layout.fra_basic, null, false, component);
  }

  public static FraBasicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FraBasicBinding bind(@NonNull View view, @Nullable Object component) {
    return (FraBasicBinding)bind(component, view, R.layout.fra_basic);
  }
}
