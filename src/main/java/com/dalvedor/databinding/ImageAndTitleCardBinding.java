/*
 * Binds the image_and_title_card layout, a RelativeLayout root that holds a CardView, an image and
 * a title TextView. inflate creates the tree detached, attaches it to parent on request, and calls
 * bind. bind finds the three children in order and throws a NullPointerException naming the first
 * missing id.
 */
package com.dalvedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvedor.R;

public final class ImageAndTitleCardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The CardView found by the cartV id; bind searches for the image and title from the root, not
   * from inside this card.
   */
  @NonNull
  public final CardView cartV;

  @NonNull
  public final ImageView imageAndTitleCardImg;

  @NonNull
  public final TextView imageAndTitleCardTitle;

  /**
   * Private, so bind is the only caller; each argument is stored as given.
   */
  private ImageAndTitleCardBinding(@NonNull RelativeLayout rootView, @NonNull CardView cartV,
      @NonNull ImageView imageAndTitleCardImg, @NonNull TextView imageAndTitleCardTitle) {
    this.rootView = rootView;
    this.cartV = cartV;
    this.imageAndTitleCardImg = imageAndTitleCardImg;
    this.imageAndTitleCardTitle = imageAndTitleCardTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageAndTitleCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageAndTitleCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.image_and_title_card, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageAndTitleCardBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    missingId: {
      // Lookups run in the order card, image, title; for a layout lacking only the title, id ends
      // at R.id.image_and_title_card_title and that name is reported.
      id = R.id.cartV;
      CardView cartV = ViewBindings.findChildViewById(rootView, id);
      if (cartV == null) {
        break missingId;
      }

      id = R.id.image_and_title_card_img;
      ImageView imageAndTitleCardImg = ViewBindings.findChildViewById(rootView, id);
      if (imageAndTitleCardImg == null) {
        break missingId;
      }

      id = R.id.image_and_title_card_title;
      TextView imageAndTitleCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (imageAndTitleCardTitle == null) {
        break missingId;
      }

      // The root cast happens last, so a missing child is reported before a wrong root type throws
      // ClassCastException.
      return new ImageAndTitleCardBinding((RelativeLayout) rootView, cartV, imageAndTitleCardImg,
          imageAndTitleCardTitle);
    }
    // Reached only by a break; the stored id is turned into its resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
