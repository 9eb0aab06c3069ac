package com.dalvedor.services

import android.app.Notification
import android.content.Context
import com.google.android.exoplayer2.offline.Download
import com.google.android.exoplayer2.offline.DownloadManager
import com.google.android.exoplayer2.scheduler.Scheduler
import com.google.android.exoplayer2.ui.DownloadNotificationHelper
import com.dalvedor.R

/**
 * The base service gets foreground notification id 1, an update interval of 1000 ms, channel id
 * "my app", and the name and description resources for that channel.
 */
class DownloadService : com.google.android.exoplayer2.offline.DownloadService(
    1,
    1000L,
    "my app",
    R.string.app_name,
    R.string.description
) {
    private lateinit var context: Context
    private lateinit var notificationHelper: DownloadNotificationHelper

    override fun onCreate() {
        super.onCreate()
        context = this
        // Uses the same channel id as the constructor, so progress notifications post to the
        // channel the base class sets up.
        notificationHelper = DownloadNotificationHelper(context, "my app")
    }

    override fun getDownloadManager(): DownloadManager {
        TODO("Not yet implemented")
    }

    override fun getScheduler(): Scheduler {
        TODO("Not yet implemented")
    }

    /**
     * Builds a progress notification with no content intent. notMetRequirements is not reflected
     * in it.
     */
    override fun getForegroundNotification(downloads: MutableList<Download>, notMetRequirements: Int): Notification {
        val notification = notificationHelper.buildProgressNotification(
            context,
            R.drawable.ic_app_icon,
            null,
            this.getString(R.string.description),
            downloads
        )
        return notification
    }
}
