/*
 * Plays one video from a URL passed in the intent with ExoPlayer and keeps track of how far the
 * viewer got. onCreate only reads the intent extras and the view. The player is built in
 * initPlayer and torn down in releasePlayer, and the lifecycle callbacks call them in pairs chosen
 * by API level: onStart and onStop from Android N on, onResume and onPause below it. releasePlayer
 * copies the position and item index into fields so that the next initPlayer resumes there.
 * onDestroy stores that last position through saveLastVisited so a later visit can offer to
 * continue.
 */
package com.dalvedor

import android.os.Build
import android.os.Bundle
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.util.Util
import com.dalvedor.databinding.ActivityVideoDetailsBinding
import com.dalvedor.enums.LastVisitItemType
import com.dalvedor.extensions.getLastVisitedItemPosition
import com.dalvedor.extensions.saveLastVisited
import com.dalvedor.extensions.showShortToast
import com.dalvedor.extensions.snackBarWithAction
import com.dalvedor.models.LastVisited
import androidx.lifecycle.ViewModelProvider
import io.sentry.Sentry

class VideoDetails : BaseActivity() {

    private lateinit var binding: ActivityVideoDetailsBinding
    private lateinit var detailsViewModel: VideoDetailsViewModel
    /**
     * Null whenever no player exists; onResume checks this to decide whether a new one must be
     * built.
     */
    private var mPlayer: ExoPlayer? = null
    private lateinit var playerView: PlayerView
    /**
     * Millisecond position captured by releasePlayer; it stays 0 until the first release, and
     * initPlayer reads 0 as nothing to restore.
     */
    private var playbackPosition: Long = 0
    /**
     * Media item index captured together with playbackPosition and passed back to seekTo.
     */
    private var currentWindow = 0
    private var playWhenReady = true
    private var videoUrl: String = ""
    /**
     * Comes from the "continue" extra; when true, the prompt is skipped and playback jumps
     * straight to the saved position.
     */
    private var videoContinue = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityVideoDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The extra is required, because !! throws if the caller did not pass videoUrl.
        videoUrl = intent.getStringExtra("videoUrl")!!

        detailsViewModel = ViewModelProvider(this).get(VideoDetailsViewModel::class.java)
        videoContinue = intent.getBooleanExtra("continue", false)
        playerView = binding.videoView

    }

    /**
     *
     * Exo player initialize
     *
    */
    private fun initPlayer() {
        mPlayer = ExoPlayer.Builder(this).build()

        // On any playback failure the user sees a toast and the error is sent to Sentry together
        // with the URL; the player does not retry.
        mPlayer!!.addListener(object : Player.Listener {
            override fun onPlayerError(error: PlaybackException) {
                super.onPlayerError(error)
                showShortToast(this@VideoDetails, getString(R.string.something_wrong_try_again))
                val errorName = "VIDEO ERROR : $error videoUrl : $videoUrl"
                Sentry.captureMessage(errorName)

            }
        })

        playerView.player = mPlayer
        playerView.player?.setMediaItem(MediaItem.fromUri(videoUrl))
        // With "continue" set, playback starts at the saved position.
        if (videoContinue) {
            mPlayer!!.seekTo(getLastVisitedItemPosition(this, videoUrl).toLong())
        } else {
            // Without "continue", only a saved position above 60000 ms brings up the snackbar. For
            // example, a saved 45000 shows nothing and playback starts at 0, while a saved 90000
            // offers a button that seeks to 90000.
            if(getLastVisitedItemPosition(this, videoUrl) > 60000) {
                binding.vdLayout.snackBarWithAction(
                    "Үргэлжлүүлэн үзэх үү?",
                    getString(R.string.yes)
                ) {
                    mPlayer!!.seekTo(getLastVisitedItemPosition(this, videoUrl).toLong())
                }
            }
        }

        // A player rebuilt after a release goes on from where the released one stopped.
        if (playbackPosition > 0) mPlayer!!.seekTo(currentWindow, playbackPosition)

        // Prepare runs after every seek above, so an in-session playbackPosition overrides the
        // saved position that was set just before it.
        playerView.player?.prepare()
        playerView.player?.play()


    }

    /**
     * when activity start check SDK VERSION
    */
    override fun onStart() {
        super.onStart()
        // From N on, the player lives from onStart to onStop and stays up while the activity is
        // visible but paused.
        if (Util.SDK_INT >= Build.VERSION_CODES.N) {
            initPlayer()
        }
    }

    /**
     * when activity resume check SDK VERSION
     * and whether the player is null or not
     */
    override fun onResume() {
        super.onResume()
        // Below N, this is the only place the player is built. From N on, onStart has already
        // built one, so this branch runs only when mPlayer is still null.
        if (Util.SDK_INT < Build.VERSION_CODES.N || mPlayer == null) {
            initPlayer()
        }
    }

    /**
     * when activity pause check SDK VERSION
     */
    override fun onPause() {
        super.onPause()
        if (Util.SDK_INT < Build.VERSION_CODES.N) {
            releasePlayer()
        }
    }

    /**
     * when activity stop check SDK VERSION
     */
    override fun onStop() {
        super.onStop()
        if (Util.SDK_INT >= Build.VERSION_CODES.N) {
            releasePlayer()
        }
    }

    /**
     * Release exo player
     */
    private fun releasePlayer() {
        if (mPlayer == null) {
            return
        } else {
            // The state is copied before release() because the player cannot be queried after it
            // is released.
            playWhenReady = mPlayer!!.playWhenReady
            playbackPosition = mPlayer!!.currentPosition
            currentWindow = mPlayer!!.currentMediaItemIndex
            mPlayer?.release()
            mPlayer = null
        }
    }

    /**
     * On this activity destroy check intent extra videoUrl is not null
     * and then save the last visited video with its playback position
    */
    override fun onDestroy() {
        super.onDestroy()
        println("playbackPosition $playbackPosition")
        // Reads the extra again into a local; when it is absent, nothing is saved.
        // playbackPosition here is the value releasePlayer took in onPause or onStop, which run
        // before onDestroy.
        val videoUrl = intent.getStringExtra("videoUrl") ?: return

        val visit = LastVisited(
            videoUrl,
            LastVisitItemType.Videos,
            playbackPosition.toInt(),
            intent.getStringExtra("name")!!
        )
        saveLastVisited(this, visit)

    }

}
