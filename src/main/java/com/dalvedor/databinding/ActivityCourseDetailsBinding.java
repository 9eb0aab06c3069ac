/*
 * Binds the course details layout, rooted in a NestedScrollView, to typed fields for the buy
 * button, texts, images, a RecyclerView and the toolbar. inflate builds the tree from
 * R.layout.activity_course_details and passes it to bind. bind checks fourteen ids in field order,
 * turning the buy button and toolbar views into nested bindings, and throws at the first id
 * missing. Callers reach the list through cdLessonsRv, whose adapter and layout manager are not
 * set here.
 */
package com.dalvedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvedor.R;

/**
 * Every field is final and set only by the private constructor, so a binding holds the views found
 * at bind time and never looks them up again.
 */
public final class ActivityCourseDetailsBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Nested RoundedButtonBinding for the buy button, so the button's inner views are reached
   * through it rather than through this class.
   */
  @NonNull
  public final RoundedButtonBinding cdBuyBtn;

  @NonNull
  public final TextView cdCreatedBy;

  @NonNull
  public final TextView cdDesc;

  @NonNull
  public final ImageView cdImage;

  @NonNull
  public final TextView cdLastUpdated;

  @NonNull
  public final RecyclerView cdLessonsRv;

  @NonNull
  public final TextView cdPrice;

  @NonNull
  public final TextView cdSectionCount;

  @NonNull
  public final TextView cdStudentsCount;

  @NonNull
  public final TextView cdTitle;

  @NonNull
  public final MainScreensToolbarBinding cdToolbar;

  /**
   * imageView4, textView14 and textView19 are required just like the named fields; removing any of
   * them from the layout makes bind throw.
   */
  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final TextView textView19;

  private ActivityCourseDetailsBinding(@NonNull NestedScrollView rootView,
      @NonNull RoundedButtonBinding cdBuyBtn, @NonNull TextView cdCreatedBy,
      @NonNull TextView cdDesc, @NonNull ImageView cdImage, @NonNull TextView cdLastUpdated,
      @NonNull RecyclerView cdLessonsRv, @NonNull TextView cdPrice,
      @NonNull TextView cdSectionCount, @NonNull TextView cdStudentsCount,
      @NonNull TextView cdTitle, @NonNull MainScreensToolbarBinding cdToolbar,
      @NonNull ImageView imageView4, @NonNull TextView textView14, @NonNull TextView textView19) {
    this.rootView = rootView;
    this.cdBuyBtn = cdBuyBtn;
    this.cdCreatedBy = cdCreatedBy;
    this.cdDesc = cdDesc;
    this.cdImage = cdImage;
    this.cdLastUpdated = cdLastUpdated;
    this.cdLessonsRv = cdLessonsRv;
    this.cdPrice = cdPrice;
    this.cdSectionCount = cdSectionCount;
    this.cdStudentsCount = cdStudentsCount;
    this.cdTitle = cdTitle;
    this.cdToolbar = cdToolbar;
    this.imageView4 = imageView4;
    this.textView14 = textView14;
    this.textView19 = textView19;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCourseDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCourseDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the NestedScrollView as the returned root, which
    // bind needs for its final cast.
    View root = inflater.inflate(R.layout.activity_course_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCourseDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.cdBuyBtn;
      View cdBuyBtn = ViewBindings.findChildViewById(rootView, id);
      if (cdBuyBtn == null) {
        break missingId;
      }
      // The buy button is the first id checked, so a layout lacking it fails before any other
      // lookup runs.
      RoundedButtonBinding binding_cdBuyBtn = RoundedButtonBinding.bind(cdBuyBtn);

      id = R.id.cdCreatedBy;
      TextView cdCreatedBy = ViewBindings.findChildViewById(rootView, id);
      if (cdCreatedBy == null) {
        break missingId;
      }

      id = R.id.cdDesc;
      TextView cdDesc = ViewBindings.findChildViewById(rootView, id);
      if (cdDesc == null) {
        break missingId;
      }

      id = R.id.cdImage;
      ImageView cdImage = ViewBindings.findChildViewById(rootView, id);
      if (cdImage == null) {
        break missingId;
      }

      id = R.id.cdLastUpdated;
      TextView cdLastUpdated = ViewBindings.findChildViewById(rootView, id);
      if (cdLastUpdated == null) {
        break missingId;
      }

      id = R.id.cdLessonsRv;
      // A view with this id that is not a RecyclerView throws ClassCastException on assignment,
      // since the generic lookup casts to the declared type.
      RecyclerView cdLessonsRv = ViewBindings.findChildViewById(rootView, id);
      if (cdLessonsRv == null) {
        break missingId;
      }

      id = R.id.cdPrice;
      TextView cdPrice = ViewBindings.findChildViewById(rootView, id);
      if (cdPrice == null) {
        break missingId;
      }

      id = R.id.cdSectionCount;
      TextView cdSectionCount = ViewBindings.findChildViewById(rootView, id);
      if (cdSectionCount == null) {
        break missingId;
      }

      id = R.id.cdStudentsCount;
      TextView cdStudentsCount = ViewBindings.findChildViewById(rootView, id);
      if (cdStudentsCount == null) {
        break missingId;
      }

      id = R.id.cdTitle;
      TextView cdTitle = ViewBindings.findChildViewById(rootView, id);
      if (cdTitle == null) {
        break missingId;
      }

      id = R.id.cdToolbar;
      View cdToolbar = ViewBindings.findChildViewById(rootView, id);
      if (cdToolbar == null) {
        break missingId;
      }
      // cdToolbar is checked eleventh, after cdTitle, and its inner views are bound by
      // MainScreensToolbarBinding.bind.
      MainScreensToolbarBinding binding_cdToolbar = MainScreensToolbarBinding.bind(cdToolbar);

      id = R.id.imageView4;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.textView14;
      TextView textView14 = ViewBindings.findChildViewById(rootView, id);
      if (textView14 == null) {
        break missingId;
      }

      id = R.id.textView19;
      TextView textView19 = ViewBindings.findChildViewById(rootView, id);
      if (textView19 == null) {
        break missingId;
      }

      // The NestedScrollView cast happens only here, after all fourteen lookups pass, so a root of
      // another class throws ClassCastException instead of the missing-view error.
      return new ActivityCourseDetailsBinding((NestedScrollView) rootView, binding_cdBuyBtn,
          cdCreatedBy, cdDesc, cdImage, cdLastUpdated, cdLessonsRv, cdPrice, cdSectionCount,
          cdStudentsCount, cdTitle, binding_cdToolbar, imageView4, textView14, textView19);
    }
    // For example, a layout with everything but textView19 passes thirteen lookups and fails here
    // with a name ending id/textView19.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
