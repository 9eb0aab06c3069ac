/*
 * Inflates or wraps the large news card layout and exposes its image and four text views as typed
 * fields. The inflate overloads both funnel into bind, which looks up each child in a fixed order
 * and stops at the first one that is absent. Instances exist only after every child has been
 * found, so none of the public fields is ever null.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvedor.R;

public final class BigNewsCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView bgNewsCardImg;

  @NonNull
  public final TextView bgNewsCardTxtDesc;

  @NonNull
  public final TextView bgNewsCardTxtTime;

  @NonNull
  public final TextView bgNewsCardTxtTitle;

  @NonNull
  public final TextView bgNewsCardTxtType;

  /**
   * Only bind calls this constructor, after all five children have been found.
   */
  private BigNewsCardBinding(@NonNull LinearLayout rootView, @NonNull ImageView bgNewsCardImg,
      @NonNull TextView bgNewsCardTxtDesc, @NonNull TextView bgNewsCardTxtTime,
      @NonNull TextView bgNewsCardTxtTitle, @NonNull TextView bgNewsCardTxtType) {
    this.rootView = rootView;
    this.bgNewsCardImg = bgNewsCardImg;
    this.bgNewsCardTxtDesc = bgNewsCardTxtDesc;
    this.bgNewsCardTxtTime = bgNewsCardTxtTime;
    this.bgNewsCardTxtTitle = bgNewsCardTxtTitle;
    this.bgNewsCardTxtType = bgNewsCardTxtType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BigNewsCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout parameters from a container until it
    // is added to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BigNewsCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed here regardless of attachToParent so the inflater returns the card root
    // itself rather than the parent; attaching then happens through addView.
    View root = inflater.inflate(R.layout.big_news_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BigNewsCardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run image, description, time, title, type. For example, if bg_news_card_txt_time
    // is absent, the image and description lookups succeed, id is left at
    // R.id.bg_news_card_txt_time, the break skips title and type, and the exception names that
    // time entry.
    missingId: {
      id = R.id.bg_news_card_img;
      ImageView bgNewsCardImg = ViewBindings.findChildViewById(rootView, id);
      if (bgNewsCardImg == null) {
        break missingId;
      }

      id = R.id.bg_news_card_txt_desc;
      TextView bgNewsCardTxtDesc = ViewBindings.findChildViewById(rootView, id);
      if (bgNewsCardTxtDesc == null) {
        break missingId;
      }

      id = R.id.bg_news_card_txt_time;
      TextView bgNewsCardTxtTime = ViewBindings.findChildViewById(rootView, id);
      if (bgNewsCardTxtTime == null) {
        break missingId;
      }

      id = R.id.bg_news_card_txt_title;
      TextView bgNewsCardTxtTitle = ViewBindings.findChildViewById(rootView, id);
      if (bgNewsCardTxtTitle == null) {
        break missingId;
      }

      id = R.id.bg_news_card_txt_type;
      TextView bgNewsCardTxtType = ViewBindings.findChildViewById(rootView, id);
      if (bgNewsCardTxtType == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a layout with a different root type throws
      // ClassCastException here even though every child was found.
      return new BigNewsCardBinding((LinearLayout) rootView, bgNewsCardImg, bgNewsCardTxtDesc,
          bgNewsCardTxtTime, bgNewsCardTxtTitle, bgNewsCardTxtType);
    }
    // Resolves the last id tried into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
