/*
 * Declares the typed handle for the cover layout: one final field per referenced view, two nested
 * bindings for included layouts, and a bindable click listener that only a subclass can set. Every
 * inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_cover. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The fields are assigned once in the constructor, so a
 * handle stays tied to the views of the one tree it was built from.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.alvenex.audio.R;
import com.alvenex.audio.widget.view.MediumBoldTextView;

public abstract class ActivityCoverBinding extends ViewDataBinding {
  @NonNull
  public final MediumBoldTextView btnSave;

  @NonNull
  public final ImageView imageView12;

  @NonNull
  public final ImageView imageView13;

  /**
   * A binding object for an included layout rather than a view; reach the views inside that layout
   * through its own fields.
   */
  @NonNull
  public final ViewToolbarBinding include;

  /**
   * Also a nested binding. The subclass decides how changes reported by it reach this binding.
   */
  @NonNull
  public final LayoutAudioPlayerBinding layoutPlayer;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final View vBottom;

  @NonNull
  public final ViewPager2 viewpager;

  @Bindable
  protected OnClickListener mOnClickListener;

  /**
   * The subclass supplies each view already cast, in exactly this parameter order. Swapping two
   * arguments of the same type would still compile but would point the fields at the wrong views.
   */
  protected ActivityCoverBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MediumBoldTextView btnSave, ImageView imageView12, ImageView imageView13,
      ViewToolbarBinding include, LayoutAudioPlayerBinding layoutPlayer, TabLayout tabLayout,
      TextView tvName, TextView tvSave, View vBottom, ViewPager2 viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.imageView12 = imageView12;
    this.imageView13 = imageView13;
    this.include = include;
    this.layoutPlayer = layoutPlayer;
    this.tabLayout = tabLayout;
    this.tvName = tvName;
    this.tvSave = tvSave;
    this.vBottom = vBottom;
    this.viewpager = viewpager;
  }

  /**
   * Abstract because storing the value must also mark the subclass's dirty flags and request a
   * rebind.
   */
  public abstract void setOnClickListener(@Nullable OnClickListener onClickListener);

  @Nullable
  public OnClickListener getOnClickListener() {
    // Returns the last value set, which may be null.
    return mOnClickListener;
  }

  @NonNull
  public static ActivityCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use
   * {@link androidx.databinding.DataBindingUtil} to get default binding.
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @Deprecated
  @NonNull
  public static ActivityCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCoverBinding>inflateInternal(inflater, R.layout.activity_cover, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCoverBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view gets no layout parameters from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use
   * {@link androidx.databinding.DataBindingUtil} to get default binding.
   * @deprecated use {@link #inflate(LayoutInflater)} instead.
   */
  @Deprecated
  @NonNull
  public static ActivityCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCoverBinding>inflateInternal(inflater, R.layout.activity_cover, null, false, component);
  }

  public static ActivityCoverBinding bind(@NonNull View view) {
    // view should be the root of an activity_cover tree, since the layout id passed below selects
    // which binding is built.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use
   * {@link androidx.databinding.DataBindingUtil} to get default binding.
   * @deprecated use {@link #bind(View)} instead.
   */
  @Deprecated
  public static ActivityCoverBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only because that layout id fixes which binding class is created.
    return (ActivityCoverBinding)bind(component, view, R.layout.activity_cover);
  }
}
