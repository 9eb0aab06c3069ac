package com.dalvedor

import com.amplifyframework.api.graphql.model.ModelQuery
import com.amplifyframework.api.rest.RestOptions
import com.amplifyframework.core.Amplify
import com.amplifyframework.datastore.generated.model.Payment
import com.amplifyframework.datastore.generated.model.UserProvider
import com.amplifyframework.datastore.generated.model.UserType
import com.amplifyframework.datastore.generated.model.Users
import com.google.gson.JsonObject
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** The app's data reaching the AWS backend stand-in as MainApp configures Amplify. */
class BackendTest : AppTest() {
    @Test
    fun userSavedInDataStoreReachesTheApi() {
        val user = Users.builder().id("user-1").username("+97699112233").type(UserType.FREE)
            .provider(UserProvider.MOBILE).phoneNumber("+97699112233").build()
        Amplify.DataStore.save(user, {}, { throw it })
        settle { backend.records("Users").isNotEmpty() }

        val response = LinkedBlockingQueue<Any>()
        Amplify.API.query(ModelQuery.get(Users::class.java, "user-1"), { response.put(it.data) }, { response.put(it) })
        assertEquals("+97699112233", (response.poll(20, TimeUnit.SECONDS) as Users).phoneNumber)
    }

    @Test
    fun invoiceStaysUnpaid() {
        backend.put("Magazine", JsonObject().apply { addProperty("id", "mag-1"); addProperty("price", 15000); addProperty("number", 12) })
        val reply = LinkedBlockingQueue<Any>()
        val invoice = RestOptions.builder().addPath("/qpay/invoice")
            .addBody("""{"magazineId":"mag-1", "userId":"user-1"}""".toByteArray()).build()
        Amplify.API.post("qpayApi", invoice, { reply.put(String(it.data.rawBytes)) }, { reply.put(it) })
        val orderId = JSONObject(reply.poll(20, TimeUnit.SECONDS) as String).getString("orderId")

        Amplify.API.query(ModelQuery.list(Payment::class.java, Payment.ORDER_ID.eq(orderId)), { reply.put(it.data.items.single()) }, { reply.put(it) })
        val payment = reply.poll(20, TimeUnit.SECONDS) as Payment
        assertEquals(15000, payment.amount)
        assertNull(payment.status)
    }
}
