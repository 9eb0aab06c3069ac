/*
 * Binds the visit card layout: its LinearLayout root, exposed both as rootView and
 * latestViewContainer, and one required RecyclerView. It is built through inflate and also by
 * VipUserLayoutBinding, which passes an included section's root to bind. A missing RecyclerView
 * raises a NullPointerException naming R.id.latestViewRv.
 */
package com.dalvedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvedor.R;

public final class VisitCardViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView; it is taken from the root, not from a child lookup.
   */
  @NonNull
  public final LinearLayout latestViewContainer;

  @NonNull
  public final RecyclerView latestViewRv;

  private VisitCardViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout latestViewContainer, @NonNull RecyclerView latestViewRv) {
    this.rootView = rootView;
    this.latestViewContainer = latestViewContainer;
    this.latestViewRv = latestViewRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VisitCardViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VisitCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.visit_card_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VisitCardViewBinding bind(@NonNull View rootView) {
    // Assigned before the only break, so the error path always has a valid id.
    int id;
    missingId: {
      // Cast happens before any lookup, so a non-LinearLayout root raises ClassCastException here,
      // even before latestViewRv is searched for.
      LinearLayout latestViewContainer = (LinearLayout) rootView;

      id = R.id.latestViewRv;
      RecyclerView latestViewRv = ViewBindings.findChildViewById(rootView, id);
      if (latestViewRv == null) {
        break missingId;
      }

      return new VisitCardViewBinding((LinearLayout) rootView, latestViewContainer, latestViewRv);
    }
    // Only one lookup can break out, so the message always names R.id.latestViewRv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
