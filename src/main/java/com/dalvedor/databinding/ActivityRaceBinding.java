/*
 * Binds the activity_race layout and exposes its RecyclerView and included toolbar as final
 * fields. inflate inflates the layout and hands the root to bind. bind looks up race_rv and then
 * raceToolbar, wraps the toolbar in its own binding, and throws an exception naming the first id
 * it did not find.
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

public final class ActivityRaceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView raceRv;

  @NonNull
  public final MainScreensToolbarBinding raceToolbar;

  private ActivityRaceBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView raceRv,
      @NonNull MainScreensToolbarBinding raceToolbar) {
    this.rootView = rootView;
    this.raceRv = raceRv;
    this.raceToolbar = raceToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout params; attaching is done below, and
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_race, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRaceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each lookup, so after a break it names the failed view; if both views
    // are absent, race_rv is the one reported.
    missingId: {
      id = R.id.race_rv;
      RecyclerView raceRv = ViewBindings.findChildViewById(rootView, id);
      if (raceRv == null) {
        break missingId;
      }

      id = R.id.raceToolbar;
      View raceToolbar = ViewBindings.findChildViewById(rootView, id);
      if (raceToolbar == null) {
        break missingId;
      }
      MainScreensToolbarBinding binding_raceToolbar = MainScreensToolbarBinding.bind(raceToolbar);

      // A root that is not a LinearLayout throws ClassCastException here, after both lookups have
      // succeeded.
      return new ActivityRaceBinding((LinearLayout) rootView, raceRv, binding_raceToolbar);
    }
    // getResourceName converts the int id held in id into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
