/*
 * Binds the main_button layout, whose root LinearLayout is exposed twice: as the root and as
 * mBtnContainer. bind takes the container straight from the root, then looks up the progress bar
 * and the text view by id, throwing with the name of the first one missing.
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

public final class MainButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, so changes made through either reference affect the same view.
   */
  @NonNull
  public final LinearLayout mBtnContainer;

  @NonNull
  public final ProgressBar mBtnProgressBar;

  @NonNull
  public final TextView mBtnTxt;

  private MainButtonBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout mBtnContainer,
      @NonNull ProgressBar mBtnProgressBar, @NonNull TextView mBtnTxt) {
    this.rootView = rootView;
    this.mBtnContainer = mBtnContainer;
    this.mBtnProgressBar = mBtnProgressBar;
    this.mBtnTxt = mBtnTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.main_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainButtonBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing child view.
    int id;
    missingId: {
      // The container is the root itself, cast rather than found by id, so it cannot be missing
      // and no id is set for it.
      LinearLayout mBtnContainer = (LinearLayout) rootView;

      // mBtnProgressBar is checked before mBtnTxt, so if both are absent the message names
      // mBtnProgressBar.
      id = R.id.mBtnProgressBar;
      ProgressBar mBtnProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (mBtnProgressBar == null) {
        break missingId;
      }

      id = R.id.mBtnTxt;
      TextView mBtnTxt = ViewBindings.findChildViewById(rootView, id);
      if (mBtnTxt == null) {
        break missingId;
      }

      // rootView is cast a second time for the root field; both casts yield the same LinearLayout.
      return new MainButtonBinding((LinearLayout) rootView, mBtnContainer, mBtnProgressBar,
          mBtnTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
