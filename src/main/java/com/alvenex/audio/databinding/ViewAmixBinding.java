/*
 * Binds the view_amix layout, whose root is a LinearLayout, to typed fields, including a required
 * AudioRangeSeekBar. inflate creates the views and hands the root to bind, which either returns a
 * full binding or throws naming the missing id.
 */
package com.alvenex.audio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alvenex.audio.R;
import com.alvenex.audio.widget.view.AudioRangeSeekBar;

public final class ViewAmixBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llSb;

  @NonNull
  public final AudioRangeSeekBar rSeekbar;

  private ViewAmixBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llSb,
      @NonNull AudioRangeSeekBar rSeekbar) {
    this.rootView = rootView;
    this.llSb = llSb;
    this.rSeekbar = rSeekbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAmixBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAmixBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done below, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.view_amix, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAmixBinding bind(@NonNull View rootView) {
    // This cast comes first, so a root of another type throws ClassCastException before any child
    // lookup.
    LinearLayout llSb = (LinearLayout) rootView;

    int id;
    missingId: {
      id = R.id.r_seekbar;
      AudioRangeSeekBar rSeekbar = (AudioRangeSeekBar) rootView.findViewById(id);
      if (rSeekbar == null) {
        break missingId;
      }

      return new ViewAmixBinding(llSb, llSb, rSeekbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
