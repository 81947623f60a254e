/*
 * View binding for pop_audio_anchor, holding its ConstraintLayout root, a RecyclerView and one
 * TextView. inflate builds the layout detached, adds it to the parent only when asked, and passes
 * the inflated root to bind. bind then finds recycler first, then textView4, and throws a
 * NullPointerException naming the first id that is absent.
 */
package com.alvenex.audio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.alvenex.audio.R;

public final class PopAudioAnchorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView textView4;

  private PopAudioAnchorBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recycler, @NonNull TextView textView4) {
    this.rootView = rootView;
    this.recycler = recycler;
    this.textView4 = textView4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopAudioAnchorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopAudioAnchorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflated view, not the parent, is returned and bound; a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.pop_audio_anchor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopAudioAnchorBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // If both views are missing, recycler is the one reported because it is looked up first.
    missingId: {
      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(R.id.recycler);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = rootView.findViewById(R.id.textView4);
      if (textView4 == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; the root must be a ConstraintLayout for this cast.
      return new PopAudioAnchorBinding((ConstraintLayout) rootView, recycler, textView4);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
