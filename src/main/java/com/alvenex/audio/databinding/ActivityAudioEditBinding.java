/*
 * Abstract data-binding base for the activity_audio_edit layout, holding typed references to about
 * thirty of its views and one bindable click listener. The static inflate and bind overloads pass
 * the layout id and a binding component to ViewDataBinding, which creates the concrete class
 * mapped to that layout. That subclass, ActivityAudioEditBindingImpl, implements
 * setOnClickListener and applies the single listener to seventeen of these views. The click
 * handler must therefore tell the views apart by the view it is given.
 */
package com.alvenex.audio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alvenex.audio.R;
import com.viterbi.common.widget.view.StatusBarView;

public abstract class ActivityAudioEditBinding extends ViewDataBinding {
  /**
   * One of the containers that also receives the shared click listener, besides holding child
   * views.
   */
  @NonNull
  public final ConstraintLayout conSeType;

  @NonNull
  public final ConstraintLayout constraintLayout4;

  @NonNull
  public final ConstraintLayout constraintLayout7;

  /**
   * Horizontal scroll container; the subclass gives it no listener and finds it by id only.
   */
  @NonNull
  public final HorizontalScrollView hsTime;

  @NonNull
  public final ImageView imageView15;

  @NonNull
  public final ImageView imageView16;

  @NonNull
  public final ImageView imageView17;

  /**
   * ivAdd01 to ivAdd03 all receive the same click listener from the subclass.
   */
  @NonNull
  public final ImageView ivAdd01;

  @NonNull
  public final ImageView ivAdd02;

  @NonNull
  public final ImageView ivAdd03;

  /**
   * ivBack, ivLeft and ivRight are also wired to the shared listener.
   */
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final LinearLayout llRt;

  /**
   * Only the field is provided here; the subclass attaches no listener to the seek bar, so seek
   * changes must be handled elsewhere.
   */
  @NonNull
  public final SeekBar mediaSeekbar;

  /**
   * Receives the shared click listener like the other image buttons.
   */
  @NonNull
  public final ImageView play;

  /**
   * View type from the common widget library, bound by id without any expression.
   */
  @NonNull
  public final StatusBarView statusBarView2;

  @NonNull
  public final TextView textView34;

  @NonNull
  public final TextView textView35;

  @NonNull
  public final TextView timeEnd;

  @NonNull
  public final TextView timeStart;

  /**
   * tvB01 to tvB06 each receive the shared click listener, so one handler sees six distinct
   * sources.
   */
  @NonNull
  public final TextView tvB01;

  @NonNull
  public final TextView tvB02;

  @NonNull
  public final TextView tvB03;

  @NonNull
  public final TextView tvB04;

  @NonNull
  public final TextView tvB05;

  @NonNull
  public final TextView tvB06;

  /**
   * tvSave, tvSaveName and tvSelectName all get the shared listener.
   */
  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvSaveName;

  @NonNull
  public final TextView tvSeType;

  @NonNull
  public final TextView tvSelectName;

  /**
   * Declared as plain View because only its base type is needed.
   */
  @NonNull
  public final View view5;

  /**
   * Written only by the subclass setter; null until a listener is set.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * The parameter order must match the order of the subclass's super call, where each argument is
   * cast from a slot of the bindings array; a reordering would assign views to the wrong fields.
   */
  protected ActivityAudioEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout conSeType, ConstraintLayout constraintLayout4,
      ConstraintLayout constraintLayout7, HorizontalScrollView hsTime, ImageView imageView15,
      ImageView imageView16, ImageView imageView17, ImageView ivAdd01, ImageView ivAdd02,
      ImageView ivAdd03, ImageView ivBack, ImageView ivLeft, ImageView ivRight, LinearLayout llRt,
      SeekBar mediaSeekbar, ImageView play, StatusBarView statusBarView2, TextView textView34,
      TextView textView35, TextView timeEnd, TextView timeStart, TextView tvB01, TextView tvB02,
      TextView tvB03, TextView tvB04, TextView tvB05, TextView tvB06, TextView tvSave,
      TextView tvSaveName, TextView tvSeType, TextView tvSelectName, View view5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.conSeType = conSeType;
    this.constraintLayout4 = constraintLayout4;
    this.constraintLayout7 = constraintLayout7;
    this.hsTime = hsTime;
    this.imageView15 = imageView15;
    this.imageView16 = imageView16;
    this.imageView17 = imageView17;
    this.ivAdd01 = ivAdd01;
    this.ivAdd02 = ivAdd02;
    this.ivAdd03 = ivAdd03;
    this.ivBack = ivBack;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.llRt = llRt;
    this.mediaSeekbar = mediaSeekbar;
    this.play = play;
    this.statusBarView2 = statusBarView2;
    this.textView34 = textView34;
    this.textView35 = textView35;
    this.timeEnd = timeEnd;
    this.timeStart = timeStart;
    this.tvB01 = tvB01;
    this.tvB02 = tvB02;
    this.tvB03 = tvB03;
    this.tvB04 = tvB04;
    this.tvB05 = tvB05;
    this.tvB06 = tvB06;
    this.tvSave = tvSave;
    this.tvSaveName = tvSaveName;
    this.tvSeType = tvSeType;
    this.tvSelectName = tvSelectName;
    this.view5 = view5;
  }

  /**
   * Implementations store the listener and schedule a rebind that pushes it to every clickable
   * view.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    // Returns the last stored listener, or null if none has been set.
    return mOnClickListener;
  }

  @NonNull
  public static ActivityAudioEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ActivityAudioEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_audio_edit and creates the binding class
    // registered for it.
    return ViewDataBinding.<ActivityAudioEditBinding>inflateInternal(inflater, R.layout.activity_audio_edit, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAudioEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ActivityAudioEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<ActivityAudioEditBinding>inflateInternal(inflater, R.layout.activity_audio_edit, null, false, component);
  }

  @NonNull
  public static ActivityAudioEditBinding bind(@NonNull View view) {
    // Delegates with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @NonNull
  @Deprecated
  public static ActivityAudioEditBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from activity_audio_edit, because the shared bind selects the concrete
    // class by that layout id.
    return (ActivityAudioEditBinding)bind(component, view, R.layout.activity_audio_edit);
  }
}
