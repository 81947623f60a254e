/*
 * Gives typed access to the activity_song_lrc views: a container, a back image, a lyrics text and
 * a title text, plus one bindable click listener. The static inflate methods build the tree from
 * that layout, and bind wraps an existing one; each returns the concrete subclass. The constructor
 * stores the views once. The listener lives in a protected field that only the subclass setter
 * writes and that getOnClickListener reads, returning null until a listener is set.
 */
package com.alvenex.audio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alvenex.audio.R;

/**
 * Abstract binding for activity_song_lrc. Lyrics of one song (song/SongLrcActivity); container hosts the banner ad.
 */
public abstract class ActivitySongLrcBinding extends ViewDataBinding {
  /**
   * Exposed so that the caller can add children; no binding sets anything on it.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView ivBack;

  /**
   * No binding writes this text, so the caller has to fill it in.
   */
  @NonNull
  public final TextView tvLrc;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected ActivitySongLrcBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container,
      ImageView ivBack,
      TextView tvLrc,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.ivBack = ivBack;
    this.tvLrc = tvLrc;
    this.tvTitle = tvTitle;
  }

  /**
   * The subclass implementation marks the binding dirty and requests a rebind, which is what puts
   * the listener on ivBack.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static ActivitySongLrcBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the app-wide default component, which is null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySongLrcBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySongLrcBinding>inflateInternal(inflater, R.layout.activity_song_lrc, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySongLrcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySongLrcBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with false means the root is neither attached nor given parent layout params.
    return ViewDataBinding.<ActivitySongLrcBinding>inflateInternal(inflater, R.layout.activity_song_lrc, null, false, component);
  }

  public static ActivitySongLrcBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySongLrcBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root of a tree inflated from activity_song_lrc.
    return (ActivitySongLrcBinding)bind(component, view, R.layout.activity_song_lrc);
  }
}
