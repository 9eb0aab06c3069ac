/*
 * Binds the activity_saved_contents layout: a header TextView, three RecyclerViews, a
 * SwipeRefreshLayout and three included layouts held as nested bindings. A caller uses inflate,
 * which inflates the layout and passes the root to bind, or calls bind on an existing root. bind
 * checks eight ids in a fixed order and wraps each included view. It either returns the filled
 * binding or throws an exception naming the first id it failed to find. All fields are final and
 * are set once in the private constructor.
 */
package com.dalvedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvedor.R;

public final class ActivitySavedContentsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView downloadingHeader;

  /**
   * emptyMagazineTxt and emptyPodcastTxt share the EmptyBinding type but wrap two different views,
   * told apart only by the id used to find each.
   */
  @NonNull
  public final EmptyBinding emptyMagazineTxt;

  @NonNull
  public final EmptyBinding emptyPodcastTxt;

  @NonNull
  public final RecyclerView savedContentsRvAudios;

  @NonNull
  public final RecyclerView savedContentsRvDownloadingStatus;

  @NonNull
  public final RecyclerView savedContentsRvMagazine;

  @NonNull
  public final MainScreensToolbarBinding savedContentsToolbar;

  /**
   * Found by id like the others rather than taken from the root, so it is a view below rootView,
   * not the root.
   */
  @NonNull
  public final SwipeRefreshLayout scSwipe;

  private ActivitySavedContentsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView downloadingHeader, @NonNull EmptyBinding emptyMagazineTxt,
      @NonNull EmptyBinding emptyPodcastTxt, @NonNull RecyclerView savedContentsRvAudios,
      @NonNull RecyclerView savedContentsRvDownloadingStatus,
      @NonNull RecyclerView savedContentsRvMagazine,
      @NonNull MainScreensToolbarBinding savedContentsToolbar,
      @NonNull SwipeRefreshLayout scSwipe) {
    this.rootView = rootView;
    this.downloadingHeader = downloadingHeader;
    this.emptyMagazineTxt = emptyMagazineTxt;
    this.emptyPodcastTxt = emptyPodcastTxt;
    this.savedContentsRvAudios = savedContentsRvAudios;
    this.savedContentsRvDownloadingStatus = savedContentsRvDownloadingStatus;
    this.savedContentsRvMagazine = savedContentsRvMagazine;
    this.savedContentsToolbar = savedContentsToolbar;
    this.scSwipe = scSwipe;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySavedContentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySavedContentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only shapes layout params; the attach happens below, and it
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_saved_contents, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySavedContentsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is stored before every lookup so a break reports the right view. Order also sets the cost
    // of failure: if only sc_swipe is missing, the seven earlier lookups and all three nested
    // binds have already run before the throw.
    missingId: {
      id = R.id.downloading_header;
      TextView downloadingHeader = ViewBindings.findChildViewById(rootView, id);
      if (downloadingHeader == null) {
        break missingId;
      }

      id = R.id.empty_magazine_txt;
      View emptyMagazineTxt = ViewBindings.findChildViewById(rootView, id);
      if (emptyMagazineTxt == null) {
        break missingId;
      }
      // Each EmptyBinding is built from its own found view, so the two empty-state bindings are
      // separate objects.
      EmptyBinding binding_emptyMagazineTxt = EmptyBinding.bind(emptyMagazineTxt);

      id = R.id.empty_podcast_txt;
      View emptyPodcastTxt = ViewBindings.findChildViewById(rootView, id);
      if (emptyPodcastTxt == null) {
        break missingId;
      }
      EmptyBinding binding_emptyPodcastTxt = EmptyBinding.bind(emptyPodcastTxt);

      id = R.id.saved_contents_rv_audios;
      RecyclerView savedContentsRvAudios = ViewBindings.findChildViewById(rootView, id);
      if (savedContentsRvAudios == null) {
        break missingId;
      }

      id = R.id.saved_contents_rv_downloading_status;
      RecyclerView savedContentsRvDownloadingStatus = ViewBindings.findChildViewById(rootView, id);
      if (savedContentsRvDownloadingStatus == null) {
        break missingId;
      }

      id = R.id.saved_contents_rv_magazine;
      RecyclerView savedContentsRvMagazine = ViewBindings.findChildViewById(rootView, id);
      if (savedContentsRvMagazine == null) {
        break missingId;
      }

      id = R.id.saved_contents_toolbar;
      View savedContentsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (savedContentsToolbar == null) {
        break missingId;
      }
      MainScreensToolbarBinding binding_savedContentsToolbar = MainScreensToolbarBinding.bind(savedContentsToolbar);

      id = R.id.sc_swipe;
      SwipeRefreshLayout scSwipe = ViewBindings.findChildViewById(rootView, id);
      if (scSwipe == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after all eight lookups
      // have succeeded.
      return new ActivitySavedContentsBinding((LinearLayout) rootView, downloadingHeader,
          binding_emptyMagazineTxt, binding_emptyPodcastTxt, savedContentsRvAudios,
          savedContentsRvDownloadingStatus, savedContentsRvMagazine, binding_savedContentsToolbar,
          scSwipe);
    }
    // Reached only through a break; the numeric id becomes its resource name so the message
    // identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
