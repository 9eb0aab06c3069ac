/*
 * Binds the icon_with_text_bg_gray layout, a ConstraintLayout root with an ImageView and a
 * TextView stored under the qpayPaymentItem names. inflate builds the tree detached, optionally
 * adds it to parent, and forwards to bind. bind finds both children by id and throws a
 * NullPointerException naming the first one that is missing.
 */
package com.dalvedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvedor.R;

public final class IconWithTextBgGrayBinding implements ViewBinding {
  /**
   * The only field bound to the root; this class has no separate container alias for it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView qpayPaymentItemIcon;

  @NonNull
  public final TextView qpayPaymentItemText;

  /**
   * Private, reached only from bind; the arguments are stored unchanged.
   */
  private IconWithTextBgGrayBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView qpayPaymentItemIcon, @NonNull TextView qpayPaymentItemText) {
    this.rootView = rootView;
    this.qpayPaymentItemIcon = qpayPaymentItemIcon;
    this.qpayPaymentItemText = qpayPaymentItemText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IconWithTextBgGrayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IconWithTextBgGrayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.icon_with_text_bg_gray, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IconWithTextBgGrayBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    missingId: {
      // id is set before the lookup, so if the icon is absent the message names
      // qpay_payment_item_icon and the text is never searched.
      id = R.id.qpay_payment_item_icon;
      ImageView qpayPaymentItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (qpayPaymentItemIcon == null) {
        break missingId;
      }

      id = R.id.qpay_payment_item_text;
      TextView qpayPaymentItemText = ViewBindings.findChildViewById(rootView, id);
      if (qpayPaymentItemText == null) {
        break missingId;
      }

      // The root is cast only here, so a missing child is reported before a root that is not a
      // ConstraintLayout throws ClassCastException.
      return new IconWithTextBgGrayBinding((ConstraintLayout) rootView, qpayPaymentItemIcon,
          qpayPaymentItemText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
