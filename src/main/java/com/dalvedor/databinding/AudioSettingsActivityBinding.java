/*
 * Inflates or wraps the audio settings screen layout and exposes its toolbar and settings
 * container as typed fields. Both inflate overloads end in bind, which checks each required child
 * and builds the only instances through the private constructor. The toolbar is held as its own
 * nested binding rather than as a plain View.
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

public final class AudioSettingsActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The type is a nested binding for the included toolbar layout, not a View; use its getRoot() to
   * reach the toolbar view.
   */
  @NonNull
  public final MainScreensToolbarBinding audioSettingsToolbar;

  @NonNull
  public final FrameLayout settings;

  /**
   * Private, so every instance comes from bind, which has already checked each view for null.
   */
  private AudioSettingsActivityBinding(@NonNull LinearLayout rootView,
      @NonNull MainScreensToolbarBinding audioSettingsToolbar,
      @NonNull FrameLayout settings) {
    this.rootView = rootView;
    this.audioSettingsToolbar = audioSettingsToolbar;
    this.settings = settings;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AudioSettingsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AudioSettingsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated with attachToRoot false so that the returned view is the
    // layout's own root, which bind needs; the parent still supplies layout parameters. Attaching
    // is then done by hand, so passing true with a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.audio_settings_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AudioSettingsActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each id is stored before its lookup, so a break leaves id naming the first missing view and
    // skips the rest.
    missingId: {
      id = R.id.audioSettingsToolbar;
      View audioSettingsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (audioSettingsToolbar == null) {
        break missingId;
      }
      MainScreensToolbarBinding binding_audioSettingsToolbar = MainScreensToolbarBinding.bind(audioSettingsToolbar);

      id = R.id.settings;
      FrameLayout settings = ViewBindings.findChildViewById(rootView, id);
      if (settings == null) {
        break missingId;
      }

      return new AudioSettingsActivityBinding((LinearLayout) rootView, binding_audioSettingsToolbar,
          settings);
    }
    // Turns the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
