/*
 * Binds the activity_video_details layout: its LinearLayout root, exposed both by getRoot and as
 * vdLayout, and a PlayerView found by id. Callers use inflate to create the layout, or bind on a
 * root view they already have. A missing player view ends in a NullPointerException carrying its
 * resource name.
 */
package com.dalvedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.PlayerView;
import com.dalvedor.R;

public final class ActivityVideoDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout vdLayout;

  @NonNull
  public final PlayerView videoView;

  private ActivityVideoDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout vdLayout, @NonNull PlayerView videoView) {
    this.rootView = rootView;
    this.vdLayout = vdLayout;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_video_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoDetailsBinding bind(@NonNull View rootView) {
    // The cast happens before any lookup, so a root that is not a LinearLayout fails with
    // ClassCastException before the id check runs.
    LinearLayout vdLayout = (LinearLayout) rootView;

    int id;
    missingId: {
      // This is the only required child; if it is absent, id stays R.id.videoView and the error
      // message names it.
      id = R.id.videoView;
      PlayerView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      return new ActivityVideoDetailsBinding((LinearLayout) rootView, vdLayout, videoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
