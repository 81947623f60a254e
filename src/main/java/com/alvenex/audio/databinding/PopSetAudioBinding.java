/*
 * Holds typed references to the eight required children of the audio settings popup layout: a
 * guideline, three radio buttons with their group, a title view and two text actions. Either
 * inflate overload leads to bind. bind finds each child by id in order and builds the instance
 * only if all eight exist; otherwise it throws NullPointerException with the resource name of the
 * missing id.
 */
package com.alvenex.audio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.alvenex.audio.R;
import com.alvenex.audio.widget.view.MediumBoldTextView;

public final class PopSetAudioBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline6;

  @NonNull
  public final RadioButton rb01;

  @NonNull
  public final RadioButton rb02;

  @NonNull
  public final RadioButton rb03;

  @NonNull
  public final RadioGroup rgEnd;

  /**
   * Typed as MediumBoldTextView, so the view with id textView4 must be of that class. bind casts
   * the findViewById result on assignment, and a plain TextView there would throw
   * ClassCastException.
   */
  @NonNull
  public final MediumBoldTextView textView4;

  @NonNull
  public final TextView tvCancle;

  @NonNull
  public final TextView tvSave;

  private PopSetAudioBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guideline6,
      @NonNull RadioButton rb01, @NonNull RadioButton rb02, @NonNull RadioButton rb03,
      @NonNull RadioGroup rgEnd, @NonNull MediumBoldTextView textView4, @NonNull TextView tvCancle,
      @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.guideline6 = guideline6;
    this.rb01 = rb01;
    this.rb02 = rb02;
    this.rb03 = rb03;
    this.rgEnd = rgEnd;
    this.textView4 = textView4;
    this.tvCancle = tvCancle;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and no attach.
   */
  @NonNull
  public static PopSetAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopSetAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added by hand, so bind always receives the layout root.
    // This path needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.pop_set_audio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopSetAudioBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still set to that lookup's id, skipping the return.
    missingId: {
      id = R.id.guideline6;
      Guideline guideline6 = rootView.findViewById(R.id.guideline6);
      if (guideline6 == null) {
        break missingId;
      }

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

      id = R.id.rb_03;
      RadioButton rb03 = rootView.findViewById(R.id.rb_03);
      if (rb03 == null) {
        break missingId;
      }

      id = R.id.rg_end;
      RadioGroup rgEnd = rootView.findViewById(R.id.rg_end);
      if (rgEnd == null) {
        break missingId;
      }

      id = R.id.textView4;
      MediumBoldTextView textView4 = rootView.findViewById(R.id.textView4);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.tv_cancle;
      TextView tvCancle = rootView.findViewById(R.id.tv_cancle);
      if (tvCancle == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = rootView.findViewById(R.id.tv_save);
      if (tvSave == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded. The root is then cast to ConstraintLayout.
      return new PopSetAudioBinding((ConstraintLayout) rootView, guideline6, rb01, rb02, rb03, rgEnd,
          textView4, tvCancle, tvSave);
    }
    // The numeric id is resolved to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
