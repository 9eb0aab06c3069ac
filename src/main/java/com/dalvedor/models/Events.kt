package com.dalvedor.models

/**
 * What MusicService posts on EventBus for the player screen; progress and duration in seconds.
 */
class Events {
    /**
     * A null track means playback has ended, and the player screen closes on it.
     */
    class TrackChanged(val track: Track?)
    class ProgressUpdated(val progress: Int, val duration: Int)
    class TrackStateChanged(val isPlaying: Boolean)
    class NextTrackChanged(val track: Track?)
    class TrackLoaded(val isLoaded: Boolean)
}
