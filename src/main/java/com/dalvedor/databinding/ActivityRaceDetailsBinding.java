/*
 * Binds the activity_race_details layout, exposing three TextViews, two LinearLayouts, the
 * SkeletonContainerBinding rdShimmer and an included toolbar binding. inflate inflates the layout
 * and passes its root to bind. bind takes the root itself as rdContainer, looks up five ids in
 * order, and wraps the two included views in nested bindings. It builds the instance only when
 * every id resolves.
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

public final class ActivityRaceDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not looked up by id: bind sets it to the root view itself, so rdContainer and getRoot() return
   * the same object.
   */
  @NonNull
  public final LinearLayout rdContainer;

  @NonNull
  public final TextView rdDate;

  @NonNull
  public final TextView rdDesc;

  @NonNull
  public final LinearLayout rdList;

  @NonNull
  public final SkeletonContainerBinding rdShimmer;

  @NonNull
  public final TextView rdTitle;

  @NonNull
  public final MainScreensToolbarBinding rdToolbar;

  private ActivityRaceDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout rdContainer, @NonNull TextView rdDate, @NonNull TextView rdDesc,
      @NonNull LinearLayout rdList, @NonNull SkeletonContainerBinding rdShimmer,
      @NonNull TextView rdTitle, @NonNull MainScreensToolbarBinding rdToolbar) {
    this.rootView = rootView;
    this.rdContainer = rdContainer;
    this.rdDate = rdDate;
    this.rdDesc = rdDesc;
    this.rdList = rdList;
    this.rdShimmer = rdShimmer;
    this.rdTitle = rdTitle;
    this.rdToolbar = rdToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRaceDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRaceDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so parent only contributes layout params; a true
    // attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_race_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRaceDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // No id is assigned for this step, so the root can never be the view reported missing; a
      // root that is not a LinearLayout throws ClassCastException here, before any id is checked.
      LinearLayout rdContainer = (LinearLayout) rootView;

      // id is set before each lookup, so a break leaves it naming the failed view; with rd_desc
      // and rd_title both absent, the message names rd_desc because it is checked first.
      id = R.id.rd_date;
      TextView rdDate = ViewBindings.findChildViewById(rootView, id);
      if (rdDate == null) {
        break missingId;
      }

      id = R.id.rd_desc;
      TextView rdDesc = ViewBindings.findChildViewById(rootView, id);
      if (rdDesc == null) {
        break missingId;
      }

      id = R.id.rd_list;
      LinearLayout rdList = ViewBindings.findChildViewById(rootView, id);
      if (rdList == null) {
        break missingId;
      }

      id = R.id.rdShimmer;
      View rdShimmer = ViewBindings.findChildViewById(rootView, id);
      if (rdShimmer == null) {
        break missingId;
      }
      // Wraps the view so rdShimmer exposes the included layout's views through its own binding
      // type.
      SkeletonContainerBinding binding_rdShimmer = SkeletonContainerBinding.bind(rdShimmer);

      id = R.id.rd_title;
      TextView rdTitle = ViewBindings.findChildViewById(rootView, id);
      if (rdTitle == null) {
        break missingId;
      }

      id = R.id.rdToolbar;
      View rdToolbar = ViewBindings.findChildViewById(rootView, id);
      if (rdToolbar == null) {
        break missingId;
      }
      MainScreensToolbarBinding binding_rdToolbar = MainScreensToolbarBinding.bind(rdToolbar);

      return new ActivityRaceDetailsBinding((LinearLayout) rootView, rdContainer, rdDate, rdDesc,
          rdList, binding_rdShimmer, rdTitle, binding_rdToolbar);
    }
    // Only reachable by a break out of missingId; the id is turned into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
