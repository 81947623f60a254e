/*
 * View binding for the item_anchor row: it finds an ImageView and a TextView inside a LinearLayout
 * root and keeps them in final fields. inflate creates the row and delegates to bind, which either
 * returns a complete binding or throws, naming the first missing id.
 */
package com.alvenex.audio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alvenex.audio.R;

public final class ItemAnchorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView tvType;

  private ItemAnchorBinding(@NonNull LinearLayout rootView, @NonNull ImageView iv,
      @NonNull TextView tvType) {
    this.rootView = rootView;
    this.iv = iv;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // This is the same view that was passed to bind.
    return rootView;
  }

  @NonNull
  public static ItemAnchorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAnchorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so layout params come from it, but attach is false so the returned view
    // is the row itself. Attaching is done separately with addView.
    View root = inflater.inflate(R.layout.item_anchor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAnchorBinding bind(@NonNull View rootView) {
    // Look up each required view; the first one missing is reported by its id.
    int id;
    // A failed lookup breaks out of the block with id still holding the id that failed. Only when
    // every lookup succeeds is the binding built.
    missingId: {
      id = R.id.iv;
      ImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      // The cast requires the row's root to be a LinearLayout.
      return new ItemAnchorBinding((LinearLayout) rootView, iv, tvType);
    }
    // getResourceName turns the numeric id into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
