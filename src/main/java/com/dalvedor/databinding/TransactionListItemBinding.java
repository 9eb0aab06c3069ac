/*
 * Binds one transaction list row, a ConstraintLayout holding six text views for amount, bank,
 * date, description, title and textView4. Either inflate overload creates the row and passes it to
 * bind. bind looks up the six children in a fixed order and builds the holder only when all are
 * present. A missing child ends the search at once with a NullPointerException naming that id, and
 * later children are not looked up.
 */
package com.dalvedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvedor.R;

public final class TransactionListItemBinding implements ViewBinding {
  /**
   * Returned by getRoot as a ConstraintLayout; bind casts the passed root to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView transactionListItemAmount;

  @NonNull
  public final TextView transactionListItemBank;

  @NonNull
  public final TextView transactionListItemDate;

  @NonNull
  public final TextView transactionListItemDesc;

  @NonNull
  public final TextView transactionListItemTitle;

  private TransactionListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textView4, @NonNull TextView transactionListItemAmount,
      @NonNull TextView transactionListItemBank, @NonNull TextView transactionListItemDate,
      @NonNull TextView transactionListItemDesc, @NonNull TextView transactionListItemTitle) {
    this.rootView = rootView;
    this.textView4 = textView4;
    this.transactionListItemAmount = transactionListItemAmount;
    this.transactionListItemBank = transactionListItemBank;
    this.transactionListItemDate = transactionListItemDate;
    this.transactionListItemDesc = transactionListItemDesc;
    this.transactionListItemTitle = transactionListItemTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransactionListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the row's own layout attributes get no params from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransactionListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater returns the row itself; attaching, when asked, is done below
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.transaction_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransactionListItemBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it names the missing view.
    int id;
    // Every failed lookup breaks out of this labeled block to the error path; success leaves only
    // through the return.
    missingId: {
      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.transaction_list_item_amount;
      TextView transactionListItemAmount = ViewBindings.findChildViewById(rootView, id);
      if (transactionListItemAmount == null) {
        break missingId;
      }

      id = R.id.transaction_list_item_bank;
      TextView transactionListItemBank = ViewBindings.findChildViewById(rootView, id);
      if (transactionListItemBank == null) {
        break missingId;
      }

      id = R.id.transaction_list_item_date;
      TextView transactionListItemDate = ViewBindings.findChildViewById(rootView, id);
      if (transactionListItemDate == null) {
        break missingId;
      }

      id = R.id.transaction_list_item_desc;
      TextView transactionListItemDesc = ViewBindings.findChildViewById(rootView, id);
      if (transactionListItemDesc == null) {
        break missingId;
      }

      id = R.id.transaction_list_item_title;
      TextView transactionListItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (transactionListItemTitle == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout raises ClassCastException here, after all six
      // children were found.
      return new TransactionListItemBinding((ConstraintLayout) rootView, textView4,
          transactionListItemAmount, transactionListItemBank, transactionListItemDate,
          transactionListItemDesc, transactionListItemTitle);
    }
    // If the first five views exist but the title does not, id is R.id.transaction_list_item_title
    // here and that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
