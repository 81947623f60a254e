/*
 * Gives typed access to the activity_song views: a container, a back image, a title and a
 * right-side title text, plus one bindable click listener. The static inflate methods build the
 * tree from that layout, and bind wraps an existing one; each returns the concrete subclass. The
 * constructor stores the views once. The listener lives in a protected field that only the
 * subclass setter writes and that getOnClickListener reads, returning null until a listener is
 * set.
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
 * Abstract binding for activity_song. Songs of one kind: title bar over the song list fragment host (song/SongActivity).
 */
public abstract class ActivitySongBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvTitle;

  /**
   * This text is clickable: the subclass sets the shared listener on it together with ivBack, so
   * the listener has to check which view was clicked.
   */
  @NonNull
  public final TextView tvTitleRight;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected ActivitySongBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flContainer,
      ImageView ivBack,
      TextView tvTitle,
      TextView tvTitleRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContainer = flContainer;
    this.ivBack = ivBack;
    this.tvTitle = tvTitle;
    this.tvTitleRight = tvTitleRight;
  }

  /**
   * The subclass implementation marks the binding dirty and requests a rebind. Without that
   * rebind, ivBack and tvTitleRight would keep their old listener.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static ActivitySongBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the app-wide default component, which is null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySongBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySongBinding>inflateInternal(inflater, R.layout.activity_song, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySongBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySongBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with false means the root is neither attached nor given parent layout params.
    return ViewDataBinding.<ActivitySongBinding>inflateInternal(inflater, R.layout.activity_song, null, false, component);
  }

  public static ActivitySongBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySongBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root of a tree inflated from activity_song.
    return (ActivitySongBinding)bind(component, view, R.layout.activity_song);
  }
}
