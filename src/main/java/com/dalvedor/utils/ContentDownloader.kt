/*
 * Downloads files over HTTP, shows their progress in a notification and keeps each download's
 * status in the list stored through AppSessionButler. download fetches a single file, while
 * downloadMagazine starts one download per page and uses the shared counter to track finished
 * pages under notification id 1. Every stream passes through the same chain, which throttles
 * progress, does the work on the io scheduler and delivers callbacks on the main thread.
 * updateFileDownloadingStatus is the only writer of status: it changes the item passed in and then
 * saves the rebuilt stored list.
 */
package com.dalvedor.utils

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.graphics.BitmapFactory
import android.os.Build
import android.widget.Toast

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat

import com.dalvedor.R
import com.dalvedor.butler.AppSessionButler
import com.dalvedor.enums.DownloadStatusType
import com.dalvedor.models.DownloadedFileModel

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.BackpressureStrategy
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers

import java.io.File
import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient

class ContentDownloader {


    //        remote download

    private val fileDownloader by lazy {
        // Built on first use, so one OkHttpClient serves every download this instance starts.
        PdfDownloader(OkHttpClient.Builder().build())
    }
    /**
     * Starts out disposed so it always holds a value; each new subscription overwrites it, so it
     * only ever refers to the most recent download.
     */
    private var disposable: Disposable = Disposable.disposed()

