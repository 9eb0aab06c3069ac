/*
 * Binds the profile_content_list_item layout: a CardView, an ImageView and a TextView under a
 * LinearLayout root. inflate builds the tree from the layout resource and forwards the root to
 * bind. bind resolves the three children in the order card, icon, title before building an
 * immutable holder. Any absent child ends binding with a NullPointerException naming that id, so
 * callers get either every field set or no holder at all.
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

public final class ProfileContentListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView paidPlanWrapper;

  @NonNull
  public final ImageView profileContentItemIcon;

  @NonNull
  public final TextView profileContentItemTitle;

  private ProfileContentListItemBinding(@NonNull LinearLayout rootView,
      @NonNull CardView paidPlanWrapper, @NonNull ImageView profileContentItemIcon,
      @NonNull TextView profileContentItemTitle) {
    this.rootView = rootView;
    this.paidPlanWrapper = paidPlanWrapper;
    this.profileContentItemIcon = profileContentItemIcon;
    this.profileContentItemTitle = profileContentItemTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileContentListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileContentListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching gives the root the parent's layout
    // parameters. Attaching happens below, so bind is always called with the inflated root, never
    // with the parent. A null parent is allowed only when attachToParent is false.
    View root = inflater.inflate(R.layout.profile_content_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileContentListItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      // If the card and the icon were both missing, only paidPlanWrapper would be reported, since
      // it is checked first.
      id = R.id.paidPlanWrapper;
      CardView paidPlanWrapper = ViewBindings.findChildViewById(rootView, id);
      if (paidPlanWrapper == null) {
        break missingId;
      }

      id = R.id.profile_content_item_icon;
      ImageView profileContentItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (profileContentItemIcon == null) {
        break missingId;
      }

      id = R.id.profile_content_item_title;
      TextView profileContentItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (profileContentItemTitle == null) {
        break missingId;
      }

      return new ProfileContentListItemBinding((LinearLayout) rootView, paidPlanWrapper,
          profileContentItemIcon, profileContentItemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
