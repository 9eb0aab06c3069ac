/*
 * Gives typed access to the date, icon and temperature views of the weather_card_small layout.
 * Both inflate overloads create the layout and delegate to bind, which finds the three children by
 * id and builds the binding, or throws naming the first id it could not find. The root is kept as
 * a LinearLayout and returned by getRoot.
 */
package com.dalvedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvedor.R;

public final class WeatherCardSmallBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView weatherCardSmallDate;

  @NonNull
  public final ImageView weatherCardSmallIcon;

  @NonNull
  public final TextView weatherCardSmallTemperatureDay;

  private WeatherCardSmallBinding(@NonNull LinearLayout rootView,
      @NonNull TextView weatherCardSmallDate, @NonNull ImageView weatherCardSmallIcon,
      @NonNull TextView weatherCardSmallTemperatureDay) {
    this.rootView = rootView;
    this.weatherCardSmallDate = weatherCardSmallDate;
    this.weatherCardSmallIcon = weatherCardSmallIcon;
    this.weatherCardSmallTemperatureDay = weatherCardSmallTemperatureDay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WeatherCardSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeatherCardSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to addView below, so the view joins parent only when attachToParent is
    // true, while parent still shapes its layout params.
    View root = inflater.inflate(R.layout.weather_card_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeatherCardSmallBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order date, icon, temperature; the first null breaks out with id still
    // naming that view, which the message after the block reports.
    missingId: {
      id = R.id.weather_card_small_date;
      TextView weatherCardSmallDate = ViewBindings.findChildViewById(rootView, id);
      if (weatherCardSmallDate == null) {
        break missingId;
      }

      id = R.id.weather_card_small_icon;
      ImageView weatherCardSmallIcon = ViewBindings.findChildViewById(rootView, id);
      if (weatherCardSmallIcon == null) {
        break missingId;
      }

      id = R.id.weather_card_small_temperatureDay;
      TextView weatherCardSmallTemperatureDay = ViewBindings.findChildViewById(rootView, id);
      if (weatherCardSmallTemperatureDay == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; a root of any other type fails here
      // with a ClassCastException.
      return new WeatherCardSmallBinding((LinearLayout) rootView, weatherCardSmallDate,
          weatherCardSmallIcon, weatherCardSmallTemperatureDay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
