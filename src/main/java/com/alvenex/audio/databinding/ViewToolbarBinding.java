/*
 * Binds the view_toolbar layout: a ConstraintLayout root holding a Toolbar, two TextViews and two
 * ImageViews, reached through the inflate overloads or through bind. bind finds each child by ID
 * in a fixed order and builds the binding only once all five are found, so the public fields are
 * non-null. Otherwise it throws an exception naming the first missing ID. The fields are final, so
 * a layout that is inflated again needs a new binding.
 */
package com.alvenex.audio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.alvenex.audio.R;

public final class ViewToolbarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivTitleBack;

  @NonNull
  public final ImageView ivTitleRight;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleRight;

  private ViewToolbarBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivTitleBack,
      @NonNull ImageView ivTitleRight, @NonNull Toolbar toolbar, @NonNull TextView tvTitle,
      @NonNull TextView tvTitleRight) {
    this.rootView = rootView;
    this.ivTitleBack = ivTitleBack;
    this.ivTitleRight = ivTitleRight;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
    this.tvTitleRight = tvTitleRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the root comes back detached and without parent-specific layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the new root instead of the parent. When
    // attachToParent is true, parent must not be null because addView is called on it directly.
    View root = inflater.inflate(R.layout.view_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewToolbarBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so a break leaves it on the view that was not found. The
    // check order decides which ID is reported when several views are absent.
    missingId: {
      id = R.id.iv_title_back;
      ImageView ivTitleBack = rootView.findViewById(id);
      if (ivTitleBack == null) {
        break missingId;
      }

      id = R.id.iv_title_right;
      ImageView ivTitleRight = rootView.findViewById(id);
      if (ivTitleRight == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_right;
      TextView tvTitleRight = rootView.findViewById(id);
      if (tvTitleRight == null) {
        break missingId;
      }

      // The cast assumes the layout's top view is a ConstraintLayout and throws ClassCastException
      // otherwise.
      return new ViewToolbarBinding((ConstraintLayout) rootView, ivTitleBack, ivTitleRight, toolbar,
          tvTitle, tvTitleRight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
