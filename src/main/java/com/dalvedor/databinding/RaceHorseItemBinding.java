/*
 * Binds one race_horse_item row: a TextView with id horse_age and a LinearLayout with id
 * horse_list_item_user_list, both under a LinearLayout root. inflate builds the row and passes its
 * root to bind. bind resolves the two children in that order and throws naming the first missing
 * id. The inner LinearLayout is found by id, so it is a descendant separate from the root.
 */
package com.dalvedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvedor.R;

public final class RaceHorseItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView horseAge;

  @NonNull
  public final LinearLayout horseListItemUserList;

  private RaceHorseItemBinding(@NonNull LinearLayout rootView, @NonNull TextView horseAge,
      @NonNull LinearLayout horseListItemUserList) {
    this.rootView = rootView;
    this.horseAge = horseAge;
    this.horseListItemUserList = horseListItemUserList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RaceHorseItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RaceHorseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so bind gets this row's root. It is added to parent only on
    // request, and parent must then be non-null.
    View root = inflater.inflate(R.layout.race_horse_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RaceHorseItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.horse_age;
      TextView horseAge = ViewBindings.findChildViewById(rootView, id);
      if (horseAge == null) {
        break missingId;
      }

      id = R.id.horse_list_item_user_list;
      LinearLayout horseListItemUserList = ViewBindings.findChildViewById(rootView, id);
      if (horseListItemUserList == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after both lookups have
      // passed.
      return new RaceHorseItemBinding((LinearLayout) rootView, horseAge, horseListItemUserList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
