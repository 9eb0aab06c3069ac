/*
 * Inflates or wraps the large course card layout and exposes the card image plus the root again as
 * courseCardContainer. Both inflate overloads call bind, which needs only one child lookup because
 * the container is the root itself.
 */
package com.dalvedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvedor.R;

public final class CourseBigCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout courseCardContainer;

  @NonNull
  public final ImageView courseCardImg;

  /**
   * courseCardContainer and rootView are the same object when built through bind.
   */
  private CourseBigCardBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout courseCardContainer, @NonNull ImageView courseCardImg) {
    this.rootView = rootView;
    this.courseCardContainer = courseCardContainer;
    this.courseCardImg = courseCardImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseBigCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseBigCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so the returned view is the card root that bind expects.
    View root = inflater.inflate(R.layout.course_big_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseBigCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findChildViewById searches only below the root, so the container, which is the root
      // itself, is taken by casting instead of a lookup and cannot be reported as missing.
      LinearLayout courseCardContainer = (LinearLayout) rootView;

      // courseCardImg is the only lookup that can fail, so a missing image is the only case that
      // reaches the exception below.
      id = R.id.courseCardImg;
      ImageView courseCardImg = ViewBindings.findChildViewById(rootView, id);
      if (courseCardImg == null) {
        break missingId;
      }

      return new CourseBigCardBinding((LinearLayout) rootView, courseCardContainer, courseCardImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
