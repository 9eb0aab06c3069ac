/*
 * Holds typed references to the views of the weather_card layout so callers can reach them without
 * repeated lookups. Either inflate overload creates the layout and hands its root to bind, which
 * looks up each required child by id and passes them all to the private constructor. A caller with
 * an already inflated view calls bind directly. Every reference is final and set once, so a
 * binding reflects one view tree for its whole life. If a required child is absent, bind throws
 * instead of returning a partly filled binding.
 */
package com.dalvedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvedor.R;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot without knowing this
 * layout's children.
 */
public final class WeatherCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton weatherCardBackBtn;

  @NonNull
  public final CardView weatherCardBackBtnContainer;

  @NonNull
  public final TextView weatherCardCity;

  @NonNull
  public final LinearLayout weatherCardContainer;

  @NonNull
  public final TextView weatherCardDate;

  @NonNull
  public final ImageView weatherCardIcon;

  @NonNull
  public final ImageButton weatherCardNextBtn;

  @NonNull
  public final CardView weatherCardNextBtnContainer;

  @NonNull
  public final TextView weatherCardTemperatureDay;

  @NonNull
  public final LinearLayout weatherSmallCardContainer;

  @NonNull
  public final TextView weatherVerticalCardCity;

  @NonNull
  public final TextView weatherVerticalPhenoDay;

  @NonNull
  public final TextView weatherVerticalWindDay;

  /**
   * Private, so instances come only from bind, after every required child has been found.
   */
  private WeatherCardBinding(@NonNull LinearLayout rootView, @NonNull ImageButton weatherCardBackBtn,
      @NonNull CardView weatherCardBackBtnContainer, @NonNull TextView weatherCardCity,
      @NonNull LinearLayout weatherCardContainer, @NonNull TextView weatherCardDate,
      @NonNull ImageView weatherCardIcon, @NonNull ImageButton weatherCardNextBtn,
      @NonNull CardView weatherCardNextBtnContainer, @NonNull TextView weatherCardTemperatureDay,
      @NonNull LinearLayout weatherSmallCardContainer, @NonNull TextView weatherVerticalCardCity,
      @NonNull TextView weatherVerticalPhenoDay, @NonNull TextView weatherVerticalWindDay) {
    this.rootView = rootView;
    this.weatherCardBackBtn = weatherCardBackBtn;
    this.weatherCardBackBtnContainer = weatherCardBackBtnContainer;
    this.weatherCardCity = weatherCardCity;
    this.weatherCardContainer = weatherCardContainer;
    this.weatherCardDate = weatherCardDate;
    this.weatherCardIcon = weatherCardIcon;
    this.weatherCardNextBtn = weatherCardNextBtn;
    this.weatherCardNextBtnContainer = weatherCardNextBtnContainer;
    this.weatherCardTemperatureDay = weatherCardTemperatureDay;
    this.weatherSmallCardContainer = weatherSmallCardContainer;
    this.weatherVerticalCardCity = weatherVerticalCardCity;
    this.weatherVerticalPhenoDay = weatherVerticalPhenoDay;
    this.weatherVerticalWindDay = weatherVerticalWindDay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WeatherCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no parent to build layout params from, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeatherCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the view below means attachment happens only when asked, while
    // parent can still shape the root's layout params.
    View root = inflater.inflate(R.layout.weather_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeatherCardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block sends every failed lookup to the single error path after it, with id still
    // holding the id that failed; for example, if weather_card_city is absent, the two earlier
    // lookups succeed and the message names that city id.
    missingId: {
      id = R.id.weather_card_back_btn;
      ImageButton weatherCardBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (weatherCardBackBtn == null) {
        break missingId;
      }

      id = R.id.weather_card_back_btn_container;
      CardView weatherCardBackBtnContainer = ViewBindings.findChildViewById(rootView, id);
      if (weatherCardBackBtnContainer == null) {
        break missingId;
      }

      id = R.id.weather_card_city;
      TextView weatherCardCity = ViewBindings.findChildViewById(rootView, id);
      if (weatherCardCity == null) {
        break missingId;
      }

      // Not looked up: the container is the root itself, cast to LinearLayout, so a root of any
      // other type fails here with a ClassCastException.
      LinearLayout weatherCardContainer = (LinearLayout) rootView;

      id = R.id.weather_card_date;
      TextView weatherCardDate = ViewBindings.findChildViewById(rootView, id);
      if (weatherCardDate == null) {
        break missingId;
      }

      id = R.id.weather_card_icon;
      ImageView weatherCardIcon = ViewBindings.findChildViewById(rootView, id);
      if (weatherCardIcon == null) {
        break missingId;
      }

      id = R.id.weather_card_next_btn;
      ImageButton weatherCardNextBtn = ViewBindings.findChildViewById(rootView, id);
      if (weatherCardNextBtn == null) {
        break missingId;
      }

      id = R.id.weather_card_next_btn_container;
      CardView weatherCardNextBtnContainer = ViewBindings.findChildViewById(rootView, id);
      if (weatherCardNextBtnContainer == null) {
        break missingId;
      }

      id = R.id.weather_card_temperatureDay;
      TextView weatherCardTemperatureDay = ViewBindings.findChildViewById(rootView, id);
      if (weatherCardTemperatureDay == null) {
        break missingId;
      }

      id = R.id.weather_small_card_container;
      LinearLayout weatherSmallCardContainer = ViewBindings.findChildViewById(rootView, id);
      if (weatherSmallCardContainer == null) {
        break missingId;
      }

      id = R.id.weather_vertical_card_city;
      TextView weatherVerticalCardCity = ViewBindings.findChildViewById(rootView, id);
      if (weatherVerticalCardCity == null) {
        break missingId;
      }

      id = R.id.weather_vertical_phenoDay;
      TextView weatherVerticalPhenoDay = ViewBindings.findChildViewById(rootView, id);
      if (weatherVerticalPhenoDay == null) {
        break missingId;
      }

      id = R.id.weather_vertical_windDay;
      TextView weatherVerticalWindDay = ViewBindings.findChildViewById(rootView, id);
      if (weatherVerticalWindDay == null) {
        break missingId;
      }

      // Reached only when all twelve lookups found a view, so no field of the binding is null.
      return new WeatherCardBinding((LinearLayout) rootView, weatherCardBackBtn,
          weatherCardBackBtnContainer, weatherCardCity, weatherCardContainer, weatherCardDate,
          weatherCardIcon, weatherCardNextBtn, weatherCardNextBtnContainer, weatherCardTemperatureDay,
          weatherSmallCardContainer, weatherVerticalCardCity, weatherVerticalPhenoDay,
          weatherVerticalWindDay);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
