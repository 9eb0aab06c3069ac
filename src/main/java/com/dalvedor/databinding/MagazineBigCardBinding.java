/*
 * Binds the magazine_big_card layout, a ConstraintLayout root with a CardView, an ImageView, a
 * TextView and an included button layout. bind checks the four ids in order (cartV, mbc_btn,
 * mbc_img, mbc_number) and throws for the first one missing. The button view is passed to
 * RoundedButtonBinding.bind, so this binding exposes a nested binding rather than a raw view.
 */
package com.dalvedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvedor.R;

public final class MagazineBigCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cartV;

  /**
   * Nested binding built from the view found under mbc_btn.
   */
  @NonNull
  public final RoundedButtonBinding mbcBtn;

  @NonNull
  public final ImageView mbcImg;

  @NonNull
  public final TextView mbcNumber;

  private MagazineBigCardBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cartV,
      @NonNull RoundedButtonBinding mbcBtn, @NonNull ImageView mbcImg,
      @NonNull TextView mbcNumber) {
    this.rootView = rootView;
    this.cartV = cartV;
    this.mbcBtn = mbcBtn;
    this.mbcImg = mbcImg;
    this.mbcNumber = mbcNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MagazineBigCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MagazineBigCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.magazine_big_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MagazineBigCardBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing child view.
    int id;
    missingId: {
      id = R.id.cartV;
      CardView cartV = ViewBindings.findChildViewById(rootView, id);
      if (cartV == null) {
        break missingId;
      }

      id = R.id.mbc_btn;
      // Kept as a plain View, since it is only handed on to RoundedButtonBinding.bind, which binds
      // its children.
      View mbcBtn = ViewBindings.findChildViewById(rootView, id);
      if (mbcBtn == null) {
        break missingId;
      }
      // The nested bind runs before mbc_img and mbc_number are checked, so any exception it throws
      // comes first, even if later ids are also missing.
      RoundedButtonBinding binding_mbcBtn = RoundedButtonBinding.bind(mbcBtn);

      id = R.id.mbc_img;
      ImageView mbcImg = ViewBindings.findChildViewById(rootView, id);
      if (mbcImg == null) {
        break missingId;
      }

      id = R.id.mbc_number;
      TextView mbcNumber = ViewBindings.findChildViewById(rootView, id);
      if (mbcNumber == null) {
        break missingId;
      }

      return new MagazineBigCardBinding((ConstraintLayout) rootView, cartV, binding_mbcBtn, mbcImg,
          mbcNumber);
    }
    // Reached after a break, with id naming the first of the four ids whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
