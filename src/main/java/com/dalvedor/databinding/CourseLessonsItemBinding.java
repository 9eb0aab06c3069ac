/*
 * Inflates or wraps the course lesson item layout, a ConstraintLayout root holding a contents
 * container, a title and an image. The inflate overloads lead into bind, which checks the three
 * children in order and only then constructs the binding. The first child found missing stops the
 * lookups and becomes the one named in the thrown exception.
 */
package com.dalvedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvedor.R;

public final class CourseLessonsItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout clContents;

  @NonNull
  public final TextView clTitle;

  @NonNull
  public final ImageView imageView3;

  /**
   * Reached only from bind, with all three children already checked for null.
   */
  private CourseLessonsItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout clContents, @NonNull TextView clTitle, @NonNull ImageView imageView3) {
    this.rootView = rootView;
    this.clContents = clContents;
    this.clTitle = clTitle;
    this.imageView3 = imageView3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseLessonsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseLessonsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the inflater returns the item root, not the parent;
    // addView does any attaching afterwards.
    View root = inflater.inflate(R.layout.course_lessons_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseLessonsItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Order of lookups is clContents, clTitle, imageView3. If clContents exists but clTitle does
    // not, id still holds R.id.clTitle at the break and imageView3 is never searched for.
    missingId: {
      id = R.id.clContents;
      LinearLayout clContents = ViewBindings.findChildViewById(rootView, id);
      if (clContents == null) {
        break missingId;
      }

      id = R.id.clTitle;
      TextView clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      // The cast requires the item root to be a ConstraintLayout; any other root throws
      // ClassCastException.
      return new CourseLessonsItemBinding((ConstraintLayout) rootView, clContents, clTitle,
          imageView3);
    }
    // Converts the stored id into a resource name so the message says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
