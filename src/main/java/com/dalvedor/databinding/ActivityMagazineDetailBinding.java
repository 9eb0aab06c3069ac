/*
 * Gives typed access to the magazine detail screen. It holds text views for the title, creator,
 * details, date, price and counts, a stats layout, an included toolbar, an included image layout
 * and four included rounded buttons. bind walks the required IDs in a fixed order and wraps each
 * included layout in its own binding as it is found. It builds the instance only once every lookup
 * has succeeded. The inflate overloads only produce the tree and delegate to bind.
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

public final class ActivityMagazineDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MainScreensToolbarBinding magazineDetailToolbar;

  @NonNull
  public final TextView mdCreator;

  @NonNull
  public final TextView mdDetails;

  /**
   * One of four RoundedButtonBinding fields, with preview, purchase and read; each wraps the view
   * found under its own ID.
   */
  @NonNull
  public final RoundedButtonBinding mdDownloadBtn;

  @NonNull
  public final TextView mdFullDate;

  /**
   * A binding for the included image layout found under R.id.md_image, not the image view itself.
   */
  @NonNull
  public final VerticalImageBinding mdImage;

  @NonNull
  public final RoundedButtonBinding mdPreviewBtn;

  @NonNull
  public final TextView mdPrice;

  @NonNull
  public final RoundedButtonBinding mdPurchaseBtn;

  @NonNull
  public final TextView mdPurchaseCount;

  @NonNull
  public final RoundedButtonBinding mdReadBtn;

  @NonNull
  public final TextView mdTitle;

  @NonNull
  public final TextView mdViewCount;

  /**
   * A plain LinearLayout looked up by R.id.stats; unlike the buttons, it is not wrapped in a
   * nested binding.
   */
  @NonNull
  public final LinearLayout stats;

  /**
   * Private, with bind as its only caller; bind passes nested bindings, not raw views, for the
   * included layouts.
   */
  private ActivityMagazineDetailBinding(@NonNull LinearLayout rootView,
      @NonNull MainScreensToolbarBinding magazineDetailToolbar, @NonNull TextView mdCreator,
      @NonNull TextView mdDetails, @NonNull RoundedButtonBinding mdDownloadBtn,
      @NonNull TextView mdFullDate, @NonNull VerticalImageBinding mdImage,
      @NonNull RoundedButtonBinding mdPreviewBtn, @NonNull TextView mdPrice,
      @NonNull RoundedButtonBinding mdPurchaseBtn, @NonNull TextView mdPurchaseCount,
      @NonNull RoundedButtonBinding mdReadBtn, @NonNull TextView mdTitle,
      @NonNull TextView mdViewCount, @NonNull LinearLayout stats) {
    this.rootView = rootView;
    this.magazineDetailToolbar = magazineDetailToolbar;
    this.mdCreator = mdCreator;
    this.mdDetails = mdDetails;
    this.mdDownloadBtn = mdDownloadBtn;
    this.mdFullDate = mdFullDate;
    this.mdImage = mdImage;
    this.mdPreviewBtn = mdPreviewBtn;
    this.mdPrice = mdPrice;
    this.mdPurchaseBtn = mdPurchaseBtn;
    this.mdPurchaseCount = mdPurchaseCount;
    this.mdReadBtn = mdReadBtn;
    this.mdTitle = mdTitle;
    this.mdViewCount = mdViewCount;
    this.stats = stats;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMagazineDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root's layout params are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMagazineDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the layout root. Attaching afterwards through
    // addView still lets bind receive that root.
    View root = inflater.inflate(R.layout.activity_magazine_detail, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMagazineDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // Every lookup first writes its ID into id. When a check breaks out, id names that view, and
    // the views after it are never searched.
    missingId: {
      id = R.id.magazineDetailToolbar;
      View magazineDetailToolbar = ViewBindings.findChildViewById(rootView, id);
      if (magazineDetailToolbar == null) {
        break missingId;
      }
      // This nested bind runs right after the null check, so a missing child inside the toolbar is
      // reported by MainScreensToolbarBinding before md_creator is even looked up.
      MainScreensToolbarBinding binding_magazineDetailToolbar = MainScreensToolbarBinding.bind(magazineDetailToolbar);

      id = R.id.md_creator;
      TextView mdCreator = ViewBindings.findChildViewById(rootView, id);
      if (mdCreator == null) {
        break missingId;
      }

      id = R.id.md_details;
      TextView mdDetails = ViewBindings.findChildViewById(rootView, id);
      if (mdDetails == null) {
        break missingId;
      }

      id = R.id.md_download_btn;
      View mdDownloadBtn = ViewBindings.findChildViewById(rootView, id);
      if (mdDownloadBtn == null) {
        break missingId;
      }
      RoundedButtonBinding binding_mdDownloadBtn = RoundedButtonBinding.bind(mdDownloadBtn);

      id = R.id.md_full_date;
      TextView mdFullDate = ViewBindings.findChildViewById(rootView, id);
      if (mdFullDate == null) {
        break missingId;
      }

      id = R.id.md_image;
      View mdImage = ViewBindings.findChildViewById(rootView, id);
      if (mdImage == null) {
        break missingId;
      }
      VerticalImageBinding binding_mdImage = VerticalImageBinding.bind(mdImage);

      id = R.id.md_preview_btn;
      View mdPreviewBtn = ViewBindings.findChildViewById(rootView, id);
      if (mdPreviewBtn == null) {
        break missingId;
      }
      RoundedButtonBinding binding_mdPreviewBtn = RoundedButtonBinding.bind(mdPreviewBtn);

      id = R.id.md_price;
      TextView mdPrice = ViewBindings.findChildViewById(rootView, id);
      if (mdPrice == null) {
        break missingId;
      }

      id = R.id.md_purchase_btn;
      View mdPurchaseBtn = ViewBindings.findChildViewById(rootView, id);
      if (mdPurchaseBtn == null) {
        break missingId;
      }
      RoundedButtonBinding binding_mdPurchaseBtn = RoundedButtonBinding.bind(mdPurchaseBtn);

      id = R.id.md_purchase_count;
      TextView mdPurchaseCount = ViewBindings.findChildViewById(rootView, id);
      if (mdPurchaseCount == null) {
        break missingId;
      }

      id = R.id.md_read_btn;
      View mdReadBtn = ViewBindings.findChildViewById(rootView, id);
      if (mdReadBtn == null) {
        break missingId;
      }
      RoundedButtonBinding binding_mdReadBtn = RoundedButtonBinding.bind(mdReadBtn);

      id = R.id.md_title;
      TextView mdTitle = ViewBindings.findChildViewById(rootView, id);
      if (mdTitle == null) {
        break missingId;
      }

      id = R.id.md_view_count;
      TextView mdViewCount = ViewBindings.findChildViewById(rootView, id);
      if (mdViewCount == null) {
        break missingId;
      }

      id = R.id.stats;
      LinearLayout stats = ViewBindings.findChildViewById(rootView, id);
      if (stats == null) {
        break missingId;
      }

      // Reached only when all fourteen child views were found. The cast of the root to
      // LinearLayout can still throw ClassCastException.
      return new ActivityMagazineDetailBinding((LinearLayout) rootView,
          binding_magazineDetailToolbar, mdCreator, mdDetails, binding_mdDownloadBtn, mdFullDate,
          binding_mdImage, binding_mdPreviewBtn, mdPrice, binding_mdPurchaseBtn, mdPurchaseCount,
          binding_mdReadBtn, mdTitle, mdViewCount, stats);
    }
    // Example: if md_price is missing, id was last set to R.id.md_price, so the message ends with
    // a package-qualified name ending in id/md_price.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
