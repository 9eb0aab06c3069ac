/*
 * Maps the activity_payment layout onto typed fields. These are text views prefixed pd, a title
 * and status icon, numbered text views, a toolbar binding, and three included layouts held as
 * include, include2 and include3. inflate feeds the inflated root to bind. bind looks up each id
 * in declaration order and either builds the binding with all views or throws naming the first
 * absent id.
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

public final class ActivityPaymentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * include and include3 are both VerticalSplitterBinding but wrap two different included views,
   * so each has its own child views.
   */
  @NonNull
  public final VerticalSplitterBinding include;

  /**
   * Held as a GraybackCopyableTextBinding; its own fields reach the views inside that include.
   */
  @NonNull
  public final GraybackCopyableTextBinding include2;

  @NonNull
  public final VerticalSplitterBinding include3;

  @NonNull
  public final TextView paymentItemTitle;

  @NonNull
  public final ImageView paymentStatusIcon;

  @NonNull
  public final MainScreensToolbarBinding paymentToolbar;

  @NonNull
  public final TextView pdAmount;

  @NonNull
  public final TextView pdBankName;

  @NonNull
  public final TextView pdCardNumber;

  @NonNull
  public final TextView pdCardOwner;

  @NonNull
  public final TextView pdDetails;

  /**
   * textView10, textView12, textView6 and textView8 are bound by their ids like the pd views, and
   * all are required.
   */
  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView8;

  /**
   * Private and called once per successful bind; the sixteen arguments are stored as given in
   * final fields.
   */
  private ActivityPaymentBinding(@NonNull ConstraintLayout rootView,
      @NonNull VerticalSplitterBinding include, @NonNull GraybackCopyableTextBinding include2,
      @NonNull VerticalSplitterBinding include3, @NonNull TextView paymentItemTitle,
      @NonNull ImageView paymentStatusIcon, @NonNull MainScreensToolbarBinding paymentToolbar,
      @NonNull TextView pdAmount, @NonNull TextView pdBankName, @NonNull TextView pdCardNumber,
      @NonNull TextView pdCardOwner, @NonNull TextView pdDetails, @NonNull TextView textView10,
      @NonNull TextView textView12, @NonNull TextView textView6, @NonNull TextView textView8) {
    this.rootView = rootView;
    this.include = include;
    this.include2 = include2;
    this.include3 = include3;
    this.paymentItemTitle = paymentItemTitle;
    this.paymentStatusIcon = paymentStatusIcon;
    this.paymentToolbar = paymentToolbar;
    this.pdAmount = pdAmount;
    this.pdBankName = pdBankName;
    this.pdCardNumber = pdCardNumber;
    this.pdCardOwner = pdCardOwner;
    this.pdDetails = pdDetails;
    this.textView10 = textView10;
    this.textView12 = textView12;
    this.textView6 = textView6;
    this.textView8 = textView8;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout cast in bind, the same view that was passed to bind.
    return rootView;
  }

  @NonNull
  public static ActivityPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached; the caller adds getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root; parent, when given, only supplies layout
    // params until it is attached below.
    View root = inflater.inflate(R.layout.activity_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaymentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in this fixed order, so when several ids are missing the first one here is the
      // one reported.
      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // bind on the included view performs the included layout's own required lookups and may
      // throw before the remaining ids are checked.
      VerticalSplitterBinding binding_include = VerticalSplitterBinding.bind(include);

      id = R.id.include2;
      View include2 = ViewBindings.findChildViewById(rootView, id);
      if (include2 == null) {
        break missingId;
      }
      GraybackCopyableTextBinding binding_include2 = GraybackCopyableTextBinding.bind(include2);

      id = R.id.include3;
      View include3 = ViewBindings.findChildViewById(rootView, id);
      if (include3 == null) {
        break missingId;
      }
      // A second VerticalSplitterBinding.bind call builds a new binding over include3 instead of
      // reusing binding_include.
      VerticalSplitterBinding binding_include3 = VerticalSplitterBinding.bind(include3);

      id = R.id.payment_item_title;
      TextView paymentItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (paymentItemTitle == null) {
        break missingId;
      }

      id = R.id.payment_status_icon;
      ImageView paymentStatusIcon = ViewBindings.findChildViewById(rootView, id);
      if (paymentStatusIcon == null) {
        break missingId;
      }

      id = R.id.paymentToolbar;
      View paymentToolbar = ViewBindings.findChildViewById(rootView, id);
      if (paymentToolbar == null) {
        break missingId;
      }
      MainScreensToolbarBinding binding_paymentToolbar = MainScreensToolbarBinding.bind(paymentToolbar);

      id = R.id.pd_amount;
      // Typed TextView by the local; a view with this id of another type makes the assignment
      // throw ClassCastException rather than break.
      TextView pdAmount = ViewBindings.findChildViewById(rootView, id);
      if (pdAmount == null) {
        break missingId;
      }

      id = R.id.pd_bank_name;
      TextView pdBankName = ViewBindings.findChildViewById(rootView, id);
      if (pdBankName == null) {
        break missingId;
      }

      id = R.id.pd_card_number;
      TextView pdCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (pdCardNumber == null) {
        break missingId;
      }

      id = R.id.pd_card_owner;
      TextView pdCardOwner = ViewBindings.findChildViewById(rootView, id);
      if (pdCardOwner == null) {
        break missingId;
      }

      id = R.id.pd_details;
      TextView pdDetails = ViewBindings.findChildViewById(rootView, id);
      if (pdDetails == null) {
        break missingId;
      }

      id = R.id.textView10;
      TextView textView10 = ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.textView12;
      TextView textView12 = ViewBindings.findChildViewById(rootView, id);
      if (textView12 == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups succeed; the root is cast to ConstraintLayout here,
      // which throws if the layout root is of another type.
      return new ActivityPaymentBinding((ConstraintLayout) rootView, binding_include,
          binding_include2, binding_include3, paymentItemTitle, paymentStatusIcon,
          binding_paymentToolbar, pdAmount, pdBankName, pdCardNumber, pdCardOwner, pdDetails,
          textView10, textView12, textView6, textView8);
    }
    // Example: if textView6 is absent, id still holds R.id.textView6, so the message ends with a
    // resource name of the form package:id/textView6.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
