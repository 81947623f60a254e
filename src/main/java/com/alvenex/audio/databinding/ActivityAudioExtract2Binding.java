/*
 * Abstract data-binding base for the activity_audio_extract2 layout. It exposes two plain views, a
 * MediumBoldTextView and three included layouts, each wrapped in its own binding. Two of those
 * share the LayoutAudioPlayer2Binding type, so the same sub-layout appears twice and is reached
 * separately through include2 and include3. A single bindable click listener is declared, and
 * setting it is left abstract for the generated subclass. The static inflate and bind overloads
 * pass the layout id and a binding component to ViewDataBinding.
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
import com.alvenex.audio.widget.view.MediumBoldTextView;

public abstract class ActivityAudioExtract2Binding extends ViewDataBinding {
  @NonNull
  public final MediumBoldTextView btnSave;

  @NonNull
  public final ViewToolbarBinding include;

  /**
   * include2 and include3 are separate instances of the same included layout, so their child views
   * are distinct even though their fields have the same names.
   */
  @NonNull
  public final LayoutAudioPlayer2Binding include2;

  @NonNull
  public final LayoutAudioPlayer2Binding include3;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final View vBottom;

  /**
   * Written only by the subclass setter; null until set.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected ActivityAudioExtract2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, MediumBoldTextView btnSave, ViewToolbarBinding include,
      LayoutAudioPlayer2Binding include2, LayoutAudioPlayer2Binding include3, TextView tvSave,
      View vBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.include = include;
    this.include2 = include2;
    this.include3 = include3;
    this.tvSave = tvSave;
    this.vBottom = vBottom;
  }

  /**
   * Implementations store the listener and schedule a rebind to apply it.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    // Returns the last listener set, or null.
    return mOnClickListener;
  }

  @NonNull
  public static ActivityAudioExtract2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ActivityAudioExtract2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_audio_extract2 and creates the binding class
    // registered for it.
    return ViewDataBinding.<ActivityAudioExtract2Binding>inflateInternal(inflater, R.layout.activity_audio_extract2, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAudioExtract2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ActivityAudioExtract2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to passing a null parent and attachToRoot false.
    return ViewDataBinding.<ActivityAudioExtract2Binding>inflateInternal(inflater, R.layout.activity_audio_extract2, null, false, component);
  }

  @NonNull
  public static ActivityAudioExtract2Binding bind(@NonNull View view) {
    // Delegates with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @NonNull
  @Deprecated
  public static ActivityAudioExtract2Binding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from activity_audio_extract2, because the concrete binding class is
    // looked up by that layout id.
    return (ActivityAudioExtract2Binding)bind(component, view, R.layout.activity_audio_extract2);
  }
}
