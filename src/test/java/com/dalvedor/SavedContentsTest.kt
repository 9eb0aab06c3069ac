/*
 * Covers downloads made through ContentDownloader and the SavedContents screen that lists them. A
 * purchased magazine is downloaded page by page from MagazineDetail into filesDir and listed first
 * under downloading, then under magazines. It is then read again from an offline detail screen. A
 * podcast is downloaded directly and opened in AudioPlayerScreen by its file path. Each test waits
 * on the status stored through AppSessionButler, from START through DOWNLOADING to DOWNLOADED or
 * FAILED. The downloading rows follow that stored list as it is written.
 */
package com.dalvedor

import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.graphics.Bitmap
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.amplifyframework.api.aws.GsonVariablesSerializer
import com.amplifyframework.core.model.temporal.Temporal
import com.amplifyframework.datastore.generated.model.Audios
import com.amplifyframework.datastore.generated.model.Magazine
import com.amplifyframework.datastore.generated.model.Users
import com.dalvedor.adapter.DownloadFileAdapter
import com.dalvedor.butler.AppSessionButler
import com.dalvedor.butler.UserSessionButler
import com.dalvedor.enums.DownloadStatusType
import com.dalvedor.enums.DownloadedFileType
import com.dalvedor.models.DownloadedFileModel
import com.dalvedor.utils.ContentDownloader
import com.google.gson.JsonObject
import java.io.ByteArrayOutputStream
import java.io.File
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** Downloads (a purchased magazine from MagazineDetail, a podcast as AudioAdapter starts it) listed in SavedContents and opened from their files. */
class SavedContentsTest : AppTest() {

