/*
 * Wraps the about-us layout in typed fields: inflate builds the tree from
 * R.layout.activity_about_us and passes its root to bind, which looks up each required child by id
 * and returns an instance only when every one is found. The toolbar and the contact row come back
 * as nested bindings rather than raw views. A missing child makes bind throw instead of returning
 * a partly filled object.
 */
package com.dalvedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvedor.R;

public final class ActivityAboutUsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MainScreensToolbarBinding aboutUsToolbar;

  @NonNull
  public final GraybackCopyableTextBinding contactUs;

  @NonNull
  public final TextView profilePlanType;

  @NonNull
  public final TextView profileUsername;

  private ActivityAboutUsBinding(@NonNull LinearLayout rootView,
      @NonNull MainScreensToolbarBinding aboutUsToolbar, @NonNull GraybackCopyableTextBinding contactUs,
      @NonNull TextView profilePlanType, @NonNull TextView profileUsername) {
    this.rootView = rootView;
    this.aboutUsToolbar = aboutUsToolbar;
    this.contactUs = contactUs;
    this.profilePlanType = profilePlanType;
    this.profileUsername = profileUsername;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind receives the layout's own root, while parent is
    // still used for layout params. When attachToParent is true, parent must be non-null because
    // addView is called on it.
    View root = inflater.inflate(R.layout.activity_about_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutUsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.aboutUsToolbar;
      View aboutUsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (aboutUsToolbar == null) {
        break missingId;
      }
      MainScreensToolbarBinding binding_aboutUsToolbar = MainScreensToolbarBinding.bind(aboutUsToolbar);

      id = R.id.contactUs;
      View contactUs = ViewBindings.findChildViewById(rootView, id);
      if (contactUs == null) {
        break missingId;
      }
      GraybackCopyableTextBinding binding_contactUs = GraybackCopyableTextBinding.bind(contactUs);

      id = R.id.profile_plan_type;
      TextView profilePlanType = ViewBindings.findChildViewById(rootView, id);
      if (profilePlanType == null) {
        break missingId;
      }

      id = R.id.profile_username;
      TextView profileUsername = ViewBindings.findChildViewById(rootView, id);
      if (profileUsername == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all four lookups succeed, so a root of another
      // class throws ClassCastException here.
      return new ActivityAboutUsBinding((LinearLayout) rootView, binding_aboutUsToolbar,
          binding_contactUs, profilePlanType, profileUsername);
    }
    // id still holds the step that failed, so a missing contact row gives a name like
    // com.dalvedor:id/contactUs in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
