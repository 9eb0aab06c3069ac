/*
 * Binds the gray_button layout, a LinearLayout root holding a progress bar, a text view and an
 * inner LinearLayout found under login_button1. inflate builds the tree detached, attaches it when
 * asked, then calls bind. bind casts the root and looks up the three children in order. It either
 * returns the binding or throws a NullPointerException naming the missing id.
 */
package com.dalvedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvedor.R;

public final class GrayButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Alias of rootView, set by casting the root in bind.
   */
  @NonNull
  public final LinearLayout grayBtnContainer;

  @NonNull
  public final ProgressBar grayBtnProgressBar;

  @NonNull
  public final TextView grayBtnTxt;

  /**
   * Unlike grayBtnContainer, this is a child found by the login_button1 id, not the root.
   */
  @NonNull
  public final LinearLayout loginButton1;

  /**
   * Private, called only from bind; each argument is stored unchanged.
   */
  private GrayButtonBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout grayBtnContainer, @NonNull ProgressBar grayBtnProgressBar,
      @NonNull TextView grayBtnTxt, @NonNull LinearLayout loginButton1) {
    this.rootView = rootView;
    this.grayBtnContainer = grayBtnContainer;
    this.grayBtnProgressBar = grayBtnProgressBar;
    this.grayBtnTxt = grayBtnTxt;
    this.loginButton1 = loginButton1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GrayButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GrayButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.gray_button, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, or addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GrayButtonBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    missingId: {
      // Casting first makes a root of the wrong type fail with ClassCastException before any
      // lookup.
      LinearLayout grayBtnContainer = (LinearLayout) rootView;

      id = R.id.gray_btn_progressBar;
      ProgressBar grayBtnProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (grayBtnProgressBar == null) {
        break missingId;
      }

      id = R.id.gray_btn_txt;
      TextView grayBtnTxt = ViewBindings.findChildViewById(rootView, id);
      if (grayBtnTxt == null) {
        break missingId;
      }

      id = R.id.login_button1;
      LinearLayout loginButton1 = ViewBindings.findChildViewById(rootView, id);
      if (loginButton1 == null) {
        break missingId;
      }

      return new GrayButtonBinding((LinearLayout) rootView, grayBtnContainer, grayBtnProgressBar,
          grayBtnTxt, loginButton1);
    }
    // If login_button1 were the only missing view, id would hold R.id.login_button1 here and the
    // message would name it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
