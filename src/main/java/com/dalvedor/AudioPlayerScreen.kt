/*
 * Plays one audio item through MusicService and drives the service with action intents while
 * showing the item's title, author and image. On creation it checks storage permissions. Once they
 * are granted, it turns the "details" JSON extra into an Audios record, builds a Track, restarts
 * the service with an INIT intent and then sends the speed and repeat settings. The service
 * reports back over EventBus. Progress events update the time labels and the waveform seek bar,
 * TrackLoaded decides whether dragging may seek, and a null track closes the screen. The duration
 * field is filled by the first progress event and read by the seek handler.
 */
package com.dalvedor

import android.Manifest
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import androidx.core.app.ActivityCompat
import androidx.preference.PreferenceManager
import com.amplifyframework.datastore.generated.model.Audios
import com.masoudss.lib.SeekBarOnProgressChanged
import com.masoudss.lib.WaveformSeekBar
import com.simplemobiletools.commons.extensions.getFormattedDuration
import com.dalvedor.databinding.ActivityAudioPlayerScreenBinding
import com.dalvedor.extensions.config
import com.dalvedor.extensions.gone
import com.dalvedor.extensions.hasPermissions
import com.dalvedor.extensions.requestPermissionsCompat
import com.dalvedor.extensions.sendIntent
import com.dalvedor.extensions.shouldRequestPermissionRationale
import com.dalvedor.extensions.showShortToast
import com.dalvedor.extensions.updatePlayPauseIcon
import com.dalvedor.extensions.visible
import com.dalvedor.models.Events
import com.dalvedor.models.Track
import com.dalvedor.services.MusicService
import com.dalvedor.utils.GsonDeserializer
import com.dalvedor.utils.Utils
import java.util.Random
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class AudioPlayerScreen : BaseActivity(),ActivityCompat.OnRequestPermissionsResultCallback,SharedPreferences.OnSharedPreferenceChangeListener {

    private lateinit var binding: ActivityAudioPlayerScreenBinding
    private val utils = Utils()
    private var bus: EventBus? = null

    /**
     * Total track length in the units the progress events use. It stays 0 until the first
     * ProgressUpdated arrives, and until then a seek computes position 0.
     */
    private var duration = 0
    /**
     * Set by TrackLoaded events. While false, drags on the waveform are ignored, so nothing is
     * sent to the service before the track is ready.
     */
    private var loaded = false

    private lateinit var pref: SharedPreferences // General preference


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding= ActivityAudioPlayerScreenBinding.inflate(layoutInflater)
        setContentView(binding.root)
        pref = PreferenceManager.getDefaultSharedPreferences(this)

        // Runs before the bus registration and button setup. When both permissions are already
        // held, this starts the service at once.
        checkPermission()

        bus = EventBus.getDefault()
        // Registered here as well as in onStart. The isRegistered check in onStart stops the first
        // start from registering twice.
        bus!!.register(this)
        setupButtons()
        // The icon starts as paused. startMusicService switches it to playing once the INIT intent
        // goes out.
        binding.activityTrackPlayPause.updatePlayPauseIcon(false, config.textColor)

        binding.audioPlayerToolbar.mstTxt.text=getString(R.string.audio)
        binding.audioPlayerToolbar.mstMenuBtn.setImageResource(R.drawable.ic_setting)

        binding.audioPlayerToolbar.mstBackBtn.setOnClickListener {
          finish()
        }

    }


    private fun checkPermission(){
        // Both storage permissions must be held. Otherwise the request is made and handled in
        // onRequestPermissionsResult.
        if (hasPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.READ_EXTERNAL_STORAGE)) {
            startMusicService()
            showPlayer()
        } else {
            requestPermissions()
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The request code matches the one passed in requestPermissions. Only the first result,
        // WRITE_EXTERNAL_STORAGE, decides whether the player is shown.
        if (requestCode == PERMISSION_REQUEST_STORAGE) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                showPlayer()
                startMusicService()
            } else {
                noPermission()
                try {
                    // After a denial, a false rationale flag means the system will not show the
                    // prompt again, so the user is offered the app settings page instead.
                    if (!shouldRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE)) {
                        showSettingsDialog()
                    }
                }catch (e: IllegalArgumentException){
                    // Only an IllegalArgumentException whose message contains "Unknown permission"
                    // shows the toast. Other ones are caught and nothing happens.
                    if (e.message!!.contains("Unknown permission")){
                        showShortToast("This app needs permission to use this feature. You can grant them in app settings.")
                    }
                }

            }
        }
    }

    /**
     * showPlayer and noPermission toggle the same five views and the placeholder in opposite
     * directions.
     */
    private fun showPlayer(){
        binding.audioDesc.visible()
        binding.indicators.visible()
        binding.controls.visible()
        binding.thumbnail.visible()
        binding.subTitle.visible()
        binding.noprem.nopremContainer.gone()
    }
    private fun noPermission(){
        binding.audioDesc.gone()
        binding.indicators.gone()
        binding.controls.gone()
        binding.thumbnail.gone()
        binding.subTitle.gone()
        binding.noprem.nopremContainer.visible()
       binding.noprem.requestPermission.roundedBtnTxt.text=getString(R.string.request_permission)

       // The placeholder button asks for the permissions again, so the user can retry without
       // leaving the screen.
       binding.noprem.requestPermission.roundedBtnContainer.setOnClickListener {
          requestPermissions()
       }
    }


    private fun startMusicService(){
        // downloadedPath is optional and replaces the track's path when present. details is the
        // JSON form of Audios. startService defaults to true; when false, only the title, author
        // and image are filled in and the running service is left alone.
        val downloadedPath = intent.getStringExtra("downloadedPath")
        val details = intent.getStringExtra("details")
        val audios: Audios = GsonDeserializer().deSerialize(details, Audios::class.java) as Audios
        val startService = intent.getBooleanExtra("startService", true)
        val track = Track(audios.id, audios.url, audios.title, audios.description, audios.imageUrl, 0)

        if (downloadedPath != null) {
            track.path = downloadedPath
        }

        binding.audioDesc.text = audios.title
        binding.subTitle.text = audios.audioBy
        utils.imageDownloadFromUrl(applicationContext, audios.imageUrl, binding.audioImg)

        if (startService) {
            // stop if any previous service
            stopService(Intent(this, MusicService::class.java))
            // start new
            val initIntent = Intent(this, MusicService::class.java)
            // The service gets the Track under "track_id" and the raw details JSON as well.
            initIntent.putExtra("track_id", track)
            initIntent.putExtra("details", intent.getStringExtra("details"))
            initIntent.action = "com.simplemobiletools.musicplayer.action.INIT"
            try {
                startService(initIntent)
                // The icon is set to playing as soon as the intent is sent. Later
                // TrackStateChanged events correct it.
                binding.activityTrackPlayPause.updatePlayPauseIcon(true, config.textColor)

                // play back speed
                setPlayBackSpeed()
                setupRepeat()
            }catch (e: Exception){

            }

        }
    }


    private fun requestPermissions(){
        requestPermissionsCompat(arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.READ_EXTERNAL_STORAGE),
            PERMISSION_REQUEST_STORAGE)
    }

    private fun showSettingsDialog() {
        val builder = AlertDialog.Builder(this)
        builder.setTitle("Need Permissions")
        builder.setMessage("This app needs permission to use this feature. You can grant them in app settings.")
        builder.setPositiveButton(getString(R.string.goto_settings)) { dialog: DialogInterface, which: Int ->
            dialog.cancel()
            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            val uri = Uri.fromParts("package", packageName, null)
            intent.data = uri
            startActivityForResult(intent, 101)
            // The activity finishes right after launching settings, so the user returns to the
            // previous screen and must reopen the player for permissions to be checked again.
            finish()
        }
        builder.setNegativeButton("Cancel") { dialog: DialogInterface, which: Int ->
            dialog.cancel()
            finish()
        }
        builder.show()
    }



    /**
     * Each control maps to a service action through sendIntent. Tapping the current time label
     * skips backward and tapping the total label skips forward.
     */
    private fun setupButtons() {
        binding.previousBtn.setOnClickListener {
            sendIntent("com.simplemobiletools.musicplayer.action.PREVIOUS")
        }

        binding.activityTrackPlayPause.setOnClickListener {
            sendIntent("com.simplemobiletools.musicplayer.action.PLAYPAUSE")
        }

        binding.nextBtn.setOnClickListener {
            sendIntent("com.simplemobiletools.musicplayer.action.NEXT")
        }

        binding.textCurrentTime.setOnClickListener {
            sendIntent("com.simplemobiletools.musicplayer.action.SKIP_BACKWARD")
        }

        binding.textTotalDuration.setOnClickListener {
            sendIntent("com.simplemobiletools.musicplayer.action.SKIP_FORWARD")
        }

        setupSeekbar()
    }

    private fun setupSeekbar() {
        // The waveform holds 100 random heights from 0 to 99 and does not come from the audio.
        // Seek progress is a percentage from 0 to 100.
        binding.waveformSeekBar.setSample(getDummyWaveSample())
        binding.waveformSeekBar.onProgressChanged = object : SeekBarOnProgressChanged {
            override fun onProgressChanged(waveformSeekBar: WaveformSeekBar, progress: Float, fromUser: Boolean) {
                if (fromUser && loaded) {
                    // Converts the percentage to a position. For example, duration 200 and
                    // progress 25.0 give 200 * 25.0 / 100 = 50.0, which is shown as the current
                    // time and sent as a Float "progress" extra.
                    val progAbsolute = duration * progress / 100
                    binding.textCurrentTime.text = progAbsolute.toInt().getFormattedDuration()

                    Intent(this@AudioPlayerScreen, MusicService::class.java).apply {
                        putExtra("progress", progAbsolute)
                        action = "com.simplemobiletools.musicplayer.action.SET_PROGRESS"
                        startService(this)
                    }
                }
            }
        }
    }


    private fun setPlayBackSpeed() {
        // The speed is stored as a string, with "1.0" as the default, and parsed to a Float.
        val audioPlaybackSpeed =pref.getString("audio_playback_speed","1.0")

        println("audioPlaybackSpeed $audioPlaybackSpeed")

         // The value reaches the service through config, not the intent, because the intent sent
         // here carries no extra.
         config.playbackSpeed =  audioPlaybackSpeed?.toFloat()!!
            sendIntent("com.simplemobiletools.musicplayer.action.SET_PLAYBACK_SPEED")



    }

    private fun setupRepeat() {

            // Uses the same pattern as speed: the "audio_loop" flag, false by default, goes into
            // config and then the "repeat_track" action is sent.
            config.repeatTrack = pref.getBoolean("audio_loop", false)
            sendIntent("repeat_track")


    }


    private fun getDummyWaveSample(): IntArray {
        val sample = IntArray(100)
        for (i in 0 until sample.size) {
            sample[i] = Random().nextInt(100)
        }
        return sample
    }




    override fun onStart() {
        super.onStart()
        // Registered again when the activity returns from stop without being recreated.
        if (!bus!!.isRegistered(this)) bus!!.register(this)
    }

    override fun onStop() {
        // Events posted while the activity is stopped are not received. The labels catch up with
        // the next progress event after onStart.
        bus?.unregister(this)
        super.onStop()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun trackChangedEvent(event: Events.TrackChanged) {
        // A TrackChanged event with no track means nothing is playing, so the screen closes.
        if (event.track == null) {
            finish()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun progressUpdated(event: Events.ProgressUpdated) {
        binding.textCurrentTime.text = event.progress.getFormattedDuration()
        // The total duration is taken only once. Later events with another duration change neither
        // the label nor the seek calculation.
        if (duration == 0) {
            binding.textTotalDuration.text = event.duration.getFormattedDuration()
            duration = event.duration
        }

        // Uses integer division before the conversion to Float. For example, progress 50 and
        // duration 120 give 5000 / 120 = 41, so the bar shows 41.0.
        binding.waveformSeekBar.setProgress((event.progress * 100 / event.duration).toFloat())
        // Every progress event shows the playing icon.
        binding.activityTrackPlayPause.updatePlayPauseIcon(true, config.textColor)
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun trackStateChanged(event: Events.TrackStateChanged) {
        binding.activityTrackPlayPause.updatePlayPauseIcon(event.isPlaying, config.textColor)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun nextTrackChangedEvent(event: Events.NextTrackChanged) {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun trackLoaded(event: Events.TrackLoaded) {
        loaded = event.isLoaded
    }

    override fun onResume() {
        super.onResume()
        // Preference changes are only listened for between onResume and onPause.
        val pref= PreferenceManager.getDefaultSharedPreferences(applicationContext)
        pref.registerOnSharedPreferenceChangeListener(this)
    }

    override fun onPause() {
        super.onPause()
        val pref= PreferenceManager.getDefaultSharedPreferences(applicationContext)
        pref.unregisterOnSharedPreferenceChangeListener(this)
    }


    override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences?, key: String?) {
        println("key $key")
        // Only the speed key is acted on. A change to "audio_loop" is applied only when
        // setupRepeat runs again on the next service start.
        if (key== "audio_playback_speed"){
            setPlayBackSpeed()
        }

    }

}
