/*
 * Tests the three main tabs against data that DataStore syncs from the backend. start() seeds 12
 * magazines and 14 news items, signs in, launches MainActivity, selects a tab and moves the clock
 * forward two seconds. The home test checks the newest lists, pull-to-refresh, the header buttons,
 * the switch to the site tab and a later sync. The magazine and site tests check paging by
 * scrolling to the bottom, and the site test also checks refresh and its tab list. The helpers
 * read lists by view id from main, so start() must run first.
 */
package com.dalvedor

import android.app.Activity
import android.view.View
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.amplifyframework.core.Amplify
import com.amplifyframework.datastore.DataStoreChannelEventName
import com.amplifyframework.datastore.events.ModelSyncedEvent
import com.amplifyframework.datastore.generated.model.Magazine
import com.amplifyframework.datastore.generated.model.Users
import com.amplifyframework.hub.HubChannel
import com.amplifyframework.hub.HubEvent
import com.dalvedor.adapter.CourseAdapter
import com.dalvedor.adapter.MagazineAdapter
import com.dalvedor.adapter.NewsAdapter
import com.dalvedor.butler.UserSessionButler
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.JsonObject
import java.time.Duration
import java.time.Instant
import java.util.concurrent.atomic.AtomicBoolean
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSystemClock

/** The signed-in main screen's tabs: home, magazines and site, with what DataStore syncs from the backend. */
class MainTabsTest : AppTest() {
    /**
     * Set by start(), so every helper below needs start() to have run.
     */
    private lateinit var main: Activity

