/*
 * Binds the three required children of the recorder warning popup layout to typed fields. Both
 * inflate methods inflate the layout and pass the result to bind. bind looks up each child by id
 * in turn and throws with the resource name of the first one that is missing.
 */
package com.alvenex.audio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.alvenex.audio.R;

public final class PopRecorderWarnBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout found by id inside the root and separate from rootView, which bind takes
   * from the passed view itself.
   */
  @NonNull
  public final ConstraintLayout conLayout;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView40;

  private PopRecorderWarnBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout conLayout, @NonNull TextView textView4,
      @NonNull TextView textView40) {
    this.rootView = rootView;
    this.conLayout = conLayout;
    this.textView4 = textView4;
    this.textView40 = textView40;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopRecorderWarnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopRecorderWarnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent. The view is added after inflation, not by the
    // inflater, so bind receives the layout root rather than parent.
    View root = inflater.inflate(R.layout.pop_recorder_warn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopRecorderWarnBinding bind(@NonNull View rootView) {
    int id;
    // When a view is missing, the break skips the return and id still names that view for the
    // exception message.
    missingId: {
      id = R.id.con_layout;
      ConstraintLayout conLayout = rootView.findViewById(R.id.con_layout);
      if (conLayout == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = rootView.findViewById(R.id.textView4);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textView40;
      TextView textView40 = rootView.findViewById(R.id.textView40);
      if (textView40 == null) {
        break missingId;
      }

      return new PopRecorderWarnBinding((ConstraintLayout) rootView, conLayout, textView4,
          textView40);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
