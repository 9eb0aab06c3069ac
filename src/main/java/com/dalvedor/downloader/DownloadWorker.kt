/*
 * Runs a file download as background work and shows its progress in a notification. doWork reads
 * the URL, file name, extension, notification id and a JSON item from the input data and passes
 * them to download. download posts an indeterminate notification, then subscribes to
 * PdfDownloader.callServer, which writes into the app's files directory. Progress values update
 * the title and bar, completion replaces the title, and an error cancels the notification.
 * download only sets up the subscription and returns, so doWork reports success as soon as that
 * call returns.
 */
package com.dalvedor.downloader

import android.content.Context
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.dalvedor.R
import com.google.gson.Gson
import com.dalvedor.models.DownloadedFileModel
import com.dalvedor.utils.PdfDownloader
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.BackpressureStrategy
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.io.File
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient

class DownloadWorker(appContext: Context, workerParams: WorkerParameters) :
    CoroutineWorker(appContext, workerParams) {


    /**
     * Starts the download that the input data describes under the names of download's parameters;
     * item is the saved file's JSON, as the app stores it.
     */
    override suspend fun doWork(): Result = withContext(Dispatchers.IO) {
        val item = Gson().fromJson(inputData.getString("item"), DownloadedFileModel::class.java)
        download(
            inputData.getString("url")!!,
            inputData.getString("name")!!,
            inputData.getString("type")!!,
            applicationContext,
            item,
            inputData.getInt("notificationId", 0)
        )
        Result.success()
    }

    /**
     * Built on the first download call, with a default OkHttpClient.
     */
    private val fileDownloader: PdfDownloader by lazy {
        PdfDownloader(
            OkHttpClient.Builder().build()
        )
    }
    /**
     * Holds the current download subscription; it starts as an already-disposed placeholder.
     */
    private var disposable: Disposable = Disposable.disposed()

    fun download(
        url: String,
        name: String,
        type: String,
        con: Context,
        item: DownloadedFileModel,
        notificationId: Int
    ) {
        // The file name is also used as the notification channel id.
        val builder = NotificationCompat.Builder(
            con,
            name
        )
        builder.setContentTitle("[0%] $name")
            .setSmallIcon(R.drawable.ic_app_icon)


        val notificationManager = NotificationManagerCompat.from(con)
        // Issue the initial notification with zero progress
        val PROGRESS_MAX = 100
        var PROGRESS_CURRENT = 0
        // The bar stays indeterminate until the first progress value arrives.
        builder.setProgress(PROGRESS_MAX, PROGRESS_CURRENT, true)
        notificationManager.notify(notificationId, builder.build())
        // The file is saved in internal storage as name.type; for example, name "issue" and type
        // "pdf" give issue.pdf.
        val destinationFile = File(con.filesDir, "$name.$type")

        // Progress and completion update the notification; a failure takes it away
        disposable = fileDownloader.callServer(
            url,
            destinationFile
        )
            .throttleFirst(2, TimeUnit.SECONDS)
            .toFlowable(BackpressureStrategy.LATEST)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // throttleFirst passes only the first value in each two-second window, so a late
                // value such as 100 can be dropped; the completion handler still marks the end.
                PROGRESS_CURRENT = it
                builder.setContentTitle("[$PROGRESS_CURRENT%] $name")
                    .setProgress(PROGRESS_MAX, PROGRESS_CURRENT, false)
                notificationManager.notify(notificationId, builder.build())
            },
                {
                    // On error the notification is removed entirely.
                    notificationManager.cancel(notificationId)
                }, {
                    // setProgress(0, 0, false) removes the progress bar from the notification.
                    builder.setContentTitle("Download complete.").setProgress(0, 0, false)
                    notificationManager.notify(notificationId, builder.build())
                }
            )
    }


}
