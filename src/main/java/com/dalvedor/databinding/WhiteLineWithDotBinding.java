/*
 * Wraps the root of the white_line_with_dot layout, which exposes no child views, so the binding
 * carries only that root and the inflate overloads reduce to inflating and casting it.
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

public final class WhiteLineWithDotBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private WhiteLineWithDotBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WhiteLineWithDotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WhiteLineWithDotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.white_line_with_dot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WhiteLineWithDotBinding bind(@NonNull View rootView) {
    // With no children to look up, this is the only guard against a null root, since the cast
    // below would let null through.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new WhiteLineWithDotBinding((LinearLayout) rootView);
  }
}
