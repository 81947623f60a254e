/*
 * Holds typed references to the two views of the fra_list_song layout, a RecyclerView and a
 * warning TextView, and offers static factories that produce them. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.fra_list_song. The bind overloads instead wrap a
 * view tree that was already inflated from that layout.
 */
package com.alvenex.audio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alvenex.audio.R;

public abstract class FraListSongBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tvWarn;

  /**
   * Receives child views that the concrete subclass has already located, and passes
   * _localFieldCount through to ViewDataBinding unchanged.
   */
  protected FraListSongBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recycler, TextView tvWarn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
    this.tvWarn = tvWarn;
  }

  @NonNull
  public static FraListSongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FraListSongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root. With false, root only supplies
    // layout parameters.
    return ViewDataBinding.<FraListSongBinding>inflateInternal(inflater, R.layout.fra_list_song, root, attachToRoot, component);
  }

  @NonNull
  public static FraListSongBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FraListSongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached tree that the caller must add to a
    // parent itself.
    return ViewDataBinding.<FraListSongBinding>inflateInternal(inflater, R.layout.fra_list_song, null, false, component);
  }

  public static FraListSongBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FraListSongBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view came from fra_list_song, because the lookup is keyed by
    // that layout id.
    return (FraListSongBinding)bind(component, view, R.layout.fra_list_song);
  }
}
