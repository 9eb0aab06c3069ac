/*
 * Saves one horse through Amplify DataStore and waits for its callback, then opens MyHorses and
 * expects the list to show exactly that horse. It then opens PlanScreen twice, first with no
 * stored user and then after UserSessionButler stores a FREE mobile user, and expects neither
 * launch to be finishing.
 */
package com.dalvedor

import androidx.recyclerview.widget.RecyclerView
import com.amplifyframework.core.Amplify
import com.amplifyframework.datastore.generated.model.Horse
import com.amplifyframework.datastore.generated.model.UserProvider
import com.amplifyframework.datastore.generated.model.UserType
import com.amplifyframework.datastore.generated.model.Users
import com.dalvedor.butler.UserSessionButler
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test

/** MyHorses and PlanScreen, which nothing in the app opens, run as written when opened by intent. */
class UnopenedScreensTest : AppTest() {
    @Test
    fun myHorsesListsThePersonsHorsesAndPlanScreenOpens() {
        val saved = LinkedBlockingQueue<Any>()
        // Both success and error go into the queue, so the poll below ends on either outcome, and
        // its !! fails the test only if nothing arrives within 20 seconds.
        Amplify.DataStore.save(Horse.builder().name("Saaral").personId("b244aa3b-defe-4f5c-a23b-9a452b9255c5").build(),
            { saved.put(it) }, { saved.put(it) })
        saved.poll(20, TimeUnit.SECONDS)!!
        val horses = launch(MyHorses::class.java)
        settle { horses.findViewById<RecyclerView>(R.id.my_horse_list).childCount == 1 }
        assertEquals("Saaral", horses.adapter.list.single().name)

        assertFalse(launch(PlanScreen::class.java).isFinishing)
        UserSessionButler().setUser(app, Users.builder().id("user-1").username("Bat").type(UserType.FREE)
            .provider(UserProvider.MOBILE).phoneNumber("+97699112233").build())
        assertFalse(launch(PlanScreen::class.java).isFinishing)
    }
}
