/*
 * Binds the race_big_card layout: a ConstraintLayout root with a CardView and two TextViews, dsda
 * and text. inflate creates the views from the layout resource and always ends in bind. bind looks
 * the three children up in order and throws a NullPointerException with the resource name of the
 * first absent one. The holder keeps the found views in final fields for direct access.
 */
package com.dalvedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvedor.R;

public final class RaceBigCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardxContainer;

  @NonNull
  public final TextView dsda;

  @NonNull
  public final TextView text;

  private RaceBigCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardxContainer, @NonNull TextView dsda, @NonNull TextView text) {
    this.rootView = rootView;
    this.cardxContainer = cardxContainer;
    this.dsda = dsda;
    this.text = text;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RaceBigCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RaceBigCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout parameters. Attaching is done after inflation when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.race_big_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RaceBigCardBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.cardx_container;
      CardView cardxContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardxContainer == null) {
        break missingId;
      }

      id = R.id.dsda;
      TextView dsda = ViewBindings.findChildViewById(rootView, id);
      if (dsda == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The root has to be a ConstraintLayout. This cast is reached only after all three lookups
      // succeed.
      return new RaceBigCardBinding((ConstraintLayout) rootView, cardxContainer, dsda, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
