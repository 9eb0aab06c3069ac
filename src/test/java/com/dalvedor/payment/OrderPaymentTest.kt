/*
 * Drives OrderActivity, opened with a magazine OrderModel in its details extra, through both
 * billing routes against one stored magazine and a signed-in user. The QPay test checks the order
 * rows and waits for the QPay screen's subscription message on stdout. It then checks the created
 * MagazineOrder and the invoice view, sees the un_bill toast while the order's payment is missing
 * or unpaid, marks it paid and follows to the receipt. The Golomt test first expects a refused
 * invoice to restore the button, then follows the bank page and its result redirect to a SUCCESS
 * receipt.
 */
package com.dalvedor.payment

import android.content.Intent
import android.view.View
import android.webkit.WebView
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.amplifyframework.datastore.generated.model.Users
import com.dalvedor.AppTest
import com.dalvedor.R
import com.dalvedor.butler.UserSessionButler
import com.dalvedor.enums.OrderType
import com.dalvedor.models.OrderModel
import com.google.gson.JsonObject
import java.io.PrintStream
import java.util.concurrent.CopyOnWriteArrayList
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** OrderActivity as MagazineDetail opens it, through the billing stand-in to the receipt. */
class OrderPaymentTest : AppTest() {
    @Before
    fun magazineAndUser() {
        // The price matches the 15000 in the order extra and the amount the QPay screen must show.
        backend.put("Magazine", JsonObject().apply { addProperty("id", "mag-1"); addProperty("price", 15000); addProperty("number", 12) })
        UserSessionButler().setUser(app, Users.builder().id("user-1").username("+97699112233").build())
    }

    private fun order(): OrderActivity = launch(OrderActivity::class.java, Intent(app, OrderActivity::class.java)
        .putExtra("details", OrderModel("mag-1", "Dalvedor 12", OrderType.MAGAZINE, "Spring issue", 15000)))

    private fun receipt(): PaymentActivity {
        val receipt = follow(PaymentActivity::class.java)
        // The owner name passed to setPaid is what the test waits for, and the masked card number
        // is then expected exactly as it was given.
        settle { receipt.findViewById<TextView>(R.id.pd_card_owner).text == "BAT DORJ" }
        assertEquals("4111********1111", receipt.findViewById<TextView>(R.id.pd_card_number).text)
        return receipt
    }

    @Test
    fun qpayShowsTheInvoiceUnpaidThenPaid() {
        val order = order()
        assertEquals(listOf("Dalvedor 12", "Сэтгүүл", "Spring issue", "15000"),
            listOf(R.id.order_title, R.id.order_type, R.id.order_desc).map { order.findViewById<View>(it).findViewById<TextView>(R.id.key_and_value_value).text } +
                order.findViewById<TextView>(R.id.order_price).text)
        // Tapping social_container before unlockButton leads to QpayPaymentActivity, while the
        // Golomt test taps unlockButton alone and lands on PaymentWebView.
        tap(order.findViewById(R.id.social_container))
        // the screen says when its onUpdatePayment subscription is up
        val console = System.out
        val said = CopyOnWriteArrayList<Any?>()
        // Each println argument is still printed and also collected, and CopyOnWriteArrayList lets
        // the settle condition read entries added from other threads.
        System.setOut(object : PrintStream(console) { override fun println(x: Any?) = super.println(x).also { said.add(x) } })
        val qpay = try {
            tap(order.findViewById(R.id.unlockButton))
            follow(QpayPaymentActivity::class.java).also { settle { "Subscription established" in said } }
        } finally {
            System.setOut(console)
        }
        val invoice = backend.records("MagazineOrder").single()
        // The one invoice must name the user from magazineAndUser, the ordered magazine and the
        // QPAY provider.
        assertEquals(listOf("user-1", "mag-1", "QPAY"), listOf("userID", "magazineId", "payment").map { invoice[it].asString })
        assertNotNull(qpay.findViewById<ImageView>(R.id.qpay_qr).drawable)
        // 15000 is expected as 15'000 MNT, with an apostrophe between the thousands.
        assertEquals("15'000 MNT", qpay.findViewById<TextView>(R.id.qpay_payment_amount).text)
        assertEquals(1, qpay.findViewById<RecyclerView>(R.id.qpay_payment_types_rv).adapter!!.itemCount)

        // no payment for the order yet reads as unpaid too, and the button is back
        val payment = backend.records("Payment").single()
        // The copy keeps the payment's id, so this put overwrites the one Payment and the order
        // appears to have no payment, which must also give un_bill.
        backend.put("Payment", payment.deepCopy().apply { addProperty("orderId", "another-order") })
        tap(qpay.findViewById(R.id.qpay_payment_btn))
        settle { ShadowToast.getTextOfLatestToast() == app.getString(R.string.un_bill) }
        assertTrue(qpay.findViewById<View>(R.id.qpay_payment_btn).isClickable)
        backend.put("Payment", payment)
        // Clearing the toast makes the next settle wait for a new un_bill toast instead of
        // matching the old one.
        ShadowToast.reset()

        tap(qpay.findViewById(R.id.qpay_payment_btn))
        // With its own payment back, the order still reads as unpaid until setPaid runs; only
        // after that does receipt() follow to PaymentActivity.
        settle { ShadowToast.getTextOfLatestToast() == app.getString(R.string.un_bill) }
        backend.setPaid(backend.records("Payment").single()["id"].asString, "4111********1111", "BAT DORJ")
        receipt()
    }

    @Test
    fun golomtRedirectGoesThroughTheInquiryToTheReceipt() {
        // an invoice the server turns down (no such magazine): the button comes back and says so
        val refused = launch(OrderActivity::class.java, Intent(app, OrderActivity::class.java)
            .putExtra("details", OrderModel("mag-0", "Dalvedor 0", OrderType.MAGAZINE, "Gone", 1000)))
        // mag-0 has no Magazine record, so the invoice request is refused; the test expects the
        // something_wrong_try_again toast and a clickable button with its loader gone.
        tap(refused.findViewById(R.id.unlockButton))
        settle { ShadowToast.getTextOfLatestToast() == app.getString(R.string.something_wrong_try_again) }
        val buy = refused.findViewById<View>(R.id.unlockButton)
        assertTrue(buy.isClickable)
        assertEquals(View.GONE, buy.findViewById<View>(R.id.roundedBtnLoader).visibility)

        // A fresh mag-1 order placed without choosing QPay goes to the bank's web page.
        tap(order().findViewById(R.id.unlockButton))
        val bank = follow(PaymentWebView::class.java)
        val paymentId = backend.records("Payment").single()["id"].asString
        val web = bank.findViewById<WebView>(R.id.payment_webview)
        // The page URL ends in the id of the one Payment the invoice created, and the result URL
        // below carries the same id back as invoice.
        assertEquals("https://ecommerce.golomtbank.com/payment/mn/$paymentId", shadowOf(web).lastLoadedUrl)
        backend.setPaid(paymentId, "4111********1111", "BAT DORJ")
        // Calling the WebView client directly plays the bank's redirect to the result URL after
        // the payment is already marked paid.
        shadowOf(web).webViewClient.shouldOverrideUrlLoading(web,
            "https://ecommerce.golomtbank.com/result?invoice=$paymentId&status_code=000")
        assertEquals("SUCCESS", receipt().intent.getStringExtra("status"))
    }
}
