/*
 * Declares the typed view fields for the effects settings popup on top of the data binding runtime
 * and offers static entry points that create an instance for that layout. The inflate overloads
 * without a component supply DataBindingUtil's default component and delegate to the deprecated
 * ones. Those call inflateInternal with R.layout.pop_setting_effects, and bind does the same
 * through ViewDataBinding's bind. PopSettingEffectsBindingImpl in this package extends this class
 * and passes the views it has looked up to the protected constructor.
 */
package com.alvenex.audio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jaygoo.widget.VerticalRangeSeekBar;
import com.alvenex.audio.R;

public abstract class PopSettingEffectsBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancel;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final ImageView ivOk;

  @NonNull
  public final LinearLayout llEq;

  @NonNull
  public final TextView ok;

  @NonNull
  public final RecyclerView ryType;

  /**
   * seekbar1 to seekbar5 are five vertical range seek bars from the jaygoo widget library, stored
   * in that order.
   */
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

  @NonNull
  public final TextView title;

  @NonNull
  public final View view5;

  /**
   * _localFieldCount goes to ViewDataBinding to size its tracking of observed fields;
   * PopSettingEffectsBindingImpl passes 0. The remaining views are stored as given.
   */
  protected PopSettingEffectsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancel, ImageView ivCancel, ImageView ivOk, LinearLayout llEq, TextView ok,
      RecyclerView ryType, VerticalRangeSeekBar seekbar1, VerticalRangeSeekBar seekbar2,
      VerticalRangeSeekBar seekbar3, VerticalRangeSeekBar seekbar4, VerticalRangeSeekBar seekbar5,
      TextView title, View view5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.ivCancel = ivCancel;
    this.ivOk = ivOk;
    this.llEq = llEq;
    this.ok = ok;
    this.ryType = ryType;
    this.seekbar1 = seekbar1;
    this.seekbar2 = seekbar2;
    this.seekbar3 = seekbar3;
    this.seekbar4 = seekbar4;
    this.seekbar5 = seekbar5;
    this.title = title;
    this.view5 = view5;
  }

  @NonNull
  public static PopSettingEffectsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopSettingEffectsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are passed straight to inflation. The runtime picks the binding class
    // for R.layout.pop_setting_effects and casts the result to this type.
    return ViewDataBinding.<PopSettingEffectsBinding>inflateInternal(inflater, R.layout.pop_setting_effects, root, attachToRoot, component);
  }

  @NonNull
  public static PopSettingEffectsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopSettingEffectsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, using the given component.
    return ViewDataBinding.<PopSettingEffectsBinding>inflateInternal(inflater, R.layout.pop_setting_effects, null, false, component);
  }

  /**
   * Binds a view already inflated from pop_setting_effects, because the runtime resolves the
   * binding by that layout id.
   */
  public static PopSettingEffectsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopSettingEffectsBinding bind(@NonNull View view, @Nullable Object component) {
    // The runtime returns a ViewDataBinding, so the result is cast to this type.
    return (PopSettingEffectsBinding)bind(component, view, R.layout.pop_setting_effects);
  }
}
