/*
 * Binds the story item layout: a picture, a rounded button, a description and a download button,
 * plus the root layout exposed a second time as storyItem. Inflate builds the layout and passes
 * its root to bind, which checks the four children in order. It throws a NullPointerException
 * naming the first id that cannot be found.
 */
package com.dalvedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvedor.R;

public final class StoryItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageViewStoryPic;

  @NonNull
  public final Button smallRoundedButton;

  @NonNull
  public final TextView storyDesc;

  @NonNull
  public final ImageButton storyDownloadBtn;

  /**
   * Same object as rootView; bind takes it from the root instead of from a child lookup, so it is
   * never reported as missing.
   */
  @NonNull
  public final LinearLayout storyItem;

  private StoryItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageViewStoryPic,
      @NonNull Button smallRoundedButton, @NonNull TextView storyDesc,
      @NonNull ImageButton storyDownloadBtn, @NonNull LinearLayout storyItem) {
    this.rootView = rootView;
    this.imageViewStoryPic = imageViewStoryPic;
    this.smallRoundedButton = smallRoundedButton;
    this.storyDesc = storyDesc;
    this.storyDownloadBtn = storyDownloadBtn;
    this.storyItem = storyItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches by hand if asked, so the returned root is always the item
    // layout and never the parent.
    View root = inflater.inflate(R.layout.story_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoryItemBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so the error path can name the missing child.
    int id;
    missingId: {
      id = R.id.image_view_story_pic;
      ImageView imageViewStoryPic = ViewBindings.findChildViewById(rootView, id);
      if (imageViewStoryPic == null) {
        break missingId;
      }

      id = R.id.small_rounded_button;
      Button smallRoundedButton = ViewBindings.findChildViewById(rootView, id);
      if (smallRoundedButton == null) {
        break missingId;
      }

      id = R.id.story_desc;
      TextView storyDesc = ViewBindings.findChildViewById(rootView, id);
      if (storyDesc == null) {
        break missingId;
      }

      id = R.id.story_download_btn;
      ImageButton storyDownloadBtn = ViewBindings.findChildViewById(rootView, id);
      if (storyDownloadBtn == null) {
        break missingId;
      }

      // No lookup: the root is cast directly, so a root that is not a LinearLayout fails here with
      // ClassCastException before the holder is built.
      LinearLayout storyItem = (LinearLayout) rootView;

      return new StoryItemBinding((LinearLayout) rootView, imageViewStoryPic, smallRoundedButton,
          storyDesc, storyDownloadBtn, storyItem);
    }
    // Reached only through a break; id is the last one tried, e.g. R.id.story_download_btn when
    // the first three children exist.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
