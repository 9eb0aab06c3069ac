/*
 * Wraps the horoscope screen's inflated view tree in typed references, so callers reach its text
 * views, card container, divider and toolbar without repeated lookups. Both inflate overloads
 * produce the tree and then call bind, which is also used directly on a tree that is already
 * inflated. bind looks up every required child in a fixed order, wraps the toolbar in its own
 * binding and passes everything to the private constructor. All fields are final and set once, so
 * a binding always reflects the tree it was built from.
 */
package com.dalvedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvedor.R;

public final class ActivityHoroscopeBinding implements ViewBinding {
  /**
   * Typed as ScrollView because bind casts the view it is given to that type; it is exposed only
   * through getRoot.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final RelativeLayout cardContainer;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView horoscopeBarildlaga;

  @NonNull
  public final TextView horoscopeBilgiinToolol;

  @NonNull
  public final TextView horoscopeDay;

  @NonNull
  public final TextView horoscopeDesc;

  @NonNull
  public final TextView horoscopeShuteenBarildlaga;

  @NonNull
  public final TextView horoscopeSuudal;

  /**
   * A nested binding for the included toolbar, not the raw View; it is built by
   * MainScreensToolbarBinding.bind from the view found under R.id.horoscopeToolbar.
   */
  @NonNull
  public final MainScreensToolbarBinding horoscopeToolbar;

  @NonNull
  public final TextView horoscopeUdur;

  @NonNull
  public final TextView horoscopeUsZasuulah;

  @NonNull
  public final TextView title1;

  @NonNull
  public final TextView title2;

  @NonNull
  public final TextView title3;

  @NonNull
  public final TextView title4;

  @NonNull
  public final TextView title5;

  /**
   * Private, so instances come only from bind, which calls this only after every argument has
   * passed its null check.
   */
  private ActivityHoroscopeBinding(@NonNull ScrollView rootView,
      @NonNull RelativeLayout cardContainer, @NonNull View divider,
      @NonNull TextView horoscopeBarildlaga, @NonNull TextView horoscopeBilgiinToolol,
      @NonNull TextView horoscopeDay, @NonNull TextView horoscopeDesc,
      @NonNull TextView horoscopeShuteenBarildlaga, @NonNull TextView horoscopeSuudal,
      @NonNull MainScreensToolbarBinding horoscopeToolbar, @NonNull TextView horoscopeUdur,
      @NonNull TextView horoscopeUsZasuulah, @NonNull TextView title1, @NonNull TextView title2,
      @NonNull TextView title3, @NonNull TextView title4, @NonNull TextView title5) {
    this.rootView = rootView;
    this.cardContainer = cardContainer;
    this.divider = divider;
    this.horoscopeBarildlaga = horoscopeBarildlaga;
    this.horoscopeBilgiinToolol = horoscopeBilgiinToolol;
    this.horoscopeDay = horoscopeDay;
    this.horoscopeDesc = horoscopeDesc;
    this.horoscopeShuteenBarildlaga = horoscopeShuteenBarildlaga;
    this.horoscopeSuudal = horoscopeSuudal;
    this.horoscopeToolbar = horoscopeToolbar;
    this.horoscopeUdur = horoscopeUdur;
    this.horoscopeUsZasuulah = horoscopeUsZasuulah;
    this.title1 = title1;
    this.title2 = title2;
    this.title3 = title3;
    this.title4 = title4;
    this.title5 = title5;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Returns the same ScrollView that bind cast from its argument; the narrowed return type
    // spares callers a cast.
    return rootView;
  }

  @NonNull
  public static ActivityHoroscopeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params are not resolved against any container
    // and the root is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHoroscopeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are resolved against it. attachToRoot
    // is false so the call returns the layout root, which bind needs, rather than the parent;
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_horoscope, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHoroscopeBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // Each step writes its ID into id before the lookup, so a break leaves id naming the view that
    // was absent. Later views are not searched, so only the first missing one is reported.
    missingId: {
      id = R.id.card_container;
      RelativeLayout cardContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardContainer == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.horoscope_barildlaga;
      TextView horoscopeBarildlaga = ViewBindings.findChildViewById(rootView, id);
      if (horoscopeBarildlaga == null) {
        break missingId;
      }

      id = R.id.horoscope_bilgiinToolol;
      TextView horoscopeBilgiinToolol = ViewBindings.findChildViewById(rootView, id);
      if (horoscopeBilgiinToolol == null) {
        break missingId;
      }

      id = R.id.horoscope_day;
      TextView horoscopeDay = ViewBindings.findChildViewById(rootView, id);
      if (horoscopeDay == null) {
        break missingId;
      }

      id = R.id.horoscope_desc;
      TextView horoscopeDesc = ViewBindings.findChildViewById(rootView, id);
      if (horoscopeDesc == null) {
        break missingId;
      }

      id = R.id.horoscope_shuteen_barildlaga;
      TextView horoscopeShuteenBarildlaga = ViewBindings.findChildViewById(rootView, id);
      if (horoscopeShuteenBarildlaga == null) {
        break missingId;
      }

      id = R.id.horoscope_suudal;
      TextView horoscopeSuudal = ViewBindings.findChildViewById(rootView, id);
      if (horoscopeSuudal == null) {
        break missingId;
      }

      id = R.id.horoscopeToolbar;
      View horoscopeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (horoscopeToolbar == null) {
        break missingId;
      }
      // The toolbar's own bind can throw for a missing child inside the included layout before any
      // of the remaining lookups here run.
      MainScreensToolbarBinding binding_horoscopeToolbar = MainScreensToolbarBinding.bind(horoscopeToolbar);

      id = R.id.horoscope_udur;
      TextView horoscopeUdur = ViewBindings.findChildViewById(rootView, id);
      if (horoscopeUdur == null) {
        break missingId;
      }

      id = R.id.horoscope_us_zasuulah;
      TextView horoscopeUsZasuulah = ViewBindings.findChildViewById(rootView, id);
      if (horoscopeUsZasuulah == null) {
        break missingId;
      }

      id = R.id.title1;
      TextView title1 = ViewBindings.findChildViewById(rootView, id);
      if (title1 == null) {
        break missingId;
      }

      id = R.id.title2;
      TextView title2 = ViewBindings.findChildViewById(rootView, id);
      if (title2 == null) {
        break missingId;
      }

      id = R.id.title3;
      TextView title3 = ViewBindings.findChildViewById(rootView, id);
      if (title3 == null) {
        break missingId;
      }

      id = R.id.title4;
      TextView title4 = ViewBindings.findChildViewById(rootView, id);
      if (title4 == null) {
        break missingId;
      }

      id = R.id.title5;
      TextView title5 = ViewBindings.findChildViewById(rootView, id);
      if (title5 == null) {
        break missingId;
      }

      // Even when every child was found, this cast throws ClassCastException if the root passed in
      // is not a ScrollView.
      return new ActivityHoroscopeBinding((ScrollView) rootView, cardContainer, divider,
          horoscopeBarildlaga, horoscopeBilgiinToolol, horoscopeDay, horoscopeDesc,
          horoscopeShuteenBarildlaga, horoscopeSuudal, binding_horoscopeToolbar, horoscopeUdur,
          horoscopeUsZasuulah, title1, title2, title3, title4, title5);
    }
    // Example: if horoscope_desc is absent, id still holds R.id.horoscope_desc, and
    // getResourceName yields a package-qualified name ending in id/horoscope_desc, which ends the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, instead of returning a binding with null fields, keeps every @NonNull field
    // non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
