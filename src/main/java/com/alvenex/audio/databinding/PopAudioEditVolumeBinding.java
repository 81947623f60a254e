/*
 * View binding for pop_audio_edit_volume, holding its ConstraintLayout root and 32 child views: a
 * guideline, fourteen radio buttons, three radio groups, two seek bars, two switches and ten text
 * views. inflate builds the layout detached and optionally adds it to the parent. bind then looks
 * up every child by id in the same order as the fields are declared. Only when all 32 are found
 * does bind pass them to the private constructor; the first absent id ends the search and is
 * reported in a NullPointerException. The class keeps no other state and sets no listeners or
 * values on the views.
 */
package com.alvenex.audio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.alvenex.audio.R;

public final class PopAudioEditVolumeBinding implements ViewBinding {
  /**
   * Returned by getRoot, and typed as ConstraintLayout because bind casts the passed view to that
   * type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is final and assigned once from a lookup that bind has checked for null, so
   * every field stays non-null for the life of the binding.
   */
  @NonNull
  public final Guideline guideline6;

  /**
   * The radio buttons are held one by one next to the groups rg03, rgEnd and rgStart; bind only
   * checks that each id exists somewhere under the root, not which group contains a button.
   */
  @NonNull
  public final RadioButton rb01;

  @NonNull
  public final RadioButton rb02;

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

  @NonNull
  public final RadioGroup rg03;

  @NonNull
  public final RadioGroup rgEnd;

  @NonNull
  public final RadioGroup rgStart;

  /**
   * Nothing here sets the range, progress or listener of the seek bars or the state of the
   * switches; that is left to callers through these fields.
   */
  @NonNull
  public final SeekBar seekBar01;

  @NonNull
  public final SeekBar seekBar02;

  /**
   * This is the framework android.widget.Switch type, so the views with ids switch01 and switch02
   * must be that class or a subclass for the lookup's cast to hold.
   */
  @NonNull
  public final Switch switch01;

  @NonNull
  public final Switch switch02;

  @NonNull
  public final TextView textView22;

  @NonNull
  public final TextView textView23;

  @NonNull
  public final TextView textView24;

  @NonNull
  public final TextView textView36;

  @NonNull
  public final TextView textView37;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView tvCancle;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvProgress02;

  @NonNull
  public final TextView tvSave;

