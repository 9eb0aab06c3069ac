/*
 * Binds the rounded_button layout: a LinearLayout root that also serves as the container field,
 * plus a ProgressBar and a TextView found beneath it. inflate builds the tree, and bind checks
 * both children before constructing the holder. If a child is missing, bind throws a
 * NullPointerException named after the first missing id.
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

public final class RoundedButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same object as rootView; bind assigns both from the one root view.
   */
  @NonNull
  public final LinearLayout roundedBtnContainer;

  @NonNull
  public final ProgressBar roundedBtnLoader;

  @NonNull
  public final TextView roundedBtnTxt;

  private RoundedButtonBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout roundedBtnContainer, @NonNull ProgressBar roundedBtnLoader,
      @NonNull TextView roundedBtnTxt) {
    this.rootView = rootView;
    this.roundedBtnContainer = roundedBtnContainer;
    this.roundedBtnLoader = roundedBtnLoader;
    this.roundedBtnTxt = roundedBtnTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoundedButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoundedButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rounded_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoundedButtonBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported below.
    int id;
    missingId: {
      // The container is the root itself, taken by cast rather than by lookup, since
      // findChildViewById searches only beneath the root. The cast throws ClassCastException for a
      // root that is not a LinearLayout.
      LinearLayout roundedBtnContainer = (LinearLayout) rootView;

      // Checked before the text view, so if both are missing only roundedBtnLoader is reported.
      id = R.id.roundedBtnLoader;
      ProgressBar roundedBtnLoader = ViewBindings.findChildViewById(rootView, id);
      if (roundedBtnLoader == null) {
        break missingId;
      }

      id = R.id.roundedBtnTxt;
      TextView roundedBtnTxt = ViewBindings.findChildViewById(rootView, id);
      if (roundedBtnTxt == null) {
        break missingId;
      }

      return new RoundedButtonBinding((LinearLayout) rootView, roundedBtnContainer,
          roundedBtnLoader, roundedBtnTxt);
    }
    // id is set before each lookup, so here it holds the id whose view came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
