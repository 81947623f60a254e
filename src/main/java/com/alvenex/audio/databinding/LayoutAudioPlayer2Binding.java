/*
 * Holds the nine views of layout_audio_player2 as public final fields, plus one bindable click
 * listener that a subclass applies to them. Instances come from the inflate overloads, which load
 * layout_audio_player2 through ViewDataBinding, or from bind on an already inflated root. The
 * non-deprecated overloads only add DataBindingUtil's default component. Callers then read the
 * fields and pass a listener through setOnClickListener, and getOnClickListener hands back
 * whatever was stored.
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
 * Abstract binding for layout_audio_player2. Result player with its save button, included twice by the extraction screen (main/presenter/AudioPlayer2Presenter).
 */
public abstract class LayoutAudioPlayer2Binding extends ViewDataBinding {
  /**
   * Each view field is fixed in the constructor and never reassigned.
   */
  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView tvAudioName;

  @NonNull
  public final TextView tvAudioTime;

  @NonNull
  public final TextView tvCurrentTotal;

  @NonNull
  public final TextView tvDurationTotal;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vBtnBg;

  /**
   * The subclass reads this when it rebinds; it stays null until setOnClickListener is called.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * The arguments are positional and seven of them share the TextView or ImageView type, so a
   * swapped pair would compile and bind the wrong view.
   */
  protected LayoutAudioPlayer2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iv,
      ImageView ivPlay,
      SeekBar seekBar,
      TextView tvAudioName,
      TextView tvAudioTime,
      TextView tvCurrentTotal,
      TextView tvDurationTotal,
      TextView tvTitle,
      View vBtnBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv = iv;
    this.ivPlay = ivPlay;
    this.seekBar = seekBar;
    this.tvAudioName = tvAudioName;
    this.tvAudioTime = tvAudioTime;
    this.tvCurrentTotal = tvCurrentTotal;
    this.tvDurationTotal = tvDurationTotal;
    this.tvTitle = tvTitle;
    this.vBtnBg = vBtnBg;
  }

  /**
   * The subclass decides which views receive the listener.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  /**
   * With attachToRoot true, the inflated tree is added to root; with false, root is used only to
   * build layout params.
   */
  @NonNull
  public static LayoutAudioPlayer2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAudioPlayer2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutAudioPlayer2Binding>inflateInternal(inflater, R.layout.layout_audio_player2, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the root's layout_ attributes stay unapplied until the view is added to
   * a container.
   */
  @NonNull
  public static LayoutAudioPlayer2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAudioPlayer2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutAudioPlayer2Binding>inflateInternal(inflater, R.layout.layout_audio_player2, null, false, component);
  }

  /**
   * Expects the root of a layout_audio_player2 tree, because the lookup is by that layout id.
   */
  public static LayoutAudioPlayer2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutAudioPlayer2Binding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutAudioPlayer2Binding)bind(component, view, R.layout.layout_audio_player2);
  }
}
