/*
 * Abstract data-binding base for the activity_accompaniment layout. It exposes the layout's views,
 * including an included toolbar wrapped in its own ViewToolbarBinding, and one bindable click
 * listener. The static inflate and bind overloads pass the layout id and a binding component to
 * ViewDataBinding, and the concrete subclass picked for that layout is returned cast to this type.
 * Setting the listener is left abstract, so the subclass can mark it dirty and push it to its
 * views.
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

public abstract class ActivityAccompanimentBinding extends ViewDataBinding {
  @NonNull
  public final ViewToolbarBinding include;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView tvCurrent;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvSave;

  /**
   * Backing field for the bindable listener. Only the subclass setter writes it, so it stays null
   * until setOnClickListener is called.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected ActivityAccompanimentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewToolbarBinding include, ImageView ivPlay, SeekBar seekBar, TextView tvCurrent,
      TextView tvDuration, TextView tvSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    this.ivPlay = ivPlay;
    this.seekBar = seekBar;
    this.tvCurrent = tvCurrent;
    this.tvDuration = tvDuration;
    this.tvSave = tvSave;
  }

  /**
   * Implementations store the listener and schedule a rebind that applies it to the clickable
   * views.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    // Returns the last listener passed to setOnClickListener, or null if none has been set.
    return mOnClickListener;
  }

  @NonNull
  public static ActivityAccompanimentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the application-wide default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ActivityAccompanimentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_accompaniment and creates the binding class
    // mapped to that layout.
    return ViewDataBinding.<ActivityAccompanimentBinding>inflateInternal(inflater, R.layout.activity_accompaniment, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAccompanimentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ActivityAccompanimentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the three-argument form with no parent and attachToRoot false.
    return ViewDataBinding.<ActivityAccompanimentBinding>inflateInternal(inflater, R.layout.activity_accompaniment, null, false, component);
  }

  @NonNull
  public static ActivityAccompanimentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @NonNull
  @Deprecated
  public static ActivityAccompanimentBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view tree that must have been inflated from activity_accompaniment; the
    // shared bind resolves the concrete class from the layout id.
    return (ActivityAccompanimentBinding)bind(component, view, R.layout.activity_accompaniment);
  }
}
