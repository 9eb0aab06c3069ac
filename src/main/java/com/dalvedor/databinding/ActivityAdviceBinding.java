/*
 * Binds the advice layout, whose one required child is the view with id t_2. That view is bound as
 * a MainScreensToolbarBinding and exposed as t2. bind throws if the view is absent; otherwise it
 * casts the root to ConstraintLayout and returns the binding.
 */
package com.dalvedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvedor.R;

public final class ActivityAdviceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MainScreensToolbarBinding t2;

  private ActivityAdviceBinding(@NonNull ConstraintLayout rootView,
      @NonNull MainScreensToolbarBinding t2) {
    this.rootView = rootView;
    this.t2 = t2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAdviceBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with no parent and no attachment, so the root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_advice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdviceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.t_2;
      View t2 = ViewBindings.findChildViewById(rootView, id);
      if (t2 == null) {
        break missingId;
      }
      // Only this nested bind is needed here; the toolbar's inner views are read through t2, not
      // through fields of this class.
      MainScreensToolbarBinding binding_t2 = MainScreensToolbarBinding.bind(t2);

      return new ActivityAdviceBinding((ConstraintLayout) rootView, binding_t2);
    }
    // Reached only when t_2 is missing, since the block's single path otherwise returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
