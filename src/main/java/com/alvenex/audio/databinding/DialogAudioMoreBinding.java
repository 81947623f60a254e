/*
 * Declares the typed view holder for the dialog_audio_more layout: eleven TextView rows plus one
 * click listener variable shared by all of them. Callers get an instance through inflate, which
 * builds the view tree from the layout, or through bind, which wraps a view already inflated from
 * that layout. Both return the concrete subclass for this layout. The caller then passes a
 * listener to setOnClickListener, and the subclass attaches it to every row on the next binding
 * pass. A single listener must therefore tell the rows apart by the view it receives.
 */
package com.alvenex.audio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alvenex.audio.R;

public abstract class DialogAudioMoreBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvItem1;

  @NonNull
  public final TextView tvItem10;

  @NonNull
  public final TextView tvItem11;

  @NonNull
  public final TextView tvItem2;

  @NonNull
  public final TextView tvItem3;

  @NonNull
  public final TextView tvItem4;

  @NonNull
  public final TextView tvItem5;

  @NonNull
  public final TextView tvItem6;

  @NonNull
  public final TextView tvItem7;

  @NonNull
  public final TextView tvItem8;

  @NonNull
  public final TextView tvItem9;

  /**
   * Holds the listener. Only the subclass setter writes it, and getOnClickListener returns the
   * last value set, which may be null.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Fields are assigned in parameter order, which sorts by string, so tvItem10 and tvItem11 come
   * right after tvItem1. Anyone passing views must follow that order, not the numeric one.
   */
  protected DialogAudioMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvItem1, TextView tvItem10, TextView tvItem11, TextView tvItem2, TextView tvItem3,
      TextView tvItem4, TextView tvItem5, TextView tvItem6, TextView tvItem7, TextView tvItem8,
      TextView tvItem9) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvItem1 = tvItem1;
    this.tvItem10 = tvItem10;
    this.tvItem11 = tvItem11;
    this.tvItem2 = tvItem2;
    this.tvItem3 = tvItem3;
    this.tvItem4 = tvItem4;
    this.tvItem5 = tvItem5;
    this.tvItem6 = tvItem6;
    this.tvItem7 = tvItem7;
    this.tvItem8 = tvItem8;
    this.tvItem9 = tvItem9;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  /**
   * With attachToRoot true, the inflated tree is added to root. With false, root only supplies
   * layout parameters for the tree's root view.
   */
  @NonNull
  public static DialogAudioMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAudioMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogAudioMoreBinding>inflateInternal(inflater, R.layout.dialog_audio_more, root, attachToRoot, component);
  }

  /**
   * This overload inflates with a null root and attachToRoot false, so the caller must add the
   * returned root view to a container itself.
   */
  @NonNull
  public static DialogAudioMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAudioMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogAudioMoreBinding>inflateInternal(inflater, R.layout.dialog_audio_more, null, false, component);
  }

  public static DialogAudioMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAudioMoreBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogAudioMoreBinding)bind(component, view, R.layout.dialog_audio_more);
  }
}
