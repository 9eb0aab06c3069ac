/*
 * Checks the transaction history and the purchased-magazine grid of a user signed in through
 * Amplify Auth's social web UI. Orders and purchases are seeded for that user and for someone
 * else, and one course is bought through OrderActivity. The transactions test expects only the
 * user's successful orders with their total, then the failed tab, then a receipt opened from a
 * row. The grid test expects only the user's magazines and opens the second one's detail, and the
 * last test expects both screens' empty views when nothing was seeded.
 */
package com.dalvedor.payment

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.amplifyframework.auth.AuthProvider
import com.amplifyframework.core.Amplify
import com.amplifyframework.datastore.generated.model.Users
import com.dalvedor.AppTest
import com.dalvedor.MagazineDetail
import com.dalvedor.R
import com.dalvedor.butler.UserSessionButler
import com.dalvedor.enums.OrderType
import com.dalvedor.models.OrderModel
import com.google.gson.JsonObject
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.shadows.ShadowSystemClock

/** TransactionsActivity and PurchasedMagazines for the user signed in with Cognito. */
class PurchasesTest : AppTest() {
    private fun signIn(): String {
        // Sign-in errors are rethrown into the test, and the returned id is the one that the
        // seeded orders and purchases are keyed to.
        Amplify.Auth.signInWithSocialWebUI(AuthProvider.google(), Activity(), {}, { throw it })
        return Amplify.Auth.currentUser.userId
    }

    /**
     * Every seeded order has the same payment and message, so rows differ only by user, status,
     * number and amount.
     */
    private fun order(userId: String, status: String, number: Int, amount: Int) = backend.put("MagazineOrder", JsonObject().apply {
        addProperty("userID", userId); addProperty("orderStatus", status); addProperty("magazineNumber", number)
        addProperty("amount", amount); addProperty("payment", "QPAY"); addProperty("orderMessage", "Card declined")
    })

    private fun rows(list: RecyclerView, count: Int): List<String> {
        settle { list.childCount == count }
        // Titles are read in child order, and only once the list holds exactly count children.
        return (0 until count).map { list.getChildAt(it).findViewById<TextView>(R.id.transaction_list_item_title).text.toString() }
    }

    /** A course bought with QPay from its order screen, then paid at the bank. */
    private fun buyCourse(me: String) {
        backend.put("Course", JsonObject().apply { addProperty("id", "course-1"); addProperty("price", 25000) })
        UserSessionButler().setUser(app, Users.builder().id(me).username("Bat").build())
        val order = launch(OrderActivity::class.java, Intent(app, OrderActivity::class.java)
            .putExtra("details", OrderModel("course-1", "Riding", OrderType.COURSE, "From the saddle up", 25000)))
        tap(order.findViewById(R.id.social_container))
        tap(order.findViewById(R.id.unlockButton))
        // The Payment record is awaited before its id is read, and single() requires this course
        // payment to be the only one.
        settle { backend.records("Payment").isNotEmpty() }
        backend.setPaid(backend.records("Payment").single()["id"].asString, "4111********1111", "BAT DORJ")
    }

    @Test
    fun transactionsSplitByStatusWithTheTotalAndReceipts() {
        val me = signIn()
        order(me, "SUCCESS", 12, 15000)
        buyCourse(me)
        order(me, "ERROR", 11, 9000)
        order(me, "PENDING", 13, 9000)
        order("someone-else", "SUCCESS", 14, 9000)
        val screen = launch(TransactionsActivity::class.java)
        val list = screen.findViewById<RecyclerView>(R.id.transaction_rv)
        // Success rows are magazine 12 at 15000 and the course order at 25000, which invoice
        // numbers 10000 + 1 + 0 earlier course orders = 10001; 15000 + 25000 gives 40'000. The
        // ERROR, PENDING and other user's orders are left out.
        assertEquals(listOf("Сэтгүүл #12", "Сургалт #10001"), rows(list, 2))
        assertEquals("40'000 MNT", screen.findViewById<TextView>(R.id.transaction_total).text)

        screen.findViewById<View>(R.id.transaction_failed).performClick()
        // Only the ERROR order is shown here, so the PENDING order appears under neither tab.
        assertEquals(listOf("Сэтгүүл #11"), rows(list, 1))
        screen.findViewById<View>(R.id.transaction_success).performClick()
        rows(list, 2)
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2))
        // Child 1 is the course row, whose receipt must be opened with whereFrom set to
        // transaction and show the message stored when its payment was marked paid.
        list.getChildAt(1).performClick()
        val receipt = follow(PaymentActivity::class.java)
        assertEquals("transaction", receipt.intent.getStringExtra("whereFrom"))
        settle { receipt.findViewById<TextView>(R.id.pd_card_owner).text == "BAT DORJ" }
        assertEquals("Төлбөр амжилттай төлөгдлөө", receipt.findViewById<TextView>(R.id.pd_details).text)
    }

    @Test
    fun purchasedMagazinesOfTheUserInAGrid() {
        val me = signIn()
        // mag-2 is bought by someone else, so the user's grid holds mag-1 and mag-3 and child 1
        // must be mag-3.
        for ((id, user) in listOf("mag-1" to me, "mag-2" to "someone-else", "mag-3" to me)) {
            backend.put("Magazine", JsonObject().apply { addProperty("id", id); addProperty("fileName", id); addProperty("price", 15000) })
            backend.put("PurchaseMagazine", JsonObject().apply { addProperty("userID", user); addProperty("magazineID", id) })
        }
        val screen = launch(PurchasedMagazines::class.java)
        val grid = screen.findViewById<RecyclerView>(R.id.purchased_rv)
        settle { grid.isShown && grid.childCount == 2 }
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2))
        grid.getChildAt(1).performClick()
        // MagazineDetail receives the magazine as JSON nested under a Magazine key in its details
        // extra.
        assertEquals("mag-3", follow(MagazineDetail::class.java).intent.getStringExtra("details")!!.let { org.json.JSONObject(it).getJSONObject("Magazine").getString("id") })
    }

    @Test
    fun noOrdersAndNoPurchasesShowTheEmptyTexts() {
        signIn()
        val transactions = launch(TransactionsActivity::class.java)
        settle { transactions.findViewById<View>(R.id.transaction_empty_txt).isShown }
        val purchased = launch(PurchasedMagazines::class.java)
        settle { purchased.findViewById<View>(R.id.empty_include1).isShown }
    }
}
