/*
 * Holds typed references to the list, its SmartRefreshLayout wrapper and the hint text of the
 * fra_list_audio_record layout. It also offers static factories that inflate that layout or wrap
 * an existing view. Overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent() and call their deprecated siblings. Those siblings pass
 * R.layout.fra_list_audio_record to ViewDataBinding, and that call decides which concrete class is
 * built.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Abstract binding for fra_list_audio_record. The recordings list with pull to refresh (audioList/RecorderListFragment).
 */
public abstract class FraListAudioRecordBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycler;

  /**
   * A scwang SmartRefreshLayout; this binding only exposes it and registers no refresh listener on
   * it.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvWarn;

  /**
   * Parameters arrive as recycler, refreshLayout, tvWarn, which is not the slot order the concrete
   * binding uses, so callers match by name rather than by position in the layout.
   */
  protected FraListAudioRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recycler,
      SmartRefreshLayout refreshLayout,
      TextView tvWarn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
    this.refreshLayout = refreshLayout;
    this.tvWarn = tvWarn;
  }

  @NonNull
  public static FraListAudioRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FraListAudioRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the new root view stays
    // detached.
    return ViewDataBinding.<FraListAudioRecordBinding>inflateInternal(inflater, R.layout.fra_list_audio_record, root, attachToRoot, component);
  }

  @NonNull
  public static FraListAudioRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FraListAudioRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with false returns a detached root with no parent layout parameters.
    return ViewDataBinding.<FraListAudioRecordBinding>inflateInternal(inflater, R.layout.fra_list_audio_record, null, false, component);
  }

  public static FraListAudioRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FraListAudioRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class built for view, and the result is cast to this type.
    return (FraListAudioRecordBinding)bind(component, view, R.layout.fra_list_audio_record);
  }
}
