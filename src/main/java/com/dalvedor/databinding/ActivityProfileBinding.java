/*
 * Binds the profile layout: a LinearLayout root with a RecyclerView, two ImageViews, two TextViews
 * and two includes, a visit card and a toolbar. Both inflate overloads end in bind. bind finds
 * each child beneath the root and turns the includes into VisitCardViewBinding and
 * MainScreensToolbarBinding instances. It returns a binding only if every ID resolved; otherwise
 * it throws, naming the first unresolved ID in lookup order.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvedor.R;

public final class ActivityProfileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView actionList;

  @NonNull
  public final ImageView imageView2;

  /**
   * Exposed as a binding rather than a raw View, because bind wraps the latestView include with
   * VisitCardViewBinding.
   */
  @NonNull
  public final VisitCardViewBinding latestView;

  @NonNull
  public final ImageView profileImg;

  @NonNull
  public final TextView profilePlanType;

  @NonNull
  public final MainScreensToolbarBinding profileToolbar;

  @NonNull
  public final TextView profileUsername;

  private ActivityProfileBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView actionList, @NonNull ImageView imageView2,
      @NonNull VisitCardViewBinding latestView, @NonNull ImageView profileImg,
      @NonNull TextView profilePlanType, @NonNull MainScreensToolbarBinding profileToolbar,
      @NonNull TextView profileUsername) {
    this.rootView = rootView;
    this.actionList = actionList;
    this.imageView2 = imageView2;
    this.latestView = latestView;
    this.profileImg = profileImg;
    this.profilePlanType = profilePlanType;
    this.profileToolbar = profileToolbar;
    this.profileUsername = profileUsername;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view. addView below does so only when asked, which then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfileBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and each stores its ID in id first. On a null, the break skips
    // the constructor and id names the missing view for the message.
    missingId: {
      id = R.id.action_list;
      RecyclerView actionList = ViewBindings.findChildViewById(rootView, id);
      if (actionList == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.latestView;
      // Found as a plain View because it is an include. Its presence is checked here before
      // VisitCardViewBinding.bind is given it.
      View latestView = ViewBindings.findChildViewById(rootView, id);
      if (latestView == null) {
        break missingId;
      }
      VisitCardViewBinding binding_latestView = VisitCardViewBinding.bind(latestView);

      id = R.id.profile_img;
      ImageView profileImg = ViewBindings.findChildViewById(rootView, id);
      if (profileImg == null) {
        break missingId;
      }

      id = R.id.profile_plan_type;
      TextView profilePlanType = ViewBindings.findChildViewById(rootView, id);
      if (profilePlanType == null) {
        break missingId;
      }

      id = R.id.profile_toolbar;
      View profileToolbar = ViewBindings.findChildViewById(rootView, id);
      if (profileToolbar == null) {
        break missingId;
      }
      MainScreensToolbarBinding binding_profileToolbar = MainScreensToolbarBinding.bind(profileToolbar);

      id = R.id.profile_username;
      TextView profileUsername = ViewBindings.findChildViewById(rootView, id);
      if (profileUsername == null) {
        break missingId;
      }

      // Reaching this line means all seven lookups succeeded. The root is cast to LinearLayout,
      // which fails if the layout's root is another type.
      return new ActivityProfileBinding((LinearLayout) rootView, actionList, imageView2,
          binding_latestView, profileImg, profilePlanType, binding_profileToolbar, profileUsername);
    }
    // The exception type is NullPointerException, matching the @NonNull contract that the missing
    // field would have broken.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
