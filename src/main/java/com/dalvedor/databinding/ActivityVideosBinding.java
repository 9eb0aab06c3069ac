/*
 * Holds typed references to the activity_videos layout: the LinearLayout root, a NestedScrollView,
 * a RecyclerView, a SwipeRefreshLayout, and two included layouts wrapped in
 * SkeletonContainerBinding and MainScreensToolbarBinding. inflate creates the layout and calls
 * bind. bind casts the root, then resolves the four child ids in order and builds the instance
 * only when all of them are present. The first id that cannot be found is turned into its resource
 * name and thrown in a NullPointerException.
 */
package com.dalvedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvedor.R;

public final class ActivityVideosBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, filled in by bind through a cast instead of a lookup.
   */
  @NonNull
  public final LinearLayout videosContainer;

  @NonNull
  public final NestedScrollView videosNested;

  @NonNull
  public final RecyclerView videosRv;

  /**
   * Binding of the included layout rather than the included view itself; its children are reached
   * through SkeletonContainerBinding's fields.
   */
  @NonNull
  public final SkeletonContainerBinding videosShimmer;

  @NonNull
  public final SwipeRefreshLayout videosSwc;

  @NonNull
  public final MainScreensToolbarBinding videosToolbar;

  private ActivityVideosBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout videosContainer, @NonNull NestedScrollView videosNested,
      @NonNull RecyclerView videosRv, @NonNull SkeletonContainerBinding videosShimmer,
      @NonNull SwipeRefreshLayout videosSwc, @NonNull MainScreensToolbarBinding videosToolbar) {
    this.rootView = rootView;
    this.videosContainer = videosContainer;
    this.videosNested = videosNested;
    this.videosRv = videosRv;
    this.videosShimmer = videosShimmer;
    this.videosSwc = videosSwc;
    this.videosToolbar = videosToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the layout root; the parent, when given, only
    // shapes the root's layout params, and addView below does any attaching.
    View root = inflater.inflate(R.layout.activity_videos, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideosBinding bind(@NonNull View rootView) {
    // The cast comes before the lookups, so a root of another type fails with ClassCastException
    // rather than with the missing-view message.
    LinearLayout videosContainer = (LinearLayout) rootView;

    int id;
    missingId: {
      id = R.id.videos_nested;
      NestedScrollView videosNested = ViewBindings.findChildViewById(rootView, id);
      if (videosNested == null) {
        break missingId;
      }

      id = R.id.videos_rv;
      RecyclerView videosRv = ViewBindings.findChildViewById(rootView, id);
      if (videosRv == null) {
        break missingId;
      }

      // Included layouts come back as plain Views and are wrapped by their own binding class right
      // after the null check.
      id = R.id.videos_shimmer;
      View videosShimmer = ViewBindings.findChildViewById(rootView, id);
      if (videosShimmer == null) {
        break missingId;
      }
      SkeletonContainerBinding binding_videosShimmer = SkeletonContainerBinding.bind(videosShimmer);

      id = R.id.videos_swc;
      SwipeRefreshLayout videosSwc = ViewBindings.findChildViewById(rootView, id);
      if (videosSwc == null) {
        break missingId;
      }

      id = R.id.videosToolbar;
      View videosToolbar = ViewBindings.findChildViewById(rootView, id);
      if (videosToolbar == null) {
        break missingId;
      }
      MainScreensToolbarBinding binding_videosToolbar = MainScreensToolbarBinding.bind(videosToolbar);

      return new ActivityVideosBinding((LinearLayout) rootView, videosContainer, videosNested,
          videosRv, binding_videosShimmer, videosSwc, binding_videosToolbar);
    }
    // Example: with videos_rv absent, videos_nested passes, id becomes R.id.videos_rv, that lookup
    // returns null, and the message names the resource in the form package:id/videos_rv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
