/*
 * Binds the medium_news_card layout, a LinearLayout root also exposed as mediumNewsCard, with an
 * ImageView, an ImageButton and three TextViews. bind looks up the five children by id in
 * declaration order and throws a NullPointerException naming the first one that is missing. The
 * mediumNewsCard field is filled from the root by cast after all lookups succeed. Both inflate
 * overloads only build the tree and defer to bind, so the same checks apply to inflated and
 * existing views.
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

public final class MediumNewsCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView mdNewsCardImg;

  @NonNull
  public final ImageButton mdNewsCardMenu;

  @NonNull
  public final TextView mdNewsCardTxtDesc;

  @NonNull
  public final TextView mdNewsCardTxtTime;

  @NonNull
  public final TextView mdNewsCardTxtTitle;

  /**
   * Same instance as rootView; it is not searched by id, so it can never be reported missing.
   */
  @NonNull
  public final LinearLayout mediumNewsCard;

  private MediumNewsCardBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView mdNewsCardImg, @NonNull ImageButton mdNewsCardMenu,
      @NonNull TextView mdNewsCardTxtDesc, @NonNull TextView mdNewsCardTxtTime,
      @NonNull TextView mdNewsCardTxtTitle, @NonNull LinearLayout mediumNewsCard) {
    this.rootView = rootView;
    this.mdNewsCardImg = mdNewsCardImg;
    this.mdNewsCardMenu = mdNewsCardMenu;
    this.mdNewsCardTxtDesc = mdNewsCardTxtDesc;
    this.mdNewsCardTxtTime = mdNewsCardTxtTime;
    this.mdNewsCardTxtTitle = mdNewsCardTxtTitle;
    this.mediumNewsCard = mediumNewsCard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MediumNewsCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MediumNewsCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done with addView after inflating, and only on request, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.medium_news_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MediumNewsCardBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing child view.
    int id;
    // The checks run in the order img, menu, desc, time, title; for example, a layout lacking both
    // the time and title views fails on md_news_card_txt_time.
    missingId: {
      id = R.id.md_news_card_img;
      ImageView mdNewsCardImg = ViewBindings.findChildViewById(rootView, id);
      if (mdNewsCardImg == null) {
        break missingId;
      }

      id = R.id.md_news_card_menu;
      ImageButton mdNewsCardMenu = ViewBindings.findChildViewById(rootView, id);
      if (mdNewsCardMenu == null) {
        break missingId;
      }

      id = R.id.md_news_card_txt_desc;
      TextView mdNewsCardTxtDesc = ViewBindings.findChildViewById(rootView, id);
      if (mdNewsCardTxtDesc == null) {
        break missingId;
      }

      id = R.id.md_news_card_txt_time;
      TextView mdNewsCardTxtTime = ViewBindings.findChildViewById(rootView, id);
      if (mdNewsCardTxtTime == null) {
        break missingId;
      }

      id = R.id.md_news_card_txt_title;
      TextView mdNewsCardTxtTitle = ViewBindings.findChildViewById(rootView, id);
      if (mdNewsCardTxtTitle == null) {
        break missingId;
      }

      // A cast of the root, done after the five lookups; it needs the root to be a LinearLayout,
      // as does the root cast below.
      LinearLayout mediumNewsCard = (LinearLayout) rootView;

      return new MediumNewsCardBinding((LinearLayout) rootView, mdNewsCardImg, mdNewsCardMenu,
          mdNewsCardTxtDesc, mdNewsCardTxtTime, mdNewsCardTxtTitle, mediumNewsCard);
    }
    // Only reached through a break, so id is one of the five child ids, never the root.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
