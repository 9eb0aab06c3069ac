/*
 * Gives typed access to the views of the fragment_magazine layout, whose root is a LinearLayout.
 * Both inflate overloads build the tree without attaching it, add it to the parent when asked, and
 * pass the root to bind, the only caller of the private constructor. bind looks up each child id
 * in turn and hands the magazine_big and magazine_toolbar views to their own binding classes. If
 * any id is not found, it throws a NullPointerException naming the first missing id. The resulting
 * object only holds view and binding references and keeps no other state.
 */
package com.dalvedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvedor.R;

public final class FragmentMagazineBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind stores the same LinearLayout object here and in
   * fragmentMagazineContainer.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout fragmentMagazineContainer;

  @NonNull
  public final ImageView magazineBanner;

  /**
   * Holds the binding that MagazineBigCardBinding.bind built from the magazine_big view, not the
   * view itself.
   */
  @NonNull
  public final MagazineBigCardBinding magazineBig;

  @NonNull
  public final TextView magazineFinishedText;

  @NonNull
  public final RecyclerView magazineList;

  @NonNull
  public final NestedScrollView magazineNested;

  @NonNull
  public final GridLayout magazineShimmer;

  @NonNull
  public final MainScreensToolbarBinding magazineToolbar;

  /**
   * Private, so instances come only from bind; each argument is stored unchanged.
   */
  private FragmentMagazineBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout fragmentMagazineContainer, @NonNull ImageView magazineBanner,
      @NonNull MagazineBigCardBinding magazineBig, @NonNull TextView magazineFinishedText,
      @NonNull RecyclerView magazineList, @NonNull NestedScrollView magazineNested,
      @NonNull GridLayout magazineShimmer, @NonNull MainScreensToolbarBinding magazineToolbar) {
    this.rootView = rootView;
    this.fragmentMagazineContainer = fragmentMagazineContainer;
    this.magazineBanner = magazineBanner;
    this.magazineBig = magazineBig;
    this.magazineFinishedText = magazineFinishedText;
    this.magazineList = magazineList;
    this.magazineNested = magazineNested;
    this.magazineShimmer = magazineShimmer;
    this.magazineToolbar = magazineToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMagazineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMagazineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater, so parent only supplies layout parameters;
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_magazine, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this call throws a
      // NullPointerException; the one-argument inflate never gets here because it passes false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMagazineBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    missingId: {
      // The root itself serves as the container; because the cast comes first, a root that is not
      // a LinearLayout throws ClassCastException before any lookup.
      LinearLayout fragmentMagazineContainer = (LinearLayout) rootView;

      // Each id is stored before its lookup, so a break leaves it pointing at the missing view: if
      // the banner and big card are found but magazine_finished_text is not, id still equals
      // R.id.magazine_finished_text when control leaves the block.
      id = R.id.magazine_banner;
      ImageView magazineBanner = ViewBindings.findChildViewById(rootView, id);
      if (magazineBanner == null) {
        break missingId;
      }

      id = R.id.magazine_big;
      View magazineBig = ViewBindings.findChildViewById(rootView, id);
      if (magazineBig == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind never receives a null view.
      MagazineBigCardBinding binding_magazineBig = MagazineBigCardBinding.bind(magazineBig);

      id = R.id.magazine_finished_text;
      TextView magazineFinishedText = ViewBindings.findChildViewById(rootView, id);
      if (magazineFinishedText == null) {
        break missingId;
      }

      id = R.id.magazine_list;
      RecyclerView magazineList = ViewBindings.findChildViewById(rootView, id);
      if (magazineList == null) {
        break missingId;
      }

      id = R.id.magazine_nested;
      NestedScrollView magazineNested = ViewBindings.findChildViewById(rootView, id);
      if (magazineNested == null) {
        break missingId;
      }

      id = R.id.magazine_shimmer;
      GridLayout magazineShimmer = ViewBindings.findChildViewById(rootView, id);
      if (magazineShimmer == null) {
        break missingId;
      }

      id = R.id.magazine_toolbar;
      View magazineToolbar = ViewBindings.findChildViewById(rootView, id);
      if (magazineToolbar == null) {
        break missingId;
      }
      MainScreensToolbarBinding binding_magazineToolbar = MainScreensToolbarBinding.bind(magazineToolbar);

      return new FragmentMagazineBinding((LinearLayout) rootView, fragmentMagazineContainer,
          magazineBanner, binding_magazineBig, magazineFinishedText, magazineList, magazineNested,
          magazineShimmer, binding_magazineToolbar);
    }
    // Reached only through a break, since the successful path returns inside the block;
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
