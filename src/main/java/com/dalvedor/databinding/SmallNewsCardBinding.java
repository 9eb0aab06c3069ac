/*
 * Ties the small news card layout to typed references for its image, its menu button and four text
 * views, so callers reach them without repeated lookups. Either inflate overload builds the layout
 * and hands its root to bind. bind looks up each child by id in a fixed order and builds the
 * immutable holder only when all six are found. The first missing child stops the lookup and
 * raises a NullPointerException naming that id.
 */
package com.dalvedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvedor.R;

public final class SmallNewsCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView smNewsCardImg;

  @NonNull
  public final ImageButton smNewsCardMenu;

  @NonNull
  public final TextView smNewsCardTxtDesc;

  @NonNull
  public final TextView smNewsCardTxtTime;

  @NonNull
  public final TextView smNewsCardTxtTitle;

  @NonNull
  public final TextView smNewsCardTxtType;

  private SmallNewsCardBinding(@NonNull LinearLayout rootView, @NonNull ImageView smNewsCardImg,
      @NonNull ImageButton smNewsCardMenu, @NonNull TextView smNewsCardTxtDesc,
      @NonNull TextView smNewsCardTxtTime, @NonNull TextView smNewsCardTxtTitle,
      @NonNull TextView smNewsCardTxtType) {
    this.rootView = rootView;
    this.smNewsCardImg = smNewsCardImg;
    this.smNewsCardMenu = smNewsCardMenu;
    this.smNewsCardTxtDesc = smNewsCardTxtDesc;
    this.smNewsCardTxtTime = smNewsCardTxtTime;
    this.smNewsCardTxtTitle = smNewsCardTxtTitle;
    this.smNewsCardTxtType = smNewsCardTxtType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SmallNewsCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmallNewsCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, because inflating with true returns the parent rather than
    // the inflated root; the parent still supplies the root's layout params, and attaching is done
    // by hand below.
    View root = inflater.inflate(R.layout.small_news_card, parent, false);
    // A true flag with a null parent fails here with NullPointerException, so attachToParent needs
    // a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmallNewsCardBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after a break it names the child that was
    // missing.
    int id;
    // Labeled block: each failed lookup breaks out to the error path below, and the only normal
    // exit is the return inside it.
    missingId: {
      id = R.id.sm_news_card_img;
      ImageView smNewsCardImg = ViewBindings.findChildViewById(rootView, id);
      if (smNewsCardImg == null) {
        break missingId;
      }

      id = R.id.sm_news_card_menu;
      ImageButton smNewsCardMenu = ViewBindings.findChildViewById(rootView, id);
      if (smNewsCardMenu == null) {
        break missingId;
      }

      id = R.id.sm_news_card_txt_desc;
      TextView smNewsCardTxtDesc = ViewBindings.findChildViewById(rootView, id);
      if (smNewsCardTxtDesc == null) {
        break missingId;
      }

      id = R.id.sm_news_card_txt_time;
      TextView smNewsCardTxtTime = ViewBindings.findChildViewById(rootView, id);
      if (smNewsCardTxtTime == null) {
        break missingId;
      }

      id = R.id.sm_news_card_txt_title;
      TextView smNewsCardTxtTitle = ViewBindings.findChildViewById(rootView, id);
      if (smNewsCardTxtTitle == null) {
        break missingId;
      }

      id = R.id.sm_news_card_txt_type;
      TextView smNewsCardTxtType = ViewBindings.findChildViewById(rootView, id);
      if (smNewsCardTxtType == null) {
        break missingId;
      }

      // The cast needs the root to be a LinearLayout; a root of another type raises
      // ClassCastException here, after all children were found.
      return new SmallNewsCardBinding((LinearLayout) rootView, smNewsCardImg, smNewsCardMenu,
          smNewsCardTxtDesc, smNewsCardTxtTime, smNewsCardTxtTitle, smNewsCardTxtType);
    }
    // If the image is found but the menu button is not, id still holds R.id.sm_news_card_menu
    // here, and the message ends with that resource's name in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
