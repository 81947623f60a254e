/*
 * Gives typed access to the activity_search_song views: a text field, a container, back and search
 * images and a background view, plus one bindable click listener. The inflate methods build the
 * tree from that layout, and bind wraps one that is already inflated; both return the concrete
 * subclass. The constructor sets the view fields once. The listener sits in a protected field that
 * is written through the subclass setter and read by getOnClickListener, which returns null until
 * a listener is set.
 */
package com.alvenex.audio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alvenex.audio.R;

/**
 * Abstract binding for activity_search_song. Song search: search box over the result fragment host (song/SearchSongActivity).
 */
public abstract class ActivitySearchSongBinding extends ViewDataBinding {
  @NonNull
  public final EditText etContent;

  /**
   * Only exposed here; no binding sets anything on this container.
   */
  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final View vBg;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected ActivitySearchSongBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etContent,
      FrameLayout flContainer,
      ImageView ivBack,
      ImageView ivSearch,
      View vBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etContent = etContent;
    this.flContainer = flContainer;
    this.ivBack = ivBack;
    this.ivSearch = ivSearch;
    this.vBg = vBg;
  }

  /**
   * The subclass implementation marks the binding dirty and requests a rebind. That rebind is what
   * moves the listener onto the back and search images.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static ActivitySearchSongBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the app-wide default component, which is null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchSongBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySearchSongBinding>inflateInternal(inflater, R.layout.activity_search_song, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySearchSongBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchSongBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with false means the root is neither attached nor given parent layout params.
    return ViewDataBinding.<ActivitySearchSongBinding>inflateInternal(inflater, R.layout.activity_search_song, null, false, component);
  }

  public static ActivitySearchSongBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchSongBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root of a tree inflated from activity_search_song.
    return (ActivitySearchSongBinding)bind(component, view, R.layout.activity_search_song);
  }
}
