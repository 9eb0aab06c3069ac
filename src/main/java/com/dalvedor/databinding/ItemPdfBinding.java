/*
 * Binds the item_pdf layout, a RelativeLayout root holding a zoomable PhotoView and a ProgressBar.
 * inflate builds the tree and hands it to bind, which looks up each child by id. It returns a
 * binding only when both are present, and otherwise throws with the name of the first id it could
 * not find.
 */
package com.dalvedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.chrisbanes.photoview.PhotoView;
import com.dalvedor.R;

public final class ItemPdfBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Image view found under the root by pdf_image_view; never null once bind returns.
   */
  @NonNull
  public final PhotoView pdfImageView;

  @NonNull
  public final ProgressBar progressBarPdf;

  private ItemPdfBinding(@NonNull RelativeLayout rootView, @NonNull PhotoView pdfImageView,
      @NonNull ProgressBar progressBarPdf) {
    this.rootView = rootView;
    this.pdfImageView = pdfImageView;
    this.progressBarPdf = progressBarPdf;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPdfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPdfBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_pdf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPdfBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing child view.
    int id;
    // The ids are checked in a fixed order, pdf_image_view first, so if both are missing the
    // exception names pdf_image_view; id always holds the last id tried when the block is left.
    missingId: {
      id = R.id.pdf_image_view;
      PhotoView pdfImageView = ViewBindings.findChildViewById(rootView, id);
      if (pdfImageView == null) {
        break missingId;
      }

      id = R.id.progress_bar_pdf;
      ProgressBar progressBarPdf = ViewBindings.findChildViewById(rootView, id);
      if (progressBarPdf == null) {
        break missingId;
      }

      return new ItemPdfBinding((RelativeLayout) rootView, pdfImageView, progressBarPdf);
    }
    // getResourceName turns the numeric id into its readable resource name, such as one ending in
    // id/progress_bar_pdf, for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
