/*
 * Binds the race_list_item layout to seven typed fields. Its RelativeLayout root holds two nested
 * containers, an ImageView and four TextViews. inflate creates the tree and delegates to bind,
 * which fetches each child by id in a fixed order and builds the holder only after every lookup
 * succeeds. Callers read the fields directly and pass getRoot to the container that shows the row.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvedor.R;

public final class RaceListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout raceListItemDateContainer;

  @NonNull
  public final TextView raceListItemDay;

  @NonNull
  public final RelativeLayout raceListItemDetailsContainer;

  @NonNull
  public final ImageView raceListItemHorseIcon;

  @NonNull
  public final TextView raceListItemHorseLocation;

  @NonNull
  public final TextView raceListItemMonth;

  @NonNull
  public final TextView raceListItemName;

  private RaceListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout raceListItemDateContainer, @NonNull TextView raceListItemDay,
      @NonNull RelativeLayout raceListItemDetailsContainer,
      @NonNull ImageView raceListItemHorseIcon, @NonNull TextView raceListItemHorseLocation,
      @NonNull TextView raceListItemMonth, @NonNull TextView raceListItemName) {
    this.rootView = rootView;
    this.raceListItemDateContainer = raceListItemDateContainer;
    this.raceListItemDay = raceListItemDay;
    this.raceListItemDetailsContainer = raceListItemDetailsContainer;
    this.raceListItemHorseIcon = raceListItemHorseIcon;
    this.raceListItemHorseLocation = raceListItemHorseLocation;
    this.raceListItemMonth = raceListItemMonth;
    this.raceListItemName = raceListItemName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RaceListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the new row gets no parent layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RaceListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater, so the value returned is always the inflated
    // row itself rather than the parent, and that row is what bind expects.
    View root = inflater.inflate(R.layout.race_list_item, parent, false);
    // addView is called on parent directly, so attachToParent true with a null parent fails with a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RaceListItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported below.
    int id;
    // Seven lookups run in field order. For example, if only race_list_item_month is absent, the
    // first five lookups succeed, id is set to the month id, and the break skips
    // race_list_item_name entirely.
    missingId: {
      id = R.id.race_list_item_date_container;
      LinearLayout raceListItemDateContainer = ViewBindings.findChildViewById(rootView, id);
      if (raceListItemDateContainer == null) {
        break missingId;
      }

      id = R.id.race_list_item_day;
      TextView raceListItemDay = ViewBindings.findChildViewById(rootView, id);
      if (raceListItemDay == null) {
        break missingId;
      }

      id = R.id.race_list_item_details_container;
      RelativeLayout raceListItemDetailsContainer = ViewBindings.findChildViewById(rootView, id);
      if (raceListItemDetailsContainer == null) {
        break missingId;
      }

      id = R.id.race_list_item_horse_icon;
      ImageView raceListItemHorseIcon = ViewBindings.findChildViewById(rootView, id);
      if (raceListItemHorseIcon == null) {
        break missingId;
      }

      id = R.id.race_list_item_horse_location;
      TextView raceListItemHorseLocation = ViewBindings.findChildViewById(rootView, id);
      if (raceListItemHorseLocation == null) {
        break missingId;
      }

      id = R.id.race_list_item_month;
      TextView raceListItemMonth = ViewBindings.findChildViewById(rootView, id);
      if (raceListItemMonth == null) {
        break missingId;
      }

      id = R.id.race_list_item_name;
      TextView raceListItemName = ViewBindings.findChildViewById(rootView, id);
      if (raceListItemName == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not a RelativeLayout.
      return new RaceListItemBinding((RelativeLayout) rootView, raceListItemDateContainer,
          raceListItemDay, raceListItemDetailsContainer, raceListItemHorseIcon,
          raceListItemHorseLocation, raceListItemMonth, raceListItemName);
    }
    // Reached only through a break, with id naming the first missing view in the order above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
