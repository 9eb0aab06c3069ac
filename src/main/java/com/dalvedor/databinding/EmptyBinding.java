/*
 * Inflates or wraps the empty-state layout, exposing its text and the root again as
 * emptyTxtContainer. Both inflate overloads call bind, whose only check is for the text view.
 */
package com.dalvedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvedor.R;

public final class EmptyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView emptyTxt;

  @NonNull
  public final ConstraintLayout emptyTxtContainer;

  /**
   * emptyTxtContainer and rootView receive the same object from bind.
   */
  private EmptyBinding(@NonNull ConstraintLayout rootView, @NonNull TextView emptyTxt,
      @NonNull ConstraintLayout emptyTxtContainer) {
    this.rootView = rootView;
    this.emptyTxt = emptyTxt;
    this.emptyTxtContainer = emptyTxtContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated unattached so bind gets the layout root rather than the parent.
    View root = inflater.inflate(R.layout.empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // empty_txt is the only lookup, so this is the only failure that reaches the exception
      // below.
      id = R.id.empty_txt;
      TextView emptyTxt = ViewBindings.findChildViewById(rootView, id);
      if (emptyTxt == null) {
        break missingId;
      }

      // The container is the root itself, which findChildViewById would not return, so it is taken
      // by casting and can never be reported missing.
      ConstraintLayout emptyTxtContainer = (ConstraintLayout) rootView;

      return new EmptyBinding((ConstraintLayout) rootView, emptyTxt, emptyTxtContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
