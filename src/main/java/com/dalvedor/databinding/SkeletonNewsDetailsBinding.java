/*
 * Binds the skeleton_news_details layout to three TextViews beneath a LinearLayout root. Both
 * inflate overloads end in bind, which finds skeleton_nd_1, skeleton_nd_2 and skeleton_nd_3 in
 * that order. bind constructs the holder only when all three are present, and names the first
 * missing one in a NullPointerException.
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

public final class SkeletonNewsDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView skeletonNd1;

  @NonNull
  public final TextView skeletonNd2;

  @NonNull
  public final TextView skeletonNd3;

  private SkeletonNewsDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView skeletonNd1, @NonNull TextView skeletonNd2, @NonNull TextView skeletonNd3) {
    this.rootView = rootView;
    this.skeletonNd1 = skeletonNd1;
    this.skeletonNd2 = skeletonNd2;
    this.skeletonNd3 = skeletonNd3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SkeletonNewsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkeletonNewsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so the returned view is the layout root; attaching is done
    // by addView instead.
    View root = inflater.inflate(R.layout.skeleton_news_details, parent, false);
    // attachToParent true with a null parent throws a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SkeletonNewsDetailsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported below.
    int id;
    // Each step sets id before its lookup. For example, with skeleton_nd_2 missing, id becomes
    // skeleton_nd_2, the break fires and skeleton_nd_3 is never queried.
    missingId: {
      id = R.id.skeleton_nd_1;
      TextView skeletonNd1 = ViewBindings.findChildViewById(rootView, id);
      if (skeletonNd1 == null) {
        break missingId;
      }

      id = R.id.skeleton_nd_2;
      TextView skeletonNd2 = ViewBindings.findChildViewById(rootView, id);
      if (skeletonNd2 == null) {
        break missingId;
      }

      id = R.id.skeleton_nd_3;
      TextView skeletonNd3 = ViewBindings.findChildViewById(rootView, id);
      if (skeletonNd3 == null) {
        break missingId;
      }

      return new SkeletonNewsDetailsBinding((LinearLayout) rootView, skeletonNd1, skeletonNd2,
          skeletonNd3);
    }
    // Only reached through a break, so id always names a view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
