/*
 * Declares the typed view fields and the listener slot for the audio-list layout, plus static
 * factories that either inflate that layout or wrap a view already inflated from it. A concrete
 * subclass fills the fields from the mapped view array and implements setOnClickListener. Each
 * factory ends in ViewDataBinding.inflateInternal or bind with R.layout.activity_audio_list, so
 * the object returned is the concrete binding the data binding library registers for that layout.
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
import androidx.viewpager2.widget.ViewPager2;

import com.alvenex.audio.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Abstract binding for activity_audio_list. File picker with audio/video/record tabs (audioList/AudioListActivity).
 */
public abstract class ActivityAudioListBinding extends ViewDataBinding {
  /**
   * Binding of the included toolbar layout, which gives access to that layout's own views.
   */
  @NonNull
  public final ViewToolbarBinding include;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvSeName;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Kept here so getOnClickListener can return it; only the subclass setter writes it, and that
   * setter triggers the rebind that hands it to the views.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * _localFieldCount tells the base class how many observable fields to track; the subclass passes
   * 0.
   */
  protected ActivityAudioListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewToolbarBinding include,
      TabLayout tabLayout,
      TextView tvConfirm,
      TextView tvSave,
      TextView tvSeName,
      ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    this.tabLayout = tabLayout;
    this.tvConfirm = tvConfirm;
    this.tvSave = tvSave;
    this.tvSeName = tvSeName;
    this.viewPager = viewPager;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  /**
   * Uses the default binding component. When attachToRoot is false, root only supplies layout
   * parameters, and the returned root view is left unattached.
   */
  @NonNull
  public static ActivityAudioListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAudioListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAudioListBinding>inflateInternal(inflater, R.layout.activity_audio_list, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root's layout parameters from the layout are not applied until
   * it is added to a parent.
   */
  @NonNull
  public static ActivityAudioListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAudioListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityAudioListBinding>inflateInternal(inflater, R.layout.activity_audio_list, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_audio_list instead of inflating a new one.
   */
  public static ActivityAudioListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAudioListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAudioListBinding)bind(component, view, R.layout.activity_audio_list);
  }
}
