/*
 * Holds typed references to the list and hint text of the fra_list_audio layout, and offers static
 * factories that either inflate that layout or wrap a view already inflated from it. Each inflate
 * or bind overload without a component argument passes DataBindingUtil.getDefaultComponent() to
 * its deprecated sibling. That sibling hands R.layout.fra_list_audio to ViewDataBinding, and the
 * concrete instance comes back from that call, not from this class.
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

/**
 * Abstract binding for fra_list_audio. A list page with an empty hint (audio, video and sound effect lists).
 */
public abstract class FraListAudioBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tvWarn;

  /**
   * Called by the concrete binding with views it has already located; the local field count goes
   * unchanged to ViewDataBinding.
   */
  protected FraListAudioBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recycler,
      TextView tvWarn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
    this.tvWarn = tvWarn;
  }

  @NonNull
  public static FraListAudioBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FraListAudioBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the new root view is not
    // added to it; with true it is added and root may be null only when attachToRoot is false.
    return ViewDataBinding.<FraListAudioBinding>inflateInternal(inflater, R.layout.fra_list_audio, root, attachToRoot, component);
  }

  @NonNull
  public static FraListAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FraListAudioBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with false leaves the inflated root detached, and no parent supplies layout
    // parameters, so the caller must add it to a container itself.
    return ViewDataBinding.<FraListAudioBinding>inflateInternal(inflater, R.layout.fra_list_audio, null, false, component);
  }

  public static FraListAudioBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FraListAudioBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding class to build for view; the result is
    // then cast to this abstract type.
    return (FraListAudioBinding)bind(component, view, R.layout.fra_list_audio);
  }
}
