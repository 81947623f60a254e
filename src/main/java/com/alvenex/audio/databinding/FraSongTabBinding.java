/*
 * Holds the views of the fra_song_tab layout as public final fields, plus one bindable click
 * listener for a concrete subclass to apply. Callers get an instance from an inflate overload or
 * from bind on an existing root. The non-deprecated overloads pass DataBindingUtil's default
 * component to the deprecated ones, which hand the layout id to ViewDataBinding. The caller then
 * works with the views through the fields and supplies clicks through setOnClickListener.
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
import androidx.viewpager2.widget.ViewPager2;

import com.alvenex.audio.R;
import com.google.android.material.tabs.TabLayout;
import com.viterbi.common.widget.view.StatusBarView;

/**
 * Binding for the fra_song_tab layout: the search bar and the song-kind tabs with their pager.
 */
public abstract class FraSongTabBinding extends ViewDataBinding {
  /**
   * Each view field below is set once in the constructor from the view the subclass found in the
   * inflated tree, and is never reassigned.
   */
  @NonNull
  public final TextView etContent;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ConstraintLayout layoutSearch;

  @NonNull
  public final StatusBarView statusBarView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vBg;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Stored through the subclass's setOnClickListener and null until then; getOnClickListener
   * returns it as stored.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * The count of observed local fields goes straight to ViewDataBinding. The view arguments are
   * positional and several share a type, such as the two TextViews, so a swapped pair would still
   * compile and bind the wrong view.
   */
  protected FraSongTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView etContent, ImageView ivBack, ImageView ivSearch, ConstraintLayout layoutSearch,
      StatusBarView statusBarView, TabLayout tabLayout, TextView tvTitle, View vBg,
      ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etContent = etContent;
    this.ivBack = ivBack;
    this.ivSearch = ivSearch;
    this.layoutSearch = layoutSearch;
    this.statusBarView = statusBarView;
    this.tabLayout = tabLayout;
    this.tvTitle = tvTitle;
    this.vBg = vBg;
    this.viewPager = viewPager;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  /**
   * With attachToRoot false, root only shapes the layout params; with true, the new tree is added
   * to it.
   */
  @NonNull
  public static FraSongTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FraSongTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FraSongTabBinding>inflateInternal(inflater, R.layout.fra_song_tab, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the layout root's layout_ attributes are not turned into
   * LayoutParams until the view is added to a container.
   */
  @NonNull
  public static FraSongTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FraSongTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FraSongTabBinding>inflateInternal(inflater, R.layout.fra_song_tab, null, false, component);
  }

  /**
   * The view must be the root of a tree inflated from fra_song_tab, because the library matches it
   * by that layout id.
   */
  public static FraSongTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FraSongTabBinding bind(@NonNull View view, @Nullable Object component) {
    return (FraSongTabBinding)bind(component, view, R.layout.fra_song_tab);
  }
}
