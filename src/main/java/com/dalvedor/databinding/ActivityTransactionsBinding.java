/*
 * Holds typed references to the views of the activity_transactions layout, so callers do not have
 * to look each one up themselves. A caller gets an instance from inflate, which inflates the
 * layout and hands its root to bind, or calls bind directly on a view that is already inflated.
 * bind looks up each required child by id in a fixed order and wraps the three included layouts in
 * their own binding classes. It stops at the first id it cannot find and throws a
 * NullPointerException naming that id. All fields are final and are set once by the private
 * constructor.
 */
package com.dalvedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvedor.R;

public final class ActivityTransactionsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout golomtContainer;

  @NonNull
  public final RelativeLayout socialContainer;

  @NonNull
  public final LinearLayout stats;

  /**
   * Same object as rootView: bind fills it by casting the root, not by an id lookup, so
   * transactionContainer and getRoot() are interchangeable.
   */
  @NonNull
  public final RelativeLayout transactionContainer;

  /**
   * Holds the binding of the included empty-state layout rather than the raw view; the included
   * children are reached through EmptyBinding's own fields.
   */
  @NonNull
  public final EmptyBinding transactionEmptyTxt;

  @NonNull
  public final TextView transactionFailed;

  @NonNull
  public final View transactionFailedActive;

  @NonNull
  public final RecyclerView transactionRv;

  @NonNull
  public final TextView transactionSuccess;

  @NonNull
  public final View transactionSuccessActive;

  @NonNull
  public final SwipeRefreshLayout transactionSwc;

  /**
   * Like transactionEmptyTxt and transactionsShimmer, this wraps an included layout in its own
   * binding class instead of exposing the included root view.
   */
  @NonNull
  public final MainScreensToolbarBinding transactionToolbar;

  @NonNull
  public final TextView transactionTotal;

  @NonNull
  public final SkeletonContainerBinding transactionsShimmer;

  /**
   * Private, so instances come only from bind, which has already checked every view argument
   * against null before calling it.
   */
  private ActivityTransactionsBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout golomtContainer, @NonNull RelativeLayout socialContainer,
      @NonNull LinearLayout stats, @NonNull RelativeLayout transactionContainer,
      @NonNull EmptyBinding transactionEmptyTxt, @NonNull TextView transactionFailed,
      @NonNull View transactionFailedActive, @NonNull RecyclerView transactionRv,
      @NonNull TextView transactionSuccess, @NonNull View transactionSuccessActive,
      @NonNull SwipeRefreshLayout transactionSwc, @NonNull MainScreensToolbarBinding transactionToolbar,
      @NonNull TextView transactionTotal, @NonNull SkeletonContainerBinding transactionsShimmer) {
    this.rootView = rootView;
    this.golomtContainer = golomtContainer;
    this.socialContainer = socialContainer;
    this.stats = stats;
    this.transactionContainer = transactionContainer;
    this.transactionEmptyTxt = transactionEmptyTxt;
    this.transactionFailed = transactionFailed;
    this.transactionFailedActive = transactionFailedActive;
    this.transactionRv = transactionRv;
    this.transactionSuccess = transactionSuccess;
    this.transactionSuccessActive = transactionSuccessActive;
    this.transactionSwc = transactionSwc;
    this.transactionToolbar = transactionToolbar;
    this.transactionTotal = transactionTotal;
    this.transactionsShimmer = transactionsShimmer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTransactionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTransactionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent supply the root's layout params while
    // inflate still returns the layout's own root rather than the parent; attaching is done by
    // hand below.
    View root = inflater.inflate(R.layout.activity_transactions, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTransactionsBinding bind(@NonNull View rootView) {
    // Set before each lookup, so that when a lookup fails and breaks out, id still holds the view
    // that was missing.
    int id;
    // Labeled block: any missing view jumps past the return to the error path below, so reaching
    // the return means every lookup succeeded.
    missingId: {
      id = R.id.golomt_container;
      RelativeLayout golomtContainer = ViewBindings.findChildViewById(rootView, id);
      if (golomtContainer == null) {
        break missingId;
      }

      id = R.id.social_container;
      RelativeLayout socialContainer = ViewBindings.findChildViewById(rootView, id);
      if (socialContainer == null) {
        break missingId;
      }

      id = R.id.stats;
      LinearLayout stats = ViewBindings.findChildViewById(rootView, id);
      if (stats == null) {
        break missingId;
      }

      RelativeLayout transactionContainer = (RelativeLayout) rootView;

      id = R.id.transaction_empty_txt;
      View transactionEmptyTxt = ViewBindings.findChildViewById(rootView, id);
      if (transactionEmptyTxt == null) {
        break missingId;
      }
      // Included layouts are found as plain Views and then bound through their own class, which
      // gives the included children typed fields as well.
      EmptyBinding binding_transactionEmptyTxt = EmptyBinding.bind(transactionEmptyTxt);

      id = R.id.transaction_failed;
      TextView transactionFailed = ViewBindings.findChildViewById(rootView, id);
      if (transactionFailed == null) {
        break missingId;
      }

      id = R.id.transaction_failed_active;
      View transactionFailedActive = ViewBindings.findChildViewById(rootView, id);
      if (transactionFailedActive == null) {
        break missingId;
      }

      id = R.id.transaction_rv;
      RecyclerView transactionRv = ViewBindings.findChildViewById(rootView, id);
      if (transactionRv == null) {
        break missingId;
      }

      id = R.id.transaction_success;
      TextView transactionSuccess = ViewBindings.findChildViewById(rootView, id);
      if (transactionSuccess == null) {
        break missingId;
      }

      id = R.id.transaction_success_active;
      View transactionSuccessActive = ViewBindings.findChildViewById(rootView, id);
      if (transactionSuccessActive == null) {
        break missingId;
      }

      id = R.id.transaction_swc;
      SwipeRefreshLayout transactionSwc = ViewBindings.findChildViewById(rootView, id);
      if (transactionSwc == null) {
        break missingId;
      }

      id = R.id.transaction_toolbar;
      View transactionToolbar = ViewBindings.findChildViewById(rootView, id);
      if (transactionToolbar == null) {
        break missingId;
      }
      MainScreensToolbarBinding binding_transactionToolbar = MainScreensToolbarBinding.bind(transactionToolbar);

      id = R.id.transaction_total;
      TextView transactionTotal = ViewBindings.findChildViewById(rootView, id);
      if (transactionTotal == null) {
        break missingId;
      }

      id = R.id.transactions_shimmer;
      View transactionsShimmer = ViewBindings.findChildViewById(rootView, id);
      if (transactionsShimmer == null) {
        break missingId;
      }
      SkeletonContainerBinding binding_transactionsShimmer = SkeletonContainerBinding.bind(transactionsShimmer);

      // rootView is cast again here; it is the same object already stored in transactionContainer.
      return new ActivityTransactionsBinding((RelativeLayout) rootView, golomtContainer,
          socialContainer, stats, transactionContainer, binding_transactionEmptyTxt,
          transactionFailed, transactionFailedActive, transactionRv, transactionSuccess,
          transactionSuccessActive, transactionSwc, binding_transactionToolbar, transactionTotal,
          binding_transactionsShimmer);
    }
    // Example: if transaction_rv is absent, the first lookups pass, id still equals
    // R.id.transaction_rv, and the message ends with a resource name of the form
    // package:id/transaction_rv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
