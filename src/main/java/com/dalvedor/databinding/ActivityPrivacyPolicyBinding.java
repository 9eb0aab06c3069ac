/*
 * Binds the privacy policy layout, a LinearLayout whose only bound child is an included toolbar.
 * inflate builds the view and calls bind. bind finds the include by ID, wraps it in
 * MainScreensToolbarBinding, and throws a NullPointerException naming the ID if it is absent.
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

public final class ActivityPrivacyPolicyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MainScreensToolbarBinding privacyToolbar;

  private ActivityPrivacyPolicyBinding(@NonNull LinearLayout rootView,
      @NonNull MainScreensToolbarBinding privacyToolbar) {
    this.rootView = rootView;
    this.privacyToolbar = privacyToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the parent only gives layout params. With attachToParent true, parent
    // must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_privacy_policy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrivacyPolicyBinding bind(@NonNull View rootView) {
    int id;
    // There is a single lookup, so a break here always means privacy_toolbar was missing, and the
    // throw below reports it by name.
    missingId: {
      id = R.id.privacy_toolbar;
      View privacyToolbar = ViewBindings.findChildViewById(rootView, id);
      if (privacyToolbar == null) {
        break missingId;
      }
      MainScreensToolbarBinding binding_privacyToolbar = MainScreensToolbarBinding.bind(privacyToolbar);

      return new ActivityPrivacyPolicyBinding((LinearLayout) rootView, binding_privacyToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
