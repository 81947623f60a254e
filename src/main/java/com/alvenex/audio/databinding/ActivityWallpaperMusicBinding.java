/*
 * Declares the three view fields and the click-listener property of the wallpaper-with-music
 * layout, with static ways to obtain an instance. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.activity_wallpaper_music, which builds the
 * concrete subclass. bind wraps a view that already holds that layout. Overloads without a
 * component pass DataBindingUtil's default one.
 */
package com.alvenex.audio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alvenex.audio.R;

/**
 * Abstract binding for activity_wallpaper_music. Wallpaper with album music (dallario WallpaperMusicActivity).
 */
public abstract class ActivityWallpaperMusicBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivWallpaper;

  @NonNull
  public final TextView tvMusic;

  @NonNull
  public final TextView tvWallpaper;

  /**
   * Set through setOnClickListener, which also schedules the rebind that hands it to the views;
   * writing the field alone changes no view.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * The views arrive already cast by the subclass from its mapped slots, in this parameter order.
   */
  protected ActivityWallpaperMusicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivWallpaper,
      TextView tvMusic,
      TextView tvWallpaper) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivWallpaper = ivWallpaper;
    this.tvMusic = tvMusic;
    this.tvWallpaper = tvWallpaper;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  /**
   * With attachToRoot true the tree is added to root; with false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static ActivityWallpaperMusicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWallpaperMusicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWallpaperMusicBinding>inflateInternal(inflater, R.layout.activity_wallpaper_music, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWallpaperMusicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent, so the tree is left unattached and gets no parent layout parameters.
   */
  @NonNull
  @Deprecated
  public static ActivityWallpaperMusicBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityWallpaperMusicBinding>inflateInternal(inflater, R.layout.activity_wallpaper_music, null, false, component);
  }

  public static ActivityWallpaperMusicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWallpaperMusicBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityWallpaperMusicBinding)bind(component, view, R.layout.activity_wallpaper_music);
  }
}
