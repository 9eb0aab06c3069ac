/*
 * Binds the views of the activity_news_details layout to typed public fields. The inflate methods
 * build the view tree and pass its root to bind. bind finds each required child by id and wraps
 * each included layout in its own binding. It returns an instance only when every lookup succeeds;
 * otherwise it throws.
 */
package com.dalvedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvedor.R;

public final class ActivityNewsDetailsBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView mstSubTxt;

  @NonNull
  public final CardView ndCart;

  @NonNull
  public final LinearLayout ndDetailsCont;

  @NonNull
  public final ImageView ndImage;

  /**
   * Not looked up by id: bind sets it to the root view cast to ScrollView, so it is the same
   * object getRoot() returns.
   */
  @NonNull
  public final ScrollView ndLayout;

  @NonNull
  public final TextView ndTime;

  @NonNull
  public final TextView ndTitle;

  /**
   * A nested binding over an included layout rather than a raw view; the views inside that include
   * are reached through its own fields.
   */
  @NonNull
  public final MainScreensToolbarBinding ndToolbar;

  @NonNull
  public final TextView ndType;

  @NonNull
  public final WebView newsDetailsWebview;

  @NonNull
  public final VerticalSplitterBinding verticalSplitter;

  private ActivityNewsDetailsBinding(@NonNull ScrollView rootView, @NonNull TextView mstSubTxt,
      @NonNull CardView ndCart, @NonNull LinearLayout ndDetailsCont, @NonNull ImageView ndImage,
      @NonNull ScrollView ndLayout, @NonNull TextView ndTime, @NonNull TextView ndTitle,
      @NonNull MainScreensToolbarBinding ndToolbar, @NonNull TextView ndType,
      @NonNull WebView newsDetailsWebview, @NonNull VerticalSplitterBinding verticalSplitter) {
    this.rootView = rootView;
    this.mstSubTxt = mstSubTxt;
    this.ndCart = ndCart;
    this.ndDetailsCont = ndDetailsCont;
    this.ndImage = ndImage;
    this.ndLayout = ndLayout;
    this.ndTime = ndTime;
    this.ndTitle = ndTitle;
    this.ndToolbar = ndToolbar;
    this.ndType = ndType;
    this.newsDetailsWebview = newsDetailsWebview;
    this.verticalSplitter = verticalSplitter;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater returns the layout's own root instead of the parent; a
    // given parent still supplies matching layout params.
    View root = inflater.inflate(R.layout.activity_news_details, parent, false);
    // Attaching is done by hand; with attachToParent true, parent must be non-null or addView
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewsDetailsBinding bind(@NonNull View rootView) {
    // Set just before each lookup, so when a lookup fails and the block is left, id still names
    // the view that was missing.
    int id;
    missingId: {
      id = R.id.mst_sub_txt;
      TextView mstSubTxt = ViewBindings.findChildViewById(rootView, id);
      if (mstSubTxt == null) {
        break missingId;
      }

      id = R.id.nd_cart;
      CardView ndCart = ViewBindings.findChildViewById(rootView, id);
      if (ndCart == null) {
        break missingId;
      }

      id = R.id.nd_details_cont;
      LinearLayout ndDetailsCont = ViewBindings.findChildViewById(rootView, id);
      if (ndDetailsCont == null) {
        break missingId;
      }

      id = R.id.nd_image;
      ImageView ndImage = ViewBindings.findChildViewById(rootView, id);
      if (ndImage == null) {
        break missingId;
      }

      // The root itself is used here, and the cast throws ClassCastException if the layout's root
      // is not a ScrollView.
      ScrollView ndLayout = (ScrollView) rootView;

      id = R.id.nd_time;
      TextView ndTime = ViewBindings.findChildViewById(rootView, id);
      if (ndTime == null) {
        break missingId;
      }

      id = R.id.nd_title;
      TextView ndTitle = ViewBindings.findChildViewById(rootView, id);
      if (ndTitle == null) {
        break missingId;
      }

      id = R.id.ndToolbar;
      View ndToolbar = ViewBindings.findChildViewById(rootView, id);
      if (ndToolbar == null) {
        break missingId;
      }
      MainScreensToolbarBinding binding_ndToolbar = MainScreensToolbarBinding.bind(ndToolbar);

      id = R.id.nd_type;
      TextView ndType = ViewBindings.findChildViewById(rootView, id);
      if (ndType == null) {
        break missingId;
      }

      id = R.id.news_details_webview;
      WebView newsDetailsWebview = ViewBindings.findChildViewById(rootView, id);
      if (newsDetailsWebview == null) {
        break missingId;
      }

      id = R.id.vertical_splitter;
      View verticalSplitter = ViewBindings.findChildViewById(rootView, id);
      if (verticalSplitter == null) {
        break missingId;
      }
      VerticalSplitterBinding binding_verticalSplitter = VerticalSplitterBinding.bind(verticalSplitter);

      return new ActivityNewsDetailsBinding((ScrollView) rootView, mstSubTxt, ndCart,
          ndDetailsCont, ndImage, ndLayout, ndTime, ndTitle, binding_ndToolbar, ndType,
          newsDetailsWebview, binding_verticalSplitter);
    }
    // Reached only by a break. For example, if nd_cart is absent, id still holds R.id.nd_cart,
    // getResourceName gives a name of the form package:id/nd_cart, and the exception message ends
    // with it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
