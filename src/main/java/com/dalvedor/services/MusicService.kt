/*
 * Plays one track in a foreground service. An INIT command releases any earlier MediaPlayer and
 * prepares a new one asynchronously from the track's path. Once it is prepared, the service
 * applies the loop and speed settings, starts playback and begins a once-a-second progress loop on
 * the main looper. Pausing, seeking, speed and loop commands go through `player`, which stays null
 * until preparation finishes, so any that arrive earlier are dropped. State reaches the screens as
 * EventBus events, and each state change rebuilds the foreground notification. NEXT, or the end of
 * a non-looping track, releases the player, posts a null track and stops the service.
 */
package com.dalvedor.services

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.media.AudioManager
import android.media.MediaPlayer
import android.media.PlaybackParams
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import androidx.core.app.NotificationCompat
import com.simplemobiletools.commons.helpers.isOreoPlus
import com.dalvedor.R
import com.dalvedor.extensions.config
import com.dalvedor.models.Events
import com.dalvedor.models.Track
import com.dalvedor.receiver.RemoteControlReceiver
import org.greenrobot.eventbus.EventBus

/**
 * Commands are this prefix plus a suffix such as INIT or PLAYPAUSE; only the "repeat_track" action
 * is matched without it.
 */
private const val ACTION = "com.simplemobiletools.musicplayer.action."
private const val NOTIFICATION_ID = 2
private const val CHANNEL_ID = "music_player"
/**
 * Skip step in milliseconds; seekTo clamps the result, so skipping back 10 s from 4 s lands at 0.
 */
private const val SKIP_MS = 10000

/**
 * Plays the audio player's track (a URL or a downloaded file) in the foreground, driven by the
 * actions AudioPlayerScreen and RemoteControlReceiver send, and posts Events on EventBus.
 * The queue holds only that track, so next ends playback and previous starts it again.
 */
class MusicService : Service() {
    private var mediaPlayer: MediaPlayer? = null
    /**
     * Set true only by the prepared listener and false only by release, so a player still
     * preparing reads as null through `player`.
     */
    private var loaded = false
    /** The player once prepared; commands sent while it prepares are dropped (it applies the settings when ready). */
    private val player get() = mediaPlayer?.takeIf { loaded }
    private var track: Track? = null
    private val bus = EventBus.getDefault()
    /**
     * The progress loop is posted here by the prepared listener and removed in release, so each
     * prepared player has one loop.
     */
    private val handler = Handler(Looper.getMainLooper())
    // The screen takes a progress event for playing, so a paused track sends none.
    private val progressUpdater = object : Runnable {
        override fun run() {
            if (player?.isPlaying == true) postProgress()
            // Reschedules itself every second whether or not it posted, until release removes it.
            handler.postDelayed(this, 1000)
        }
    }

    override fun onBind(intent: Intent?): IBinder? = null

    /**
     * Media buttons are routed to RemoteControlReceiver while the service lives; onDestroy
     * unregisters the same component.
     */
    override fun onCreate() {
        super.onCreate()
        (getSystemService(Context.AUDIO_SERVICE) as AudioManager)
            .registerMediaButtonEventReceiver(ComponentName(this, RemoteControlReceiver::class.java))
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // Runs for every command, including ones the player drops, so the service is in the
        // foreground with a current notification before the branch acts.
        startForeground(NOTIFICATION_ID, notification())
        when (intent?.action) {
            // Without a track extra nothing happens; otherwise init replaces whatever was loaded.
            ACTION + "INIT" -> (intent.getSerializableExtra("track_id") as Track?)?.let { init(it) }
            // postState also rebuilds the notification, so its ongoing flag follows the toggle.
            ACTION + "PLAYPAUSE" -> player?.let { if (it.isPlaying) it.pause() else it.start(); postState() }
            ACTION + "NEXT" -> finishTrack()
            ACTION + "PREVIOUS" -> seekTo(0)
            ACTION + "SKIP_FORWARD" -> player?.let { seekTo(it.currentPosition + SKIP_MS) }
            ACTION + "SKIP_BACKWARD" -> player?.let { seekTo(it.currentPosition - SKIP_MS) }
            // The extra is in seconds, e.g. 30.0f becomes 30000 ms, which seekTo then clamps to
            // the track.
            ACTION + "SET_PROGRESS" -> seekTo((intent.getFloatExtra("progress", 0f) * 1000).toInt())
            // The speed is read from config, not from the intent, so the sender stores it there
            // first.
            ACTION + "SET_PLAYBACK_SPEED" -> setSpeed()
            "repeat_track" -> player?.isLooping = config.repeatTrack
        }
        // After the process is killed the service is not recreated until a new command arrives.
        return START_NOT_STICKY
    }

