/*
 * Binds the skeleton_story_card layout, exposing a ShimmerFrameLayout child and exposing the
 * LinearLayout root a second time as storyItem. bind looks up only the shimmer container by id. If
 * that container is absent, bind throws a NullPointerException naming
 * skeleton_story_card_container.
 */
package com.dalvedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.dalvedor.R;

public final class SkeletonStoryCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShimmerFrameLayout skeletonStoryCardContainer;

  /**
   * Same object as rootView; both are taken from the view passed to bind.
   */
  @NonNull
  public final LinearLayout storyItem;

  private SkeletonStoryCardBinding(@NonNull LinearLayout rootView,
      @NonNull ShimmerFrameLayout skeletonStoryCardContainer, @NonNull LinearLayout storyItem) {
    this.rootView = rootView;
    this.skeletonStoryCardContainer = skeletonStoryCardContainer;
    this.storyItem = storyItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SkeletonStoryCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkeletonStoryCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.skeleton_story_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SkeletonStoryCardBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported below.
    int id;
    // Only one lookup can fail here, so the exception below can only ever name
    // skeleton_story_card_container.
    missingId: {
      id = R.id.skeleton_story_card_container;
      ShimmerFrameLayout skeletonStoryCardContainer = ViewBindings.findChildViewById(rootView, id);
      if (skeletonStoryCardContainer == null) {
        break missingId;
      }

      // storyItem is the root itself, taken by cast rather than by lookup; findChildViewById
      // searches only beneath the root.
      LinearLayout storyItem = (LinearLayout) rootView;

      return new SkeletonStoryCardBinding((LinearLayout) rootView, skeletonStoryCardContainer,
          storyItem);
    }
    // id is assigned before the lookup, so it is always set when the break lands here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
