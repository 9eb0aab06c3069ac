/*
 * Binds the key_and_value_text layout, a LinearLayout with two TextViews. Both inflate overloads
 * end in bind, which finds each TextView by id below the root and builds the binding, or throws
 * naming the first id that is absent.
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

public final class KeyAndValueTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView keyAndValueKey;

  @NonNull
  public final TextView keyAndValueValue;

  private KeyAndValueTextBinding(@NonNull LinearLayout rootView, @NonNull TextView keyAndValueKey,
      @NonNull TextView keyAndValueValue) {
    this.rootView = rootView;
    this.keyAndValueKey = keyAndValueKey;
    this.keyAndValueValue = keyAndValueValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KeyAndValueTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KeyAndValueTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater itself never attaches the root; addView below does that, so callers that pass
    // true must supply a parent.
    View root = inflater.inflate(R.layout.key_and_value_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KeyAndValueTextBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing child view.
    int id;
    // Labeled block: every failed lookup breaks out with id still set to the id just tried, so the
    // code after the block runs only on failure; success returns from inside.
    missingId: {
      id = R.id.key_and_value_key;
      TextView keyAndValueKey = ViewBindings.findChildViewById(rootView, id);
      if (keyAndValueKey == null) {
        break missingId;
      }

      id = R.id.key_and_value_value;
      TextView keyAndValueValue = ViewBindings.findChildViewById(rootView, id);
      if (keyAndValueValue == null) {
        break missingId;
      }

      return new KeyAndValueTextBinding((LinearLayout) rootView, keyAndValueKey, keyAndValueValue);
    }
    // Example: if key_and_value_key is found but key_and_value_value is not, id is the value id
    // and the message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
