/*
 * Wraps the view_rt layout, whose root view is itself a RulerTwoView, so no child is looked up.
 * bind casts the root and stores the same object both as the root and as rulerTime, which means
 * the two fields always refer to one view.
 */
package com.alvenex.audio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alvenex.audio.R;
import com.alvenex.audio.widget.view.RulerTwoView;

public final class ViewRtBinding implements ViewBinding {
  @NonNull
  private final RulerTwoView rootView;

  @NonNull
  public final RulerTwoView rulerTime;

  private ViewRtBinding(@NonNull RulerTwoView rootView, @NonNull RulerTwoView rulerTime) {
    this.rootView = rootView;
    this.rulerTime = rulerTime;
  }

  @Override
  @NonNull
  public RulerTwoView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRtBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // As in the other bindings, parent only supplies layout params here, and attachToParent needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.view_rt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRtBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type fails here with ClassCastException, not with the missing-view
    // NullPointerException used elsewhere.
    RulerTwoView rulerTime = (RulerTwoView) rootView;

    return new ViewRtBinding((RulerTwoView) rootView, rulerTime);
  }
}
