/*
 * Typed handle to the fade-in layout: its view fields, the nested player binding, and one listener
 * slot, plus static factories for R.layout.activity_fade_in. A concrete subclass supplies the
 * views from the mapped array. It applies the listener to nine of them and folds the player
 * binding's rebinds into its own. The inflate and bind overloads differ only in whether they
 * create the views or wrap existing ones, and in which binding component they pass.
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

import com.alvenex.audio.R;
import com.alvenex.audio.widget.view.MediumBoldTextView;
import com.viterbi.common.widget.view.StatusBarView;

/**
 * Abstract binding for activity_fade_in. Fade in / fade out screen (banzou/FadeInActivity). layoutPlayer is the included layout_audio_player binding.
 */
public abstract class ActivityFadeInBinding extends ViewDataBinding {
  @NonNull
  public final MediumBoldTextView btnSave;

  /**
   * A ConstraintLayout that is one of the nine views given the shared click listener.
   */
  @NonNull
  public final ConstraintLayout conSeType;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivEndAdd;

  @NonNull
  public final ImageView ivEndReduce;

  @NonNull
  public final ImageView ivStartAdd;

  @NonNull
  public final ImageView ivStartReduce;

  /**
   * Child binding for the included player layout. The subclass forwards invalidation,
   * pending-state checks and the lifecycle owner to it.
   */
  @NonNull
  public final LayoutAudioPlayerBinding layoutPlayer;

  /**
   * Found only by id and never given the listener.
   */
  @NonNull
  public final StatusBarView statusBarView2;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvName02;

  @NonNull
  public final TextView tvOut;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvSaveName;

  @NonNull
  public final TextView tvSeType;

  @NonNull
  public final TextView tvSize;

  /**
   * Read by getOnClickListener; only the subclass setter writes it and schedules the pass that
   * applies it.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * _localFieldCount is 1 from the subclass; the single observed field is layoutPlayer.
   */
  protected ActivityFadeInBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MediumBoldTextView btnSave,
      ConstraintLayout conSeType,
      ImageView ivBack,
      ImageView ivEndAdd,
      ImageView ivEndReduce,
      ImageView ivStartAdd,
      ImageView ivStartReduce,
      LayoutAudioPlayerBinding layoutPlayer,
      StatusBarView statusBarView2,
      TextView tvName,
      TextView tvName02,
      TextView tvOut,
      TextView tvSave,
      TextView tvSaveName,
      TextView tvSeType,
      TextView tvSize) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.conSeType = conSeType;
    this.ivBack = ivBack;
    this.ivEndAdd = ivEndAdd;
    this.ivEndReduce = ivEndReduce;
    this.ivStartAdd = ivStartAdd;
    this.ivStartReduce = ivStartReduce;
    this.layoutPlayer = layoutPlayer;
    this.statusBarView2 = statusBarView2;
    this.tvName = tvName;
    this.tvName02 = tvName02;
    this.tvOut = tvOut;
    this.tvSave = tvSave;
    this.tvSaveName = tvSaveName;
    this.tvSeType = tvSeType;
    this.tvSize = tvSize;
  }

  /**
   * The implementation stores the value, marks it dirty and schedules a pass that sets it on
   * btnSave, conSeType, the four add/reduce icons, ivBack, tvName and tvSave.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  /**
   * Uses the default binding component. When attachToRoot is false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static ActivityFadeInBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFadeInBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFadeInBinding>inflateInternal(inflater, R.layout.activity_fade_in, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root's layout parameters are not applied until it is attached.
   */
  @NonNull
  public static ActivityFadeInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFadeInBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityFadeInBinding>inflateInternal(inflater, R.layout.activity_fade_in, null, false, component);
  }

  /**
   * Wraps an existing view inflated from activity_fade_in rather than creating one.
   */
  public static ActivityFadeInBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFadeInBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityFadeInBinding)bind(component, view, R.layout.activity_fade_in);
  }
}
