/*
 * Binds the main_screens_toolbar layout, a LinearLayout root that is also exposed as mstContainer,
 * holding a Toolbar, two ImageButtons and a TextView. bind walks the ids in the order
 * mst_back_btn, mst_menu_btn, mst_txt, toolbar and throws naming the first one it cannot find. The
 * container step in between is only a cast of the root and never fails a lookup.
 */
package com.dalvedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvedor.R;

public final class MainScreensToolbarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton mstBackBtn;

  /**
   * The root LinearLayout itself, the same instance returned by getRoot.
   */
  @NonNull
  public final LinearLayout mstContainer;

  @NonNull
  public final ImageButton mstMenuBtn;

  @NonNull
  public final TextView mstTxt;

  @NonNull
  public final Toolbar toolbar;

  private MainScreensToolbarBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton mstBackBtn, @NonNull LinearLayout mstContainer,
      @NonNull ImageButton mstMenuBtn, @NonNull TextView mstTxt, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.mstBackBtn = mstBackBtn;
    this.mstContainer = mstContainer;
    this.mstMenuBtn = mstMenuBtn;
    this.mstTxt = mstTxt;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainScreensToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is created without parent layout params and left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainScreensToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.main_screens_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainScreensToolbarBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing child view.
    int id;
    missingId: {
      id = R.id.mst_back_btn;
      ImageButton mstBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (mstBackBtn == null) {
        break missingId;
      }

      // Taken from the root by cast rather than by id, so it sits between the lookups without
      // changing id; a failure at mst_menu_btn still reports mst_menu_btn.
      LinearLayout mstContainer = (LinearLayout) rootView;

      id = R.id.mst_menu_btn;
      ImageButton mstMenuBtn = ViewBindings.findChildViewById(rootView, id);
      if (mstMenuBtn == null) {
        break missingId;
      }

      id = R.id.mst_txt;
      TextView mstTxt = ViewBindings.findChildViewById(rootView, id);
      if (mstTxt == null) {
        break missingId;
      }

      // Toolbar is checked last, so a layout missing only the toolbar passes every other lookup
      // before throwing.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new MainScreensToolbarBinding((LinearLayout) rootView, mstBackBtn, mstContainer,
          mstMenuBtn, mstTxt, toolbar);
    }
    // The message carries the resource name of id, the last id assigned before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
