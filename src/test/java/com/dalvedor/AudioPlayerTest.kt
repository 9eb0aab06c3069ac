/*
 * Opens AudioPlayerScreen with an Audios item serialized the way AudioAdapter passes it as the
 * "details" extra. Robolectric only records started services, so serve replays each recorded
 * command on one MusicService instance and returns the action suffixes. ShadowMediaPlayer gives
 * the URL a 120-second duration and a half-second preparation, and the create listener collects
 * every player built. The first test follows the command sequence and checks that the time label,
 * the play/pause tag and the screen's finishing track the service's events, including after a stop
 * and restart. The second covers the storage permission request, its retry button and the settings
 * dialog after a permanent denial.
 */
package com.dalvedor

import android.Manifest.permission.READ_EXTERNAL_STORAGE
import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.app.AlertDialog
import android.content.Intent
import android.content.pm.PackageManager.PERMISSION_DENIED
import android.content.pm.PackageManager.PERMISSION_GRANTED
import android.graphics.Bitmap
import android.media.MediaPlayer
import android.os.Looper
import android.provider.Settings
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.preference.ListPreference
import androidx.preference.PreferenceFragmentCompat
import androidx.preference.SwitchPreferenceCompat
import com.amplifyframework.api.aws.GsonVariablesSerializer
import com.amplifyframework.datastore.generated.model.AudioTag
import com.amplifyframework.datastore.generated.model.Audios
import com.dalvedor.extensions.config
import com.dalvedor.services.MusicService
import java.io.ByteArrayOutputStream
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource

/** AudioPlayerScreen opened as AudioAdapter opens it, driving MusicService and following its events. */
class AudioPlayerTest : AppTest() {
    private val url = "https://cdn.magazine-host.example/audio/podcast-1.mp3"
    private val audio = Audios.builder().title("Морины тухай яриа").description("Подкаст").audioBy("Далвэдор")
        .url(url).imageUrl("https://cdn.magazine-host.example/audio/cover.png").tag(AudioTag.PODCAST).duration(120).id("audio-1").build()
    /**
     * A getter, so each use builds a fresh intent carrying the Gson-serialized map keyed by
     * "Audios".
     */
    private val opening get() = Intent(app, AudioPlayerScreen::class.java).putExtra("details", GsonVariablesSerializer().serialize(mapOf("Audios" to audio)))
    private val storage = arrayOf(WRITE_EXTERNAL_STORAGE, READ_EXTERNAL_STORAGE)
    /**
     * Keeps the first MusicService built, so later commands reach the same instance and its
     * player; startId numbers the commands as the system would.
     */
    private var service: MusicService? = null
    private var startId = 0

    /** Runs MusicService on each command the app sent it, as Android would; gives their actions. */
    private fun serve(): List<String> {
        val actions = mutableListOf<String>()
        while (true) {
            // Drains the queue of services the app started, oldest first.
            val next = shadowOf(app).nextStartedService ?: break
            // Only the text after the last dot is kept, so a prefixed INIT and the bare
            // repeat_track compare alike.
            actions.add(next.action!!.substringAfterLast('.'))
            // Created once with its first intent; later commands reuse it, even after NEXT called
            // stopSelf.
            val running = service ?: Robolectric.buildService(MusicService::class.java, next).create().get().also { service = it }
            running.onStartCommand(next, 0, ++startId)
        }
        // Runs the main-thread work the commands queued before the caller checks the screen.
        shadowOf(Looper.getMainLooper()).idle()
        return actions
    }

