/*
 * Binds the activity_setting layout, exposing its LinearLayout root as settingsActivityContainer,
 * a RecyclerView, and an included toolbar as a nested binding. inflate inflates the layout and
 * passes the root to bind. bind resolves settings_rv and then settings_toolbar, and returns the
 * binding only when both are found. Otherwise it throws an exception that names the missing id.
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

public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not found by id: bind assigns the root view itself, so this field and getRoot() are the same
   * object.
   */
  @NonNull
  public final LinearLayout settingsActivityContainer;

  @NonNull
  public final RecyclerView settingsRv;

  @NonNull
  public final MainScreensToolbarBinding settingsToolbar;

  private ActivitySettingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout settingsActivityContainer, @NonNull RecyclerView settingsRv,
      @NonNull MainScreensToolbarBinding settingsToolbar) {
    this.rootView = rootView;
    this.settingsActivityContainer = settingsActivityContainer;
    this.settingsRv = settingsRv;
    this.settingsToolbar = settingsToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so parent only supplies layout params; attaching is done below, and a
    // true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Casts the root before any lookup, so a non-LinearLayout root fails with ClassCastException
      // before any id is checked or reported.
      LinearLayout settingsActivityContainer = (LinearLayout) rootView;

      // id is updated before each lookup, so with both views absent, the exception names
      // settings_rv.
      id = R.id.settings_rv;
      RecyclerView settingsRv = ViewBindings.findChildViewById(rootView, id);
      if (settingsRv == null) {
        break missingId;
      }

      id = R.id.settings_toolbar;
      View settingsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (settingsToolbar == null) {
        break missingId;
      }
      MainScreensToolbarBinding binding_settingsToolbar = MainScreensToolbarBinding.bind(settingsToolbar);

      return new ActivitySettingBinding((LinearLayout) rootView, settingsActivityContainer,
          settingsRv, binding_settingsToolbar);
    }
    // Runs only after a break; getResourceName gives the readable name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
