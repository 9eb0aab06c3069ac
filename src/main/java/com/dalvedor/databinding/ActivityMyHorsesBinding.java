/*
 * Binds the horse list screen: a nested scroll view, a RecyclerView, a SwipeRefreshLayout and an
 * included toolbar, all under the root LinearLayout. bind resolves these four children in order
 * and wraps the toolbar in MainScreensToolbarBinding. If a child is missing, it throws an
 * exception naming the first missing ID.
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

public final class ActivityMyHorsesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NestedScrollView magazineNested;

  @NonNull
  public final RecyclerView myHorseList;

  @NonNull
  public final SwipeRefreshLayout myHorseSwc;

  /**
   * A binding for the included toolbar found under R.id.t_20; the toolbar's own child views are
   * reached through it.
   */
  @NonNull
  public final MainScreensToolbarBinding t20;

  private ActivityMyHorsesBinding(@NonNull LinearLayout rootView,
      @NonNull NestedScrollView magazineNested, @NonNull RecyclerView myHorseList,
      @NonNull SwipeRefreshLayout myHorseSwc, @NonNull MainScreensToolbarBinding t20) {
    this.rootView = rootView;
    this.magazineNested = magazineNested;
    this.myHorseList = myHorseList;
    this.myHorseSwc = myHorseSwc;
    this.t20 = t20;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyHorsesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyHorsesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is not attached during inflation, so bind receives the layout root. If
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_my_horses, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyHorsesBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // id is updated before each lookup, so on a break it names the first view that was not found.
    missingId: {
      id = R.id.magazine_nested;
      NestedScrollView magazineNested = ViewBindings.findChildViewById(rootView, id);
      if (magazineNested == null) {
        break missingId;
      }

      id = R.id.my_horse_list;
      RecyclerView myHorseList = ViewBindings.findChildViewById(rootView, id);
      if (myHorseList == null) {
        break missingId;
      }

      id = R.id.my_horse_swc;
      SwipeRefreshLayout myHorseSwc = ViewBindings.findChildViewById(rootView, id);
      if (myHorseSwc == null) {
        break missingId;
      }

      id = R.id.t_20;
      View t20 = ViewBindings.findChildViewById(rootView, id);
      if (t20 == null) {
        break missingId;
      }
      // The toolbar is resolved last, so a missing child inside it is reported only after the
      // other three views were found.
      MainScreensToolbarBinding binding_t20 = MainScreensToolbarBinding.bind(t20);

      return new ActivityMyHorsesBinding((LinearLayout) rootView, magazineNested, myHorseList,
          myHorseSwc, binding_t20);
    }
    // Example: if my_horse_swc is missing, id stays at R.id.my_horse_swc, and the message ends
    // with its package-qualified name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
