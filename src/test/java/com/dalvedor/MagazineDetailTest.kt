/*
 * Tests the magazine detail screen for buy, read and download, depending on session and purchase
 * state. detail() launches a new screen each time, with the magazine serialized as JSON under
 * "details". Without a session, buying shows a login toast and starts nothing. After signing in, a
 * new screen shows the magazine's fields and buy opens the order. With a PurchaseMagazine record,
 * read opens PdfView with string extras.
 */
package com.dalvedor

import android.content.Intent
import android.view.View
import com.amplifyframework.api.aws.GsonVariablesSerializer
import com.amplifyframework.datastore.generated.model.Magazine
import com.amplifyframework.datastore.generated.model.Users
import com.dalvedor.butler.UserSessionButler
import com.dalvedor.models.OrderModel
import com.dalvedor.payment.OrderActivity
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** MagazineDetail as MagazineAdapter opens it: buy, preview and read by the purchase state. */
class MagazineDetailTest : AppTest() {
    /**
     * Price 15000 is expected as "15'000 MNT", and pdfTotalPageCount 12 is expected as the
     * reader's "pageCount1" extra.
     */
    private val magazine = Magazine.builder().id("mag-1").title("Dalvedor 12").description("Spring issue")
        .price(15000).creator("Bat").fileName("mag12").pdfTotalPageCount(12).year(2021).number(12).build()

    /**
     * Each call builds a new activity, so a screen opened after a sign-in reads the new session.
     */
    private fun detail(): MagazineDetail = launch(MagazineDetail::class.java, Intent(app, MagazineDetail::class.java)
        .putExtra("details", GsonVariablesSerializer().serialize(mapOf("Magazine" to magazine))))

    @Test
    fun buyNeedsASignedInUserAndOpensTheOrder() {
        // No user is in the session yet.
        tap(detail().binding.mdPurchaseBtn.roundedBtnContainer)
        assertEquals("Please Login", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(app).nextStartedActivity)

        // The first screen stays as it was: the signed-in state is checked on the new screen from
        // detail() below.
        UserSessionButler().setUser(app, Users.builder().id("user-1").username("+97699112233").build())
        val screen = detail()
        assertTrue(texts(screen.binding.root).containsAll(listOf("Dalvedor 12", "2021", "15'000 MNT", "Spring issue")))
        tap(screen.binding.mdPurchaseBtn.roundedBtnContainer)
        val order = follow(OrderActivity::class.java)
        assertEquals(OrderModel("mag-1", "Dalvedor 12", com.dalvedor.enums.OrderType.MAGAZINE, "Spring issue", 15000),
            order.intent.getParcelableExtra<OrderModel>("details"))
    }

    @Test
    fun purchasedMagazineOffersReadAndDownload() {
        // This record links user-1 to mag-1 through the fields userID and magazineID, spelled
        // differently from the course purchase's userId and courseId.
        backend.put("PurchaseMagazine", JsonObject().apply { addProperty("userID", "user-1"); addProperty("magazineID", "mag-1") })
        // A backend Magazine with the same id and fileName sits next to the purchase record.
        backend.put("Magazine", JsonObject().apply { addProperty("id", "mag-1"); addProperty("fileName", "mag12") })
        UserSessionButler().setUser(app, Users.builder().id("user-1").username("+97699112233").build())
        val screen = detail()
        settle { screen.binding.mdReadBtn.roundedBtnContainer.visibility == View.VISIBLE }
        // Once purchased, purchase and preview are hidden and download is shown.
        assertEquals(listOf(View.GONE, View.GONE, View.VISIBLE), listOf(screen.binding.mdPurchaseBtn, screen.binding.mdPreviewBtn,
            screen.binding.mdDownloadBtn).map { it.roundedBtnContainer.visibility })
        tap(screen.binding.mdReadBtn.roundedBtnContainer)
        val reader = follow(PdfView::class.java)
        // Every extra is a string: page count "12", file name "mag12", and "0" for both preview
        // and isDownload.
        assertEquals(listOf("12", "mag12", "0", "0"), listOf("pageCount1", "fileName1", "preview", "isDownload").map { reader.intent.getStringExtra(it) })
    }
}