    @Test
    fun commandsReachMusicServiceAndItsEventsUpdateTheScreen() {
        val settings = launch(AppSettingsActivity::class.java).supportFragmentManager.findFragmentById(R.id.settings) as PreferenceFragmentCompat
        // Set through the settings screen so they land in the config that MusicService reads, not
        // in the intents.
        settings.findPreference<ListPreference>("audio_playback_speed")!!.value = "1.5"
        settings.findPreference<SwitchPreferenceCompat>("audio_loop")!!.isChecked = true
        backend.file("cdn.magazine-host.example", "/audio/cover.png", ByteArrayOutputStream().also {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }.toByteArray())
        shadowOf(app).grantPermissions(*storage)
        // 120000 ms of duration and 500 ms of preparation for this URL.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), ShadowMediaPlayer.MediaInfo(120000, 500))
        val players = mutableListOf<MediaPlayer>()
        ShadowMediaPlayer.setCreateListener { player, shadow ->
            players.add(player)
            shadow.invalidStateBehavior = ShadowMediaPlayer.InvalidStateBehavior.EMULATE  // as a device does
        }

        val controller = Robolectric.buildActivity(AudioPlayerScreen::class.java, opening).setup()
        val screen = controller.get()
        val current = screen.findViewById<TextView>(R.id.textCurrentTime)
        val playPause = screen.findViewById<View>(R.id.activity_track_play_pause)
        assertEquals(listOf("Морины тухай яриа", "Далвэдор"), listOf(R.id.audio_desc, R.id.subTitle).map { screen.findViewById<TextView>(it).text })
        // Speed and loop arrive while the player is still preparing and are dropped, so the
        // looping and speed checked below come from the prepared listener reading config.
        assertEquals(listOf("INIT", "SET_PLAYBACK_SPEED", "repeat_track"), serve())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))  // prepared after 0.5 s, then plays
        val player = players.single()
        assertTrue(player.isPlaying && player.isLooping)
        assertEquals(1.5f, app.config.playbackSpeed)
        // 02:00 is the 120000 ms duration floored to whole seconds by postProgress.
        assertEquals(listOf("00:02", "02:00"), listOf(current.text, screen.findViewById<TextView>(R.id.textTotalDuration).text))
        settle { screen.findViewById<ImageView>(R.id.audio_img).drawable != null }

        playPause.performClick()
        assertEquals(listOf("PLAYPAUSE"), serve())
        // Two more seconds pass while paused, and the label stays at 00:02 because the progress
        // loop posts nothing for a paused player.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertFalse(player.isPlaying)
        assertEquals(false, playPause.tag)
        assertEquals("00:02", current.text)
        screen.findViewById<View>(R.id.textTotalDuration).performClick()
        assertEquals(listOf("SKIP_FORWARD"), serve())
        // Tapping the total duration skips forward: 2 s + 10 s gives 00:12, posted by the
        // seek-complete listener although playback is paused.
        assertEquals("00:12", current.text)
        screen.findViewById<View>(R.id.textCurrentTime).performClick()
        assertEquals(listOf("SKIP_BACKWARD"), serve())
        // Tapping the current time skips back 10 s, from 12 s to 2 s.
        assertEquals("00:02", current.text)
        // back from another app (stopped, not recreated): the screen still hears the service
        controller.pause().stop().restart().resume()
        screen.findViewById<View>(R.id.textTotalDuration).performClick()
        serve()
        // The restarted screen still receives the service's events, so the skip shows up again.
        assertEquals("00:12", current.text)
        screen.findViewById<View>(R.id.textCurrentTime).performClick()
        serve()
        val wave = screen.findViewById<View>(R.id.waveformSeekBar)
        // A touch a quarter of the way across the 120-second waveform asks for 30.0 s, which the
        // service turns into 30000 ms.
        wave.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, wave.width / 4f, 1f, 0))
        assertEquals(listOf("SET_PROGRESS"), serve())
        assertEquals(30000, player.currentPosition)
        screen.findViewById<View>(R.id.previous_btn).performClick()
        assertEquals(listOf("PREVIOUS"), serve())
        // PREVIOUS seeks to 0 and leaves the player paused, as the tag shows.
        assertEquals(listOf("00:00", false), listOf(current.text, playPause.tag))
        screen.findViewById<View>(R.id.next_btn).performClick()
        assertEquals(listOf("NEXT"), serve())
        // NEXT makes the service post a null track, and the screen finishes on it.
        assertTrue(screen.isFinishing)
    }

    @Test
    fun withoutStoragePermissionThePlayerWaitsBehindTheRequest() {
        val screen = launch(AudioPlayerScreen::class.java, opening)
        // Opening without storage access asks for both permissions in one request.
        assertEquals(storage.toList(), shadowOf(screen).lastRequestedPermission.requestedPermissions.toList())
        shadowOf(app.packageManager).setShouldShowRequestPermissionRationale(READ_EXTERNAL_STORAGE, true)
        screen.onRequestPermissionsResult(0, storage, intArrayOf(PERMISSION_DENIED, PERMISSION_DENIED))
        shadowOf(Looper.getMainLooper()).idle()
        // While the rationale may still be shown, a denial hides the controls, shows no dialog and
        // starts no service.
        assertFalse(screen.findViewById<View>(R.id.controls).isShown)
        assertEquals(null, ShadowAlertDialog.getLatestAlertDialog())
        assertEquals(null, shadowOf(app).nextStartedService)

        val request = screen.findViewById<View>(R.id.request_permission)
        // The retry view shows only the request-permission text.
        assertEquals(listOf(app.getString(R.string.request_permission)), texts(request))
        val asked = shadowOf(screen).lastRequestedPermission
        request.performClick()
        // Clicking it issues a new request rather than reusing the earlier one.
        assertNotSame(asked, shadowOf(screen).lastRequestedPermission)
        shadowOf(app).grantPermissions(*storage)
        screen.onRequestPermissionsResult(0, shadowOf(screen).lastRequestedPermission.requestedPermissions, intArrayOf(PERMISSION_GRANTED, PERMISSION_GRANTED))
        assertTrue(screen.findViewById<View>(R.id.controls).isShown)
        // Once both are granted the controls appear and the track's INIT is sent.
        assertEquals("INIT", shadowOf(app).nextStartedService.action!!.substringAfterLast('.'))

        // a permanent denial offers the app's settings
        shadowOf(app).denyPermissions(*storage)
        // With no rationale left, the denial below counts as permanent and brings up the dialog.
        shadowOf(app.packageManager).setShouldShowRequestPermissionRationale(READ_EXTERNAL_STORAGE, false)
        val again = launch(AudioPlayerScreen::class.java, opening)
        again.onRequestPermissionsResult(0, storage, intArrayOf(PERMISSION_DENIED, PERMISSION_DENIED))
        (ShadowAlertDialog.getLatestAlertDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val settings = shadowOf(again).nextStartedActivity
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.action)
        // The settings intent targets this app's package URI, and the screen finishes behind it.
        assertEquals("package:com.dalvedor", settings.dataString)
        assertTrue(again.isFinishing)
    }
}
