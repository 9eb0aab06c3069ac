/*
 * Binds the fragment_site layout: a LinearLayout root containing a NestedScrollView, two
 * RecyclerViews, a SwipeRefreshLayout and two views bound through SkeletonContainerBinding and
 * MainScreensToolbarBinding. inflate creates the tree detached, attaches it to parent when asked,
 * and forwards the root to bind. bind looks up each child in turn and either builds the binding
 * through the private constructor or throws a NullPointerException naming the first missing id.
 */
package com.dalvedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvedor.R;

public final class FragmentSiteBinding implements ViewBinding {
  /**
   * getRoot returns this; fragmentSiteContainer points to the same LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout fragmentSiteContainer;

  @NonNull
  public final NestedScrollView newsNested;

  @NonNull
  public final RecyclerView newsRecyclerview;

  @NonNull
  public final SwipeRefreshLayout newsSwc;

  /**
   * Holds the binding made from the site_shimmer view rather than the view itself.
   */
  @NonNull
  public final SkeletonContainerBinding siteShimmer;

  @NonNull
  public final RecyclerView siteTabList;

  @NonNull
  public final MainScreensToolbarBinding siteToolbar;

  /**
   * Private, so bind is the only way to obtain an instance; the arguments are stored as given.
   */
  private FragmentSiteBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout fragmentSiteContainer, @NonNull NestedScrollView newsNested,
      @NonNull RecyclerView newsRecyclerview, @NonNull SwipeRefreshLayout newsSwc,
      @NonNull SkeletonContainerBinding siteShimmer, @NonNull RecyclerView siteTabList,
      @NonNull MainScreensToolbarBinding siteToolbar) {
    this.rootView = rootView;
    this.fragmentSiteContainer = fragmentSiteContainer;
    this.newsNested = newsNested;
    this.newsRecyclerview = newsRecyclerview;
    this.newsSwc = newsSwc;
    this.siteShimmer = siteShimmer;
    this.siteTabList = siteTabList;
    this.siteToolbar = siteToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent, if given, only supplies layout parameters.
    View root = inflater.inflate(R.layout.fragment_site, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; otherwise addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSiteBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    missingId: {
      // The root doubles as the container; because the cast comes first, a root that is not a
      // LinearLayout fails with ClassCastException before any lookup.
      LinearLayout fragmentSiteContainer = (LinearLayout) rootView;

      // id is assigned before each lookup: if news_nested and news_recyclerview are found but
      // news_swc is missing, the break leaves id at R.id.news_swc and the exception names it.
      id = R.id.news_nested;
      NestedScrollView newsNested = ViewBindings.findChildViewById(rootView, id);
      if (newsNested == null) {
        break missingId;
      }

      id = R.id.news_recyclerview;
      RecyclerView newsRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (newsRecyclerview == null) {
        break missingId;
      }

      id = R.id.news_swc;
      SwipeRefreshLayout newsSwc = ViewBindings.findChildViewById(rootView, id);
      if (newsSwc == null) {
        break missingId;
      }

      id = R.id.site_shimmer;
      View siteShimmer = ViewBindings.findChildViewById(rootView, id);
      if (siteShimmer == null) {
        break missingId;
      }
      // The nested bind runs only after the null check, and before site_tab_list is looked up.
      SkeletonContainerBinding binding_siteShimmer = SkeletonContainerBinding.bind(siteShimmer);

      id = R.id.site_tab_list;
      RecyclerView siteTabList = ViewBindings.findChildViewById(rootView, id);
      if (siteTabList == null) {
        break missingId;
      }

      id = R.id.site_toolbar;
      View siteToolbar = ViewBindings.findChildViewById(rootView, id);
      if (siteToolbar == null) {
        break missingId;
      }
      MainScreensToolbarBinding binding_siteToolbar = MainScreensToolbarBinding.bind(siteToolbar);

      return new FragmentSiteBinding((LinearLayout) rootView, fragmentSiteContainer, newsNested,
          newsRecyclerview, newsSwc, binding_siteShimmer, siteTabList, binding_siteToolbar);
    }
    // Only a break gets here; the full resource name of id becomes part of the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
