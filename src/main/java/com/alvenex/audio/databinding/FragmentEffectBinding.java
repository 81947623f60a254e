/*
 * Holds typed references to the effect fragment's views: an equalizer LinearLayout, a RecyclerView
 * and five vertical range seek bars. A subclass constructor passes these views in. The static
 * methods either inflate fragment_effect or attach to an existing view, and return the binding
 * typed as this class.
 */
package com.alvenex.audio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jaygoo.widget.VerticalRangeSeekBar;
import com.alvenex.audio.R;

public abstract class FragmentEffectBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llEq;

  @NonNull
  public final RecyclerView ryType;

  @NonNull
  public final VerticalRangeSeekBar seekbar1;

  @NonNull
  public final VerticalRangeSeekBar seekbar2;

  @NonNull
  public final VerticalRangeSeekBar seekbar3;

  @NonNull
  public final VerticalRangeSeekBar seekbar4;

  @NonNull
  public final VerticalRangeSeekBar seekbar5;

  /**
   * The parameter order must match the order the subclass passes views to super. Each view is
   * assigned once to a final field.
   */
  protected FragmentEffectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llEq, RecyclerView ryType, VerticalRangeSeekBar seekbar1,
      VerticalRangeSeekBar seekbar2, VerticalRangeSeekBar seekbar3, VerticalRangeSeekBar seekbar4,
      VerticalRangeSeekBar seekbar5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llEq = llEq;
    this.ryType = ryType;
    this.seekbar1 = seekbar1;
    this.seekbar2 = seekbar2;
    this.seekbar3 = seekbar3;
    this.seekbar4 = seekbar4;
    this.seekbar5 = seekbar5;
  }

  @NonNull
  public static FragmentEffectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component and keeps the caller's attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEffectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths end here with the fragment_effect layout id.
    return ViewDataBinding.<FragmentEffectBinding>inflateInternal(inflater, R.layout.fragment_effect, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEffectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEffectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root is returned unattached and gets no parent layout
    // params.
    return ViewDataBinding.<FragmentEffectBinding>inflateInternal(inflater, R.layout.fragment_effect, null, false, component);
  }

  public static FragmentEffectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEffectBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever binding is attached to a view inflated from fragment_effect.
    return (FragmentEffectBinding)bind(component, view, R.layout.fragment_effect);
  }
}
