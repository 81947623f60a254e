/*
 * Binds the view_audio_wave layout, rooted at a CardView, to one public final field per required
 * child: menu layout, text inputs, image views, radio groups and buttons, seek bars, switches and
 * labels. inflate builds the tree and hands its root to bind, and bind can also be called on a
 * root inflated elsewhere. bind looks up each child by id in the same order the fields are
 * declared. It constructs the object only when all lookups succeed, and the first missing id ends
 * the walk with an exception naming that id, so a binding is never half filled.
 */
package com.alvenex.audio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.dalvoza.audiowave.AudioWaveView;
import com.alvenex.audio.R;

/**
 * The constructor is private, so instances exist only through bind, and each field is set once
 * there and never reassigned.
 */
public final class ViewAudioWaveBinding implements ViewBinding {

  /**
   * Kept private and reached through getRoot; bind casts the root it receives to CardView only
   * when it calls the constructor.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Checked first in bind, so a layout missing this view reports R.id.audioView even if later ids
   * are missing too.
   */
  @NonNull
  public final AudioWaveView audioView;

  /**
   * Like every public field here, it is non-null once construction finishes, because bind exits
   * before the constructor on any null lookup.
   */
  @NonNull
  public final ConstraintLayout conMenu;

  /**
   * Paired with starttext, but bound much earlier, because bind follows field order rather than
   * grouping related views.
   */
  @NonNull
  public final EditText endtext;

  /**
   * A Guideline is a ConstraintLayout helper, yet it is still required: if R.id.guideline4 is
   * absent from the inflated tree, bind throws.
   */
  @NonNull
  public final Guideline guideline4;

  /**
   * Each ImageView from ivAudition to ivStartReduce is found by its own id, and a view under one
   * of those ids that is not an ImageView makes the cast in bind throw ClassCastException instead
   * of the missing-id exception.
   */
  @NonNull
  public final ImageView ivAudition;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivEndAdd;

  @NonNull
  public final ImageView ivEndReduce;

  @NonNull
  public final ImageView ivFadeInAdd;

  @NonNull
  public final ImageView ivFadeInReduce;

  @NonNull
  public final ImageView ivFadeOutAdd;

  @NonNull
  public final ImageView ivFadeOutReduce;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivPullUp;

  @NonNull
  public final ImageView ivStartAdd;

  @NonNull
  public final ImageView ivStartReduce;

  /**
   * linearLayout2 to linearLayout5 and then lvSeekBar are checked in that order, right after the
   * last ImageView.
   */
  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final LinearLayout linearLayout5;

  @NonNull
  public final LinearLayout lvSeekBar;

  /**
   * rbEnd01 to rbEnd06 are found by their own ids on the root, not through rgEnd, so bind requires
   * only that they exist somewhere in the tree, not that they sit inside that group.
   */
  @NonNull
  public final RadioButton rbEnd01;

  @NonNull
  public final RadioButton rbEnd02;

  @NonNull
  public final RadioButton rbEnd03;

  @NonNull
  public final RadioButton rbEnd04;

  @NonNull
  public final RadioButton rbEnd05;

  @NonNull
  public final RadioButton rbEnd06;

  /**
   * Same rule as the end buttons: each rbStart view is looked up separately from rgStart.
   */
  @NonNull
  public final RadioButton rbStart01;

  @NonNull
  public final RadioButton rbStart02;

  @NonNull
  public final RadioButton rbStart03;

  @NonNull
  public final RadioButton rbStart04;

  @NonNull
  public final RadioButton rbStart05;

  @NonNull
  public final RadioButton rbStart06;

  /**
   * Both RadioGroups are looked up only after all twelve radio buttons have been found.
   */
  @NonNull
  public final RadioGroup rgEnd;

  @NonNull
  public final RadioGroup rgStart;

  /**
   * The three SeekBars are bound in a row after the radio groups; each must be a SeekBar or a
   * subclass, or the cast throws.
   */
  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final SeekBar seekSpeed;

  @NonNull
  public final SeekBar seekVolume;

  @NonNull
  public final EditText starttext;

  /**
   * Typed as android.widget.Switch, so the view under this id must be that class or a subclass of
   * it for the cast in bind to pass.
   */
  @NonNull
  public final Switch switch01;

  @NonNull
  public final Switch switch02;

