/*
 * Binds the VIP view layout, whose one required child is a CardView wrapper. bind looks the card
 * up under the LinearLayout root. It throws a NullPointerException naming R.id.paidPlanWrapper
 * when the card is absent.
 */
package com.dalvedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvedor.R;

public final class VipViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView paidPlanWrapper;

  private VipViewBinding(@NonNull LinearLayout rootView, @NonNull CardView paidPlanWrapper) {
    this.rootView = rootView;
    this.paidPlanWrapper = paidPlanWrapper;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VipViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VipViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the returned root is this layout; attaching by hand needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.vip_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VipViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.paidPlanWrapper;
      // findChildViewById is generic, so a view with this id that is not a CardView fails with
      // ClassCastException at this assignment rather than later at use.
      CardView paidPlanWrapper = ViewBindings.findChildViewById(rootView, id);
      if (paidPlanWrapper == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other type raises ClassCastException.
      return new VipViewBinding((LinearLayout) rootView, paidPlanWrapper);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
