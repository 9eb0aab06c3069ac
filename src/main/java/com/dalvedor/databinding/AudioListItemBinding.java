/*
 * Holds the five TextViews of the audio_list_item layout under its LinearLayout root. A caller
 * gets an instance from inflate, with or without a parent, or from bind on a view it already has.
 * bind resolves each TextView by id in a fixed order and throws a NullPointerException naming the
 * first id that is absent. The fields are final, so an instance keeps referring to the same views
 * for its whole life.
 */
package com.dalvedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvedor.R;

public final class AudioListItemBinding implements ViewBinding {
  /**
   * Root of the item, returned by getRoot; bind casts rootView to LinearLayout without checking
   * its type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView audioListItemAgoTime;

  @NonNull
  public final TextView audioListItemDesc;

  @NonNull
  public final TextView audioListItemDuration;

  @NonNull
  public final TextView audioListItemTitle;

  @NonNull
  public final TextView audioListItemType;

  private AudioListItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView audioListItemAgoTime, @NonNull TextView audioListItemDesc,
      @NonNull TextView audioListItemDuration, @NonNull TextView audioListItemTitle,
      @NonNull TextView audioListItemType) {
    this.rootView = rootView;
    this.audioListItemAgoTime = audioListItemAgoTime;
    this.audioListItemDesc = audioListItemDesc;
    this.audioListItemDuration = audioListItemDuration;
    this.audioListItemTitle = audioListItemTitle;
    this.audioListItemType = audioListItemType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AudioListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root carries no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AudioListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the call returns the item's own root; addView below
    // attaches it only when asked, and parent must then be non-null.
    View root = inflater.inflate(R.layout.audio_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AudioListItemBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so that after a break it names the missing view.
    int id;
    missingId: {
      // Lookups follow a fixed order (ago time, desc, duration, title, type), so if both desc and
      // title are missing, only desc is reported.
      id = R.id.audio_list_item_ago_time;
      TextView audioListItemAgoTime = ViewBindings.findChildViewById(rootView, id);
      if (audioListItemAgoTime == null) {
        break missingId;
      }

      id = R.id.audio_list_item_desc;
      TextView audioListItemDesc = ViewBindings.findChildViewById(rootView, id);
      if (audioListItemDesc == null) {
        break missingId;
      }

      id = R.id.audio_list_item_duration;
      TextView audioListItemDuration = ViewBindings.findChildViewById(rootView, id);
      if (audioListItemDuration == null) {
        break missingId;
      }

      id = R.id.audio_list_item_title;
      TextView audioListItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (audioListItemTitle == null) {
        break missingId;
      }

      id = R.id.audio_list_item_type;
      TextView audioListItemType = ViewBindings.findChildViewById(rootView, id);
      if (audioListItemType == null) {
        break missingId;
      }

      return new AudioListItemBinding((LinearLayout) rootView, audioListItemAgoTime,
          audioListItemDesc, audioListItemDuration, audioListItemTitle, audioListItemType);
    }
    // Example: if only audio_list_item_type is missing, four lookups pass, id is
    // R.id.audio_list_item_type, and the message ends with its resource name in the form
    // package:id/audio_list_item_type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
