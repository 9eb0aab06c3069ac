/*
 * Turns the race_horse_item_rank_list layout into a typed holder for its root LinearLayout and
 * three TextViews. Both inflate overloads build the view tree and hand it to bind. bind resolves
 * each child by id before the private constructor runs, so a returned instance always holds all
 * three views.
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

public final class RaceHorseItemRankListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView raceHorseItemHorseName;

  @NonNull
  public final TextView raceHorseItemPersonName;

  @NonNull
  public final TextView raceHorseItemRank;

  private RaceHorseItemRankListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView raceHorseItemHorseName, @NonNull TextView raceHorseItemPersonName,
      @NonNull TextView raceHorseItemRank) {
    this.rootView = rootView;
    this.raceHorseItemHorseName = raceHorseItemHorseName;
    this.raceHorseItemPersonName = raceHorseItemPersonName;
    this.raceHorseItemRank = raceHorseItemRank;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RaceHorseItemRankListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RaceHorseItemRankListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens below through addView, which
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.race_horse_item_rank_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RaceHorseItemRankListBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported below.
    int id;
    // Lookups run in the order horse name, person name, rank. If both name views were absent, the
    // break after the first lookup leaves id at race_horse_item_horse_name, so only that id is
    // reported.
    missingId: {
      id = R.id.race_horse_item_horse_name;
      TextView raceHorseItemHorseName = ViewBindings.findChildViewById(rootView, id);
      if (raceHorseItemHorseName == null) {
        break missingId;
      }

      id = R.id.race_horse_item_person_name;
      TextView raceHorseItemPersonName = ViewBindings.findChildViewById(rootView, id);
      if (raceHorseItemPersonName == null) {
        break missingId;
      }

      id = R.id.race_horse_item_rank;
      TextView raceHorseItemRank = ViewBindings.findChildViewById(rootView, id);
      if (raceHorseItemRank == null) {
        break missingId;
      }

      // Casting rootView throws ClassCastException if the layout root is not a LinearLayout.
      return new RaceHorseItemRankListBinding((LinearLayout) rootView, raceHorseItemHorseName,
          raceHorseItemPersonName, raceHorseItemRank);
    }
    // Reached only through a break. getResourceName turns the numeric id into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
