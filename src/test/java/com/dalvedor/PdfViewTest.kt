/*
 * Drives the magazine reader, PdfView, in Robolectric. One test opens it as a full twelve-page
 * reader with its first page served from the CDN host. It swipes and drags the seek bar, then
 * checks that the page is kept per file name across reopenings. The other test opens it as a
 * preview from MagazineDetail and checks that reaching the last preview page hands over to
 * OrderActivity. Each controller goes through pause, stop and destroy before the next opening.
 */
package com.dalvedor

import android.content.Intent
import android.graphics.Bitmap
import android.view.View
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.amplifyframework.api.aws.GsonVariablesSerializer
import com.amplifyframework.datastore.generated.model.Magazine
import com.dalvedor.models.OrderModel
import com.dalvedor.payment.OrderActivity
import java.io.ByteArrayOutputStream
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSystemClock

/** PdfView opened with the extras of MagazineDetail's read button, and through its preview button. */
class PdfViewTest : AppTest() {
    /**
     * Builds and resumes a reader with the extras MagazineDetail's read button gives: a page count
     * of "12" as a string, preview off, and isDownload "0" unless a test passes "1".
     */
    private fun reader(fileName: String, isDownload: String = "0") = Robolectric.buildActivity(PdfView::class.java, Intent(app, PdfView::class.java)
        .putExtra("pageCount1", "12").putExtra("fileName1", fileName).putExtra("preview", "0").putExtra("isDownload", isDownload)).setup()

    @Test
    fun readerShowsPagesFromTheCdnAndRemembersThePage() {
        // A 4×6 PNG is enough for a page's ImageView to get a drawable. Only page0 of mag12 is
        // served, the first page shown.
        val png = ByteArrayOutputStream().also { Bitmap.createBitmap(4, 6, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        backend.file("cdn.magazine-host.example", "/magazine/extract/mag12/document-page0.webp", png.toByteArray())
        val controller = reader("mag12")
        val screen = controller.get()
        val pager = screen.findViewById<ViewPager2>(R.id.pdfViewPager)
        // The page count extra alone sets the adapter size: "12" gives 12 pages.
        assertEquals(12, pager.adapter!!.itemCount)
        // Waits until the first page fragment's ImageView holds a drawable, that is, the served
        // page was loaded and shown.
        settle { screen.supportFragmentManager.fragments.firstOrNull()?.view?.findViewById<ImageView>(R.id.pdf_image_view)?.drawable != null }

        // pages shrink as they slide (the zoom-out transformer); a swipe moves the seek bar on
        val seekBar = screen.findViewById<SeekBar>(R.id.pdf_seek_bar)
        pager.beginFakeDrag()
        // Dragging left by 80% of the pager's width passes the halfway point, so ending the drag
        // settles on page 1 rather than snapping back.
        pager.fakeDragBy(-pager.width * 0.8f)
        assertTrue((pager.getChildAt(0) as RecyclerView).getChildAt(0).scaleX < 1f)
        pager.endFakeDrag()
        settle { pager.currentItem == 1 }
        assertEquals(1, seekBar.progress)

        val tooltip = screen.findViewById<TextView>(R.id.tooltip_text)
        // The listener set on the seek bar is taken from its shadow, so touch start and stop can
        // be called directly.
        val drag = shadowOf(seekBar).onSeekBarChangeListener
        drag.onStartTrackingTouch(seekBar)
        assertEquals(View.VISIBLE, tooltip.visibility)
        // The bar is marked pressed before its progress is set, as during a finger drag. The
        // tooltip then shows the progress, 7.
        seekBar.isPressed = true
        seekBar.progress = 7
        assertEquals("7", tooltip.text)
        drag.onStopTrackingTouch(seekBar)
        assertEquals(View.GONE, tooltip.visibility)
        // Releasing the bar moves the pager to the bar's page.
        assertEquals(7, pager.currentItem)
        controller.pause().stop().destroy()

        // Another magazine is opened and closed in between. The check that follows therefore shows
        // that mag12's page 7 is kept under its own file name.
        reader("mag13").pause().stop().destroy()
        assertEquals(7, reader("mag12").get().findViewById<ViewPager2>(R.id.pdfViewPager).currentItem)
    }

    @Test
    fun previewFromTheDetailStopsAtPageFourWithTheOrder() {
        reader("mag11", "1").pause().stop().destroy() // a downloaded magazine read before
        val magazine = Magazine.builder().id("mag-1").title("Dalvedor 12").description("Spring issue").price(15000).fileName("mag12").build()
        val detail = launch(MagazineDetail::class.java, Intent(app, MagazineDetail::class.java)
            .putExtra("details", GsonVariablesSerializer().serialize(mapOf("Magazine" to magazine))))
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2))
        detail.binding.mdPreviewBtn.roundedBtnContainer.performClick()
        val preview = follow(PdfView::class.java)
        val pager = preview.findViewById<ViewPager2>(R.id.pdfViewPager)
        // The preview offers five pages, positions 0 to 4.
        assertEquals(5, pager.adapter!!.itemCount)
        pager.setCurrentItem(3, false)
        // Waits until a second page fragment exists, then checks that reaching page 3 has started
        // no activity yet.
        settle { preview.supportFragmentManager.fragments.size > 1 }
        assertEquals(null, shadowOf(app).nextStartedActivity)
        // Page 4 opens OrderActivity with the magazine's id in its OrderModel extra and finishes
        // the reader.
        pager.setCurrentItem(4, false)
        val order = follow(OrderActivity::class.java)
        assertEquals("mag-1", order.intent.getParcelableExtra<OrderModel>("details")!!.id)
        assertTrue(preview.isFinishing)
    }
}
