/*
 * Declares the typed view holder for the dialog_audio_rename layout: a name EditText, a Guideline,
 * a MediumBoldTextView, cancel and save TextViews, and one click listener variable. inflate
 * creates the tree from the layout, and bind wraps an existing one. Both yield the concrete
 * subclass, which attaches the listener to the cancel and save views when bindings run. The
 * listener must therefore distinguish those two by the view it receives.
 */
package com.alvenex.audio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alvenex.audio.R;
import com.alvenex.audio.widget.view.MediumBoldTextView;

public abstract class DialogAudioRenameBinding extends ViewDataBinding {
  @NonNull
  public final EditText etName;

  @NonNull
  public final Guideline guideline6;

  @NonNull
  public final MediumBoldTextView textView4;

  @NonNull
  public final TextView tvCancle;

  @NonNull
  public final TextView tvSave;

  /**
   * Written only through the subclass setter. getOnClickListener returns it unchanged, or null if
   * it was never set.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Parameters follow the field order here, not the slot order of the view array the subclass
   * builds, so each argument must match its field type.
   */
  protected DialogAudioRenameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etName, Guideline guideline6, MediumBoldTextView textView4, TextView tvCancle,
      TextView tvSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etName = etName;
    this.guideline6 = guideline6;
    this.textView4 = textView4;
    this.tvCancle = tvCancle;
    this.tvSave = tvSave;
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
  public static DialogAudioRenameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAudioRenameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogAudioRenameBinding>inflateInternal(inflater, R.layout.dialog_audio_rename, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAudioRenameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAudioRenameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogAudioRenameBinding>inflateInternal(inflater, R.layout.dialog_audio_rename, null, false, component);
  }

  /**
   * Uses the default component. A different component reaches the binding only through the
   * two-argument overload.
   */
  public static DialogAudioRenameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAudioRenameBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogAudioRenameBinding)bind(component, view, R.layout.dialog_audio_rename);
  }
}
