/*
 * Binds the text item layout, whose only required child is one text view. bind looks it up under
 * the root and casts the root to LinearLayout. If the child is absent it throws a
 * NullPointerException naming R.id.textItemTxt.
 */
package com.dalvedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvedor.R;

public final class TextItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textItemTxt;

  private TextItemBinding(@NonNull LinearLayout rootView, @NonNull TextView textItemTxt) {
    this.rootView = rootView;
    this.textItemTxt = textItemTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TextItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches by hand if asked, so the returned root is always this layout;
    // attaching needs a non-null parent.
    View root = inflater.inflate(R.layout.text_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.textItemTxt;
      TextView textItemTxt = ViewBindings.findChildViewById(rootView, id);
      if (textItemTxt == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other type raises ClassCastException.
      return new TextItemBinding((LinearLayout) rootView, textItemTxt);
    }
    // Only one lookup can break out, so the message always names R.id.textItemTxt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
