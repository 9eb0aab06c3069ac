/*
 * Exposes the views of the activity_weather layout as typed fields: the LinearLayout root (also
 * available as weatherActivityContainer), a RecyclerView, and two included layouts wrapped in
 * ProgressBarBinding and MainScreensToolbarBinding. inflate builds the layout and hands its root
 * to bind. bind checks each required id in turn and returns an instance only if all are found.
 * Otherwise it throws a NullPointerException with the missing id's resource name.
 */
package com.dalvedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvedor.R;

public final class ActivityWeatherBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView; bind assigns it by casting the root, not by a lookup.
   */
  @NonNull
  public final LinearLayout weatherActivityContainer;

  /**
   * Binding of the included loader layout rather than its root view; its children are reached
   * through ProgressBarBinding.
   */
  @NonNull
  public final ProgressBarBinding weatherLoader;

  @NonNull
  public final RecyclerView weatherRv;

  @NonNull
  public final MainScreensToolbarBinding weatherToolbar;

  private ActivityWeatherBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout weatherActivityContainer, @NonNull ProgressBarBinding weatherLoader,
      @NonNull RecyclerView weatherRv, @NonNull MainScreensToolbarBinding weatherToolbar) {
    this.rootView = rootView;
    this.weatherActivityContainer = weatherActivityContainer;
    this.weatherLoader = weatherLoader;
    this.weatherRv = weatherRv;
    this.weatherToolbar = weatherToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWeatherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only provides layout params here; attachment is a separate addView, so
    // bind always gets the layout root.
    View root = inflater.inflate(R.layout.activity_weather, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // unchecked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWeatherBinding bind(@NonNull View rootView) {
    LinearLayout weatherActivityContainer = (LinearLayout) rootView;

    int id;
    missingId: {
      // The order of the checks decides which id is reported when several are missing:
      // weather_loader first, then weather_rv, then weatherToolbar.
      id = R.id.weather_loader;
      View weatherLoader = ViewBindings.findChildViewById(rootView, id);
      if (weatherLoader == null) {
        break missingId;
      }
      ProgressBarBinding binding_weatherLoader = ProgressBarBinding.bind(weatherLoader);

      id = R.id.weather_rv;
      RecyclerView weatherRv = ViewBindings.findChildViewById(rootView, id);
      if (weatherRv == null) {
        break missingId;
      }

      id = R.id.weatherToolbar;
      View weatherToolbar = ViewBindings.findChildViewById(rootView, id);
      if (weatherToolbar == null) {
        break missingId;
      }
      MainScreensToolbarBinding binding_weatherToolbar = MainScreensToolbarBinding.bind(weatherToolbar);

      return new ActivityWeatherBinding((LinearLayout) rootView, weatherActivityContainer,
          binding_weatherLoader, weatherRv, binding_weatherToolbar);
    }
    // id holds the last value assigned before the break, which is the missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
