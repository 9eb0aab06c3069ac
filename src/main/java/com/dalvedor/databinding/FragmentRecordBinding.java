/*
 * Binds the fragment_record layout, a RelativeLayout root holding a CardStackView and a skeleton
 * story card. inflate creates the tree detached, adds it to parent when asked, and delegates to
 * bind. bind finds the two children by id and hands the skeleton view to SkeletonStoryCardBinding.
 * It throws a NullPointerException naming any id it cannot find.
 */
package com.dalvedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvedor.R;
import com.yuyakaido.android.cardstackview.CardStackView;

public final class FragmentRecordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardStackView cardStackView;

  /**
   * Same object as rootView; bind obtains it by casting the root instead of looking it up.
   */
  @NonNull
  public final RelativeLayout drawerLayout;

  @NonNull
  public final SkeletonStoryCardBinding recordStoryShimmer;

  /**
   * Private, reached only from bind; the arguments are stored unchanged.
   */
  private FragmentRecordBinding(@NonNull RelativeLayout rootView,
      @NonNull CardStackView cardStackView, @NonNull RelativeLayout drawerLayout,
      @NonNull SkeletonStoryCardBinding recordStoryShimmer) {
    this.rootView = rootView;
    this.cardStackView = cardStackView;
    this.drawerLayout = drawerLayout;
    this.recordStoryShimmer = recordStoryShimmer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_record, parent, false);
    if (attachToParent) {
      // Adding here rather than through the inflater means parent must be non-null whenever
      // attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecordBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    missingId: {
      id = R.id.card_stack_view;
      CardStackView cardStackView = ViewBindings.findChildViewById(rootView, id);
      if (cardStackView == null) {
        break missingId;
      }

      // Cast after card_stack_view is found, so a missing card stack is reported before a wrong
      // root type throws ClassCastException.
      RelativeLayout drawerLayout = (RelativeLayout) rootView;

      id = R.id.record_story_shimmer;
      View recordStoryShimmer = ViewBindings.findChildViewById(rootView, id);
      if (recordStoryShimmer == null) {
        break missingId;
      }
      // Runs only after the null check above, so the nested bind gets a found view.
      SkeletonStoryCardBinding binding_recordStoryShimmer = SkeletonStoryCardBinding.bind(recordStoryShimmer);

      return new FragmentRecordBinding((RelativeLayout) rootView, cardStackView, drawerLayout,
          binding_recordStoryShimmer);
    }
    // id still holds whichever of the two ids was last assigned, so the message names the view
    // whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
