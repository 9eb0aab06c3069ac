/*
 * Binds the outline_button layout, whose LinearLayout root is exposed both as the private root and
 * as outlineBtnContainer. Alongside it the holder keeps a ProgressBar and a TextView from inside
 * the root. inflate and bind produce the same holder. bind resolves the progress bar first, then
 * the text, and throws naming the first absent id. The public fields give callers the spinner and
 * the label without repeated view lookups.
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

public final class OutlineButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout outlineBtnContainer;

  @NonNull
  public final ProgressBar outlineBtnProgressBar;

  @NonNull
  public final TextView outlineBtnTxt;

  private OutlineButtonBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout outlineBtnContainer, @NonNull ProgressBar outlineBtnProgressBar,
      @NonNull TextView outlineBtnTxt) {
    this.rootView = rootView;
    this.outlineBtnContainer = outlineBtnContainer;
    this.outlineBtnProgressBar = outlineBtnProgressBar;
    this.outlineBtnTxt = outlineBtnTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OutlineButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OutlineButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the root returned is the layout's own LinearLayout. It is
    // added to parent afterwards only when requested, which requires a non-null parent.
    View root = inflater.inflate(R.layout.outline_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OutlineButtonBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      // Container and root are the same object, so this line cannot trigger the missing-id path.
      LinearLayout outlineBtnContainer = (LinearLayout) rootView;

      id = R.id.outline_btn_progressBar;
      ProgressBar outlineBtnProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (outlineBtnProgressBar == null) {
        break missingId;
      }

      // Reached only after the progress bar was found, so a missing text view reports
      // outline_btn_txt.
      id = R.id.outline_btn_txt;
      TextView outlineBtnTxt = ViewBindings.findChildViewById(rootView, id);
      if (outlineBtnTxt == null) {
        break missingId;
      }

      return new OutlineButtonBinding((LinearLayout) rootView, outlineBtnContainer,
          outlineBtnProgressBar, outlineBtnTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
