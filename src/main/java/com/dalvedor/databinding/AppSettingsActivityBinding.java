/*
 * Gives typed access to the app_settings_activity layout: a LinearLayout root, an included toolbar
 * wrapped in MainScreensToolbarBinding, and a FrameLayout. inflate builds the layout and calls
 * bind. bind requires both ids to be present and throws a NullPointerException naming the first
 * one that is not.
 */
package com.dalvedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvedor.R;

public final class AppSettingsActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MainScreensToolbarBinding appSettingsToolbar;

  /**
   * Plain FrameLayout found by R.id.settings; this class binds nothing inside it.
   */
  @NonNull
  public final FrameLayout settings;

  private AppSettingsActivityBinding(@NonNull LinearLayout rootView,
      @NonNull MainScreensToolbarBinding appSettingsToolbar, @NonNull FrameLayout settings) {
    this.rootView = rootView;
    this.appSettingsToolbar = appSettingsToolbar;
    this.settings = settings;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppSettingsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppSettingsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the root comes back rather than the parent; the parent only
    // supplies layout params, and addView below needs it to be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.app_settings_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppSettingsActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.appSettingsToolbar;
      // The toolbar is checked before settings, so a missing toolbar is reported even when
      // settings is missing too.
      View appSettingsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (appSettingsToolbar == null) {
        break missingId;
      }
      MainScreensToolbarBinding binding_appSettingsToolbar = MainScreensToolbarBinding.bind(appSettingsToolbar);

      id = R.id.settings;
      FrameLayout settings = ViewBindings.findChildViewById(rootView, id);
      if (settings == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after both lookups succeed, so a wrong root type
      // shows up as ClassCastException here.
      return new AppSettingsActivityBinding((LinearLayout) rootView, binding_appSettingsToolbar,
          settings);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
