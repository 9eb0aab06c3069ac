/*
 * Binds the skeleton_magazine_card layout, exposing an ImageView, two TextViews, a CardView and a
 * ShimmerFrameLayout from under a LinearLayout root. bind is reached from both inflate overloads.
 * It resolves the five children in a fixed order and hands them to the private constructor. If an
 * id yields no view, that first missing id is turned into a NullPointerException message instead.
 */
package com.dalvedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.dalvedor.R;

public final class SkeletonMagazineCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView magazineImg;

  @NonNull
  public final TextView s1Dfg;

  @NonNull
  public final CardView s1Img;

  @NonNull
  public final TextView s1Yd;

  @NonNull
  public final ShimmerFrameLayout skeletonMagazineCardContainer;

  private SkeletonMagazineCardBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView magazineImg, @NonNull TextView s1Dfg, @NonNull CardView s1Img,
      @NonNull TextView s1Yd, @NonNull ShimmerFrameLayout skeletonMagazineCardContainer) {
    this.rootView = rootView;
    this.magazineImg = magazineImg;
    this.s1Dfg = s1Dfg;
    this.s1Img = s1Img;
    this.s1Yd = s1Yd;
    this.skeletonMagazineCardContainer = skeletonMagazineCardContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SkeletonMagazineCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the card is returned detached for the caller
    // to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkeletonMagazineCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.skeleton_magazine_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SkeletonMagazineCardBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported below.
    int id;
    // Five lookups run in this order: magazine_img, s1_dfg, s1_img, s1_yd, then
    // skeleton_magazine_card_container. If s1_img and the container were both absent, id stops at
    // s1_img and only that id is reported.
    missingId: {
      id = R.id.magazine_img;
      ImageView magazineImg = ViewBindings.findChildViewById(rootView, id);
      if (magazineImg == null) {
        break missingId;
      }

      id = R.id.s1_dfg;
      TextView s1Dfg = ViewBindings.findChildViewById(rootView, id);
      if (s1Dfg == null) {
        break missingId;
      }

      id = R.id.s1_img;
      CardView s1Img = ViewBindings.findChildViewById(rootView, id);
      if (s1Img == null) {
        break missingId;
      }

      id = R.id.s1_yd;
      TextView s1Yd = ViewBindings.findChildViewById(rootView, id);
      if (s1Yd == null) {
        break missingId;
      }

      id = R.id.skeleton_magazine_card_container;
      // The shimmer container is checked last, so it is looked up only after the four other views
      // were found.
      ShimmerFrameLayout skeletonMagazineCardContainer = ViewBindings.findChildViewById(rootView, id);
      if (skeletonMagazineCardContainer == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new SkeletonMagazineCardBinding((LinearLayout) rootView, magazineImg, s1Dfg, s1Img,
          s1Yd, skeletonMagazineCardContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
