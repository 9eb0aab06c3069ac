/*
 * Exercises the content screens against records and files put into the backend. Screens fed by
 * DataStore first need synced, which starts DataStore and waits for its READY hub event. tap opens
 * the screen a row starts and keeps its controller, so the test can pause, stop, restart or
 * destroy it. The news and video tests check that leaving a screen stores a LastVisited entry with
 * its position, and that reopening it offers a snackbar action to resume there. The other tests
 * check the order, paging, highlighting and text of the races, horoscope and weather screens.
 */
package com.dalvedor

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.ScrollView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import com.amplifyframework.core.Amplify
import com.amplifyframework.datastore.DataStoreChannelEventName
import com.amplifyframework.datastore.generated.model.Users
import com.amplifyframework.hub.HubChannel
import com.dalvedor.adapter.RaceAdapter
import com.dalvedor.butler.AppSessionButler
import com.dalvedor.butler.UserSessionButler
import com.dalvedor.enums.LastVisitItemType
import com.dalvedor.models.DayWeather
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.material.R.id.snackbar_action
import com.google.android.material.R.id.snackbar_text
import com.google.gson.Gson
import com.google.gson.JsonObject
import java.time.Duration
import java.time.Instant
import java.util.concurrent.atomic.AtomicBoolean
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowSystemClock
import com.dalvedor.models.Weather as CityWeather

/** The content screens: news details, TV and its player, races, horoscope and weather. */
class ContentScreensTest : AppTest() {
    /** Lets DataStore sync the backend's records, as it does while the user is on the main screen. */
    private fun synced() {
        val ready = AtomicBoolean()
        // The filter passes only the READY event, which DataStore sends once its sync is done.
        val token = Amplify.Hub.subscribe(HubChannel.DATASTORE, { it.name == DataStoreChannelEventName.READY.toString() }) { ready.set(true) }
        Amplify.DataStore.start({}, { throw it })
        // A longer timeout than settle's default, since a sync covers every model.
        settle(60000) { ready.get() }
        // Unsubscribed so the callback does not outlive the wait.
        Amplify.Hub.unsubscribe(token)
    }

    /** Taps the view and builds the screen it starts, keeping its controller to end it later. */
    private fun <T : Activity> tap(view: View, type: Class<T>): ActivityController<T> {
        // The same two-second clock step as AppTest.tap, so the click is not ignored as a repeat.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2))
        view.performClick()
        val intent = shadowOf(app).nextStartedActivity
        // The started intent must name the expected activity; building it from that intent gives
        // the screen the extras the app sent.
        assertEquals(type.name, intent.component!!.className)
        return Robolectric.buildActivity(type, intent).setup()
    }

