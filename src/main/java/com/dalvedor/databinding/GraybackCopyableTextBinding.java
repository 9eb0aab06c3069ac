/*
 * Binds the grayback_copyable_text layout, a LinearLayout root with an icon ImageView and a
 * TextView. inflate creates the tree detached, adds it to parent when attachToParent is true, then
 * calls bind. bind reuses the root as the container field and finds the icon and text by id. It
 * throws a NullPointerException naming the id that is not found.
 */
package com.dalvedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvedor.R;

public final class GraybackCopyableTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, filled by casting the root rather than by an id lookup.
   */
  @NonNull
  public final LinearLayout graybackCopyableTextContainer;

  @NonNull
  public final ImageView graybackCopyableTextIcon;

  @NonNull
  public final TextView graybackCopyableTextText;

  /**
   * Private, so instances come only from bind; arguments are stored as given.
   */
  private GraybackCopyableTextBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout graybackCopyableTextContainer,
      @NonNull ImageView graybackCopyableTextIcon, @NonNull TextView graybackCopyableTextText) {
    this.rootView = rootView;
    this.graybackCopyableTextContainer = graybackCopyableTextContainer;
    this.graybackCopyableTextIcon = graybackCopyableTextIcon;
    this.graybackCopyableTextText = graybackCopyableTextText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GraybackCopyableTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GraybackCopyableTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here; attaching happens below and needs parent to be
    // non-null.
    View root = inflater.inflate(R.layout.grayback_copyable_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GraybackCopyableTextBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    missingId: {
      // A root that is not a LinearLayout throws ClassCastException here, before either lookup.
      LinearLayout graybackCopyableTextContainer = (LinearLayout) rootView;

      id = R.id.grayback_copyable_text_icon;
      ImageView graybackCopyableTextIcon = ViewBindings.findChildViewById(rootView, id);
      if (graybackCopyableTextIcon == null) {
        break missingId;
      }

      // Reached only when the icon was found, so a missing text view is the one named.
      id = R.id.grayback_copyable_text_text;
      TextView graybackCopyableTextText = ViewBindings.findChildViewById(rootView, id);
      if (graybackCopyableTextText == null) {
        break missingId;
      }

      return new GraybackCopyableTextBinding((LinearLayout) rootView, graybackCopyableTextContainer,
          graybackCopyableTextIcon, graybackCopyableTextText);
    }
    // Runs only after a break; getResourceName turns the stored id into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
