/*
 * Wraps the skeleton_small_card layout, binding only its LinearLayout root. bind makes no child
 * lookups, so it never fails on a missing id.
 */
package com.dalvedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvedor.R;

public final class SkeletonSmallCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private SkeletonSmallCardBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SkeletonSmallCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkeletonSmallCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching happens through addView below.
    View root = inflater.inflate(R.layout.skeleton_small_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SkeletonSmallCardBinding bind(@NonNull View rootView) {
    // A null root is rejected here with an exception naming rootView, before the cast runs.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is some other view type.
    return new SkeletonSmallCardBinding((LinearLayout) rootView);
  }
}
