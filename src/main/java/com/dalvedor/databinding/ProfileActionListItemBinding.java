/*
 * Binds one profile_action_list_item row: an icon, a text label and the row container, where the
 * container is the LinearLayout root itself. inflate creates the row and optionally adds it to a
 * parent. bind then resolves the icon and the label as children of the root, and throws, naming
 * the id, when either is missing. The same LinearLayout is therefore held twice, as the private
 * root and as actionListItem.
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

public final class ProfileActionListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView actionIc;

  @NonNull
  public final LinearLayout actionListItem;

  @NonNull
  public final TextView listItemTxt;

  private ProfileActionListItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView actionIc,
      @NonNull LinearLayout actionListItem, @NonNull TextView listItemTxt) {
    this.rootView = rootView;
    this.actionIc = actionIc;
    this.actionListItem = actionListItem;
    this.listItemTxt = listItemTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileActionListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileActionListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only. The row is added to it separately when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.profile_action_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileActionListItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.action_ic;
      ImageView actionIc = ViewBindings.findChildViewById(rootView, id);
      if (actionIc == null) {
        break missingId;
      }

      // Taken from the root between the two lookups, so it cannot trigger the missing-id path. It
      // throws ClassCastException if the root is not a LinearLayout.
      LinearLayout actionListItem = (LinearLayout) rootView;

      id = R.id.list_item_txt;
      TextView listItemTxt = ViewBindings.findChildViewById(rootView, id);
      if (listItemTxt == null) {
        break missingId;
      }

      return new ProfileActionListItemBinding((LinearLayout) rootView, actionIc, actionListItem,
          listItemTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