    fun download(
        url: String, name: String, type: String, con: Context,
        item: DownloadedFileModel, notificationId: Int
    ) {
        // The stored entry becomes DOWNLOADING at 0% before any network work, so readers of the
        // saved list see it at once.
        updateFileDownloadingStatus(item, DownloadStatusType.DOWNLOADING, 0, con)

        // The file name also serves as the channel id, and the channel must exist before the
        // builder posts on API 26+.
        createNotificationChannel(name, con)
        val notificationBuilder = NotificationCompat.Builder(con, name)
            .setContentTitle("[0%] $name")
            .setSmallIcon(R.drawable.ic_app_icon)

        val notificationManager = NotificationManagerCompat.from(con)

        // The bar stays indeterminate until the first progress value arrives.
        notificationBuilder.setProgress(100, 0, true)

        notificationManager.notify(notificationId, notificationBuilder.build())

        // The file goes in the app's private files dir as name.type, e.g. name "report" and type
        // "pdf" give report.pdf.
        val file = File(con.filesDir, name + "." + type)
        // throttleFirst passes only the first value in each 2-second window, so 5, 9 and 14
        // arriving within 2 s show only 5. Callbacks run on the main thread, where the
        // notification and status updates happen.
        disposable = fileDownloader.callServer(url, file)
            .throttleFirst(2, TimeUnit.SECONDS)
            .toFlowable(BackpressureStrategy.LATEST)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { result ->
                    notificationBuilder.setContentTitle("[$result%] $name")

                    // Progress values are used as percentages of a fixed maximum of 100.
                    notificationBuilder.setProgress(100, result, false)

                    notificationManager.notify(notificationId, notificationBuilder.build())

                    updateFileDownloadingStatus(item, DownloadStatusType.DOWNLOADING, result, con)

                },
                { error ->

                    updateFileDownloadingStatus(item, DownloadStatusType.FAILED, 0, con)
                    // A failed download takes its progress notification away.
                    notificationManager.cancel(notificationId)

                },
                {

                    // Completion records 100 whatever the last throttled value was.
                    updateFileDownloadingStatus(item, DownloadStatusType.DOWNLOADED, 100, con)


                    notificationBuilder.setContentTitle("Download complete.")
                    notificationBuilder.setContentText("has been downloaded")

                    notificationBuilder.setLargeIcon(
                        BitmapFactory.decodeResource(
                            con.resources,
                            R.drawable.ic_success
                        )
                    )

                    // Zero max and progress with determinate mode removes the bar from the
                    // finished notification.
                    notificationBuilder.setProgress(0, 0, false)

                    notificationManager.notify(notificationId, notificationBuilder.build())

                }
            )

    }

    /**
     * An empty result means no stored entry with this name has reached DOWNLOADED; entries that
     * are in progress or failed are filtered out.
     */
    fun checkFileDownloaded(name: String, con: Context): List<DownloadedFileModel> {
        val downloadedFiles = appSessionButler.getDownloadedFiles(con)

        return downloadedFiles.filter { it.name == name && it.status == DownloadStatusType.DOWNLOADED }
    }

    private val downloadFileList = arrayListOf<DownloadedFileModel>()


    /**
     * The item is appended only while 0 to 3 queued entries are DOWNLOADING; with 4 or more it is
     * dropped without notice.
     */
    fun sendDownloadRequest(item: DownloadedFileModel) {
        val list =
            downloadFileList.filter { it.status == DownloadStatusType.DOWNLOADING }
        if (list.size <= 3) {
            downloadFileList.add(item)
        }
    }

    /**
     * Uses the same chain as download but reports through callbacks instead of notifications, and
     * it returns as soon as the subscription is made. The error callback gets no throwable.
     */
    private suspend fun downloader(
        url: String,
        targetFile: File,
        subscribe: (progress: Int) -> Unit,
        success: () -> Unit,
        error: () -> Unit
    ) {
        disposable = fileDownloader.callServer(url, targetFile)
            .throttleFirst(2, TimeUnit.SECONDS)
            .toFlowable(BackpressureStrategy.LATEST)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { result ->
                    subscribe(result)
                },
                {
                    error()
                },
                {
                    success()
                }
            )

    }

    // magazine
    var counter = 0
    /**
     * All pages are subscribed in the loop and run at the same time. Progress is counted in
     * finished pages, not bytes, and every magazine posts under notification id 1.
     */
    fun downloadMagazine(
        totalPage: Int,
        fileName: String,
        context: Context,
        magazineName: String,
        item: DownloadedFileModel
    ) {
        // All magazine downloads share this fixed channel id; the single 0 ms vibration pattern
        // passes no real vibration.
        createNotificationChannel("My_Channel_ID", context)
        val notificationBuilder = NotificationCompat.Builder(context, "My_Channel_ID")
            .setContentTitle("[0%] $fileName")
            .setSmallIcon(R.drawable.ic_app_icon).setVibrate(LongArray(1) { 0L })

        // START marks the magazine as begun before any page request is made.
        updateFileDownloadingStatus(item, DownloadStatusType.START, 0, context)

        // Page URLs fill pageUrls afresh and are then read by index in the loop below; the count
        // of finished pages starts again for this magazine.
        loadUrls(totalPage, fileName)
        counter = 0

        val notificationManager = NotificationManagerCompat.from(context)

        notificationBuilder.setProgress(totalPage, 0, true)

        notificationManager.notify(1, notificationBuilder.build())

        // With totalPage 0 no page is requested, and the status stays START. Page i is saved as
        // fileName + i + ".webp", e.g. "mag" and 3 give mag3.webp.
        for (i in 0 until totalPage) {
            val currentFileName = fileName + i + ".webp"
            val targetFile = File(context.filesDir, currentFileName)
            disposable = fileDownloader.callServer(pageUrls[i], targetFile)
                .throttleFirst(2, TimeUnit.SECONDS)
                .toFlowable(BackpressureStrategy.LATEST)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { result ->
                        // After one page failed, the others no longer report the magazine.
                        if (item.status == DownloadStatusType.FAILED) return@subscribe

                        // Any page's progress event reports the overall share of finished pages,
                        // e.g. 3 of 12 gives 25.
                        updateFileDownloadingStatus(
                            item,
                            DownloadStatusType.DOWNLOADING,
                            counter * 100 / totalPage,
                            context
                        )

                        notificationBuilder.setContentTitle("[${counter * 100 / totalPage}%] $magazineName")

                        notificationBuilder.setProgress(totalPage, counter, false)

                        notificationManager.notify(1, notificationBuilder.build())

                    },
                    { error ->

                        Toast.makeText(context, error.localizedMessage, Toast.LENGTH_SHORT).show()

                        // Other pages keep downloading; the FAILED status makes their progress
                        // callbacks return early.
                        updateFileDownloadingStatus(item, DownloadStatusType.FAILED, 0, context)
                        // The magazine cannot complete, so its progress notification is taken away.
                        notificationManager.cancel(1)

                    },
                    {
                        // Completions all arrive on the main thread, so counter increments one at
                        // a time; with 12 pages, the 12th completion marks the magazine as
                        // downloaded.
                        counter++
                        if (counter == totalPage) {

                            updateFileDownloadingStatus(item, DownloadStatusType.DOWNLOADED, 100, context)

                            Toast.makeText(context, "Сэтгүүлийг татаж дууслаа", Toast.LENGTH_SHORT)
                                .show()


                            notificationBuilder.setContentTitle("Download complete.")
                            notificationBuilder.setContentText("Татагдаж дууслаа")
                            notificationBuilder.setLargeIcon(
                                BitmapFactory.decodeResource(
                                    context.resources,
                                    R.drawable.ic_success
                                )
                            )
                            notificationBuilder.setProgress(0, 0, false)

                            notificationManager.notify(1, notificationBuilder.build())
                        }
                        println("All is downloaded = $currentFileName")
                    }
                )
        }


    }

    /**
     * pageUrls is cleared before refilling, so index i always holds page i of the current
     * magazine.
     */
    private fun loadUrls(totalPage: Int, fileName: String) {
        pageUrls.clear()
        for (i in 0 until totalPage) {
            pageUrls.add(getPageUrl(i, fileName))
        }
    }

    private val pageUrls = mutableListOf<String>()

    private fun getPageUrl(pageNum: Int, fileName: String): String {
        return "https://cdn.publisher.example/magazine/extract/" + fileName + "/document-page" + pageNum + ".webp"
    }

    private val appSessionButler = AppSessionButler()

    /**
     * Below API 26 this does nothing. Creating a channel whose id already exists adds no second
     * channel, so calling this on every download is harmless.
     */
    private fun createNotificationChannel(channelId: String, con: Context) {
        // Create the NotificationChannel, only on API 26+
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val importance = NotificationManager.IMPORTANCE_DEFAULT
            val channel = NotificationChannel(channelId, "My Channel", importance).apply {
                // The null sound makes the channel silent.
                setSound(null, null)
                description = "Channel Description"
            }
            // Register the channel with the system
            val notificationManager =
                con.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannel(channel)
        }
    }

    private fun updateFileDownloadingStatus(
        item: DownloadedFileModel,
        statusType: DownloadStatusType,
        percent: Int,
        con: Context
    ) {

        // The given item goes first, with the status and percent written onto it (so the caller's
        // object changes as well as the stored list), and replaces any stored entry with the same
        // name; other stored entries follow in their saved order.
        val itemList = arrayListOf(item)
        item.status = statusType
        item.percent = percent

        // With stored [A, B, C] and item B, the list saved is [B with new status, A, C].
        val downloadedFiles = appSessionButler.getDownloadedFiles(con)

        downloadedFiles.forEach { it ->
            if (it.name != item.name) {
                itemList.add(it)
            }
        }

        // The whole stored list is replaced by the rebuilt one.
        appSessionButler.setDownloadedFile(con, itemList)

    }
}
