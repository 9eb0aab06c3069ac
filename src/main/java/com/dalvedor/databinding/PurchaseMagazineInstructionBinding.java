/*
 * Wraps the purchase_magazine_instruction layout, which exposes no child views, so the holder
 * keeps only its LinearLayout root. inflate creates the tree, and bind wraps it without any
 * lookups.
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

public final class PurchaseMagazineInstructionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private PurchaseMagazineInstructionBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PurchaseMagazineInstructionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PurchaseMagazineInstructionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.purchase_magazine_instruction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PurchaseMagazineInstructionBinding bind(@NonNull View rootView) {
    // With no children to look up there is no missing-id path. A null root is the only input
    // rejected by name, and a root that is not a LinearLayout fails the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new PurchaseMagazineInstructionBinding((LinearLayout) rootView);
  }
}
