/*
 * Binds the skeleton_container layout to a ShimmerFrameLayout and an inner LinearLayout, both
 * found under the LinearLayout root. The inflate overloads produce the view tree and pass it to
 * bind. bind resolves shimmer_container first and skeletonLayout second, and builds the holder
 * only when both exist.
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

public final class SkeletonContainerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShimmerFrameLayout shimmerContainer;

  @NonNull
  public final LinearLayout skeletonLayout;

  private SkeletonContainerBinding(@NonNull LinearLayout rootView,
      @NonNull ShimmerFrameLayout shimmerContainer, @NonNull LinearLayout skeletonLayout) {
    this.rootView = rootView;
    this.shimmerContainer = shimmerContainer;
    this.skeletonLayout = skeletonLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SkeletonContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkeletonContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, so the inflated root, not parent, is returned and
    // handed to bind.
    View root = inflater.inflate(R.layout.skeleton_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SkeletonContainerBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported below.
    int id;
    // If shimmer_container is absent the block exits at once, so skeletonLayout is never looked up
    // and the message names shimmer_container.
    missingId: {
      id = R.id.shimmer_container;
      ShimmerFrameLayout shimmerContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerContainer == null) {
        break missingId;
      }

      id = R.id.skeletonLayout;
      LinearLayout skeletonLayout = ViewBindings.findChildViewById(rootView, id);
      if (skeletonLayout == null) {
        break missingId;
      }

      // Casting rootView to LinearLayout throws ClassCastException for any other root type.
      return new SkeletonContainerBinding((LinearLayout) rootView, shimmerContainer, skeletonLayout);
    }
    // Reached only after a break; turns the saved id into its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
