/*
 * Inflates or wraps the home screen layout and exposes sixteen typed children: toolbar, buttons,
 * profile areas, four RecyclerViews, a SwipeRefreshLayout and two skeleton placeholders. Both
 * inflate overloads funnel into bind, which performs fifteen child lookups in a fixed order, wraps
 * the two skeleton views in their own nested bindings, and takes the container from the root
 * itself. Only a fully verified set of views reaches the private constructor, so every public
 * field is non-null. A missing child aborts the remaining lookups, and the exception names the
 * first one not found.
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
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvedor.R;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView actionIc;

  @NonNull
  public final ImageView cartBtn;

  /**
   * Same object as rootView when built through bind; it is not searched for among the children.
   */
  @NonNull
  public final ConstraintLayout fragmentHomeContainer;

  @NonNull
  public final TextView homeAllBtn;

  @NonNull
  public final RecyclerView homeBigCourseRv;

  @NonNull
  public final RecyclerView homeCourseRv;

  /**
   * A nested binding over the magazine placeholder, not a View; use getRoot() to show or hide it.
   */
  @NonNull
  public final SkeletonContainerBinding homeMagazineShimmer;

  @NonNull
  public final RecyclerView homeMagazinesRecyclerview;

  @NonNull
  public final RecyclerView homeNewsRecycler;

  /**
   * Nested binding over the news placeholder, built the same way as homeMagazineShimmer.
   */
  @NonNull
  public final SkeletonContainerBinding homeNewsShimmer;

  @NonNull
  public final LinearLayout homeProfile;

  @NonNull
  public final SwipeRefreshLayout hsSwipe;

  @NonNull
  public final LinearLayout noProfile;

  @NonNull
  public final ImageView notificationBtn;

  @NonNull
  public final ImageView profileImg;

  @NonNull
  public final Toolbar tobbar;

  /**
   * Private, so instances come only from bind with all sixteen children already checked.
   */
  private FragmentHomeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView actionIc,
      @NonNull ImageView cartBtn, @NonNull ConstraintLayout fragmentHomeContainer,
      @NonNull TextView homeAllBtn, @NonNull RecyclerView homeBigCourseRv,
      @NonNull RecyclerView homeCourseRv, @NonNull SkeletonContainerBinding homeMagazineShimmer,
      @NonNull RecyclerView homeMagazinesRecyclerview, @NonNull RecyclerView homeNewsRecycler,
      @NonNull SkeletonContainerBinding homeNewsShimmer, @NonNull LinearLayout homeProfile,
      @NonNull SwipeRefreshLayout hsSwipe, @NonNull LinearLayout noProfile,
      @NonNull ImageView notificationBtn, @NonNull ImageView profileImg, @NonNull Toolbar tobbar) {
    this.rootView = rootView;
    this.actionIc = actionIc;
    this.cartBtn = cartBtn;
    this.fragmentHomeContainer = fragmentHomeContainer;
    this.homeAllBtn = homeAllBtn;
    this.homeBigCourseRv = homeBigCourseRv;
    this.homeCourseRv = homeCourseRv;
    this.homeMagazineShimmer = homeMagazineShimmer;
    this.homeMagazinesRecyclerview = homeMagazinesRecyclerview;
    this.homeNewsRecycler = homeNewsRecycler;
    this.homeNewsShimmer = homeNewsShimmer;
    this.homeProfile = homeProfile;
    this.hsSwipe = hsSwipe;
    this.noProfile = noProfile;
    this.notificationBtn = notificationBtn;
    this.profileImg = profileImg;
    this.tobbar = tobbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns this fragment's root, not the parent; when
    // attachToParent is true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each id is stored before its search, so a break leaves id naming the first missing child.
    // For example, if hs_swipe is absent, the ten lookups before it succeed, both skeleton
    // bindings are already built and then discarded, and the exception names hs_swipe while
    // no_profile, notification_btn, profile_img and tobbar are never searched for.
    missingId: {
      id = R.id.action_ic;
      ImageView actionIc = ViewBindings.findChildViewById(rootView, id);
      if (actionIc == null) {
        break missingId;
      }

      id = R.id.cart_btn;
      ImageView cartBtn = ViewBindings.findChildViewById(rootView, id);
      if (cartBtn == null) {
        break missingId;
      }

      // findChildViewById skips the root itself, so the container is the root cast to
      // ConstraintLayout. This cast runs after the first two lookups, so a non-ConstraintLayout
      // root throws ClassCastException before any later child is checked.
      ConstraintLayout fragmentHomeContainer = (ConstraintLayout) rootView;

      id = R.id.home_all_btn;
      TextView homeAllBtn = ViewBindings.findChildViewById(rootView, id);
      if (homeAllBtn == null) {
        break missingId;
      }

      id = R.id.homeBigCourseRv;
      RecyclerView homeBigCourseRv = ViewBindings.findChildViewById(rootView, id);
      if (homeBigCourseRv == null) {
        break missingId;
      }

      id = R.id.homeCourseRv;
      RecyclerView homeCourseRv = ViewBindings.findChildViewById(rootView, id);
      if (homeCourseRv == null) {
        break missingId;
      }

      id = R.id.home_magazine_shimmer;
      // Found as a plain View because the included layout is wrapped by its own binding next.
      View homeMagazineShimmer = ViewBindings.findChildViewById(rootView, id);
      if (homeMagazineShimmer == null) {
        break missingId;
      }
      // The nested binding is built at once, before the next lookup, so its own checks run before
      // this method moves on.
      SkeletonContainerBinding binding_homeMagazineShimmer = SkeletonContainerBinding.bind(homeMagazineShimmer);

      id = R.id.home_magazines_recyclerview;
      RecyclerView homeMagazinesRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (homeMagazinesRecyclerview == null) {
        break missingId;
      }

      id = R.id.home_news_recycler;
      RecyclerView homeNewsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (homeNewsRecycler == null) {
        break missingId;
      }

      id = R.id.home_news_shimmer;
      // Same pattern as the magazine placeholder: found as a plain View, then wrapped in
      // SkeletonContainerBinding.
      View homeNewsShimmer = ViewBindings.findChildViewById(rootView, id);
      if (homeNewsShimmer == null) {
        break missingId;
      }
      SkeletonContainerBinding binding_homeNewsShimmer = SkeletonContainerBinding.bind(homeNewsShimmer);

      id = R.id.home_profile;
      LinearLayout homeProfile = ViewBindings.findChildViewById(rootView, id);
      if (homeProfile == null) {
        break missingId;
      }

      id = R.id.hs_swipe;
      SwipeRefreshLayout hsSwipe = ViewBindings.findChildViewById(rootView, id);
      if (hsSwipe == null) {
        break missingId;
      }

      id = R.id.no_profile;
      LinearLayout noProfile = ViewBindings.findChildViewById(rootView, id);
      if (noProfile == null) {
        break missingId;
      }

      id = R.id.notification_btn;
      ImageView notificationBtn = ViewBindings.findChildViewById(rootView, id);
      if (notificationBtn == null) {
        break missingId;
      }

      id = R.id.profile_img;
      ImageView profileImg = ViewBindings.findChildViewById(rootView, id);
      if (profileImg == null) {
        break missingId;
      }

      id = R.id.tobbar;
      Toolbar tobbar = ViewBindings.findChildViewById(rootView, id);
      if (tobbar == null) {
        break missingId;
      }

      // The root is cast a second time here; both casts refer to the same object that
      // fragmentHomeContainer already holds.
      return new FragmentHomeBinding((ConstraintLayout) rootView, actionIc, cartBtn,
          fragmentHomeContainer, homeAllBtn, homeBigCourseRv, homeCourseRv,
          binding_homeMagazineShimmer, homeMagazinesRecyclerview, homeNewsRecycler,
          binding_homeNewsShimmer, homeProfile, hsSwipe, noProfile, notificationBtn, profileImg,
          tobbar);
    }
    // Resolves the stored id into its resource name so the message identifies which home screen
    // view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
