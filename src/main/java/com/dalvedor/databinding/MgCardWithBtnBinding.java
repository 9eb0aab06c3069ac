/*
 * Binds the mg_card_with_btn layout to typed fields. inflate builds the view tree from
 * R.layout.mg_card_with_btn, and bind looks up the button container and the image under that root,
 * then wraps all three views in an immutable holder. Callers can either inflate fresh views or
 * bind a tree that was inflated elsewhere. Both paths end in bind, which fails fast if the layout
 * lacks an expected id.
 */
package com.dalvedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvedor.R;

public final class MgCardWithBtnBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout mgCardBtn;

  @NonNull
  public final ImageView mgCardImg;

  private MgCardWithBtnBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout mgCardBtn,
      @NonNull ImageView mgCardImg) {
    this.rootView = rootView;
    this.mgCardBtn = mgCardBtn;
    this.mgCardImg = mgCardImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MgCardWithBtnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MgCardWithBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the parent supply layout parameters without attaching the view. Attaching
    // is done by hand below, so bind always receives the layout's own root. When attachToParent is
    // true, parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.mg_card_with_btn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MgCardWithBtnBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.mg_card_btn;
      LinearLayout mgCardBtn = ViewBindings.findChildViewById(rootView, id);
      if (mgCardBtn == null) {
        break missingId;
      }

      id = R.id.mg_card_img;
      ImageView mgCardImg = ViewBindings.findChildViewById(rootView, id);
      if (mgCardImg == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException instead of the
      // missing-view error.
      return new MgCardWithBtnBinding((LinearLayout) rootView, mgCardBtn, mgCardImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
