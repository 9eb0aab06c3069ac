/*
 * Binds the site_tab layout, giving typed access to a CardView, an ImageView and a TextView under
 * a LinearLayout root. Each inflate path ends in bind, which looks up the children in order and
 * builds the holder only when all three exist. Otherwise bind throws a NullPointerException
 * carrying the missing view's resource name.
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

import com.dalvedor.R;

public final class SiteTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView siteTabCard;

  @NonNull
  public final ImageView tabIcon;

  @NonNull
  public final TextView tabTitle;

  private SiteTabBinding(@NonNull LinearLayout rootView, @NonNull CardView siteTabCard,
      @NonNull ImageView tabIcon, @NonNull TextView tabTitle) {
    this.rootView = rootView;
    this.siteTabCard = siteTabCard;
    this.tabIcon = tabIcon;
    this.tabTitle = tabTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SiteTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SiteTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent, when given, shapes the root's layout params but does not receive the view until
    // the addView below.
    View root = inflater.inflate(R.layout.site_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SiteTabBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported below.
    int id;
    // Lookups run card, icon, title. The first null lookup ends the block, and later ids are never
    // queried.
    missingId: {
      id = R.id.site_tab_card;
      CardView siteTabCard = ViewBindings.findChildViewById(rootView, id);
      if (siteTabCard == null) {
        break missingId;
      }

      id = R.id.tab_icon;
      ImageView tabIcon = ViewBindings.findChildViewById(rootView, id);
      if (tabIcon == null) {
        break missingId;
      }

      id = R.id.tabTitle;
      TextView tabTitle = ViewBindings.findChildViewById(rootView, id);
      if (tabTitle == null) {
        break missingId;
      }

      // Only LinearLayout roots are accepted; any other root type makes this cast throw.
      return new SiteTabBinding((LinearLayout) rootView, siteTabCard, tabIcon, tabTitle);
    }
    // getResourceName gives the full resource name of the id, so the message shows a name instead
    // of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
