/*
 * Gives typed access to the activity_record views: an included toolbar binding, a TabLayout and a
 * ViewPager2. The static inflate methods build the view tree from that layout, and bind wraps a
 * tree that is already inflated; both return the concrete subclass cast to this type. The
 * constructor only stores the three views its subclass hands in, so the fields are set once and
 * never change.
 */
package com.alvenex.audio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.alvenex.audio.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Abstract binding for activity_record. Recordings screen: toolbar, tabs and pages (record/RecordActivity).
 */
public abstract class ActivityRecordBinding extends ViewDataBinding {
  /**
   * Holds the nested binding of the included toolbar layout, so the toolbar's own views are
   * reached through it rather than through this class.
   */
  @NonNull
  public final ViewToolbarBinding include;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  protected ActivityRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewToolbarBinding include,
      TabLayout tabLayout,
      ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component set app-wide through DataBindingUtil, which is null when none was
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRecordBinding>inflateInternal(inflater, R.layout.activity_record, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with false means the root is neither attached nor given parent layout params;
    // the caller must add it, for example with setContentView.
    return ViewDataBinding.<ActivityRecordBinding>inflateInternal(inflater, R.layout.activity_record, null, false, component);
  }

  public static ActivityRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root of a tree inflated from activity_record.
    return (ActivityRecordBinding)bind(component, view, R.layout.activity_record);
  }
}
