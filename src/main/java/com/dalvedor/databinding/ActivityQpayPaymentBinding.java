/*
 * Binds the views of the activity_qpay_payment layout to typed final fields, so callers reach them
 * without repeated lookups. A caller either uses an inflate method, which inflates the layout and
 * passes its root to bind, or calls bind directly on a root inflated elsewhere. bind resolves each
 * required id in a fixed order and wraps the included toolbar and button views in their own
 * binding objects. It then builds the instance, or throws an exception that names the first id it
 * could not find. All fields are set once, in the private constructor.
 */
package com.dalvedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvedor.R;

public final class ActivityQpayPaymentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView qpayPaymentAmount;

  /**
   * Holds a nested binding rather than a plain View, so the button's inner views are reached
   * through qpayPaymentBtn itself.
   */
  @NonNull
  public final RoundedButtonBinding qpayPaymentBtn;

  @NonNull
  public final RecyclerView qpayPaymentTypesRv;

  @NonNull
  public final ImageView qpayQr;

  @NonNull
  public final MainScreensToolbarBinding qpayToolbar;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final View view;

  @NonNull
  public final View view2;

  private ActivityQpayPaymentBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView qpayPaymentAmount, @NonNull RoundedButtonBinding qpayPaymentBtn,
      @NonNull RecyclerView qpayPaymentTypesRv, @NonNull ImageView qpayQr,
      @NonNull MainScreensToolbarBinding qpayToolbar, @NonNull TextView textView7,
      @NonNull View view, @NonNull View view2) {
    this.rootView = rootView;
    this.qpayPaymentAmount = qpayPaymentAmount;
    this.qpayPaymentBtn = qpayPaymentBtn;
    this.qpayPaymentTypesRv = qpayPaymentTypesRv;
    this.qpayQr = qpayQr;
    this.qpayToolbar = qpayToolbar;
    this.textView7 = textView7;
    this.view = view;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQpayPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQpayPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater uses parent only to build layout params and returns
    // the layout root instead of the parent; attaching is done separately below, which means
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_qpay_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQpayPaymentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup first stores its id in id, so breaking out of this block leaves id holding the
    // missing view's id. Checks run in order, so if both qpay_payment_amount and qpay_qr are
    // absent, the message names qpay_payment_amount.
    missingId: {
      id = R.id.qpay_payment_amount;
      TextView qpayPaymentAmount = ViewBindings.findChildViewById(rootView, id);
      if (qpayPaymentAmount == null) {
        break missingId;
      }

      id = R.id.qpay_payment_btn;
      View qpayPaymentBtn = ViewBindings.findChildViewById(rootView, id);
      if (qpayPaymentBtn == null) {
        break missingId;
      }
      // Wraps the found view so callers get a typed binding for the included layout, not the raw
      // View.
      RoundedButtonBinding binding_qpayPaymentBtn = RoundedButtonBinding.bind(qpayPaymentBtn);

      id = R.id.qpay_payment_types_rv;
      RecyclerView qpayPaymentTypesRv = ViewBindings.findChildViewById(rootView, id);
      if (qpayPaymentTypesRv == null) {
        break missingId;
      }

      id = R.id.qpay_qr;
      ImageView qpayQr = ViewBindings.findChildViewById(rootView, id);
      if (qpayQr == null) {
        break missingId;
      }

      id = R.id.qpayToolbar;
      View qpayToolbar = ViewBindings.findChildViewById(rootView, id);
      if (qpayToolbar == null) {
        break missingId;
      }
      MainScreensToolbarBinding binding_qpayToolbar = MainScreensToolbarBinding.bind(qpayToolbar);

      id = R.id.textView7;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // The cast needs a RelativeLayout root; any other root type fails here with
      // ClassCastException, even when every id was found.
      return new ActivityQpayPaymentBinding((RelativeLayout) rootView, qpayPaymentAmount,
          binding_qpayPaymentBtn, qpayPaymentTypesRv, qpayQr, binding_qpayToolbar, textView7, view,
          view2);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full resource
    // name, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
