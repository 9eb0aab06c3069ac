/*
 * Inflates or wraps the small course card layout and exposes its image and title as typed fields
 * on a ConstraintLayout root. Both inflate overloads pass the new view to bind, which checks the
 * two children in order and builds the binding only when both exist.
 */
package com.dalvedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvedor.R;

public final class CourseSmallCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView courseSmCardImg;

  @NonNull
  public final TextView courseSmCardTitle;

  /**
   * Callers cannot use this constructor directly; bind is the only path and guarantees both
   * children exist.
   */
  private CourseSmallCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView courseSmCardImg, @NonNull TextView courseSmCardTitle) {
    this.rootView = rootView;
    this.courseSmCardImg = courseSmCardImg;
    this.courseSmCardTitle = courseSmCardTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseSmallCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseSmallCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached so bind receives the card root; when attachToParent is true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.course_small_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseSmallCardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each search, so if the image is present but the title is not, the break
    // leaves id at R.id.courseSmCardTitle for the message.
    missingId: {
      id = R.id.courseSmCardImg;
      ImageView courseSmCardImg = ViewBindings.findChildViewById(rootView, id);
      if (courseSmCardImg == null) {
        break missingId;
      }

      id = R.id.courseSmCardTitle;
      TextView courseSmCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (courseSmCardTitle == null) {
        break missingId;
      }

      // Casting fails with ClassCastException if the layout's root is not a ConstraintLayout.
      return new CourseSmallCardBinding((ConstraintLayout) rootView, courseSmCardImg,
          courseSmCardTitle);
    }
    // Maps the id that failed to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
