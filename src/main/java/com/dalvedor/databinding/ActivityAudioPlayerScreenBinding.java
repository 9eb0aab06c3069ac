/*
 * Binds the audio player layout to typed fields: the play/pause animation, texts, images, control
 * rows, the waveform seek bar and two nested bindings, the toolbar and the
 * NoPremissionScreenBinding section. inflate builds the tree from
 * R.layout.activity_audio_player_screen and passes the root to bind. bind checks fourteen ids in
 * the order of the fields and throws at the first one missing.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.masoudss.lib.WaveformSeekBar;
import com.dalvedor.R;

/**
 * Holds fifteen public views or nested bindings besides the private root, all set once in the
 * private constructor.
 */
public final class ActivityAudioPlayerScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView activityTrackPlayPause;

  @NonNull
  public final TextView audioDesc;

  @NonNull
  public final ImageView audioImg;

  /**
   * Same object as rootView; bind assigns it by casting the root, not by an id lookup, so it can
   * never be the missing view.
   */
  @NonNull
  public final ConstraintLayout audioPlayerLayout;

  @NonNull
  public final MainScreensToolbarBinding audioPlayerToolbar;

  @NonNull
  public final LinearLayout controls;

  @NonNull
  public final LinearLayout indicators;

  @NonNull
  public final ImageView nextBtn;

  /**
   * Nested binding built by NoPremissionScreenBinding.bind on the view with id noprem.
   */
  @NonNull
  public final NoPremissionScreenBinding noprem;

  @NonNull
  public final ImageView previousBtn;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView textCurrentTime;

  @NonNull
  public final TextView textTotalDuration;

  @NonNull
  public final CardView thumbnail;

  @NonNull
  public final WaveformSeekBar waveformSeekBar;

  private ActivityAudioPlayerScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView activityTrackPlayPause, @NonNull TextView audioDesc,
      @NonNull ImageView audioImg, @NonNull ConstraintLayout audioPlayerLayout,
      @NonNull MainScreensToolbarBinding audioPlayerToolbar, @NonNull LinearLayout controls,
      @NonNull LinearLayout indicators, @NonNull ImageView nextBtn,
      @NonNull NoPremissionScreenBinding noprem, @NonNull ImageView previousBtn,
      @NonNull TextView subTitle, @NonNull TextView textCurrentTime,
      @NonNull TextView textTotalDuration, @NonNull CardView thumbnail,
      @NonNull WaveformSeekBar waveformSeekBar) {
    this.rootView = rootView;
    this.activityTrackPlayPause = activityTrackPlayPause;
    this.audioDesc = audioDesc;
    this.audioImg = audioImg;
    this.audioPlayerLayout = audioPlayerLayout;
    this.audioPlayerToolbar = audioPlayerToolbar;
    this.controls = controls;
    this.indicators = indicators;
    this.nextBtn = nextBtn;
    this.noprem = noprem;
    this.previousBtn = previousBtn;
    this.subTitle = subTitle;
    this.textCurrentTime = textCurrentTime;
    this.textTotalDuration = textTotalDuration;
    this.thumbnail = thumbnail;
    this.waveformSeekBar = waveformSeekBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAudioPlayerScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a parent and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAudioPlayerScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attachToRoot false, so the returned root is the layout's own
    // ConstraintLayout that bind expects, not the parent.
    View root = inflater.inflate(R.layout.activity_audio_player_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAudioPlayerScreenBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.activity_track_play_pause;
      // findChildViewById is generic, so its result is cast to the declared type on assignment. A
      // view with this id but of another class throws ClassCastException rather than breaking out.
      LottieAnimationView activityTrackPlayPause = ViewBindings.findChildViewById(rootView, id);
      if (activityTrackPlayPause == null) {
        break missingId;
      }

      id = R.id.audio_desc;
      TextView audioDesc = ViewBindings.findChildViewById(rootView, id);
      if (audioDesc == null) {
        break missingId;
      }

      id = R.id.audio_img;
      ImageView audioImg = ViewBindings.findChildViewById(rootView, id);
      if (audioImg == null) {
        break missingId;
      }

      // This cast runs before most lookups, so a root that is not a ConstraintLayout fails with
      // ClassCastException even when every child exists.
      ConstraintLayout audioPlayerLayout = (ConstraintLayout) rootView;

      id = R.id.audioPlayerToolbar;
      View audioPlayerToolbar = ViewBindings.findChildViewById(rootView, id);
      if (audioPlayerToolbar == null) {
        break missingId;
      }
      // The toolbar arrives as a plain View and is handed to MainScreensToolbarBinding.bind, which
      // exposes its inner views through audioPlayerToolbar.
      MainScreensToolbarBinding binding_audioPlayerToolbar = MainScreensToolbarBinding.bind(audioPlayerToolbar);

      id = R.id.controls;
      LinearLayout controls = ViewBindings.findChildViewById(rootView, id);
      if (controls == null) {
        break missingId;
      }

      id = R.id.indicators;
      LinearLayout indicators = ViewBindings.findChildViewById(rootView, id);
      if (indicators == null) {
        break missingId;
      }

      id = R.id.next_btn;
      ImageView nextBtn = ViewBindings.findChildViewById(rootView, id);
      if (nextBtn == null) {
        break missingId;
      }

      id = R.id.noprem;
      View noprem = ViewBindings.findChildViewById(rootView, id);
      if (noprem == null) {
        break missingId;
      }
      // Bound right after its own null check, so the nested bind never receives a null view.
      NoPremissionScreenBinding binding_noprem = NoPremissionScreenBinding.bind(noprem);

      id = R.id.previous_btn;
      ImageView previousBtn = ViewBindings.findChildViewById(rootView, id);
      if (previousBtn == null) {
        break missingId;
      }

      id = R.id.subTitle;
      TextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.textCurrentTime;
      TextView textCurrentTime = ViewBindings.findChildViewById(rootView, id);
      if (textCurrentTime == null) {
        break missingId;
      }

      id = R.id.textTotalDuration;
      TextView textTotalDuration = ViewBindings.findChildViewById(rootView, id);
      if (textTotalDuration == null) {
        break missingId;
      }

      id = R.id.thumbnail;
      CardView thumbnail = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }

      id = R.id.waveformSeekBar;
      WaveformSeekBar waveformSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (waveformSeekBar == null) {
        break missingId;
      }

      // Passes the root twice, once as rootView and once as audioPlayerLayout, both the same
      // ConstraintLayout.
      return new ActivityAudioPlayerScreenBinding((ConstraintLayout) rootView,
          activityTrackPlayPause, audioDesc, audioImg, audioPlayerLayout, binding_audioPlayerToolbar,
          controls, indicators, nextBtn, binding_noprem, previousBtn, subTitle, textCurrentTime,
          textTotalDuration, thumbnail, waveformSeekBar);
    }
    // For example, if only waveformSeekBar is absent, all thirteen earlier lookups pass and the
    // message ends with id/waveformSeekBar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
