/*
 * Declares typed fields for the effects settings popup, which holds a TabLayout, a ViewPager2 and
 * cancel and ok text views, on top of the data binding runtime. The inflate overloads without a
 * component pass DataBindingUtil's default component to the deprecated ones. Those inflate
 * R.layout.pop_setting_effects_fragment through inflateInternal, and bind resolves an existing
 * view against the same layout id. The protected constructor receives the four views from a
 * subclass and forwards the remaining arguments to ViewDataBinding.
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.alvenex.audio.R;

public abstract class PopSettingEffectsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView ok;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewpage;

  /**
   * _bindingComponent and _localFieldCount go straight to ViewDataBinding. The four views are
   * stored as given.
   */
  protected PopSettingEffectsFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView cancel, TextView ok, TabLayout tabLayout, ViewPager2 viewpage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.ok = ok;
    this.tabLayout = tabLayout;
    this.viewpage = viewpage;
  }

  @NonNull
  public static PopSettingEffectsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopSettingEffectsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot keep their LayoutInflater meaning. The binding always refers to the
    // layout's own root, whether or not it is attached.
    return ViewDataBinding.<PopSettingEffectsFragmentBinding>inflateInternal(inflater, R.layout.pop_setting_effects_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static PopSettingEffectsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopSettingEffectsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, using the given component.
    return ViewDataBinding.<PopSettingEffectsFragmentBinding>inflateInternal(inflater, R.layout.pop_setting_effects_fragment, null, false, component);
  }

  /**
   * view must come from pop_setting_effects_fragment, because the runtime resolves the binding by
   * that layout id.
   */
  public static PopSettingEffectsFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopSettingEffectsFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The runtime returns a ViewDataBinding, so the result is cast to this type.
    return (PopSettingEffectsFragmentBinding)bind(component, view, R.layout.pop_setting_effects_fragment);
  }
}
