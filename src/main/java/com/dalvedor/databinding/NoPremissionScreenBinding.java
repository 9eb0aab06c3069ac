/*
 * Wraps the no_premission_screen layout. The LinearLayout root doubles as nopremContainer, and the
 * child with id request_permission is bound through RoundedButtonBinding, so its inner views are
 * reachable as a nested binding. Both inflate overloads funnel into bind, which throws with the
 * resource name when request_permission is absent.
 */
package com.dalvedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvedor.R;

public final class NoPremissionScreenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout nopremContainer;

  @NonNull
  public final RoundedButtonBinding requestPermission;

  private NoPremissionScreenBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout nopremContainer, @NonNull RoundedButtonBinding requestPermission) {
    this.rootView = rootView;
    this.nopremContainer = nopremContainer;
    this.requestPermission = requestPermission;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoPremissionScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoPremissionScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.no_premission_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoPremissionScreenBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      // The container field is the root view itself, so no lookup can fail here. A root that is
      // not a LinearLayout throws ClassCastException instead.
      LinearLayout nopremContainer = (LinearLayout) rootView;

      id = R.id.request_permission;
      View requestPermission = ViewBindings.findChildViewById(rootView, id);
      if (requestPermission == null) {
        break missingId;
      }
      // The found child is treated as the root of a rounded-button layout. Any checks on its own
      // children happen inside that bind call, after this lookup has already succeeded.
      RoundedButtonBinding binding_requestPermission = RoundedButtonBinding.bind(requestPermission);

      return new NoPremissionScreenBinding((LinearLayout) rootView, nopremContainer,
          binding_requestPermission);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