    private fun init(newTrack: Track) {
        // Drops the previous player and its progress loop first, so one player at most is ever
        // loaded.
        release()
        track = newTrack
        bus.post(Events.TrackChanged(newTrack))
        // Lets the screen show loading until the prepared listener posts TrackLoaded(true).
        bus.post(Events.TrackLoaded(false))
        mediaPlayer = MediaPlayer().apply {
            setOnPreparedListener {
                loaded = true
                it.isLooping = config.repeatTrack
                it.start()
                // Called after start, so setSpeed sees a playing player and leaves it playing.
                setSpeed()
                bus.post(Events.TrackLoaded(true))
                postState()
                handler.post(progressUpdater)
            }
            // A looping player restarts by itself, so only a non-looping one ends the track.
            setOnCompletionListener { if (!it.isLooping) finishTrack() }
            // The progress loop posts only while playing, so this keeps the time label right after
            // a seek on a paused track.
            setOnSeekCompleteListener { postProgress(); postState() }
            setDataSource(newTrack.path)
            prepareAsync()
        }
        // Rebuilt so the notification shows the new track's title and artist.
        startForeground(NOTIFICATION_ID, notification())
    }

    private fun seekTo(position: Int) {
        val current = player ?: return
        // Clamps to [0, duration]: with a 120000 ms track, 115000 + 10000 becomes 120000 and 4000
        // - 10000 becomes 0.
        current.seekTo(position.coerceIn(0, current.duration))
    }

    private fun setSpeed() {
        val current = player ?: return
        val playing = current.isPlaying
        current.playbackParams = PlaybackParams().setSpeed(config.playbackSpeed)
        // Setting the speed starts a paused player, so a paused one is paused again.
        if (!playing) current.pause()
    }

    private fun postProgress() {
        val current = player ?: return
        // Integer division floors to whole seconds, e.g. 2600 ms posts as 2.
        bus.post(Events.ProgressUpdated(current.currentPosition / 1000, current.duration / 1000))
    }

    private fun postState() {
        bus.post(Events.TrackStateChanged(player?.isPlaying == true))
        // Rebuilt so the notification's ongoing flag matches the state just posted.
        startForeground(NOTIFICATION_ID, notification())
    }

    /** The track is over: nothing plays, the player screen closes and the service stops. */
    private fun finishTrack() {
        release()
        track = null
        bus.post(Events.TrackStateChanged(false))
        // A null track is what the player screen treats as the end.
        bus.post(Events.TrackChanged(null))
        stopSelf()
    }

    private fun release() {
        handler.removeCallbacks(progressUpdater)
        mediaPlayer?.release()
        mediaPlayer = null
        // Makes `player` null until the next track is prepared.
        loaded = false
    }

    private fun notification(): android.app.Notification {
        // Android 8 and later need a channel; creating an existing one again only updates its
        // name.
        if (isOreoPlus()) {
            val channel = NotificationChannel(CHANNEL_ID, getString(R.string.audio), NotificationManager.IMPORTANCE_LOW)
            (getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).createNotificationChannel(channel)
        }
        return NotificationCompat.Builder(this, CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_app_icon)
            .setContentTitle(track?.title ?: getString(R.string.audio))
            .setContentText(track?.artist)
            .setOngoing(player?.isPlaying == true)
            .build()
    }

    override fun onDestroy() {
        release()
        (getSystemService(Context.AUDIO_SERVICE) as AudioManager)
            .unregisterMediaButtonEventReceiver(ComponentName(this, RemoteControlReceiver::class.java))
        super.onDestroy()
    }
}
