/*
 * Binds the contact-us layout: a toolbar and three rows (email, news phone and support phone),
 * each row a separate GraybackCopyableTextBinding of the same included layout. inflate builds the
 * tree from R.layout.activity_contact_us and passes it to bind. bind binds each of the four ids in
 * field order and builds the object only after the last one succeeds.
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

public final class ActivityContactUsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MainScreensToolbarBinding contactUsToolbar;

  /**
   * The three row fields share one binding type but are distinct instances, each bound to the view
   * found under its own id.
   */
  @NonNull
  public final GraybackCopyableTextBinding emailLayout;

  @NonNull
  public final GraybackCopyableTextBinding newsPhoneLayout;

  @NonNull
  public final GraybackCopyableTextBinding supportPhoneLayout;

  private ActivityContactUsBinding(@NonNull LinearLayout rootView,
      @NonNull MainScreensToolbarBinding contactUsToolbar,
      @NonNull GraybackCopyableTextBinding emailLayout,
      @NonNull GraybackCopyableTextBinding newsPhoneLayout,
      @NonNull GraybackCopyableTextBinding supportPhoneLayout) {
    this.rootView = rootView;
    this.contactUsToolbar = contactUsToolbar;
    this.emailLayout = emailLayout;
    this.newsPhoneLayout = newsPhoneLayout;
    this.supportPhoneLayout = supportPhoneLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with a null parent and attachToParent false, so the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_contact_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContactUsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.contactUsToolbar;
      View contactUsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (contactUsToolbar == null) {
        break missingId;
      }
      MainScreensToolbarBinding binding_contactUsToolbar = MainScreensToolbarBinding.bind(contactUsToolbar);

      id = R.id.emailLayout;
      View emailLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailLayout == null) {
        break missingId;
      }
      GraybackCopyableTextBinding binding_emailLayout = GraybackCopyableTextBinding.bind(emailLayout);

      id = R.id.newsPhoneLayout;
      View newsPhoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (newsPhoneLayout == null) {
        break missingId;
      }
      GraybackCopyableTextBinding binding_newsPhoneLayout = GraybackCopyableTextBinding.bind(newsPhoneLayout);

      // Checked last, so when both the news and support rows are absent the message names the news
      // row, because its break comes first.
      id = R.id.supportPhoneLayout;
      View supportPhoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (supportPhoneLayout == null) {
        break missingId;
      }
      GraybackCopyableTextBinding binding_supportPhoneLayout = GraybackCopyableTextBinding.bind(supportPhoneLayout);

      // The LinearLayout cast runs only after all four lookups, so a root of another class throws
      // ClassCastException here rather than the missing-view error.
      return new ActivityContactUsBinding((LinearLayout) rootView, binding_contactUsToolbar,
          binding_emailLayout, binding_newsPhoneLayout, binding_supportPhoneLayout);
    }
    // getResourceName gives the package:type/entry form, for example com.dalvedor:id/emailLayout
    // when the email row is the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
