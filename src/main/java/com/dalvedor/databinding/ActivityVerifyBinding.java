/*
 * Gives typed access to the views of the activity_verify layout: a PinView, an included button
 * layout wrapped in MainButtonBinding, and the LinearLayout root. inflate creates the layout and
 * passes its root to bind. bind resolves each required id and throws a NullPointerException naming
 * the first one it cannot find.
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

import com.chaos.view.PinView;
import com.dalvedor.R;

public final class ActivityVerifyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PinView pinViewVerify;

  @NonNull
  public final MainButtonBinding verifyButton;

  /**
   * Same object as the root; bind casts rootView instead of looking it up by id.
   */
  @NonNull
  public final LinearLayout verifyLayout;

  private ActivityVerifyBinding(@NonNull LinearLayout rootView, @NonNull PinView pinViewVerify,
      @NonNull MainButtonBinding verifyButton, @NonNull LinearLayout verifyLayout) {
    this.rootView = rootView;
    this.pinViewVerify = pinViewVerify;
    this.verifyButton = verifyButton;
    this.verifyLayout = verifyLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation, so the view handed to bind is always the layout's
    // own root and never the parent.
    View root = inflater.inflate(R.layout.activity_verify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVerifyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.pin_view_verify;
      PinView pinViewVerify = ViewBindings.findChildViewById(rootView, id);
      if (pinViewVerify == null) {
        break missingId;
      }

      id = R.id.verify_button;
      // Looked up as a plain View because it is an included layout; MainButtonBinding.bind then
      // gives its children typed fields.
      View verifyButton = ViewBindings.findChildViewById(rootView, id);
      if (verifyButton == null) {
        break missingId;
      }
      MainButtonBinding binding_verifyButton = MainButtonBinding.bind(verifyButton);

      LinearLayout verifyLayout = (LinearLayout) rootView;

      return new ActivityVerifyBinding((LinearLayout) rootView, pinViewVerify, binding_verifyButton,
          verifyLayout);
    }
    // Reached only through a break; id then holds the missing view's id, for example
    // R.id.verify_button when that lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
