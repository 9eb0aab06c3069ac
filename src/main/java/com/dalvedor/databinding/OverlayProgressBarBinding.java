/*
 * Binds the overlay_progress_bar layout, a RelativeLayout root holding a Button, a TextView and a
 * FrameLayout. inflate turns the layout resource into views and passes the root to bind. bind
 * looks the three children up in a fixed order and stops at the first one that is absent. The
 * resulting holder exposes them as final public fields, and getRoot returns the RelativeLayout for
 * placement in a parent.
 */
package com.dalvedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvedor.R;

public final class OverlayProgressBarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button button;

  @NonNull
  public final TextView grayBtnTxt;

  @NonNull
  public final FrameLayout progressBarHolder;

  private OverlayProgressBarBinding(@NonNull RelativeLayout rootView, @NonNull Button button,
      @NonNull TextView grayBtnTxt, @NonNull FrameLayout progressBarHolder) {
    this.rootView = rootView;
    this.button = button;
    this.grayBtnTxt = grayBtnTxt;
    this.progressBarHolder = progressBarHolder;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OverlayProgressBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OverlayProgressBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false gives the root proper layout parameters
    // while keeping control of when it is added. parent may be null only if attachToParent is
    // false.
    View root = inflater.inflate(R.layout.overlay_progress_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OverlayProgressBarBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      // Lookup order is button, then gray_btn_txt, then progressBarHolder. A layout lacking the
      // first two reports button.
      id = R.id.button;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.gray_btn_txt;
      TextView grayBtnTxt = ViewBindings.findChildViewById(rootView, id);
      if (grayBtnTxt == null) {
        break missingId;
      }

      id = R.id.progressBarHolder;
      FrameLayout progressBarHolder = ViewBindings.findChildViewById(rootView, id);
      if (progressBarHolder == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other type throws ClassCastException rather than
      // the missing-view error.
      return new OverlayProgressBarBinding((RelativeLayout) rootView, button, grayBtnTxt,
          progressBarHolder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
