/*
 * Holds typed references to the fourteen required child views of the recorder parameter popup
 * layout, so callers can reach them without repeated lookups. Both inflate methods end in bind,
 * and bind can also be called on a root that was inflated elsewhere. bind looks up each child by
 * id in a fixed order. It builds the instance only when every lookup succeeds; otherwise it
 * throws, naming the first id it could not find. An instance stores only these references and
 * keeps no other state.
 */
package com.alvenex.audio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.alvenex.audio.R;

public final class PopRecorderSetParameterBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot. bind casts the view it receives to ConstraintLayout,
   * so a root of any other type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline6;

  @NonNull
  public final RadioButton rb01;

  @NonNull
  public final RadioButton rb02;

  @NonNull
  public final RecyclerView recycler01;

  @NonNull
  public final RecyclerView recycler02;

  @NonNull
  public final RadioGroup rgVocalTract;

  @NonNull
  public final Switch switch01;

  @NonNull
  public final TextView textView22;

  @NonNull
  public final TextView textView41;

  @NonNull
  public final TextView textView42;

  @NonNull
  public final TextView textView43;

  @NonNull
  public final TextView textView44;

  @NonNull
  public final TextView tvCancle;

  @NonNull
  public final TextView tvSave;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found in the hierarchy.
   */
  private PopRecorderSetParameterBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline6, @NonNull RadioButton rb01, @NonNull RadioButton rb02,
      @NonNull RecyclerView recycler01, @NonNull RecyclerView recycler02,
      @NonNull RadioGroup rgVocalTract, @NonNull Switch switch01, @NonNull TextView textView22,
      @NonNull TextView textView41, @NonNull TextView textView42, @NonNull TextView textView43,
      @NonNull TextView textView44, @NonNull TextView tvCancle, @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.guideline6 = guideline6;
    this.rb01 = rb01;
    this.rb02 = rb02;
    this.recycler01 = recycler01;
    this.recycler02 = recycler02;
    this.rgVocalTract = rgVocalTract;
    this.switch01 = switch01;
    this.textView22 = textView22;
    this.textView41 = textView41;
    this.textView42 = textView42;
    this.textView43 = textView43;
    this.textView44 = textView44;
    this.tvCancle = tvCancle;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout params are not resolved against any container
   * and nothing is attached.
   */
  @NonNull
  public static PopRecorderSetParameterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopRecorderSetParameterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToRoot false, so the returned view is the layout
    // root itself and not parent. When attachToParent is true, parent must be non-null because
    // addView is called on it.
    View root = inflater.inflate(R.layout.pop_recorder_set_parameter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopRecorderSetParameterBinding bind(@NonNull View rootView) {
    // id always holds the id of the lookup in progress. When a lookup returns null, the break
    // leaves the block with id still naming the missing view.
    int id;
    // Every break jumps past the return to the error path below, so reaching the return means all
    // fourteen lookups succeeded.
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

      id = R.id.recycler_01;
      RecyclerView recycler01 = rootView.findViewById(R.id.recycler_01);
      if (recycler01 == null) {
        break missingId;
      }

      id = R.id.recycler_02;
      RecyclerView recycler02 = rootView.findViewById(R.id.recycler_02);
      if (recycler02 == null) {
        break missingId;
      }

      id = R.id.rg_vocal_tract;
      RadioGroup rgVocalTract = rootView.findViewById(R.id.rg_vocal_tract);
      if (rgVocalTract == null) {
        break missingId;
      }

      id = R.id.switch01;
      Switch switch01 = rootView.findViewById(R.id.switch01);
      if (switch01 == null) {
        break missingId;
      }

      id = R.id.textView22;
      TextView textView22 = rootView.findViewById(R.id.textView22);
      if (textView22 == null) {
        break missingId;
      }

      id = R.id.textView41;
      TextView textView41 = rootView.findViewById(R.id.textView41);
      if (textView41 == null) {
        break missingId;
      }

      id = R.id.textView42;
      TextView textView42 = rootView.findViewById(R.id.textView42);
      if (textView42 == null) {
        break missingId;
      }

      id = R.id.textView43;
      TextView textView43 = rootView.findViewById(R.id.textView43);
      if (textView43 == null) {
        break missingId;
      }

      id = R.id.textView44;
      TextView textView44 = rootView.findViewById(R.id.textView44);
      if (textView44 == null) {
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

      // The cast runs only after every child lookup has passed.
      return new PopRecorderSetParameterBinding((ConstraintLayout) rootView, guideline6, rb01, rb02,
          recycler01, recycler02, rgVocalTract, switch01, textView22, textView41, textView42,
          textView43, textView44, tvCancle, tvSave);
    }
    // Turns the numeric id into its full resource name, so a missing tv_save is reported under the
    // package-qualified name of R.id.tv_save rather than as a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
