/*
 * Holds the six views of layout_audio_player as public final fields, plus one bindable click
 * listener for a subclass to apply. The inflate overloads load layout_audio_player through
 * ViewDataBinding, with the non-deprecated ones adding DataBindingUtil's default component. bind
 * attaches to an already inflated root. Callers then use the fields directly and supply clicks
 * through setOnClickListener, which getOnClickListener reads back.
 */
package com.alvenex.audio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alvenex.audio.R;

/**
 * Abstract binding for layout_audio_player. Player block included by several edit screens (main/presenter/AudioPlayerPresenter).
 */
public abstract class LayoutAudioPlayerBinding extends ViewDataBinding {
  /**
   * Fixed once in the constructor from the views the subclass mapped.
   */
  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView tvAudioName;

  @NonNull
  public final TextView tvCurrentTotal;

  @NonNull
  public final TextView tvDurationTotal;

  @NonNull
  public final TextView tvSize;

  /**
   * Holds whatever setOnClickListener last stored; null before the first call.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * The views are positional and four are TextViews, so swapped arguments still compile but bind
   * the wrong text.
   */
  protected LayoutAudioPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPlay,
      SeekBar seekBar,
      TextView tvAudioName,
      TextView tvCurrentTotal,
      TextView tvDurationTotal,
      TextView tvSize) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPlay = ivPlay;
    this.seekBar = seekBar;
    this.tvAudioName = tvAudioName;
    this.tvCurrentTotal = tvCurrentTotal;
    this.tvDurationTotal = tvDurationTotal;
    this.tvSize = tvSize;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  /**
   * With attachToRoot false, root only shapes the layout params of the inflated root.
   */
  @NonNull
  public static LayoutAudioPlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAudioPlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutAudioPlayerBinding>inflateInternal(inflater, R.layout.layout_audio_player, root, attachToRoot, component);
  }

  /**
   * Uses no parent, so the root's layout_ attributes are ignored until it is placed in a
   * container.
   */
  @NonNull
  public static LayoutAudioPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAudioPlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutAudioPlayerBinding>inflateInternal(inflater, R.layout.layout_audio_player, null, false, component);
  }

  /**
   * The view must be the root of a layout_audio_player tree, because the library resolves it by
   * that layout id.
   */
  public static LayoutAudioPlayerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutAudioPlayerBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutAudioPlayerBinding)bind(component, view, R.layout.layout_audio_player);
  }
}
