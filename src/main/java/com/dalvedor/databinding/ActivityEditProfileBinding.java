/*
 * Binds the edit-profile layout, rooted in a RelativeLayout, to typed fields for the save button,
 * toolbar, username and phone inputs and the profile image. inflate builds the tree from
 * R.layout.activity_edit_profile and passes it to bind. bind checks five ids in field order, wraps
 * the save button and toolbar in nested bindings and throws at the first missing id.
 * editProfileLayout is not looked up; it is the root cast to RelativeLayout.
 */
package com.dalvedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvedor.R;

public final class ActivityEditProfileBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Public duplicate of the private root field, so holders of the binding reach the RelativeLayout
   * without calling getRoot.
   */
  @NonNull
  public final RelativeLayout editProfileLayout;

  @NonNull
  public final RoundedButtonBinding editProfileSaveBtn;

  @NonNull
  public final MainScreensToolbarBinding editProfileToolbar;

  /**
   * EditText fields hand back the live input views, so reading their text gives what is currently
   * typed.
   */
  @NonNull
  public final EditText editProfileUsername;

  @NonNull
  public final EditText phoneNumberEditText;

  @NonNull
  public final ImageView userProfileImg;

  private ActivityEditProfileBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout editProfileLayout,
      @NonNull RoundedButtonBinding editProfileSaveBtn,
      @NonNull MainScreensToolbarBinding editProfileToolbar,
      @NonNull EditText editProfileUsername, @NonNull EditText phoneNumberEditText,
      @NonNull ImageView userProfileImg) {
    this.rootView = rootView;
    this.editProfileLayout = editProfileLayout;
    this.editProfileSaveBtn = editProfileSaveBtn;
    this.editProfileToolbar = editProfileToolbar;
    this.editProfileUsername = editProfileUsername;
    this.phoneNumberEditText = phoneNumberEditText;
    this.userProfileImg = userProfileImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_edit_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditProfileBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // This cast comes before any lookup, so a root that is not a RelativeLayout throws
      // ClassCastException even if all five children exist.
      RelativeLayout editProfileLayout = (RelativeLayout) rootView;

      id = R.id.edit_profile_save_btn;
      View editProfileSaveBtn = ViewBindings.findChildViewById(rootView, id);
      if (editProfileSaveBtn == null) {
        break missingId;
      }
      RoundedButtonBinding binding_editProfileSaveBtn = RoundedButtonBinding.bind(editProfileSaveBtn);

      id = R.id.edit_profile_toolbar;
      View editProfileToolbar = ViewBindings.findChildViewById(rootView, id);
      if (editProfileToolbar == null) {
        break missingId;
      }
      MainScreensToolbarBinding binding_editProfileToolbar = MainScreensToolbarBinding.bind(editProfileToolbar);

      id = R.id.edit_profile_username;
      // The generic lookup casts to EditText on assignment, so a view with this id but of another
      // class throws ClassCastException, not the missing-view error.
      EditText editProfileUsername = ViewBindings.findChildViewById(rootView, id);
      if (editProfileUsername == null) {
        break missingId;
      }

      id = R.id.phoneNumberEditText;
      EditText phoneNumberEditText = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberEditText == null) {
        break missingId;
      }

      id = R.id.userProfileImg;
      ImageView userProfileImg = ViewBindings.findChildViewById(rootView, id);
      if (userProfileImg == null) {
        break missingId;
      }

      return new ActivityEditProfileBinding((RelativeLayout) rootView, editProfileLayout,
          binding_editProfileSaveBtn, binding_editProfileToolbar, editProfileUsername,
          phoneNumberEditText, userProfileImg);
    }
    // If only userProfileImg is absent, four lookups pass and the message names id/userProfileImg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
