/*
 * Declares the data-binding contract for the layout_audio_export layout: eight typed child views
 * (seven text views and one edit text field) and one bindable click listener. A subclass
 * implements setOnClickListener. The static inflate and bind methods go through the
 * ViewDataBinding machinery, which creates the matching binding for R.layout.layout_audio_export.
 * Overloads without a component argument fill in DataBindingUtil's default component.
 */
package com.alvenex.audio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alvenex.audio.R;

public abstract class LayoutAudioExportBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final TextView cbAac;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final TextView tvAac;

  @NonNull
  public final TextView tvFlac;

  @NonNull
  public final TextView tvM4a;

  @NonNull
  public final TextView tvMp3;

  @NonNull
  public final TextView tvWav;

  /**
   * Read by getOnClickListener; the subclass writes it in setOnClickListener and then marks the
   * binding dirty so the views pick it up.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected LayoutAudioExportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnConfirm, TextView cbAac, EditText etContent, TextView tvAac, TextView tvFlac,
      TextView tvM4a, TextView tvMp3, TextView tvWav) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.cbAac = cbAac;
    this.etContent = etContent;
    this.tvAac = tvAac;
    this.tvFlac = tvFlac;
    this.tvM4a = tvM4a;
    this.tvMp3 = tvMp3;
    this.tvWav = tvWav;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static LayoutAudioExportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent from DataBindingUtil, which is null
    // unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAudioExportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike the plain view bindings, attachToRoot is passed straight to inflateInternal, so
    // attaching to root is left to the framework.
    return ViewDataBinding.<LayoutAudioExportBinding>inflateInternal(inflater, R.layout.layout_audio_export, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutAudioExportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAudioExportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutAudioExportBinding>inflateInternal(inflater, R.layout.layout_audio_export, null, false, component);
  }

  public static LayoutAudioExportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutAudioExportBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from layout_audio_export; the base bind chooses the
    // binding class by this layout id.
    return (LayoutAudioExportBinding)bind(component, view, R.layout.layout_audio_export);
  }
}
