/*
 * Binds the view_wave layout, whose LinearLayout root is exposed both as the root and as
 * llWaveview, plus one WaveformView_1 child looked up by ID. inflate and bind follow the same path
 * as the other bindings: inflate detached, optionally add the root to the parent, then bind, which
 * throws if the child is absent.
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
import com.alvenex.audio.widget.view.wave02.WaveformView_1;

public final class ViewWaveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llWaveview;

  @NonNull
  public final WaveformView_1 waveview;

  private ViewWaveBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llWaveview,
      @NonNull WaveformView_1 waveview) {
    this.rootView = rootView;
    this.llWaveview = llWaveview;
    this.waveview = waveview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewWaveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewWaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A null parent with attachToParent set to true fails at addView. Passing a parent still gives
    // the root layout params suited to that parent.
    View root = inflater.inflate(R.layout.view_wave, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewWaveBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // llWaveview is the root itself, so it needs no lookup and cannot be missing. A root that is
      // not a LinearLayout throws ClassCastException here.
      LinearLayout llWaveview = (LinearLayout) rootView;

      id = R.id.waveview;
      WaveformView_1 waveview = rootView.findViewById(id);
      if (waveview == null) {
        break missingId;
      }

      return new ViewWaveBinding((LinearLayout) rootView, llWaveview, waveview);
    }
    // Only the waveview lookup can break out to this line, so the message always names that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
