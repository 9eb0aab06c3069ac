/*
 * Binds the progress_bar layout, a RelativeLayout root with a single ProgressBar child; the root
 * also serves as progressLoaderContainer. inflate creates the views and hands the root to bind.
 * bind checks only for the progress_loader child, since the container is the root and cannot be
 * missing.
 */
package com.dalvedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvedor.R;

public final class ProgressBarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar progressLoader;

  @NonNull
  public final RelativeLayout progressLoaderContainer;

  private ProgressBarBinding(@NonNull RelativeLayout rootView, @NonNull ProgressBar progressLoader,
      @NonNull RelativeLayout progressLoaderContainer) {
    this.rootView = rootView;
    this.progressLoader = progressLoader;
    this.progressLoaderContainer = progressLoaderContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgressBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so the root returned is the RelativeLayout from the layout. It
    // is added to parent only when asked, and a true flag requires a non-null parent.
    View root = inflater.inflate(R.layout.progress_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgressBarBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.progress_loader;
      ProgressBar progressLoader = ViewBindings.findChildViewById(rootView, id);
      if (progressLoader == null) {
        break missingId;
      }

      // This is the same object as the root, cast after the lookup succeeds. A root of another
      // type throws ClassCastException here.
      RelativeLayout progressLoaderContainer = (RelativeLayout) rootView;

      return new ProgressBarBinding((RelativeLayout) rootView, progressLoader,
          progressLoaderContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
