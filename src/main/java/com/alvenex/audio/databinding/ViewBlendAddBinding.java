/*
 * Binds the view_blend_add layout, rooted at a ConstraintLayout, to a typed field for its con_add
 * child. inflate builds the views and passes the root to bind, which returns the binding or throws
 * naming the missing id.
 */
package com.alvenex.audio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.alvenex.audio.R;

public final class ViewBlendAddBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout conAdd;

  private ViewBlendAddBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout conAdd) {
    this.rootView = rootView;
    this.conAdd = conAdd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBlendAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBlendAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false uses the parent for layout params only; the addView below
    // does the attaching, so a null parent must come with attachToParent false.
    View root = inflater.inflate(R.layout.view_blend_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBlendAddBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.con_add;
      ConstraintLayout conAdd = (ConstraintLayout) rootView.findViewById(id);
      if (conAdd == null) {
        break missingId;
      }

      // The root cast happens only after the child lookup succeeds, so a root that is not a
      // ConstraintLayout fails here with ClassCastException.
      return new ViewBlendAddBinding((ConstraintLayout) rootView, conAdd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
