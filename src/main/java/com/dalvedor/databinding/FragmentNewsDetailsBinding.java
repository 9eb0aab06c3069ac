/*
 * Binds the fragment_news_details layout, whose root is a ScrollView, to typed fields: text views,
 * a card, an image, a WebView and a nested VerticalSplitterBinding. inflate builds the tree
 * without attaching it, optionally adds it to the given parent, then hands the root to bind. bind
 * resolves the children by id in field order and reuses the root as ndScroll. It throws a
 * NullPointerException naming the first absent id; otherwise it passes everything to the private
 * constructor.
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

public final class FragmentNewsDetailsBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same ScrollView object that ndScroll holds.
   */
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
   * Not a child view: bind fills it by casting the root, so it aliases rootView.
   */
  @NonNull
  public final ScrollView ndScroll;

  @NonNull
  public final TextView ndTime;

  @NonNull
  public final TextView ndTitle;

  @NonNull
  public final TextView ndType;

  @NonNull
  public final WebView newsDetailsWebview;

  /**
   * Binding made from the vertical_splitter view by VerticalSplitterBinding.bind, rather than the
   * raw view.
   */
  @NonNull
  public final VerticalSplitterBinding verticalSplitter;

  /**
   * Only bind calls this private constructor; arguments are stored as given.
   */
  private FragmentNewsDetailsBinding(@NonNull ScrollView rootView, @NonNull TextView mstSubTxt,
      @NonNull CardView ndCart, @NonNull LinearLayout ndDetailsCont, @NonNull ImageView ndImage,
      @NonNull ScrollView ndScroll, @NonNull TextView ndTime, @NonNull TextView ndTitle,
      @NonNull TextView ndType, @NonNull WebView newsDetailsWebview,
      @NonNull VerticalSplitterBinding verticalSplitter) {
    this.rootView = rootView;
    this.mstSubTxt = mstSubTxt;
    this.ndCart = ndCart;
    this.ndDetailsCont = ndDetailsCont;
    this.ndImage = ndImage;
    this.ndScroll = ndScroll;
    this.ndTime = ndTime;
    this.ndTitle = ndTitle;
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
  public static FragmentNewsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout parameters from, and the tree
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is kept out of this call and the view is added below instead; a true flag
    // with a null parent fails there with a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_news_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewsDetailsBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    missingId: {
      // Setting id before every lookup lets the code after the block report exactly the view that
      // broke out; a missing nd_time, for example, leaves id equal to R.id.nd_time.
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

      // The root is cast here, after four lookups, so a missing earlier child is reported before a
      // root of the wrong type raises ClassCastException.
      ScrollView ndScroll = (ScrollView) rootView;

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
      // Runs only once the splitter view is known to be non-null.
      VerticalSplitterBinding binding_verticalSplitter = VerticalSplitterBinding.bind(verticalSplitter);

      return new FragmentNewsDetailsBinding((ScrollView) rootView, mstSubTxt, ndCart, ndDetailsCont,
          ndImage, ndScroll, ndTime, ndTitle, ndType, newsDetailsWebview, binding_verticalSplitter);
    }
    // Reached only by a break; getResourceName gives the readable name of the stored id for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
