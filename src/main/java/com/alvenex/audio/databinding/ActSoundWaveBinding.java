/*
 * Binds the act_sound_wave layout to typed fields: two buttons and three SoundWaveView instances
 * under a LinearLayout root. Both inflate overloads end in bind, which looks up each child by id
 * in a fixed order and returns a binding only when all five are found. Otherwise it throws a
 * NullPointerException naming the first id that was not found.
 */
package com.alvenex.audio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alvenex.audio.R;
import com.alvenex.audio.widget.view.soundwave.SoundWaveView;

/**
 * Immutable holder; every field is assigned once in the private constructor, and instances come
 * only from bind.
 */
public final class ActSoundWaveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button addDataBtn;

  @NonNull
  public final Button randDataBtn;

  @NonNull
  public final SoundWaveView soundWaveView;

  @NonNull
  public final SoundWaveView soundWaveView2;

  @NonNull
  public final SoundWaveView soundWaveView3;

  private ActSoundWaveBinding(@NonNull LinearLayout rootView, @NonNull Button addDataBtn,
      @NonNull Button randDataBtn, @NonNull SoundWaveView soundWaveView,
      @NonNull SoundWaveView soundWaveView2, @NonNull SoundWaveView soundWaveView3) {
    this.rootView = rootView;
    this.addDataBtn = addDataBtn;
    this.randDataBtn = randDataBtn;
    this.soundWaveView = soundWaveView;
    this.soundWaveView2 = soundWaveView2;
    this.soundWaveView3 = soundWaveView3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActSoundWaveBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActSoundWaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, whatever attachToParent says; attaching is done by hand
    // below. A true attachToParent therefore needs a non-null parent, because addView is called on
    // it directly.
    View root = inflater.inflate(R.layout.act_sound_wave, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActSoundWaveBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block and updated before each lookup. After a break it
    // still holds the id that failed, so the message below can name it.
    int id;
    missingId: {
      id = R.id.add_data_btn;
      Button addDataBtn = rootView.findViewById(id);
      if (addDataBtn == null) {
        break missingId;
      }

      id = R.id.rand_data_btn;
      Button randDataBtn = rootView.findViewById(id);
      if (randDataBtn == null) {
        break missingId;
      }

      id = R.id.sound_wave_view;
      SoundWaveView soundWaveView = rootView.findViewById(id);
      if (soundWaveView == null) {
        break missingId;
      }

      id = R.id.sound_wave_view2;
      SoundWaveView soundWaveView2 = rootView.findViewById(id);
      if (soundWaveView2 == null) {
        break missingId;
      }

      id = R.id.sound_wave_view3;
      SoundWaveView soundWaveView3 = rootView.findViewById(id);
      if (soundWaveView3 == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed. The cast requires the passed root to be a
      // LinearLayout, or a ClassCastException is thrown.
      return new ActSoundWaveBinding((LinearLayout) rootView, addDataBtn, randDataBtn, soundWaveView,
          soundWaveView2, soundWaveView3);
    }
    // getResourceName turns the numeric id into its readable resource name for the exception
    // message; for example, a missing rand_data_btn is reported by that name, not by its integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
