/*
 * Wraps the vertical splitter layout, which has no children to look up, so bind only checks the
 * root and casts it to LinearLayout.
 */
package com.dalvedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvedor.R;

public final class VerticalSplitterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private VerticalSplitterBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VerticalSplitterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VerticalSplitterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the returned root is this layout; attaching by hand needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.vertical_splitter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VerticalSplitterBinding bind(@NonNull View rootView) {
    // With no child lookups there is no id to report, so a null root is rejected with a
    // NullPointerException carrying the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout raises ClassCastException here.
    return new VerticalSplitterBinding((LinearLayout) rootView);
  }
}