    /** Runs the main looper past the given time and draws a frame, which moves smooth scrolls on. */
    private fun frame(activity: Activity, seconds: Long = 2) {
        shadowOf(activity.mainLooper).idleFor(Duration.ofSeconds(seconds))
        activity.window.decorView.draw(Canvas(Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888)))
    }

    private fun row(activity: Activity, list: Int, position: Int) =
        activity.findViewById<RecyclerView>(list).findViewHolderForAdapterPosition(position)!!.itemView

    private fun resumeOffer(activity: Activity): View {
        // Checks only the first word of the snackbar text, then returns its action button.
        assertEquals("Үргэлжлүүлэн", activity.findViewById<android.widget.TextView>(snackbar_text).text.split(" ")[0])
        return activity.findViewById(snackbar_action)
    }

    @Test
    fun newsDetailsShowsTheArticleAndResumesWhereReadingStopped() {
        backend.put("News", JsonObject().apply {
            // Eighty title lines make the page tall enough to scroll 500 px.
            addProperty("title", "Title\n".repeat(80)); addProperty("author", "Author"); addProperty("content", "<p>Body</p>")
        })
        UserSessionButler().setUser(app, Users.builder().id("user-1").username("+97699112233").build())
        val main = launch(MainActivity::class.java)
        // MainActivity syncs the backend itself, so the wait lasts until the one news row arrives.
        settle(60000) { main.findViewById<RecyclerView>(R.id.home_news_recycler).adapter!!.itemCount == 1 }
        val first = tap(row(main, R.id.home_news_recycler, 0), NewsDetails::class.java)
        assertTrue(texts(first.get().window.decorView).containsAll(listOf("Author", "Title\n".repeat(80))))
        assertTrue(shadowOf(first.get().findViewById<android.webkit.WebView>(R.id.news_details_webview)).lastLoadDataWithBaseURL.data.contains("<p>Body</p>"))
        first.get().findViewById<ScrollView>(R.id.nd_layout).scrollTo(0, 500)
        // Destroying the screen stores the single LastVisited entry read next, with type News and
        // scroll position 500.
        first.pause().stop().destroy()
        val saved = AppSessionButler().getLastVisited(app).single()
        assertEquals(LastVisitItemType.News to 500, saved.itemType to saved.position)

        val again = tap(row(main, R.id.home_news_recycler, 0), NewsDetails::class.java).get()
        frame(again)
        resumeOffer(again).performClick()
        frame(again)
        // Opened from the list, the screen scrolls to the saved 500 only after the snackbar action
        // is clicked and a frame has run.
        assertEquals(500, again.findViewById<ScrollView>(R.id.nd_layout).scrollY)

        // recently visited (profile) opens it with continue = true
        val intent = Intent(app, NewsDetails::class.java).putExtra("details", saved.item).putExtra("name", saved.name).putExtra("continue", true)
        val resumed = Robolectric.buildActivity(NewsDetails::class.java, intent).setup().get()
        frame(resumed)
        assertEquals(500, resumed.findViewById<ScrollView>(R.id.nd_layout).scrollY)
    }

    @Test
    fun tvListsNewestVideosByPagesAndThePlayerResumes() {
        // Ten videos one minute apart, so Video 10 is the newest.
        for (i in 1..10) backend.put("Videos", JsonObject().apply {
            addProperty("title", "Video $i"); addProperty("videoUrl", "https://cdn.newsreader.example/v$i.mp4")
            addProperty("createdAt", Instant.parse("2024-01-01T00:00:00Z").plusSeconds(60L * i).toString())
        })
        synced()
        val videos = launch(Videos::class.java)
        val titles = { texts(videos.findViewById(R.id.videos_rv)).filter { it.startsWith("Video") } }
        settle { titles().size == 8 }
        // The first page holds 8, newest first: Video 10 down to Video 3.
        assertEquals((10 downTo 3).map { "Video $it" }, titles())
        // Scrolling to the bottom of the nested scroll view loads the next page, which holds the
        // last two videos.
        videos.findViewById<NestedScrollView>(R.id.videos_nested).run { scrollTo(0, getChildAt(0).measuredHeight - measuredHeight) }
        settle { titles().size == 10 }
        assertEquals((10 downTo 1).map { "Video $it" }, titles())

        val player = tap(row(videos, R.id.videos_rv, 0), VideoDetails::class.java)
        val exo = { player.get().findViewById<PlayerView>(R.id.videoView).player!! }
        // The first row, the newest video, plays its own URL.
        assertEquals("https://cdn.newsreader.example/v10.mp4", exo().currentMediaItem!!.localConfiguration!!.uri.toString())
        assertTrue(exo().playWhenReady)
        exo().seekTo(90_000)
        // back from another app: the rebuilt player goes on where it was
        player.pause().stop().restart().resume()
        // The player rebuilt after the restart goes on from 90000 ms.
        assertEquals(90_000L, exo().currentPosition)
        player.pause().stop().destroy()
        val saved = AppSessionButler().getLastVisited(app).single()
        // The entry keeps the video's type, its position in milliseconds and its title.
        assertEquals(listOf(LastVisitItemType.Videos, 90_000, "Video 10"), listOf(saved.itemType, saved.position, saved.name))

        val again = tap(row(videos, R.id.videos_rv, 0), VideoDetails::class.java).get()
        frame(again, 0)
        val position = { again.findViewById<PlayerView>(R.id.videoView).player!!.currentPosition }
        // Opened from the list, playback starts short of 90 s until the resume offer is taken.
        assertTrue(position() < 90_000)
        resumeOffer(again).performClick()
        assertEquals(90_000L, position())
    }

    @Test
    fun racesListNewestWithTheOngoingOneHighlightedAndDetailsRankHorsesByAge() {
        // Race i runs from an hour before to an hour after now minus (22 - i) days, so Race 22 is
        // under way now and every other race is over.
        val now = Instant.now()
        for (i in 1..22) backend.put("Race", JsonObject().apply {
            addProperty("id", "race-$i"); addProperty("title", "Race $i"); addProperty("desc", "About $i")
            addProperty("startDate", now.minus(Duration.ofDays(22L - i)).minusSeconds(3600).toString())
            addProperty("endDate", now.minus(Duration.ofDays(22L - i)).plusSeconds(3600).toString())
        })
        backend.put("Person", JsonObject().apply { addProperty("id", "p1"); addProperty("firstName", "Bat"); addProperty("lastName", "Dorj") })
        // Eleven AZARGA horses ranked 11 down to 1, then DAAGA ranked 1; index 0 (AZARGA 11) goes
        // to race-21 and the other eleven to race-22.
        val horses = (11 downTo 1).map { "AZARGA" to it } + ("DAAGA" to 1)
        for ((k, horse) in horses.withIndex()) {
            backend.put("Horse", JsonObject().apply { addProperty("id", "h$k"); addProperty("name", "${horse.first} ${horse.second}"); addProperty("age", horse.first) })
            backend.put("RaceHorse", JsonObject().apply {
                addProperty("raceId", if (k == 0) "race-21" else "race-22"); addProperty("rank", horse.second)
                addProperty("raceHorseHorseId", "h$k"); addProperty("raceHorseTrainerId", "p1")
            })
        }
        synced()
        val races = launch(Race::class.java)
        settle { races.findViewById<RecyclerView>(R.id.race_rv).adapter?.itemCount == 20 }
        // The list shows 20 of the 22, newest first: Race 22 down to Race 3.
        assertEquals((22 downTo 3).map { "Race $it" }, (races.findViewById<RecyclerView>(R.id.race_rv).adapter as RaceAdapter).arrayList.map { it.title })
        val yellow = app.getColor(R.color.yellow1)
        val color = { p: Int -> (row(races, R.id.race_rv, p).findViewById<View>(R.id.race_list_item_date_container).background as? ColorDrawable)?.color }
        // Only row 0, the race under way, is yellow.
        assertEquals(yellow, color(0))
        assertNotEquals(yellow, color(1))
        // the highlighted row, recycled for a past race, is plain again
        val list = races.findViewById<RecyclerView>(R.id.race_rv)
        val highlighted = list.findViewHolderForAdapterPosition(0) as RaceAdapter.ViewHolder
        (list.adapter as RaceAdapter).onBindViewHolder(highlighted, 1)
        assertNotEquals(yellow, (highlighted.binding.raceListItemDateContainer.background as? ColorDrawable)?.color)
        // A past race's name uses the dark2 color.
        assertEquals(app.getColor(R.color.dark2), highlighted.binding.raceListItemName.currentTextColor)
        (list.adapter as RaceAdapter).onBindViewHolder(highlighted, 0)

        val details = tap(row(races, R.id.race_rv, 0), RaceDetails::class.java).get()
        // Race 22's horses fall into two groups, one per age.
        settle { details.findViewById<android.view.ViewGroup>(R.id.rd_list).childCount == 2 }
        assertTrue(texts(details.window.decorView).containsAll(listOf("Race 22", "About 22")))
        // Each group starts with a heading and then lists, per horse in rank order, the rank, the
        // name and the trainer as lastName.firstName; AZARGA 11 belongs to race 21 and is absent.
        val expected = listOf("Азарга") + (1..10).flatMap { listOf("$it", "AZARGA $it", "Dorj.Bat") } + listOf("Даага", "1", "DAAGA 1", "Dorj.Bat")
        assertEquals(expected, texts(details.findViewById(R.id.rd_list)))
    }

    @Test
    fun horoscopeShowsTheNewestEntry() {
        // An older entry from a day earlier, which the screen must pass over for the newer one.
        backend.put("Horoscope", JsonObject().apply { addProperty("desc", "Yesterday"); addProperty("createdAt", Instant.now().minusSeconds(86400).toString()) })
        val fields = listOf("bilgiinToolol", "usZasuulbal", "barildlaga", "suudal", "shutenBarildlaga", "desc")
        backend.put("Horoscope", JsonObject().apply {
            fields.forEach { addProperty(it, "$it text") }
            // Line breaks and runs of spaces are shown collapsed: "Moon\n  day" as "Moon day" and
            // "Good\n\nday" as "Good day".
            addProperty("mongolToolol", "Moon\n  day"); addProperty("day", "Good\n\nday"); addProperty("createdAt", Instant.now().toString())
        })
        synced()
        val horoscope = launch(Horoscope::class.java)
        settle { texts(horoscope.window.decorView).contains("desc text") }
        assertTrue(texts(horoscope.window.decorView).containsAll(fields.map { "$it text" } + listOf("Moon day", "Good day")))
    }

    @Test
    fun weatherShowsTheFeedCityByCityAndKeepsIt() {
        // Replaces the forecast JSON served at this path with the given cities.
        fun feed(vararg cities: CityWeather) = backend.file("weather.example", "/forecast.json", Gson().toJson(cities).toByteArray())
        // A screen counts as open once its loader is hidden.
        fun open() = launch(Weather::class.java).also { weather -> settle { !weather.findViewById<View>(R.id.weather_loader).isShown } }
        feed(CityWeather("Улаанбаатар", listOf(DayWeather("2024-03-07", 5, 3, "Цэлмэг"), DayWeather("2024-03-08", -2, 4, "Цас"))),
            CityWeather("Багануур", listOf(DayWeather("2024-03-07", 1, 2, "Бороо"))))
        val weather = open()
        val card = row(weather, R.id.weather_rv, 0)
        // The first card shows the first city's first day and, at its end, the next day's date and
        // temperature; empty texts are dropped.
        assertEquals(listOf("Улаанбаатар", "2024-03-07", "5°C", "Улаанбаатар", "Цэлмэг", "3 км/ц", "3 сарын 08", "-2°C"), texts(card).filter { it.isNotEmpty() })
        card.findViewById<View>(R.id.weather_card_next_btn).performClick()
        // The next button moves the list on to the second city.
        settle { texts(weather.findViewById(R.id.weather_rv)).contains("Багануур") }

        feed(CityWeather("Өлгий", listOf(DayWeather("2024-03-09", -9, 6, "Их цас"))))
        // A new feed replaces the cities shown on the next open.
        assertEquals("Өлгий", texts(row(open(), R.id.weather_rv, 0))[0])
        // the feed can't be had: the forecast it gave last stays
        backend.reset()
        val offline = open()
        // The one city of the last feed is still shown, from what the app kept.
        assertEquals(1, offline.findViewById<RecyclerView>(R.id.weather_rv).adapter!!.itemCount)
        assertEquals("Өлгий", texts(row(offline, R.id.weather_rv, 0))[0])
    }
}
