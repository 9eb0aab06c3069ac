/*
 * Binds the podcast screen layout. Its LinearLayout root holds two ShimmerFrameLayouts, two
 * shimmer LinearLayouts, a SwipeRefreshLayout, a NestedScrollView, two RecyclerViews and an
 * included toolbar. inflate creates the tree and passes it to bind. bind looks up each child
 * beneath the root in a fixed order, wraps the toolbar include in MainScreensToolbarBinding, and
 * returns an instance only when every lookup succeeded. On the first failed lookup it throws a
 * NullPointerException naming that ID.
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

import com.facebook.shimmer.ShimmerFrameLayout;
import com.dalvedor.R;

public final class ActivityPodcastBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShimmerFrameLayout audioListItemContainer;

  @NonNull
  public final ShimmerFrameLayout imageTitleCardContainer;

  /**
   * Holds the same view as rootView: bind sets it from the root by a cast, not by a lookup.
   */
  @NonNull
  public final LinearLayout podcastActivityContainer;

  @NonNull
  public final NestedScrollView podcastNested;

  @NonNull
  public final LinearLayout podcastPodcastShimmer;

  @NonNull
  public final RecyclerView podcastRv;

  @NonNull
  public final LinearLayout podcastStoryShimmer;

  @NonNull
  public final SwipeRefreshLayout podcastSwc;

  @NonNull
  public final MainScreensToolbarBinding podcastToolbar;

  @NonNull
  public final RecyclerView storyRv;

  private ActivityPodcastBinding(@NonNull LinearLayout rootView,
      @NonNull ShimmerFrameLayout audioListItemContainer,
      @NonNull ShimmerFrameLayout imageTitleCardContainer,
      @NonNull LinearLayout podcastActivityContainer, @NonNull NestedScrollView podcastNested,
      @NonNull LinearLayout podcastPodcastShimmer, @NonNull RecyclerView podcastRv,
      @NonNull LinearLayout podcastStoryShimmer, @NonNull SwipeRefreshLayout podcastSwc,
      @NonNull MainScreensToolbarBinding podcastToolbar, @NonNull RecyclerView storyRv) {
    this.rootView = rootView;
    this.audioListItemContainer = audioListItemContainer;
    this.imageTitleCardContainer = imageTitleCardContainer;
    this.podcastActivityContainer = podcastActivityContainer;
    this.podcastNested = podcastNested;
    this.podcastPodcastShimmer = podcastPodcastShimmer;
    this.podcastRv = podcastRv;
    this.podcastStoryShimmer = podcastStoryShimmer;
    this.podcastSwc = podcastSwc;
    this.podcastToolbar = podcastToolbar;
    this.storyRv = storyRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPodcastBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the returned root has no container layout params until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPodcastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching. The separate addView does that instead, and a true
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_podcast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPodcastBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so a break leaves it pointing at the view that was not
    // found. The block either returns or falls through to the throw.
    missingId: {
      id = R.id.audio_list_item_container;
      ShimmerFrameLayout audioListItemContainer = ViewBindings.findChildViewById(rootView, id);
      if (audioListItemContainer == null) {
        break missingId;
      }

      id = R.id.image_title_card_container;
      ShimmerFrameLayout imageTitleCardContainer = ViewBindings.findChildViewById(rootView, id);
      if (imageTitleCardContainer == null) {
        break missingId;
      }

      // The root itself, cast without a lookup. Because this cast sits mid-sequence, a missing
      // audio or image container is reported before a root of the wrong type would fail here with
      // ClassCastException.
      LinearLayout podcastActivityContainer = (LinearLayout) rootView;

      id = R.id.podcast_nested;
      NestedScrollView podcastNested = ViewBindings.findChildViewById(rootView, id);
      if (podcastNested == null) {
        break missingId;
      }

      id = R.id.podcast_podcast_shimmer;
      LinearLayout podcastPodcastShimmer = ViewBindings.findChildViewById(rootView, id);
      if (podcastPodcastShimmer == null) {
        break missingId;
      }

      id = R.id.podcast_rv;
      RecyclerView podcastRv = ViewBindings.findChildViewById(rootView, id);
      if (podcastRv == null) {
        break missingId;
      }

      id = R.id.podcast_story_shimmer;
      LinearLayout podcastStoryShimmer = ViewBindings.findChildViewById(rootView, id);
      if (podcastStoryShimmer == null) {
        break missingId;
      }

      id = R.id.podcast_swc;
      SwipeRefreshLayout podcastSwc = ViewBindings.findChildViewById(rootView, id);
      if (podcastSwc == null) {
        break missingId;
      }

      id = R.id.podcastToolbar;
      // An include, so it is looked up as a plain View and checked for presence before
      // MainScreensToolbarBinding.bind is given it.
      View podcastToolbar = ViewBindings.findChildViewById(rootView, id);
      if (podcastToolbar == null) {
        break missingId;
      }
      MainScreensToolbarBinding binding_podcastToolbar = MainScreensToolbarBinding.bind(podcastToolbar);

      id = R.id.story_rv;
      RecyclerView storyRv = ViewBindings.findChildViewById(rootView, id);
      if (storyRv == null) {
        break missingId;
      }

      // Casts the root to LinearLayout a second time; the earlier cast has already shown this
      // succeeds.
      return new ActivityPodcastBinding((LinearLayout) rootView, audioListItemContainer,
          imageTitleCardContainer, podcastActivityContainer, podcastNested,
          podcastPodcastShimmer, podcastRv, podcastStoryShimmer, podcastSwc,
          binding_podcastToolbar, storyRv);
    }
    // Only reached through a break. getResourceName turns the int ID into a readable name, so a
    // missing story_rv appears as com.dalvedor:id/story_rv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
