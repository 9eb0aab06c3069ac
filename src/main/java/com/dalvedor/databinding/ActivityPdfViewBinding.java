/*
 * Wraps the PDF viewer layout, whose root is a RelativeLayout, in an object with final fields for
 * its seek bar, ViewPager2, two CardViews and tooltip text. Callers can inflate the layout through
 * either inflate overload, or pass an existing view to bind. Both paths end in bind, which looks
 * up each child by ID and throws if any is absent, so a returned binding has every field set.
 * pdfLayout and the private root hold the same view.
 */
package com.dalvedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.dalvedor.R;

public final class ActivityPdfViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout pdfLayout;

  @NonNull
  public final SeekBar pdfSeekBar;

  @NonNull
  public final ViewPager2 pdfViewPager;

  @NonNull
  public final CardView pt;

  @NonNull
  public final CardView seekBarContainer;

  @NonNull
  public final TextView tooltipText;

  /**
   * Private, so instances come only from bind, and bind reaches this call only after every lookup
   * has returned a non-null view.
   */
  private ActivityPdfViewBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout pdfLayout, @NonNull SeekBar pdfSeekBar,
      @NonNull ViewPager2 pdfViewPager, @NonNull CardView pt,
      @NonNull CardView seekBarContainer, @NonNull TextView tooltipText) {
    this.rootView = rootView;
    this.pdfLayout = pdfLayout;
    this.pdfSeekBar = pdfSeekBar;
    this.pdfViewPager = pdfViewPager;
    this.pt = pt;
    this.seekBarContainer = seekBarContainer;
    this.tooltipText = tooltipText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPdfViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPdfViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always given false so the parent only supplies layout params. Attaching is
    // done separately below, and a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_pdf_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPdfViewBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: each lookup leaves its ID in id and breaks out on null, so the code after
    // the block reports the first missing view in this order.
    missingId: {
      // The root itself serves as pdfLayout. The cast runs before any lookup, so a root of another
      // type fails with ClassCastException rather than the missing-view error.
      RelativeLayout pdfLayout = (RelativeLayout) rootView;

      id = R.id.pdf_seek_bar;
      SeekBar pdfSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (pdfSeekBar == null) {
        break missingId;
      }

      id = R.id.pdfViewPager;
      ViewPager2 pdfViewPager = ViewBindings.findChildViewById(rootView, id);
      if (pdfViewPager == null) {
        break missingId;
      }

      id = R.id.pt;
      CardView pt = ViewBindings.findChildViewById(rootView, id);
      if (pt == null) {
        break missingId;
      }

      id = R.id.seek_bar_container;
      CardView seekBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (seekBarContainer == null) {
        break missingId;
      }

      id = R.id.tooltip_text;
      TextView tooltipText = ViewBindings.findChildViewById(rootView, id);
      if (tooltipText == null) {
        break missingId;
      }

      return new ActivityPdfViewBinding((RelativeLayout) rootView, pdfLayout, pdfSeekBar,
          pdfViewPager, pt, seekBarContainer, tooltipText);
    }
    // Turns the numeric ID into its resource name for the message, e.g. "com.dalvedor:id/pt".
    String missingId = rootView.getResources().getResourceName(id);
    // Reaching here means a break fired. A NullPointerException carrying the name is thrown
    // instead of returning a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
