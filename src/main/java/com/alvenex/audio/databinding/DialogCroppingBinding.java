/*
 * Binds the dialog_cropping layout to typed, final view fields. inflate builds the view tree
 * without attaching it, adds it to a parent only when asked, and passes the new root to bind. bind
 * looks up each of the 23 required child views by id, in a fixed order, and throws on the first
 * one it cannot find. A returned binding holds a found view in every field, so callers read views
 * from the public fields and the tree from getRoot without looking anything up again.
 */
package com.alvenex.audio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.dalvoza.audiowave.AudioWaveView;
import com.alvenex.audio.R;

public final class DialogCroppingBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot; bind casts the given root to this type, so the
   * layout's top element must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Like every public field here, it is set once in the constructor and is non-null whenever bind
   * has returned.
   */
  @NonNull
  public final AudioWaveView audioView;

  /**
   * A Guideline draws nothing, but it is still a required lookup: bind fails if the layout drops
   * its id.
   */
  @NonNull
  public final Guideline guideline5;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final LinearLayout lvSeekBar;

  /**
   * The radio buttons are held separately from the two RadioGroups; the binding does not record
   * which group each button sits in.
   */
  @NonNull
  public final RadioButton rb01;

  @NonNull
  public final RadioButton rb02;

  @NonNull
  public final RadioButton rbPosition01;

  @NonNull
  public final RadioButton rbPosition02;

  @NonNull
  public final RadioButton rbPosition03;

  @NonNull
  public final RadioGroup rgPosition;

  @NonNull
  public final RadioGroup rgSave;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView textView21;

  @NonNull
  public final TextView textView38;

  @NonNull
  public final TextView textView39;

  @NonNull
  public final TextView tvCancle;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvCurrent;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvSetEnd;

  @NonNull
  public final TextView tvSetStart;

  @NonNull
  public final View viewBg;

  private DialogCroppingBinding(@NonNull ConstraintLayout rootView, @NonNull AudioWaveView audioView,
      @NonNull Guideline guideline5, @NonNull ImageView ivPlay, @NonNull LinearLayout lvSeekBar,
      @NonNull RadioButton rb01, @NonNull RadioButton rb02, @NonNull RadioButton rbPosition01,
      @NonNull RadioButton rbPosition02, @NonNull RadioButton rbPosition03,
      @NonNull RadioGroup rgPosition, @NonNull RadioGroup rgSave, @NonNull SeekBar seekBar,
      @NonNull TextView textView21, @NonNull TextView textView38, @NonNull TextView textView39,
      @NonNull TextView tvCancle, @NonNull TextView tvContent, @NonNull TextView tvCurrent,
      @NonNull TextView tvDuration, @NonNull TextView tvSave, @NonNull TextView tvSetEnd,
      @NonNull TextView tvSetStart, @NonNull View viewBg) {
    this.rootView = rootView;
    this.audioView = audioView;
    this.guideline5 = guideline5;
    this.ivPlay = ivPlay;
    this.lvSeekBar = lvSeekBar;
    this.rb01 = rb01;
    this.rb02 = rb02;
    this.rbPosition01 = rbPosition01;
    this.rbPosition02 = rbPosition02;
    this.rbPosition03 = rbPosition03;
    this.rgPosition = rgPosition;
    this.rgSave = rgSave;
    this.seekBar = seekBar;
    this.textView21 = textView21;
    this.textView38 = textView38;
    this.textView39 = textView39;
    this.tvCancle = tvCancle;
    this.tvContent = tvContent;
    this.tvCurrent = tvCurrent;
    this.tvDuration = tvDuration;
    this.tvSave = tvSave;
    this.tvSetEnd = tvSetEnd;
    this.tvSetStart = tvSetStart;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view that was passed to bind; every public field points into its subtree.
    return rootView;
  }

  @NonNull
  public static DialogCroppingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout params are not resolved against any container until
    // the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCroppingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed on purpose: with true, inflate would return the parent rather than the new
    // root, and bind needs the root. The parent is still passed so the root gets layout params
    // that suit it.
    View root = inflater.inflate(R.layout.dialog_cropping, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // The lookups search only root's own subtree, so adding root to the parent first does not
    // change what bind finds.
    return bind(root);
  }

  @NonNull
  public static DialogCroppingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be named in the exception.
    int id;
    missingId: {
      // The order of these checks decides which id is reported when several views are missing:
      // only the first absent one is named. For example, if tv_save alone were missing, the 19
      // lookups before it succeed, id holds R.id.tv_save at the break, and the exception names
      // that id.
      id = R.id.audioView;
      AudioWaveView audioView = rootView.findViewById(id);
      if (audioView == null) {
        break missingId;
      }

      id = R.id.guideline5;
      Guideline guideline5 = rootView.findViewById(id);
      if (guideline5 == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = rootView.findViewById(id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.lv_seekBar;
      LinearLayout lvSeekBar = rootView.findViewById(id);
      if (lvSeekBar == null) {
        break missingId;
      }

      id = R.id.rb_01;
      RadioButton rb01 = rootView.findViewById(id);
      if (rb01 == null) {
        break missingId;
      }

      id = R.id.rb_02;
      RadioButton rb02 = rootView.findViewById(id);
      if (rb02 == null) {
        break missingId;
      }

      id = R.id.rb_position_01;
      RadioButton rbPosition01 = rootView.findViewById(id);
      if (rbPosition01 == null) {
        break missingId;
      }

      id = R.id.rb_position_02;
      RadioButton rbPosition02 = rootView.findViewById(id);
      if (rbPosition02 == null) {
        break missingId;
      }

      id = R.id.rb_position_03;
      RadioButton rbPosition03 = rootView.findViewById(id);
      if (rbPosition03 == null) {
        break missingId;
      }

      id = R.id.rg_position;
      RadioGroup rgPosition = rootView.findViewById(id);
      if (rgPosition == null) {
        break missingId;
      }

      id = R.id.rg_save;
      RadioGroup rgSave = rootView.findViewById(id);
      if (rgSave == null) {
        break missingId;
      }

      id = R.id.seekBar;
      SeekBar seekBar = rootView.findViewById(id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.textView21;
      TextView textView21 = rootView.findViewById(id);
      if (textView21 == null) {
        break missingId;
      }

      id = R.id.textView38;
      TextView textView38 = rootView.findViewById(id);
      if (textView38 == null) {
        break missingId;
      }

      id = R.id.textView39;
      TextView textView39 = rootView.findViewById(id);
      if (textView39 == null) {
        break missingId;
      }

      id = R.id.tv_cancle;
      TextView tvCancle = rootView.findViewById(id);
      if (tvCancle == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_current;
      TextView tvCurrent = rootView.findViewById(id);
      if (tvCurrent == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = rootView.findViewById(id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_set_end;
      TextView tvSetEnd = rootView.findViewById(id);
      if (tvSetEnd == null) {
        break missingId;
      }

      id = R.id.tv_set_start;
      TextView tvSetStart = rootView.findViewById(id);
      if (tvSetStart == null) {
        break missingId;
      }

      id = R.id.view_bg;
      View viewBg = rootView.findViewById(id);
      if (viewBg == null) {
        break missingId;
      }

      // Even when every child is found, this cast throws ClassCastException if rootView is not a
      // ConstraintLayout.
      return new DialogCroppingBinding((ConstraintLayout) rootView, audioView, guideline5, ivPlay,
          lvSeekBar, rb01, rb02, rbPosition01, rbPosition02, rbPosition03, rgPosition, rgSave,
          seekBar, textView21, textView38, textView39, tvCancle, tvContent, tvCurrent, tvDuration,
          tvSave, tvSetEnd, tvSetStart, viewBg);
    }
    // Reached only through a break. getResourceName gives the full "package:type/entry" form, e.g.
    // "com.alvenex.audio:id/seekBar".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
