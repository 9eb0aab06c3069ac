/*
 * Binds the activity_order layout to public fields. These hold plain views, three
 * KeyAndValueTextBinding instances for order_desc, order_title and order_type, a toolbar binding
 * and a RoundedButtonBinding. bind checks the ids in a fixed order and stops at the first absent
 * one, so only that id is reported even if others are missing too. On success every field is
 * filled, and the root is exposed both through getRoot() and as orderActivityContainer.
 */
package com.dalvedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvedor.R;

public final class ActivityOrderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout cardContainer;

  /**
   * Typed only as View, so bind accepts any kind of view with this id; the same holds for
   * socialActive.
   */
  @NonNull
  public final View golomtActive;

  @NonNull
  public final LinearLayout golomtContainer;

  @NonNull
  public final TextView golomtText;

  /**
   * Same object as rootView; bind assigns it by casting the root, not by an id lookup.
   */
  @NonNull
  public final RelativeLayout orderActivityContainer;

  /**
   * One of three KeyAndValueTextBinding fields; each wraps a different included view, so they are
   * separate instances with separate child views.
   */
  @NonNull
  public final KeyAndValueTextBinding orderDesc;

  @NonNull
  public final TextView orderPrice;

  @NonNull
  public final KeyAndValueTextBinding orderTitle;

  @NonNull
  public final MainScreensToolbarBinding orderToolbar;

  @NonNull
  public final KeyAndValueTextBinding orderType;

  @NonNull
  public final TextView payment;

  @NonNull
  public final CardView siteTabCard;

  @NonNull
  public final View socialActive;

  @NonNull
  public final LinearLayout socialContainer;

  @NonNull
  public final TextView socialText;

  @NonNull
  public final LinearLayout stats;

  @NonNull
  public final ImageView tabIcon;

  @NonNull
  public final RoundedButtonBinding unlockButton;

  /**
   * Parameter order must match the argument order in bind; several neighbours share a type, so a
   * swapped pair would still compile and fill the wrong fields.
   */
  private ActivityOrderBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout cardContainer, @NonNull View golomtActive,
      @NonNull LinearLayout golomtContainer, @NonNull TextView golomtText,
      @NonNull RelativeLayout orderActivityContainer, @NonNull KeyAndValueTextBinding orderDesc,
      @NonNull TextView orderPrice, @NonNull KeyAndValueTextBinding orderTitle,
      @NonNull MainScreensToolbarBinding orderToolbar, @NonNull KeyAndValueTextBinding orderType,
      @NonNull TextView payment, @NonNull CardView siteTabCard, @NonNull View socialActive,
      @NonNull LinearLayout socialContainer, @NonNull TextView socialText,
      @NonNull LinearLayout stats, @NonNull ImageView tabIcon,
      @NonNull RoundedButtonBinding unlockButton) {
    this.rootView = rootView;
    this.cardContainer = cardContainer;
    this.golomtActive = golomtActive;
    this.golomtContainer = golomtContainer;
    this.golomtText = golomtText;
    this.orderActivityContainer = orderActivityContainer;
    this.orderDesc = orderDesc;
    this.orderPrice = orderPrice;
    this.orderTitle = orderTitle;
    this.orderToolbar = orderToolbar;
    this.orderType = orderType;
    this.payment = payment;
    this.siteTabCard = siteTabCard;
    this.socialActive = socialActive;
    this.socialContainer = socialContainer;
    this.socialText = socialText;
    this.stats = stats;
    this.tabIcon = tabIcon;
    this.unlockButton = unlockButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and nothing attached, so layout_ attributes on the root get no parent from which
    // to form layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout root itself; attaching, when asked,
    // happens on the next line and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderBinding bind(@NonNull View rootView) {
    int id;
    // A labeled block: any failed lookup breaks out past the return, to the code that reports the
    // id then held in id.
    missingId: {
      id = R.id.cardContainer;
      LinearLayout cardContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardContainer == null) {
        break missingId;
      }

      id = R.id.golomt_active;
      // No type narrower than View is asked for here, so only absence can fail this step.
      View golomtActive = ViewBindings.findChildViewById(rootView, id);
      if (golomtActive == null) {
        break missingId;
      }

      id = R.id.golomt_container;
      LinearLayout golomtContainer = ViewBindings.findChildViewById(rootView, id);
      if (golomtContainer == null) {
        break missingId;
      }

      id = R.id.golomt_text;
      TextView golomtText = ViewBindings.findChildViewById(rootView, id);
      if (golomtText == null) {
        break missingId;
      }

      // The root is taken directly rather than searched for; this cast and the one in the return
      // both throw ClassCastException unless the root is a RelativeLayout.
      RelativeLayout orderActivityContainer = (RelativeLayout) rootView;

      id = R.id.order_desc;
      View orderDesc = ViewBindings.findChildViewById(rootView, id);
      if (orderDesc == null) {
        break missingId;
      }
      // Wrapping as soon as the view is found means an absent view inside this include makes
      // KeyAndValueTextBinding.bind throw first, ahead of any later missing id here.
      KeyAndValueTextBinding binding_orderDesc = KeyAndValueTextBinding.bind(orderDesc);

      id = R.id.order_price;
      TextView orderPrice = ViewBindings.findChildViewById(rootView, id);
      if (orderPrice == null) {
        break missingId;
      }

      id = R.id.order_title;
      View orderTitle = ViewBindings.findChildViewById(rootView, id);
      if (orderTitle == null) {
        break missingId;
      }
      KeyAndValueTextBinding binding_orderTitle = KeyAndValueTextBinding.bind(orderTitle);

      id = R.id.orderToolbar;
      View orderToolbar = ViewBindings.findChildViewById(rootView, id);
      if (orderToolbar == null) {
        break missingId;
      }
      MainScreensToolbarBinding binding_orderToolbar = MainScreensToolbarBinding.bind(orderToolbar);

      id = R.id.order_type;
      View orderType = ViewBindings.findChildViewById(rootView, id);
      if (orderType == null) {
        break missingId;
      }
      KeyAndValueTextBinding binding_orderType = KeyAndValueTextBinding.bind(orderType);

      id = R.id.payment;
      TextView payment = ViewBindings.findChildViewById(rootView, id);
      if (payment == null) {
        break missingId;
      }

      id = R.id.site_tab_card;
      CardView siteTabCard = ViewBindings.findChildViewById(rootView, id);
      if (siteTabCard == null) {
        break missingId;
      }

      id = R.id.social_active;
      View socialActive = ViewBindings.findChildViewById(rootView, id);
      if (socialActive == null) {
        break missingId;
      }

      id = R.id.social_container;
      LinearLayout socialContainer = ViewBindings.findChildViewById(rootView, id);
      if (socialContainer == null) {
        break missingId;
      }

      id = R.id.social_text;
      TextView socialText = ViewBindings.findChildViewById(rootView, id);
      if (socialText == null) {
        break missingId;
      }

      id = R.id.stats;
      LinearLayout stats = ViewBindings.findChildViewById(rootView, id);
      if (stats == null) {
        break missingId;
      }

      id = R.id.tab_icon;
      ImageView tabIcon = ViewBindings.findChildViewById(rootView, id);
      if (tabIcon == null) {
        break missingId;
      }

      id = R.id.unlockButton;
      View unlockButton = ViewBindings.findChildViewById(rootView, id);
      if (unlockButton == null) {
        break missingId;
      }
      RoundedButtonBinding binding_unlockButton = RoundedButtonBinding.bind(unlockButton);

      // Every local here is non-null, since each null check above breaks out before this line is
      // reached.
      return new ActivityOrderBinding((RelativeLayout) rootView, cardContainer, golomtActive,
          golomtContainer, golomtText, orderActivityContainer, binding_orderDesc, orderPrice,
          binding_orderTitle, binding_orderToolbar, binding_orderType, payment, siteTabCard,
          socialActive, socialContainer, socialText, stats, tabIcon, binding_unlockButton);
    }
    // For example, with only stats absent, the breaks skip the return, id equals R.id.stats, and
    // the message is Missing required view with ID: followed by a name of the form
    // package:id/stats.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