  /**
   * Parameter order must match the argument order of the new call in bind. Many parameters share
   * the type RadioButton or TextView, so swapping two of them would still compile but wire views
   * to the wrong fields.
   */
  private PopAudioEditVolumeBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline6, @NonNull RadioButton rb01, @NonNull RadioButton rb02,
      @NonNull RadioButton rbEnd01, @NonNull RadioButton rbEnd02, @NonNull RadioButton rbEnd03,
      @NonNull RadioButton rbEnd04, @NonNull RadioButton rbEnd05, @NonNull RadioButton rbEnd06,
      @NonNull RadioButton rbStart01, @NonNull RadioButton rbStart02,
      @NonNull RadioButton rbStart03, @NonNull RadioButton rbStart04,
      @NonNull RadioButton rbStart05, @NonNull RadioButton rbStart06, @NonNull RadioGroup rg03,
      @NonNull RadioGroup rgEnd, @NonNull RadioGroup rgStart, @NonNull SeekBar seekBar01,
      @NonNull SeekBar seekBar02, @NonNull Switch switch01, @NonNull Switch switch02,
      @NonNull TextView textView22, @NonNull TextView textView23, @NonNull TextView textView24,
      @NonNull TextView textView36, @NonNull TextView textView37, @NonNull TextView textView4,
      @NonNull TextView tvCancle, @NonNull TextView tvProgress, @NonNull TextView tvProgress02,
      @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.guideline6 = guideline6;
    this.rb01 = rb01;
    this.rb02 = rb02;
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
    this.rg03 = rg03;
    this.rgEnd = rgEnd;
    this.rgStart = rgStart;
    this.seekBar01 = seekBar01;
    this.seekBar02 = seekBar02;
    this.switch01 = switch01;
    this.switch02 = switch02;
    this.textView22 = textView22;
    this.textView23 = textView23;
    this.textView24 = textView24;
    this.textView36 = textView36;
    this.textView37 = textView37;
    this.textView4 = textView4;
    this.tvCancle = tvCancle;
    this.tvProgress = tvProgress;
    this.tvProgress02 = tvProgress02;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopAudioEditVolumeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with attach false, so the result is detached and gets no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopAudioEditVolumeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflated root, not the parent, comes back for bind; the parent
    // still supplies layout params.
    View root = inflater.inflate(R.layout.pop_audio_edit_volume, parent, false);
    // With attachToParent true the parent must be non-null, or this addView call throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopAudioEditVolumeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Because lookups follow this fixed order, only the first of several missing views is named.
    // For example, if rb_end_03 and tv_save are both absent, rb_end_03 is reported and tv_save is
    // never searched.
    missingId: {
      id = R.id.guideline6;
      Guideline guideline6 = rootView.findViewById(R.id.guideline6);
      if (guideline6 == null) {
        break missingId;
      }

      // Local and field names are camel-cased forms of the ids, for example rb_end_01 to rbEnd01
      // and tv_progress_02 to tvProgress02; only the id passed to findViewById has to match the
      // layout.
      id = R.id.rb_01;
      RadioButton rb01 = rootView.findViewById(R.id.rb_01);
      if (rb01 == null) {
        break missingId;
      }

      id = R.id.rb_02;
      RadioButton rb02 = rootView.findViewById(R.id.rb_02);
      if (rb02 == null) {
        break missingId;
      }

      id = R.id.rb_end_01;
      RadioButton rbEnd01 = rootView.findViewById(R.id.rb_end_01);
      if (rbEnd01 == null) {
        break missingId;
      }

      id = R.id.rb_end_02;
      RadioButton rbEnd02 = rootView.findViewById(R.id.rb_end_02);
      if (rbEnd02 == null) {
        break missingId;
      }

      id = R.id.rb_end_03;
      RadioButton rbEnd03 = rootView.findViewById(R.id.rb_end_03);
      if (rbEnd03 == null) {
        break missingId;
      }

      id = R.id.rb_end_04;
      RadioButton rbEnd04 = rootView.findViewById(R.id.rb_end_04);
      if (rbEnd04 == null) {
        break missingId;
      }

      id = R.id.rb_end_05;
      RadioButton rbEnd05 = rootView.findViewById(R.id.rb_end_05);
      if (rbEnd05 == null) {
        break missingId;
      }

      id = R.id.rb_end_06;
      RadioButton rbEnd06 = rootView.findViewById(R.id.rb_end_06);
      if (rbEnd06 == null) {
        break missingId;
      }

      id = R.id.rb_start_01;
      RadioButton rbStart01 = rootView.findViewById(R.id.rb_start_01);
      if (rbStart01 == null) {
        break missingId;
      }

      id = R.id.rb_start_02;
      RadioButton rbStart02 = rootView.findViewById(R.id.rb_start_02);
      if (rbStart02 == null) {
        break missingId;
      }

      id = R.id.rb_start_03;
      RadioButton rbStart03 = rootView.findViewById(R.id.rb_start_03);
      if (rbStart03 == null) {
        break missingId;
      }

      id = R.id.rb_start_04;
      RadioButton rbStart04 = rootView.findViewById(R.id.rb_start_04);
      if (rbStart04 == null) {
        break missingId;
      }

      id = R.id.rb_start_05;
      RadioButton rbStart05 = rootView.findViewById(R.id.rb_start_05);
      if (rbStart05 == null) {
        break missingId;
      }

      id = R.id.rb_start_06;
      RadioButton rbStart06 = rootView.findViewById(R.id.rb_start_06);
      if (rbStart06 == null) {
        break missingId;
      }

      // Radio groups are looked up after all radio buttons, so a missing button is reported even
      // if a group is absent too.
      id = R.id.rg_03;
      RadioGroup rg03 = rootView.findViewById(R.id.rg_03);
      if (rg03 == null) {
        break missingId;
      }

      id = R.id.rg_end;
      RadioGroup rgEnd = rootView.findViewById(R.id.rg_end);
      if (rgEnd == null) {
        break missingId;
      }

      id = R.id.rg_start;
      RadioGroup rgStart = rootView.findViewById(R.id.rg_start);
      if (rgStart == null) {
        break missingId;
      }

      id = R.id.seekBar_01;
      SeekBar seekBar01 = rootView.findViewById(R.id.seekBar_01);
      if (seekBar01 == null) {
        break missingId;
      }

      id = R.id.seekBar_02;
      SeekBar seekBar02 = rootView.findViewById(R.id.seekBar_02);
      if (seekBar02 == null) {
        break missingId;
      }

      id = R.id.switch01;
      Switch switch01 = rootView.findViewById(R.id.switch01);
      if (switch01 == null) {
        break missingId;
      }

      id = R.id.switch02;
      Switch switch02 = rootView.findViewById(R.id.switch02);
      if (switch02 == null) {
        break missingId;
      }

      // Lookups are scoped to rootView, so ids also used by other layouts, such as textView4 and
      // textView24, cannot pick up views outside this layout.
      id = R.id.textView22;
      TextView textView22 = rootView.findViewById(R.id.textView22);
      if (textView22 == null) {
        break missingId;
      }

      id = R.id.textView23;
      TextView textView23 = rootView.findViewById(R.id.textView23);
      if (textView23 == null) {
        break missingId;
      }

      id = R.id.textView24;
      TextView textView24 = rootView.findViewById(R.id.textView24);
      if (textView24 == null) {
        break missingId;
      }

      id = R.id.textView36;
      TextView textView36 = rootView.findViewById(R.id.textView36);
      if (textView36 == null) {
        break missingId;
      }

      id = R.id.textView37;
      TextView textView37 = rootView.findViewById(R.id.textView37);
      if (textView37 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = rootView.findViewById(R.id.textView4);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.tv_cancle;
      TextView tvCancle = rootView.findViewById(R.id.tv_cancle);
      if (tvCancle == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = rootView.findViewById(R.id.tv_progress);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tv_progress_02;
      TextView tvProgress02 = rootView.findViewById(R.id.tv_progress_02);
      if (tvProgress02 == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = rootView.findViewById(R.id.tv_save);
      if (tvSave == null) {
        break missingId;
      }

      // Argument order here mirrors the constructor's parameter list exactly, and the root cast
      // requires a ConstraintLayout.
      return new PopAudioEditVolumeBinding((ConstraintLayout) rootView, guideline6, rb01, rb02,
          rbEnd01, rbEnd02, rbEnd03, rbEnd04, rbEnd05, rbEnd06, rbStart01, rbStart02, rbStart03,
          rbStart04, rbStart05, rbStart06, rg03, rgEnd, rgStart, seekBar01, seekBar02, switch01,
          switch02, textView22, textView23, textView24, textView36, textView37, textView4, tvCancle,
          tvProgress, tvProgress02, tvSave);
    }
    // id still holds the failed lookup's resource id, and getResourceName turns it into a
    // package-qualified name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
