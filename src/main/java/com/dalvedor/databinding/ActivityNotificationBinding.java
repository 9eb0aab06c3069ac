/*
 * Gives typed access to the views of the activity_notification layout: a RecyclerView, an included
 * toolbar layout and an included layout held as notEmptyTxt. inflate builds the tree, and bind
 * resolves each id under the root. bind returns a binding only when all three are present and
 * otherwise throws with the missing id's resource name.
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

public final class ActivityNotificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Despite its name this is an EmptyBinding over an included layout, not a TextView; its views
   * are reached through that binding's fields.
   */
  @NonNull
  public final EmptyBinding notEmptyTxt;

  @NonNull
  public final MainScreensToolbarBinding notifToolbar;

  @NonNull
  public final RecyclerView notificationRv;

  private ActivityNotificationBinding(@NonNull LinearLayout rootView,
      @NonNull EmptyBinding notEmptyTxt, @NonNull MainScreensToolbarBinding notifToolbar,
      @NonNull RecyclerView notificationRv) {
    this.rootView = rootView;
    this.notEmptyTxt = notEmptyTxt;
    this.notifToolbar = notifToolbar;
    this.notificationRv = notificationRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotificationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.not_empty_txt;
      // Included layouts are found as plain View and then wrapped by their own bind, which may
      // throw for views missing inside them.
      View notEmptyTxt = ViewBindings.findChildViewById(rootView, id);
      if (notEmptyTxt == null) {
        break missingId;
      }
      EmptyBinding binding_notEmptyTxt = EmptyBinding.bind(notEmptyTxt);

      id = R.id.notif_toolbar;
      View notifToolbar = ViewBindings.findChildViewById(rootView, id);
      if (notifToolbar == null) {
        break missingId;
      }
      MainScreensToolbarBinding binding_notifToolbar = MainScreensToolbarBinding.bind(notifToolbar);

      id = R.id.notification_rv;
      // The target type is inferred from the local variable; a view with this id that is not a
      // RecyclerView fails the assignment with ClassCastException.
      RecyclerView notificationRv = ViewBindings.findChildViewById(rootView, id);
      if (notificationRv == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so this layout's root must be one.
      return new ActivityNotificationBinding((LinearLayout) rootView, binding_notEmptyTxt,
          binding_notifToolbar, notificationRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
