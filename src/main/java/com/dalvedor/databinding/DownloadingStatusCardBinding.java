/*
 * Inflates or wraps the downloading status card layout, exposing a progress bar and a title text
 * view on a LinearLayout root. The inflate overloads both end in bind, which finds each child in
 * order and only then constructs the binding, so callers receive either a complete binding or an
 * exception.
 */
package com.dalvedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvedor.R;

public final class DownloadingStatusCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar downloadingCardProgress;

  @NonNull
  public final TextView downloadingCardTitle;

  /**
   * Private; bind supplies already-verified children.
   */
  private DownloadingStatusCardBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar downloadingCardProgress, @NonNull TextView downloadingCardTitle) {
    this.rootView = rootView;
    this.downloadingCardProgress = downloadingCardProgress;
    this.downloadingCardTitle = downloadingCardTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DownloadingStatusCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DownloadingStatusCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept unattached so the returned view is the card's own root; a true attachToParent with a
    // null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.downloading_status_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DownloadingStatusCardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The progress bar is looked up first, so when both children are absent the exception names
    // downloading_card_progress and the title is never searched for.
    missingId: {
      id = R.id.downloading_card_progress;
      ProgressBar downloadingCardProgress = ViewBindings.findChildViewById(rootView, id);
      if (downloadingCardProgress == null) {
        break missingId;
      }

      id = R.id.downloading_card_title;
      TextView downloadingCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (downloadingCardTitle == null) {
        break missingId;
      }

      // Requires a LinearLayout root; otherwise the cast throws ClassCastException.
      return new DownloadingStatusCardBinding((LinearLayout) rootView, downloadingCardProgress,
          downloadingCardTitle);
    }
    // Builds the message from the resource name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
