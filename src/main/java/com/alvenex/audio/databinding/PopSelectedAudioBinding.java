/*
 * Gives typed access to the eight required child views of the audio selection popup layout.
 * inflate always inflates the layout detached, optionally adds the root to parent, and ends in
 * bind; bind may also be called on a view inflated elsewhere. bind resolves ids in declaration
 * order and stops at the first one that is absent, throwing NullPointerException with its resource
 * name. As a result, a layout that matches only in part never yields an instance.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.alvenex.audio.R;

public final class PopSelectedAudioBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline6;

  @NonNull
  public final RadioButton rb01;

  @NonNull
  public final RadioButton rb02;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RadioGroup rgEnd;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView tvCancle;

  @NonNull
  public final TextView tvSave;

  /**
   * Reached only from bind, once every lookup has returned a non-null view.
   */
  private PopSelectedAudioBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline6, @NonNull RadioButton rb01, @NonNull RadioButton rb02,
      @NonNull RecyclerView recycler, @NonNull RadioGroup rgEnd, @NonNull TextView textView4,
      @NonNull TextView tvCancle, @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.guideline6 = guideline6;
    this.rb01 = rb01;
    this.rb02 = rb02;
    this.recycler = recycler;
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
   * Same as the three-argument form with no parent and no attach.
   */
  @NonNull
  public static PopSelectedAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopSelectedAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that the layout root is what bind receives. parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.pop_selected_audio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopSelectedAudioBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress, so on a null result the break carries that id to the
    // exception below.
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

      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(R.id.recycler);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.rg_end;
      RadioGroup rgEnd = rootView.findViewById(R.id.rg_end);
      if (rgEnd == null) {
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

      id = R.id.tv_save;
      TextView tvSave = rootView.findViewById(R.id.tv_save);
      if (tvSave == null) {
        break missingId;
      }

      // rootView must itself be a ConstraintLayout. The cast fails otherwise, even though all
      // child lookups have passed.
      return new PopSelectedAudioBinding((ConstraintLayout) rootView, guideline6, rb01, rb02,
          recycler, rgEnd, textView4, tvCancle, tvSave);
    }
    // The numeric id is converted to its resource name so the message points at the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