  @NonNull
  public final TextView textView21;

  @NonNull
  public final TextView textView22;

  @NonNull
  public final TextView textView23;

  /**
   * The tv label fields from tvCurrent to tvVolumeValue are the last TextView lookups, so a
   * missing one is reported only if every earlier view was found.
   */
  @NonNull
  public final TextView tvCurrent;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvFadeIn;

  @NonNull
  public final TextView tvFadeOut;

  @NonNull
  public final TextView tvMenu;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSetEnd;

  @NonNull
  public final TextView tvSetStart;

  @NonNull
  public final TextView tvSpeed;

  @NonNull
  public final TextView tvSpeedValue;

  @NonNull
  public final TextView tvVolume;

  @NonNull
  public final TextView tvVolumeValue;

  /**
   * Typed as plain View, so bind does no cast and a widget of any class with R.id.view satisfies
   * it.
   */
  @NonNull
  public final View view;

  /**
   * Stores the references without further checks. Many parameters share a type, so swapping two of
   * them, or reordering the argument list in bind, would still compile but wire the wrong views;
   * the two lists must stay aligned.
   */
  private ViewAudioWaveBinding(@NonNull CardView rootView, @NonNull AudioWaveView audioView,
      @NonNull ConstraintLayout conMenu, @NonNull EditText endtext,
      @NonNull Guideline guideline4, @NonNull ImageView ivAudition, @NonNull ImageView ivDelete,
      @NonNull ImageView ivEndAdd, @NonNull ImageView ivEndReduce, @NonNull ImageView ivFadeInAdd,
      @NonNull ImageView ivFadeInReduce, @NonNull ImageView ivFadeOutAdd,
      @NonNull ImageView ivFadeOutReduce, @NonNull ImageView ivPlay, @NonNull ImageView ivPullUp,
      @NonNull ImageView ivStartAdd, @NonNull ImageView ivStartReduce,
      @NonNull LinearLayout linearLayout2, @NonNull LinearLayout linearLayout3,
      @NonNull LinearLayout linearLayout4, @NonNull LinearLayout linearLayout5,
      @NonNull LinearLayout lvSeekBar, @NonNull RadioButton rbEnd01, @NonNull RadioButton rbEnd02,
      @NonNull RadioButton rbEnd03, @NonNull RadioButton rbEnd04, @NonNull RadioButton rbEnd05,
      @NonNull RadioButton rbEnd06, @NonNull RadioButton rbStart01, @NonNull RadioButton rbStart02,
      @NonNull RadioButton rbStart03, @NonNull RadioButton rbStart04,
      @NonNull RadioButton rbStart05, @NonNull RadioButton rbStart06, @NonNull RadioGroup rgEnd,
      @NonNull RadioGroup rgStart, @NonNull SeekBar seekBar, @NonNull SeekBar seekSpeed,
      @NonNull SeekBar seekVolume, @NonNull EditText starttext, @NonNull Switch switch01,
      @NonNull Switch switch02, @NonNull TextView textView21, @NonNull TextView textView22,
      @NonNull TextView textView23, @NonNull TextView tvCurrent, @NonNull TextView tvDuration,
      @NonNull TextView tvFadeIn, @NonNull TextView tvFadeOut, @NonNull TextView tvMenu,
      @NonNull TextView tvName, @NonNull TextView tvSetEnd, @NonNull TextView tvSetStart,
      @NonNull TextView tvSpeed, @NonNull TextView tvSpeedValue, @NonNull TextView tvVolume,
      @NonNull TextView tvVolumeValue, @NonNull View view) {
    this.rootView = rootView;
    this.audioView = audioView;
    this.conMenu = conMenu;
    this.endtext = endtext;
    this.guideline4 = guideline4;
    this.ivAudition = ivAudition;
    this.ivDelete = ivDelete;
    this.ivEndAdd = ivEndAdd;
    this.ivEndReduce = ivEndReduce;
    this.ivFadeInAdd = ivFadeInAdd;
    this.ivFadeInReduce = ivFadeInReduce;
    this.ivFadeOutAdd = ivFadeOutAdd;
    this.ivFadeOutReduce = ivFadeOutReduce;
    this.ivPlay = ivPlay;
    this.ivPullUp = ivPullUp;
    this.ivStartAdd = ivStartAdd;
    this.ivStartReduce = ivStartReduce;
    this.linearLayout2 = linearLayout2;
    this.linearLayout3 = linearLayout3;
    this.linearLayout4 = linearLayout4;
    this.linearLayout5 = linearLayout5;
    this.lvSeekBar = lvSeekBar;
    this.rbEnd01 = rbEnd01;
    this.rbEnd02 = rbEnd02;
    this.rbEnd03 = rbEnd03;
    this.rbEnd04 = rbEnd04;
    this.rbEnd05 = rbEnd05;
    this.rbEnd06 = rbEnd06;
    this.rbStart01 = rbStart01;
    this.rbStart02 = rbStart02;
    this.rbStart03 = rbStart03;
    this.rbStart04 = rbStart04;
    this.rbStart05 = rbStart05;
    this.rbStart06 = rbStart06;
    this.rgEnd = rgEnd;
    this.rgStart = rgStart;
    this.seekBar = seekBar;
    this.seekSpeed = seekSpeed;
    this.seekVolume = seekVolume;
    this.starttext = starttext;
    this.switch01 = switch01;
    this.switch02 = switch02;
    this.textView21 = textView21;
    this.textView22 = textView22;
    this.textView23 = textView23;
    this.tvCurrent = tvCurrent;
    this.tvDuration = tvDuration;
    this.tvFadeIn = tvFadeIn;
    this.tvFadeOut = tvFadeOut;
    this.tvMenu = tvMenu;
    this.tvName = tvName;
    this.tvSetEnd = tvSetEnd;
    this.tvSetStart = tvSetStart;
    this.tvSpeed = tvSpeed;
    this.tvSpeedValue = tvSpeedValue;
    this.tvVolume = tvVolume;
    this.tvVolumeValue = tvVolumeValue;
    this.view = view;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAudioWaveBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout params from, so the returned root
    // carries none until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAudioWaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create matching layout params. attachToRoot is
    // false because with true the inflater would return the parent, and bind would then search the
    // wrong root.
    View root = inflater.inflate(R.layout.view_audio_wave, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView, so callers
    // must pair it with a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so the checks in bind cover freshly inflated views as well as
    // roots passed in directly.
    return bind(root);
  }

  @NonNull
  public static ViewAudioWaveBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the failure path after it can read the last id tried.
    int id;
    // Each step stores its id in id before looking it up, and a null result breaks out with id
    // still pointing at that view; success returns from inside the block and never reaches the
    // code after it.
    missingId: {
      id = R.id.audioView;
      // findViewById searches rootView and its descendants; if two views share an id, only one of
      // them is returned and bound.
      AudioWaveView audioView = (AudioWaveView) rootView.findViewById(id);
      if (audioView == null) {
        break missingId;
      }

      id = R.id.con_menu;
      ConstraintLayout conMenu = (ConstraintLayout) rootView.findViewById(id);
      if (conMenu == null) {
        break missingId;
      }

      id = R.id.endtext;
      EditText endtext = (EditText) rootView.findViewById(id);
      if (endtext == null) {
        break missingId;
      }

      id = R.id.guideline4;
      Guideline guideline4 = (Guideline) rootView.findViewById(id);
      if (guideline4 == null) {
        break missingId;
      }

      id = R.id.iv_audition;
      ImageView ivAudition = (ImageView) rootView.findViewById(id);
      if (ivAudition == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = (ImageView) rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_end_add;
      ImageView ivEndAdd = (ImageView) rootView.findViewById(id);
      if (ivEndAdd == null) {
        break missingId;
      }

      id = R.id.iv_end_reduce;
      ImageView ivEndReduce = (ImageView) rootView.findViewById(id);
      if (ivEndReduce == null) {
        break missingId;
      }

      id = R.id.iv_fade_in_add;
      ImageView ivFadeInAdd = (ImageView) rootView.findViewById(id);
      if (ivFadeInAdd == null) {
        break missingId;
      }

      id = R.id.iv_fade_in_reduce;
      ImageView ivFadeInReduce = (ImageView) rootView.findViewById(id);
      if (ivFadeInReduce == null) {
        break missingId;
      }

      id = R.id.iv_fade_out_add;
      ImageView ivFadeOutAdd = (ImageView) rootView.findViewById(id);
      if (ivFadeOutAdd == null) {
        break missingId;
      }

      id = R.id.iv_fade_out_reduce;
      ImageView ivFadeOutReduce = (ImageView) rootView.findViewById(id);
      if (ivFadeOutReduce == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = (ImageView) rootView.findViewById(id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.iv_pull_up;
      ImageView ivPullUp = (ImageView) rootView.findViewById(id);
      if (ivPullUp == null) {
        break missingId;
      }

      id = R.id.iv_start_add;
      ImageView ivStartAdd = (ImageView) rootView.findViewById(id);
      if (ivStartAdd == null) {
        break missingId;
      }

      id = R.id.iv_start_reduce;
      ImageView ivStartReduce = (ImageView) rootView.findViewById(id);
      if (ivStartReduce == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = (LinearLayout) rootView.findViewById(id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = (LinearLayout) rootView.findViewById(id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.linearLayout4;
      LinearLayout linearLayout4 = (LinearLayout) rootView.findViewById(id);
      if (linearLayout4 == null) {
        break missingId;
      }

      id = R.id.linearLayout5;
      LinearLayout linearLayout5 = (LinearLayout) rootView.findViewById(id);
      if (linearLayout5 == null) {
        break missingId;
      }

      id = R.id.lv_seekBar;
      LinearLayout lvSeekBar = (LinearLayout) rootView.findViewById(id);
      if (lvSeekBar == null) {
        break missingId;
      }

      id = R.id.rb_end_01;
      RadioButton rbEnd01 = (RadioButton) rootView.findViewById(id);
      if (rbEnd01 == null) {
        break missingId;
      }

      id = R.id.rb_end_02;
      RadioButton rbEnd02 = (RadioButton) rootView.findViewById(id);
      if (rbEnd02 == null) {
        break missingId;
      }

      // Example: if a layout lacks both rb_end_03 and tv_name, the rb_end_03 check comes first, so
      // the exception names rb_end_03 and tv_name is never looked up.
      id = R.id.rb_end_03;
      RadioButton rbEnd03 = (RadioButton) rootView.findViewById(id);
      if (rbEnd03 == null) {
        break missingId;
      }

      id = R.id.rb_end_04;
      RadioButton rbEnd04 = (RadioButton) rootView.findViewById(id);
      if (rbEnd04 == null) {
        break missingId;
      }

      id = R.id.rb_end_05;
      RadioButton rbEnd05 = (RadioButton) rootView.findViewById(id);
      if (rbEnd05 == null) {
        break missingId;
      }

      id = R.id.rb_end_06;
      RadioButton rbEnd06 = (RadioButton) rootView.findViewById(id);
      if (rbEnd06 == null) {
        break missingId;
      }

      id = R.id.rb_start_01;
      RadioButton rbStart01 = (RadioButton) rootView.findViewById(id);
      if (rbStart01 == null) {
        break missingId;
      }

      id = R.id.rb_start_02;
      RadioButton rbStart02 = (RadioButton) rootView.findViewById(id);
      if (rbStart02 == null) {
        break missingId;
      }

      id = R.id.rb_start_03;
      RadioButton rbStart03 = (RadioButton) rootView.findViewById(id);
      if (rbStart03 == null) {
        break missingId;
      }

      id = R.id.rb_start_04;
      RadioButton rbStart04 = (RadioButton) rootView.findViewById(id);
      if (rbStart04 == null) {
        break missingId;
      }

      id = R.id.rb_start_05;
      RadioButton rbStart05 = (RadioButton) rootView.findViewById(id);
      if (rbStart05 == null) {
        break missingId;
      }

      id = R.id.rb_start_06;
      RadioButton rbStart06 = (RadioButton) rootView.findViewById(id);
      if (rbStart06 == null) {
        break missingId;
      }

      // Reaching this point means all twelve radio buttons were found, whatever group they belong
      // to.
      id = R.id.rg_end;
      RadioGroup rgEnd = (RadioGroup) rootView.findViewById(id);
      if (rgEnd == null) {
        break missingId;
      }

      id = R.id.rg_start;
      RadioGroup rgStart = (RadioGroup) rootView.findViewById(id);
      if (rgStart == null) {
        break missingId;
      }

      id = R.id.seekBar;
      SeekBar seekBar = (SeekBar) rootView.findViewById(id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.seek_speed;
      SeekBar seekSpeed = (SeekBar) rootView.findViewById(id);
      if (seekSpeed == null) {
        break missingId;
      }

      id = R.id.seek_volume;
      SeekBar seekVolume = (SeekBar) rootView.findViewById(id);
      if (seekVolume == null) {
        break missingId;
      }

      id = R.id.starttext;
      EditText starttext = (EditText) rootView.findViewById(id);
      if (starttext == null) {
        break missingId;
      }

      // Each lookup from here to the end still stops bind at the first null, so even the final
      // fields are required.
      id = R.id.switch01;
      Switch switch01 = (Switch) rootView.findViewById(id);
      if (switch01 == null) {
        break missingId;
      }

      id = R.id.switch02;
      Switch switch02 = (Switch) rootView.findViewById(id);
      if (switch02 == null) {
        break missingId;
      }

      id = R.id.textView21;
      TextView textView21 = (TextView) rootView.findViewById(id);
      if (textView21 == null) {
        break missingId;
      }

      id = R.id.textView22;
      TextView textView22 = (TextView) rootView.findViewById(id);
      if (textView22 == null) {
        break missingId;
      }

      id = R.id.textView23;
      TextView textView23 = (TextView) rootView.findViewById(id);
      if (textView23 == null) {
        break missingId;
      }

      id = R.id.tv_current;
      TextView tvCurrent = (TextView) rootView.findViewById(id);
      if (tvCurrent == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = (TextView) rootView.findViewById(id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_fade_in;
      TextView tvFadeIn = (TextView) rootView.findViewById(id);
      if (tvFadeIn == null) {
        break missingId;
      }

      id = R.id.tv_fade_out;
      TextView tvFadeOut = (TextView) rootView.findViewById(id);
      if (tvFadeOut == null) {
        break missingId;
      }

      id = R.id.tv_menu;
      TextView tvMenu = (TextView) rootView.findViewById(id);
      if (tvMenu == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_set_end;
      TextView tvSetEnd = (TextView) rootView.findViewById(id);
      if (tvSetEnd == null) {
        break missingId;
      }

      id = R.id.tv_set_start;
      TextView tvSetStart = (TextView) rootView.findViewById(id);
      if (tvSetStart == null) {
        break missingId;
      }

      id = R.id.tv_speed;
      TextView tvSpeed = (TextView) rootView.findViewById(id);
      if (tvSpeed == null) {
        break missingId;
      }

      id = R.id.tv_speed_value;
      TextView tvSpeedValue = (TextView) rootView.findViewById(id);
      if (tvSpeedValue == null) {
        break missingId;
      }

      id = R.id.tv_volume;
      TextView tvVolume = (TextView) rootView.findViewById(id);
      if (tvVolume == null) {
        break missingId;
      }

      id = R.id.tv_volume_value;
      TextView tvVolumeValue = (TextView) rootView.findViewById(id);
      if (tvVolumeValue == null) {
        break missingId;
      }

      // This is the last lookup and the only one without a cast.
      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // rootView is cast to CardView only here, after every child lookup, so a root of another
      // type passes all the checks above and then throws ClassCastException.
      return new ViewAudioWaveBinding((CardView) rootView, audioView, conMenu, endtext, guideline4,
          ivAudition, ivDelete, ivEndAdd, ivEndReduce, ivFadeInAdd, ivFadeInReduce, ivFadeOutAdd,
          ivFadeOutReduce, ivPlay, ivPullUp, ivStartAdd, ivStartReduce, linearLayout2, linearLayout3,
          linearLayout4, linearLayout5, lvSeekBar, rbEnd01, rbEnd02, rbEnd03, rbEnd04, rbEnd05,
          rbEnd06, rbStart01, rbStart02, rbStart03, rbStart04, rbStart05, rbStart06, rgEnd, rgStart,
          seekBar, seekSpeed, seekVolume, starttext, switch01, switch02, textView21, textView22,
          textView23, tvCurrent, tvDuration, tvFadeIn, tvFadeOut, tvMenu, tvName, tvSetEnd, tvSetStart,
          tvSpeed, tvSpeedValue, tvVolume, tvVolumeValue, view);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/name form, so a missing tv_menu is reported by its resource name rather than a
    // raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // bind throws instead of returning null, which keeps its @NonNull return and makes every
    // caller either get a complete binding or fail here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
