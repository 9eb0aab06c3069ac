/*
 * Background ExoPlayer download service that keeps downloaded media in a local cache and shows
 * progress in a foreground notification. The library calls the three overrides; the notification
 * helper needed by getForegroundNotification is created in onCreate.
 */
package com.dalvedor.services

import android.app.Notification
import android.content.Context
import com.google.android.exoplayer2.database.StandaloneDatabaseProvider
import com.google.android.exoplayer2.offline.Download
import com.google.android.exoplayer2.offline.DownloadManager
import com.google.android.exoplayer2.scheduler.PlatformScheduler
import com.google.android.exoplayer2.scheduler.Scheduler
import com.google.android.exoplayer2.ui.DownloadNotificationHelper
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.google.android.exoplayer2.upstream.cache.NoOpCacheEvictor
import com.google.android.exoplayer2.upstream.cache.SimpleCache
import com.dalvedor.R
import java.io.File

/**
 * The arguments are foreground notification id 1, the library's default progress-update interval,
 * channel id "my app", and the channel name and description resources.
 */
class DownloadService : com.google.android.exoplayer2.offline.DownloadService(
    1,
    DEFAULT_FOREGROUND_NOTIFICATION_UPDATE_INTERVAL,
    "my app",
    R.string.app_name,
    R.string.description
) {
    private lateinit var context: Context
    private lateinit var notificationHelper: DownloadNotificationHelper

    override fun onCreate() {
        super.onCreate()
        context = this
        notificationHelper = DownloadNotificationHelper(context, "my app")
    }

    /**
     * Called once per process from super.onCreate, before context is set. Downloads are kept in a
     * cache in the app's files, their index in the app's database.
     */
    override fun getDownloadManager(): DownloadManager {
        val databaseProvider = StandaloneDatabaseProvider(this)
        // NoOpCacheEvictor never removes entries, so the cache grows until downloads are removed.
        val cache = SimpleCache(File(filesDir, "downloads"), NoOpCacheEvictor(), databaseProvider)
        // A plain HTTP source fetches the data, and Runnable::run executes download work on the
        // thread that hands it over.
        return DownloadManager(this, databaseProvider, cache, DefaultHttpDataSource.Factory(), Runnable::run)
    }

    override fun getScheduler(): Scheduler {
        // Uses job id 1 for the platform JobScheduler, which restarts downloads once their
        // requirements are met.
        return PlatformScheduler(this, 1)
    }

    override fun getForegroundNotification(downloads: MutableList<Download>, notMetRequirements: Int): Notification {
        // No content intent is passed, so tapping the notification opens nothing.
        return notificationHelper.buildProgressNotification(
            context,
            R.drawable.ic_app_icon,
            null,
            this.getString(R.string.description),
            downloads
        )
    }
}
