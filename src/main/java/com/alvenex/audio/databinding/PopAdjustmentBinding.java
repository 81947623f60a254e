/*
 * View binding for the pop_adjustment layout, holding non-null references to its ConstraintLayout
 * root and seven child views: a guideline, a seek bar and five text views. Both inflate overloads
 * inflate the layout detached, optionally add it to the parent, then call bind, which looks up
 * each child by id in a fixed order. The first lookup that returns null stops the sequence and
 * raises a NullPointerException naming that id, so bind never returns a partly filled binding.
 */
package com.alvenex.audio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.alvenex.audio.R;

public final class PopAdjustmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline6;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView textView24;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView tvCancle;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvSave;

  private PopAdjustmentBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guideline6,
      @NonNull SeekBar seekBar, @NonNull TextView textView24, @NonNull TextView textView4,
      @NonNull TextView tvCancle, @NonNull TextView tvProgress, @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.guideline6 = guideline6;
    this.seekBar = seekBar;
    this.textView24 = textView24;
    this.textView4 = textView4;
    this.tvCancle = tvCancle;
    this.tvProgress = tvProgress;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopAdjustmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopAdjustmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the return value as the inflated root rather than the
    // parent, which is what bind needs; the parent still supplies layout params, and addView below
    // does the attaching.
    View root = inflater.inflate(R.layout.pop_adjustment, parent, false);
    // With attachToParent true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopAdjustmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // A break from this labeled block skips the return and lands on the error path, with id still
    // holding the failed lookup.
    missingId: {
      id = R.id.guideline6;
      Guideline guideline6 = rootView.findViewById(R.id.guideline6);
      if (guideline6 == null) {
        break missingId;
      }

      id = R.id.seekBar;
      SeekBar seekBar = rootView.findViewById(R.id.seekBar);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.textView24;
      TextView textView24 = rootView.findViewById(R.id.textView24);
      if (textView24 == null) {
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

      id = R.id.tv_save;
      TextView tvSave = rootView.findViewById(R.id.tv_save);
      if (tvSave == null) {
        break missingId;
      }

      // The view passed to bind must itself be a ConstraintLayout, or this cast throws
      // ClassCastException.
      return new PopAdjustmentBinding((ConstraintLayout) rootView, guideline6, seekBar, textView24,
          textView4, tvCancle, tvProgress, tvSave);
    }
    // getResourceName gives the package-qualified name, such as one ending in id/tv_save, so the
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
