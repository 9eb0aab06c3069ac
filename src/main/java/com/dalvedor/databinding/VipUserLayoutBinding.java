/*
 * Binds the VIP user layout: a plan container, a horizontal scroll view, a RecyclerView and an
 * included visit card section. bind looks these up in order under the root. The included section
 * is found as a plain view and then handed to VisitCardViewBinding.bind, so its own required
 * children are checked as well. Any missing view ends binding with a NullPointerException naming
 * the id, thrown either here or by the nested bind.
 */
package com.dalvedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvedor.R;

public final class VipUserLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout planContainer;

  @NonNull
  public final HorizontalScrollView scrollId;

  @NonNull
  public final RecyclerView vipUserActionList;

  /**
   * Nested holder for the included section; its getRoot is the view found under
   * R.id.vip_user_item.
   */
  @NonNull
  public final VisitCardViewBinding vipUserItem;

  private VipUserLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout planContainer, @NonNull HorizontalScrollView scrollId,
      @NonNull RecyclerView vipUserActionList, @NonNull VisitCardViewBinding vipUserItem) {
    this.rootView = rootView;
    this.planContainer = planContainer;
    this.scrollId = scrollId;
    this.vipUserActionList = vipUserActionList;
    this.vipUserItem = vipUserItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VipUserLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VipUserLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the returned root is this layout; attaching by hand needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.vip_user_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VipUserLayoutBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so the error path can name the missing view.
    int id;
    missingId: {
      id = R.id.planContainer;
      LinearLayout planContainer = ViewBindings.findChildViewById(rootView, id);
      if (planContainer == null) {
        break missingId;
      }

      id = R.id.scrollId;
      HorizontalScrollView scrollId = ViewBindings.findChildViewById(rootView, id);
      if (scrollId == null) {
        break missingId;
      }

      id = R.id.vip_user_action_list;
      RecyclerView vipUserActionList = ViewBindings.findChildViewById(rootView, id);
      if (vipUserActionList == null) {
        break missingId;
      }

      id = R.id.vip_user_item;
      // Looked up as a plain View because it is only the root of the included section; the nested
      // binding below types its contents.
      View vipUserItem = ViewBindings.findChildViewById(rootView, id);
      if (vipUserItem == null) {
        break missingId;
      }
      // Runs only after the null check; if the section lacks latestViewRv, the nested bind throws
      // naming that id rather than vip_user_item, and a section root that is not a LinearLayout
      // fails its cast.
      VisitCardViewBinding binding_vipUserItem = VisitCardViewBinding.bind(vipUserItem);

      return new VipUserLayoutBinding((LinearLayout) rootView, planContainer, scrollId,
          vipUserActionList, binding_vipUserItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
