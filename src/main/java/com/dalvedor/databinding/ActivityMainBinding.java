/*
 * Binds the main screen's view tree: a bottom navigation view, a fragment container, and a network
 * status layout with its text, all under the root ConstraintLayout. bind looks up each required
 * child in order and throws an exception naming the first one that is missing. The inflate
 * overloads only produce that tree and call bind.
 */
package com.dalvedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.dalvedor.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BottomNavigationView bottomNav;

  /**
   * This is the same object as rootView; bind gets it by casting the root instead of searching for
   * it.
   */
  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final FragmentContainerView navHostContainer;

  @NonNull
  public final LinearLayout networkStatusInfo;

  @NonNull
  public final TextView networkStatusInfoText;

  private ActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomNavigationView bottomNav, @NonNull ConstraintLayout mainLayout,
      @NonNull FragmentContainerView navHostContainer, @NonNull LinearLayout networkStatusInfo,
      @NonNull TextView networkStatusInfoText) {
    this.rootView = rootView;
    this.bottomNav = bottomNav;
    this.mainLayout = mainLayout;
    this.navHostContainer = navHostContainer;
    this.networkStatusInfo = networkStatusInfo;
    this.networkStatusInfoText = networkStatusInfoText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the layout root that bind needs. If attachToParent
    // is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // id is written before each lookup, so the code after the block knows which view was absent.
    missingId: {
      id = R.id.bottom_nav;
      BottomNavigationView bottomNav = ViewBindings.findChildViewById(rootView, id);
      if (bottomNav == null) {
        break missingId;
      }

      // Taken from the root itself, so it needs no null check and cannot lead to the missing-ID
      // path.
      ConstraintLayout mainLayout = (ConstraintLayout) rootView;

      id = R.id.nav_host_container;
      FragmentContainerView navHostContainer = ViewBindings.findChildViewById(rootView, id);
      if (navHostContainer == null) {
        break missingId;
      }

      id = R.id.network_status_info;
      LinearLayout networkStatusInfo = ViewBindings.findChildViewById(rootView, id);
      if (networkStatusInfo == null) {
        break missingId;
      }

      id = R.id.network_status_info_text;
      TextView networkStatusInfoText = ViewBindings.findChildViewById(rootView, id);
      if (networkStatusInfoText == null) {
        break missingId;
      }

      return new ActivityMainBinding((ConstraintLayout) rootView, bottomNav, mainLayout,
          navHostContainer, networkStatusInfo, networkStatusInfoText);
    }
    // Example: if the tree has no nav_host_container, id holds R.id.nav_host_container, and the
    // exception message ends with its package-qualified resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
