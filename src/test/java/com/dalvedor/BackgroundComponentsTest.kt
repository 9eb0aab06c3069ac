/*
 * Starts the download components the way the system would and checks what each leaves behind.
 * DownloadService gets an add-download intent from ExoPlayer's helper and records the request in
 * its download index. DownloadWorker runs through WorkManager, writes the file and posts a
 * completion notification. The work runs on background threads, so both tests poll with settle.
 */
package com.dalvedor

import android.app.Notification
import android.app.NotificationManager
import android.net.Uri
import androidx.work.Configuration
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.workDataOf
import com.dalvedor.downloader.DownloadWorker
import com.dalvedor.enums.DownloadStatusType
import com.dalvedor.enums.DownloadedFileType
import com.dalvedor.models.DownloadedFileModel
import com.dalvedor.services.DownloadService
import com.dalvedor.services.JobScheduleService
import com.google.android.exoplayer2.database.StandaloneDatabaseProvider
import com.google.android.exoplayer2.offline.DefaultDownloadIndex
import com.google.android.exoplayer2.offline.Download
import com.google.android.exoplayer2.offline.DownloadRequest
import com.google.gson.Gson
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** DownloadService, DownloadWorker and JobScheduleService, started as Android would start them. */
class BackgroundComponentsTest : AppTest() {
    /**
     * 50000 bytes, each its index cut to a byte, so a length check tells a complete file from a
     * partial one.
     */
    private val audio = ByteArray(50000) { it.toByte() }

    @Test
    fun downloadServiceQueuesTheDownloadInItsManager() {
        val request = DownloadRequest.Builder("podcast-1", Uri.parse("https://cdn.publisher.example/podcast/1.mp3")).build()
        val intent = com.google.android.exoplayer2.offline.DownloadService
            .buildAddDownloadIntent(app, DownloadService::class.java, request, false)
        // Created and then given startId 1, as for a first start.
        Robolectric.buildService(DownloadService::class.java, intent).create().startCommand(0, 1)
        // Robolectric's network is not validated, so the download waits in the manager's index.
        val index = DefaultDownloadIndex(StandaloneDatabaseProvider(app))
        settle { index.getDownload("podcast-1")?.state == Download.STATE_QUEUED }
        // The service keeps its downloads under filesDir/downloads.
        assertTrue(File(app.filesDir, "downloads").isDirectory)
    }

    @Test
    fun downloadWorkerDownloadsItsInputAndJobServiceHasNoBinding() {
        backend.file("cdn.publisher.example", "/podcast/1.mp3", audio)
        // WorkManager is initialized by hand with a default configuration before getInstance is
        // called.
        WorkManager.initialize(app, Configuration.Builder().build())
        val item = DownloadedFileModel("Podcast 1", "{}", "", DownloadedFileType.Audios, DownloadStatusType.DOWNLOADING, 0)
        val work = OneTimeWorkRequestBuilder<DownloadWorker>().setInputData(workDataOf(
            "url" to "https://cdn.publisher.example/podcast/1.mp3", "name" to "Podcast 1", "type" to "mp3",
            "item" to Gson().toJson(item), "notificationId" to 3)).build()
        WorkManager.getInstance(app).enqueue(work)
        settle { WorkManager.getInstance(app).getWorkInfoById(work.id).get().state == WorkInfo.State.SUCCEEDED }
        // The file name comes from the name and type inputs: "Podcast 1" plus ".mp3" in filesDir,
        // 50000 bytes long.
        settle { File(app.filesDir, "Podcast 1.mp3").length() == audio.size.toLong() }
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        settle { notifications.getNotification(3).extras.getString(Notification.EXTRA_TITLE) == "Download complete." }

        // The job service gives no binder to binders.
        assertNull(Robolectric.buildService(JobScheduleService::class.java).create().get().onBind(null))
    }
}
