/*
 * Binds the magazine_list_item layout, a ConstraintLayout root holding a CardView, an ImageView
 * and two TextViews. inflate builds the tree and calls bind, which finds each child by id in the
 * order cartV, magazine_img, magazineNumber, magazinePrice. It throws a NullPointerException
 * naming the first one that is missing. All four fields are non-null once bind returns.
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

public final class MagazineListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The cartV id is also looked up by MagazineBigCardBinding; each lookup searches only under its
   * own root, so the two layouts do not clash.
   */
  @NonNull
  public final CardView cartV;

  @NonNull
  public final ImageView magazineImg;

  @NonNull
  public final TextView magazineNumber;

  @NonNull
  public final TextView magazinePrice;

  private MagazineListItemBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cartV,
      @NonNull ImageView magazineImg, @NonNull TextView magazineNumber,
      @NonNull TextView magazinePrice) {
    this.rootView = rootView;
    this.cartV = cartV;
    this.magazineImg = magazineImg;
    this.magazineNumber = magazineNumber;
    this.magazinePrice = magazinePrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MagazineListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MagazineListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater give the root layout params that fit that parent; whether
    // it is attached is decided only by attachToParent below.
    View root = inflater.inflate(R.layout.magazine_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MagazineListItemBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing child view.
    int id;
    // Each lookup overwrites id before searching, so a break leaves id pointing at the failed one;
    // for example, a missing magazinePrice gives id = R.id.magazinePrice.
    missingId: {
      id = R.id.cartV;
      CardView cartV = ViewBindings.findChildViewById(rootView, id);
      if (cartV == null) {
        break missingId;
      }

      id = R.id.magazine_img;
      ImageView magazineImg = ViewBindings.findChildViewById(rootView, id);
      if (magazineImg == null) {
        break missingId;
      }

      id = R.id.magazineNumber;
      TextView magazineNumber = ViewBindings.findChildViewById(rootView, id);
      if (magazineNumber == null) {
        break missingId;
      }

      id = R.id.magazinePrice;
      TextView magazinePrice = ViewBindings.findChildViewById(rootView, id);
      if (magazinePrice == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new MagazineListItemBinding((ConstraintLayout) rootView, cartV, magazineImg,
          magazineNumber, magazinePrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
