/*
 * View binding for the item_classes2 row, whose LinearLayout root doubles as the conSe field. It
 * also holds an ImageView and a TextView. inflate creates the row and passes it to bind, which
 * looks up the two child ids and either builds the binding or throws, naming the first absent id.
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

public final class ItemClasses2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout conSe;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView tvType;

  /**
   * rootView and conSe receive the same view from bind.
   */
  private ItemClasses2Binding(@NonNull LinearLayout rootView, @NonNull LinearLayout conSe,
      @NonNull ImageView iv, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.conSe = conSe;
    this.iv = iv;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClasses2Binding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no attach and no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClasses2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflate without attaching so the returned view is the row; addView handles attaching.
    View root = inflater.inflate(R.layout.item_classes2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClasses2Binding bind(@NonNull View rootView) {
    // Look up each required view; the first one missing is reported by its id.
    int id;
    missingId: {
      // conSe is the root itself, so it needs no lookup and can never be the reported id.
      LinearLayout conSe = (LinearLayout) rootView;

      // Only iv and tv_type are looked up; if both are absent, iv is reported because it is
      // checked first.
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

      // The same LinearLayout is passed twice, as the root and as conSe.
      return new ItemClasses2Binding((LinearLayout) rootView, conSe, iv, tvType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
