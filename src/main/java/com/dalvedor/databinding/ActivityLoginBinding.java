/*
 * Holds typed references into the login screen's view tree: the phone number field, a text view,
 * two layouts and three included buttons, each button wrapped in its own binding. Both inflate
 * overloads pass the inflated root to bind. bind resolves the children in order, binds each
 * included button and hands everything to the private constructor. A missing view stops it with an
 * exception that names that view.
 */
package com.dalvedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvedor.R;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field and loginFB both use OutlineButtonBinding, but each is bound from a different view
   * found under its own ID.
   */
  @NonNull
  public final OutlineButtonBinding googleLoginBtn;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final OutlineButtonBinding loginFB;

  /**
   * This is the same object as rootView and getRoot(); bind gets it by casting the root, not by a
   * lookup.
   */
  @NonNull
  public final LinearLayout loginLayout;

  @NonNull
  public final GrayButtonBinding loginWithPhoneNumber;

  @NonNull
  public final EditText phoneNumber;

  @NonNull
  public final TextView textView2;

  private ActivityLoginBinding(@NonNull LinearLayout rootView,
      @NonNull OutlineButtonBinding googleLoginBtn, @NonNull LinearLayout linearLayout,
      @NonNull OutlineButtonBinding loginFB, @NonNull LinearLayout loginLayout,
      @NonNull GrayButtonBinding loginWithPhoneNumber, @NonNull EditText phoneNumber,
      @NonNull TextView textView2) {
    this.rootView = rootView;
    this.googleLoginBtn = googleLoginBtn;
    this.linearLayout = linearLayout;
    this.loginFB = loginFB;
    this.loginLayout = loginLayout;
    this.loginWithPhoneNumber = loginWithPhoneNumber;
    this.phoneNumber = phoneNumber;
    this.textView2 = textView2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the layout root that bind expects. If
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // id is set before every lookup, so a break here leaves it holding the first ID that was not
    // found.
    missingId: {
      id = R.id.google_login_btn;
      View googleLoginBtn = ViewBindings.findChildViewById(rootView, id);
      if (googleLoginBtn == null) {
        break missingId;
      }
      // OutlineButtonBinding.bind may itself throw if the included button lacks one of its
      // required children.
      OutlineButtonBinding binding_googleLoginBtn = OutlineButtonBinding.bind(googleLoginBtn);

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.loginFB;
      View loginFB = ViewBindings.findChildViewById(rootView, id);
      if (loginFB == null) {
        break missingId;
      }
      OutlineButtonBinding binding_loginFB = OutlineButtonBinding.bind(loginFB);

      // There is no lookup and no null check, because the root is reused, so this step can never
      // break out of the block. The cast still fails if the root is not a LinearLayout.
      LinearLayout loginLayout = (LinearLayout) rootView;

      id = R.id.loginWithPhoneNumber;
      View loginWithPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (loginWithPhoneNumber == null) {
        break missingId;
      }
      GrayButtonBinding binding_loginWithPhoneNumber = GrayButtonBinding.bind(loginWithPhoneNumber);

      id = R.id.phone_number;
      EditText phoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumber == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      return new ActivityLoginBinding((LinearLayout) rootView, binding_googleLoginBtn, linearLayout,
          binding_loginFB, loginLayout, binding_loginWithPhoneNumber, phoneNumber, textView2);
    }
    // Example: if phone_number is missing, id is left at R.id.phone_number, and the message ends
    // with its package-qualified name ending in id/phone_number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
