/*
 * Binds the purchased magazines layout. Its LinearLayout root holds a SwipeRefreshLayout, a
 * NestedScrollView, a RecyclerView, a GridLayout and two includes, which are bound through
 * EmptyBinding and MainScreensToolbarBinding. inflate creates the tree and calls bind. bind
 * locates each child by ID beneath the root, wraps both includes, and returns an instance only
 * when all six lookups succeed. purchaseMagazineContainer is the root view itself, not a
 * descendant.
 */
package com.dalvedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvedor.R;

public final class ActivityPurchasedMagazinesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Wraps the include with ID empty_include1, built in bind from that include's root view.
   */
  @NonNull
  public final EmptyBinding emptyInclude1;

  @NonNull
  public final LinearLayout purchaseMagazineContainer;

  @NonNull
  public final GridLayout purchaseMagazineShimmer;

  @NonNull
  public final NestedScrollView purchasedNested;

  @NonNull
  public final RecyclerView purchasedRv;

  @NonNull
  public final SwipeRefreshLayout purchasedSwc;

  @NonNull
  public final MainScreensToolbarBinding purchasedToolbar;

  private ActivityPurchasedMagazinesBinding(@NonNull LinearLayout rootView,
      @NonNull EmptyBinding emptyInclude1, @NonNull LinearLayout purchaseMagazineContainer,
      @NonNull GridLayout purchaseMagazineShimmer, @NonNull NestedScrollView purchasedNested,
      @NonNull RecyclerView purchasedRv, @NonNull SwipeRefreshLayout purchasedSwc,
      @NonNull MainScreensToolbarBinding purchasedToolbar) {
    this.rootView = rootView;
    this.emptyInclude1 = emptyInclude1;
    this.purchaseMagazineContainer = purchaseMagazineContainer;
    this.purchaseMagazineShimmer = purchaseMagazineShimmer;
    this.purchasedNested = purchasedNested;
    this.purchasedRv = purchasedRv;
    this.purchasedSwc = purchasedSwc;
    this.purchasedToolbar = purchasedToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPurchasedMagazinesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPurchasedMagazinesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false resolves layout params without adding the view. addView below
    // attaches it when requested, so true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_purchased_magazines, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPurchasedMagazinesBinding bind(@NonNull View rootView) {
    int id;
    // Each ID is stored in id before its lookup, so breaking out leaves the first missing view's
    // ID ready for the message after the block.
    missingId: {
      id = R.id.empty_include1;
      View emptyInclude1 = ViewBindings.findChildViewById(rootView, id);
      if (emptyInclude1 == null) {
        break missingId;
      }
      EmptyBinding binding_emptyInclude1 = EmptyBinding.bind(emptyInclude1);

      // The root doubles as this field. This cast runs after the first lookup, so a missing
      // empty_include1 is reported before a wrong root type would throw ClassCastException.
      LinearLayout purchaseMagazineContainer = (LinearLayout) rootView;

      id = R.id.purchase_magazine_shimmer;
      GridLayout purchaseMagazineShimmer = ViewBindings.findChildViewById(rootView, id);
      if (purchaseMagazineShimmer == null) {
        break missingId;
      }

      id = R.id.purchased_nested;
      NestedScrollView purchasedNested = ViewBindings.findChildViewById(rootView, id);
      if (purchasedNested == null) {
        break missingId;
      }

      id = R.id.purchased_rv;
      RecyclerView purchasedRv = ViewBindings.findChildViewById(rootView, id);
      if (purchasedRv == null) {
        break missingId;
      }

      id = R.id.purchased_swc;
      SwipeRefreshLayout purchasedSwc = ViewBindings.findChildViewById(rootView, id);
      if (purchasedSwc == null) {
        break missingId;
      }

      id = R.id.purchased_toolbar;
      View purchasedToolbar = ViewBindings.findChildViewById(rootView, id);
      if (purchasedToolbar == null) {
        break missingId;
      }
      MainScreensToolbarBinding binding_purchasedToolbar = MainScreensToolbarBinding.bind(purchasedToolbar);

      // All six lookups passed, and the root is cast again for the rootView field.
      return new ActivityPurchasedMagazinesBinding((LinearLayout) rootView, binding_emptyInclude1,
          purchaseMagazineContainer, purchaseMagazineShimmer, purchasedNested, purchasedRv,
          purchasedSwc, binding_purchasedToolbar);
    }
    // Only reached through a break. The failure is reported as a NullPointerException carrying the
    // resource name of the missing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