    private fun start(tab: Int) {
        for (i in 1..12) backend.put("Magazine", JsonObject().apply {
            // Magazine i costs 1000·i, and only number 12 gets a pdfUrl of the form sale-… . The
            // home list expects 11 down to 6, while the magazine tab expects 12 first.
            addProperty("number", i); addProperty("price", 1000 * i); addProperty("pdfUrl", if (i == 12) "sale-$i" else "m$i")
        })
        for (i in 1..14) backend.put("News", JsonObject().apply {
            // Each item is 60 seconds after the base time, so News 14 is the newest and
            // newest-first order runs from 14 down to 1.
            addProperty("title", "News $i"); addProperty("createdAt", Instant.parse("2024-01-01T00:00:00Z").plusSeconds(60L * i).toString())
        })
        UserSessionButler().setUser(app, Users.builder().id("user-1").username("+97699112233").build())
        main = launch(MainActivity::class.java)
        // Setting selectedItemId switches the tab as a tap on the bottom bar would.
        main.findViewById<BottomNavigationView>(R.id.bottom_nav).selectedItemId = tab
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2))
    }

    private fun list(id: Int) = main.findViewById<RecyclerView>(id)
    /**
     * Only texts starting with "News" are kept, so other text in the rows does not count as a
     * title.
     */
    private fun titles(id: Int) = texts(list(id)).filter { it.startsWith("News") }
    /**
     * Each call takes the next started activity off the queue, so each button check sees only its
     * own launch.
     */
    private fun opened() = shadowOf(app).nextStartedActivity.component!!.className

    /**
     * Scrolling to content height minus viewport height reaches the bottom: for example, 3000 −
     * 800 = 2200.
     */
    private fun scrollToEnd(id: Int) = main.findViewById<NestedScrollView>(id).run { scrollTo(0, getChildAt(0).measuredHeight - measuredHeight) }

    // SwipeRefreshLayout calls its listener on a pull gesture; this makes that call.
    private fun pull(id: Int) = (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        .get(main.findViewById(id)) as SwipeRefreshLayout.OnRefreshListener).onRefresh()

    @Test
    fun homeShowsNewestContentAndItsButtonsGoWhereTheySay() {
        // Status 2 must land in the big course list and status 1 in the small one.
        backend.put("Course", JsonObject().apply { addProperty("name", "Big course"); addProperty("status", 2) })
        backend.put("Course", JsonObject().apply { addProperty("name", "Small course"); addProperty("status", 1) })
        start(R.id.navigation_home)
        // the first queries find nothing yet: the lists fill when DataStore's sync event reloads them
        settle(60000) { titles(R.id.home_news_recycler).size == 10 && list(R.id.homeCourseRv).adapter!!.itemCount == 1 }
        // Ten items fill the home list: News 14 down to News 5.
        assertEquals((14 downTo 5).map { "News $it" }, titles(R.id.home_news_recycler))
        val magazines = { (list(R.id.home_magazines_recyclerview).adapter as MagazineAdapter).magazines.map { it.number } }
        settle { magazines().size == 6 }
        // Six magazines, 11 down to 6, without number 12.
        assertEquals((11 downTo 6).toList(), magazines())
        assertEquals(listOf("Big course"), (list(R.id.homeBigCourseRv).adapter as CourseAdapter).list.map { it.name })
        assertEquals(listOf("Small course"), (list(R.id.homeCourseRv).adapter as CourseAdapter).list.map { it.name })

        // After a refresh, the lists still hold ten and six items with the same content, not
        // appended copies.
        pull(R.id.hs_swipe)
        settle { titles(R.id.home_news_recycler).size == 10 && magazines().size == 6 }
        assertEquals((14 downTo 5).map { "News $it" }, titles(R.id.home_news_recycler))

        main.findViewById<View>(R.id.notification_btn).performClick()
        assertEquals(Notification::class.java.name, opened())
        main.findViewById<View>(R.id.cart_btn).performClick()
        assertEquals(com.dalvedor.payment.PurchasedMagazines::class.java.name, opened())
        main.findViewById<View>(R.id.home_profile).performClick()
        assertEquals(ProfileScreen::class.java.name, opened())
        // The "all" button switches to the site tab. news_recyclerview only exists once that tab's
        // view is built.
        main.findViewById<View>(R.id.home_all_btn).performClick()
        settle { main.findViewById<View?>(R.id.news_recyclerview) != null }
        assertEquals(R.id.navigation_site, main.findViewById<BottomNavigationView>(R.id.bottom_nav).selectedItemId)

        // home again, filled from the local store: a full sync of magazines then shows the newest six, not six more
        main.findViewById<BottomNavigationView>(R.id.bottom_nav).selectedItemId = R.id.navigation_home
        // While the home view is rebuilt, the list can be missing, and the ?.let keeps that case
        // false.
        settle { list(R.id.home_magazines_recyclerview)?.let { magazines().size == 6 } == true }
        val saved = AtomicBoolean()
        // Saves magazine 13 only to the local DataStore. The failure callback rethrows.
        Amplify.DataStore.save(Magazine.builder().number(13).pdfUrl("m13").build(), { saved.set(true) }, { throw it })
        settle { saved.get() }
        // Publishes the event DataStore sends after syncing Magazine, with isFullSync set to true,
        // so the home list reloads.
        Amplify.Hub.publish(HubChannel.DATASTORE, HubEvent.create(DataStoreChannelEventName.MODEL_SYNCED, ModelSyncedEvent("Magazine", true, 1, 0, 0)))
        settle { 13 in magazines() }
        // 13 comes first, followed by 11 down to 7, so the list stays at six.
        assertEquals(listOf(13) + (11 downTo 7), magazines())
    }

    @Test
    fun magazinesTabFeaturesTheHighestNumberAndPagesTheGrid() {
        start(R.id.navigation_magazine)
        val numbers = { (list(R.id.magazine_list).adapter as MagazineAdapter).magazines.map { it.number } }
        // The featured card's text comes from the magazine_with_number string with 12.
        val featured = { texts(main.findViewById(R.id.magazine_big)).contains(app.getString(R.string.magazine_with_number, 12)) }
        // the featured card is filled after the page's rows, on the UI thread too
        settle(60000) { numbers().size == 6 && featured() }
        // The first page holds six magazines, 12 down to 7, so this tab includes number 12.
        assertEquals((12 downTo 7).toList(), numbers())
        scrollToEnd(R.id.magazine_nested)
        // The first scroll to the bottom loads more than six. The second brings the total to all
        // twelve.
        settle { numbers().size > 6 }
        scrollToEnd(R.id.magazine_nested)
        settle { numbers().size == 12 }
        assertEquals((12 downTo 1).toList(), numbers())

        // The featured card's button opens MagazineDetail with magazine 12 in its JSON extra.
        main.findViewById<View>(R.id.magazine_big).findViewById<View>(R.id.mbc_btn).performClick()
        val detail = shadowOf(app).nextStartedActivity
        assertEquals(MagazineDetail::class.java.name, detail.component!!.className)
        assertTrue(detail.getStringExtra("details")!!.contains("\"number\":12"))
    }

    @Test
    fun siteTabPagesNewsFirstBigAndItsTabsOpenTheirScreens() {
        start(R.id.navigation_site)
        settle(60000) { titles(R.id.news_recyclerview).size == 6 }
        assertEquals((14 downTo 9).map { "News $it" }, titles(R.id.news_recyclerview))
        // The first row uses the big holder and the second the medium one.
        assertTrue(list(R.id.news_recyclerview).findViewHolderForAdapterPosition(0) is NewsAdapter.BigViewHolder)
        assertTrue(list(R.id.news_recyclerview).findViewHolderForAdapterPosition(1) is NewsAdapter.MediumViewHolder)
        // Paging goes from 6 to 12 to 14 items, so the last page holds only two.
        scrollToEnd(R.id.news_nested)
        settle { titles(R.id.news_recyclerview).size == 12 }
        scrollToEnd(R.id.news_nested)
        settle { titles(R.id.news_recyclerview).size == 14 }
        assertEquals((14 downTo 1).map { "News $it" }, titles(R.id.news_recyclerview))

        // The test scrolls back to the top before the refresh. After it, the list is back to the
        // first page of six.
        main.findViewById<NestedScrollView>(R.id.news_nested).scrollTo(0, 0)
        pull(R.id.news_swc)
        settle { titles(R.id.news_recyclerview).size == 6 }
        assertEquals((14 downTo 9).map { "News $it" }, titles(R.id.news_recyclerview))

        val tabs = list(R.id.site_tab_list)
        // Tab positions 1 to 5 open these screens in order. Position 0 is not tapped.
        for ((position, screen) in listOf(Videos::class, Podcast::class, Race::class, Horoscope::class, Weather::class).withIndex()) {
            tabs.findViewHolderForAdapterPosition(position + 1)!!.itemView.performClick()
            assertEquals(screen.java.name, opened())
        }
    }
}
