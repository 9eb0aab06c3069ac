/*
 * Binds the activity_splash_screen layout: a TextAndAnimationView from the dots.animation.textview
 * library, an ImageView and a TextView, under a RelativeLayout root. inflate inflates the layout
 * and passes its root to bind. bind checks three ids in order, with no nested bindings, and
 * returns the filled binding or throws an exception naming the first missing id.
 */
package com.dalvedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvedor.R;

import dots.animation.textview.TextAndAnimationView;

public final class ActivitySplashScreenBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as TextAndAnimationView, so the view under animated_dots must be of that class; the
   * generic lookup's result is cast on assignment, and a view of another type fails with
   * ClassCastException.
   */
  @NonNull
  public final TextAndAnimationView animatedDots;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView versionCode;

  private ActivitySplashScreenBinding(@NonNull RelativeLayout rootView,
      @NonNull TextAndAnimationView animatedDots, @NonNull ImageView imageView,
      @NonNull TextView versionCode) {
    this.rootView = rootView;
    this.animatedDots = animatedDots;
    this.imageView = imageView;
    this.versionCode = versionCode;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so parent is used only for layout params; attachToParent true then
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_splash_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashScreenBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is set before each lookup, so if animated_dots and version_code are both missing,
      // animated_dots is reported.
      id = R.id.animated_dots;
      TextAndAnimationView animatedDots = ViewBindings.findChildViewById(rootView, id);
      if (animatedDots == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.version_code;
      TextView versionCode = ViewBindings.findChildViewById(rootView, id);
      if (versionCode == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root, even when all three lookups succeeded.
      return new ActivitySplashScreenBinding((RelativeLayout) rootView, animatedDots, imageView,
          versionCode);
    }
    // Only reached through a break, with id holding the failed view's id, which getResourceName
    // turns into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