    @Test
    fun downloadedMagazineIsListedAndReadFromFiles() {
        // One small PNG is served for each page, 0 to 2, matching the magazine's pdfTotalPageCount
        // of 3.
        val png = ByteArrayOutputStream().also { Bitmap.createBitmap(4, 6, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }.toByteArray()
        for (n in 0..2) backend.file("cdn.publisher.example", "/magazine/extract/mag12/document-page$n.webp", png)
        // The Magazine and PurchaseMagazine records tie user-1, the session user set next, to
        // mag-1.
        backend.put("Magazine", JsonObject().apply { addProperty("id", "mag-1"); addProperty("fileName", "mag12") })
        backend.put("PurchaseMagazine", JsonObject().apply { addProperty("userID", "user-1"); addProperty("magazineID", "mag-1") })
        UserSessionButler().setUser(app, Users.builder().id("user-1").username("+97699112233").build())
        val magazine = Magazine.builder().id("mag-1").title("Dalvedor 12").price(15000).fileName("mag12").pdfTotalPageCount(3).build()
        val detail = launch(MagazineDetail::class.java, Intent(app, MagazineDetail::class.java)
            .putExtra("details", GsonVariablesSerializer().serialize(mapOf("Magazine" to magazine))))
        // Waits for the detail screen to show its download button before it is tapped.
        settle { detail.binding.mdDownloadBtn.roundedBtnContainer.visibility == View.VISIBLE }
        // SavedContents is opened before the tap, so its downloading list is seen updating while
        // the download runs.
        val saved = launch(SavedContents::class.java)
        tap(detail.binding.mdDownloadBtn.roundedBtnContainer)
        // the pages come in the background; their progress is handled one main-thread task at a time
        val end = System.currentTimeMillis() + 20000
        // Running the main looper one task at a time, instead of idling it, stops as soon as the
        // stored status reads DOWNLOADING, before later tasks move it on. The deadline fails the
        // test after 20 seconds.
        while (AppSessionButler().getDownloadedFiles(app).single().status != DownloadStatusType.DOWNLOADING) {
            if (shadowOf(Looper.getMainLooper()).isIdle) Thread.sleep(20) else shadowOf(Looper.getMainLooper()).runOneTask()
            assertTrue(System.currentTimeMillis() < end)
        }
        val downloading = saved.findViewById<RecyclerView>(R.id.saved_contents_rv_downloading_status)
        assertEquals(View.VISIBLE, downloading.visibility)
        // While downloading, the row is named by the file name, mag12, not by the title.
        assertEquals("mag12", (downloading.adapter as DownloadFileAdapter).list.single().name)
        settle { AppSessionButler().getDownloadedFiles(app).single().status == DownloadStatusType.DOWNLOADED }
        // Each page n is saved as the file name plus n with .webp, for example mag120.webp for
        // page 0, holding the served bytes unchanged.
        for (n in 0..2) assertArrayEquals(png, File(app.filesDir, "mag12$n.webp").readBytes())
        // Once the download is DOWNLOADED, the downloading list is hidden again and notification 1
        // reports completion.
        assertEquals(View.GONE, downloading.visibility)
        val notification = shadowOf(app.getSystemService(NotificationManager::class.java)).getNotification(1)
        assertEquals("Download complete.", notification.extras.getString(Notification.EXTRA_TITLE))

        // A fresh SavedContents lists the one finished magazine. Tapping it opens MagazineDetail
        // with no download button and a full-width read button, and reading it shows a page image.
        val again = launch(SavedContents::class.java)
        val magazines = again.findViewById<RecyclerView>(R.id.saved_contents_rv_magazine)
        assertEquals(1, magazines.adapter!!.itemCount)
        tap(magazines.getChildAt(0))
        val offline = follow(MagazineDetail::class.java)
        assertEquals(View.GONE, offline.binding.mdDownloadBtn.roundedBtnContainer.visibility)
        assertEquals(LinearLayout.LayoutParams.MATCH_PARENT, offline.binding.mdReadBtn.roundedBtnContainer.layoutParams.width)
        tap(offline.binding.mdReadBtn.roundedBtnContainer)
        val reader = follow(PdfView::class.java)
        settle { reader.supportFragmentManager.fragments.firstOrNull()?.view?.findViewById<ImageView>(R.id.pdf_image_view)?.drawable != null }
    }

    @Test
    fun downloadedPodcastOpensFromItsFile() {
        // The server answers the podcast URL with a short text body. Its exact bytes are checked
        // later through the file the player is given.
        backend.file("storage.example", "/public/ep1.mp3", "ID3 audio".toByteArray())
        val podcast = Audios.builder().title("Episode 1").url("https://storage.example/public/ep1.mp3")
            .createdAt(Temporal.DateTime("2021-06-01T10:00:00Z")).build()
        // The model's path, filesDir plus title and extension, is where the file is expected.
        val path = File(app.filesDir, "Episode 1.mp3").path
        // The last argument is the notification id: 0 here and 7 for the failing download below.
        ContentDownloader().download(podcast.url, podcast.title, "mp3", app, DownloadedFileModel(podcast.title,
            GsonVariablesSerializer().serialize(mapOf("Audios" to podcast)), path, DownloadedFileType.Audios, DownloadStatusType.START, 0), 0)
        settle { AppSessionButler().getDownloadedFiles(app).single().status == DownloadStatusType.DOWNLOADED }

        val saved = launch(SavedContents::class.java)
        val audios = saved.findViewById<RecyclerView>(R.id.saved_contents_rv_audios)
        assertTrue("Episode 1" in texts(audios))
        audios.getChildAt(0).performClick()
        val player = shadowOf(app).nextStartedActivity
        assertEquals(AudioPlayerScreen::class.java.name, player.component!!.className)
        // The player gets the downloaded file's path, and that file holds the served body.
        assertEquals("ID3 audio", File(player.getStringExtra("downloadedPath")!!).readText())

        // one the server doesn't have: the download fails and its notification goes
        ContentDownloader().download("https://storage.example/public/gone.mp3", "Gone", "mp3", app,
            DownloadedFileModel("Gone", "{}", "", DownloadedFileType.Audios, DownloadStatusType.START, 0), 7)
        // The failed entry is found by name, because the stored list now holds two files.
        settle { AppSessionButler().getDownloadedFiles(app).first { it.name == "Gone" }.status == DownloadStatusType.FAILED }
        assertNull(shadowOf(app.getSystemService(NotificationManager::class.java)).getNotification(7))
    }

    @Test
    fun downloadingRowsFollowTheStoredStatuses() {
        val saved = launch(SavedContents::class.java)
        val header = saved.findViewById<View>(R.id.downloading_header)
        val rows = saved.findViewById<RecyclerView>(R.id.saved_contents_rv_downloading_status).adapter as DownloadFileAdapter
        assertEquals(View.GONE, header.visibility)
        // Replaces the whole stored list with Audios entries of the given names and statuses.
        fun store(vararg files: Pair<String, DownloadStatusType>) = AppSessionButler().setDownloadedFile(app,
            ArrayList(files.map { (name, status) -> DownloadedFileModel(name, "{}", "", DownloadedFileType.Audios, status, 40) }))
        // No settle follows, so SavedContents must update its header and rows as soon as the list
        // is stored.
        store("A" to DownloadStatusType.DOWNLOADING, "B" to DownloadStatusType.DOWNLOADING)
        assertEquals(View.VISIBLE, header.visibility)
        assertEquals(listOf("A", "B"), rows.list.map { it.name })
        // Once A is DOWNLOADED it leaves the downloading rows, and B stays.
        store("A" to DownloadStatusType.DOWNLOADED, "B" to DownloadStatusType.DOWNLOADING)
        assertEquals(listOf("B"), rows.list.map { it.name })
    }

    @Test
    fun oneDownloaderFetchesEachMagazineItsOwnPages() {
        // One ContentDownloader instance is reused for both magazines, so magB's files show that
        // magA's name and pages are not carried over.
        val downloader = ContentDownloader()
        for (name in listOf("magA", "magB")) {
            // Each page's body names its magazine and page, for example "magB 1", so the saved
            // files can be told apart.
            for (n in 0..1) backend.file("cdn.publisher.example", "/magazine/extract/$name/document-page$n.webp", "$name $n".toByteArray())
            downloader.downloadMagazine(2, name, app, name, DownloadedFileModel(name, "{}", "", DownloadedFileType.Magazine, DownloadStatusType.START, 0))
            // Each magazine finishes before the next one starts.
            settle { AppSessionButler().getDownloadedFiles(app).first { it.name == name }.status == DownloadStatusType.DOWNLOADED }
        }
        assertEquals(listOf("magB 0", "magB 1"), (0..1).map { File(app.filesDir, "magB$it.webp").readText() })
        // a page the server doesn't have: the magazine fails, and stays failed, without its notification
        backend.file("cdn.publisher.example", "/magazine/extract/magC/document-page0.webp", ByteArray(40000))
        downloader.downloadMagazine(2, "magC", app, "magC", DownloadedFileModel("magC", "{}", "", DownloadedFileType.Magazine, DownloadStatusType.START, 0))
        // The condition needs page 0 written in full and the status FAILED in the same check. The
        // first page is therefore kept on disk even though the magazine fails.
        settle { File(app.filesDir, "magC0.webp").length() == 40000L && AppSessionButler().getDownloadedFiles(app).first { it.name == "magC" }.status == DownloadStatusType.FAILED }
        // After the failure, no notification is left under id 1.
        assertNull(shadowOf(app.getSystemService(NotificationManager::class.java)).getNotification(1))
    }
}
