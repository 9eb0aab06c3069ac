/*
 * Tests the course details screen for a signed-in user, with and without a purchase record. The
 * setup puts one course and two lessons into the backend and stores a user in the session.
 * details() reads the course back through the Amplify API and launches the screen with it as a
 * JSON extra, and lessons() checks the lesson rows and their order. The first test has no purchase
 * record: it checks the shown fields, a row rebind and that the buy button opens the order. The
 * second adds a PurchasedCourse record and checks that tapping a lesson opens its video.
 */
package com.dalvedor

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.amplifyframework.api.aws.GsonVariablesSerializer
import com.amplifyframework.api.graphql.model.ModelQuery
import com.amplifyframework.core.Amplify
import com.amplifyframework.datastore.generated.model.Course
import com.amplifyframework.datastore.generated.model.Users
import com.dalvedor.adapter.CourseLessonsAdapter
import com.dalvedor.butler.UserSessionButler
import com.dalvedor.enums.OrderType
import com.dalvedor.models.OrderModel
import com.dalvedor.payment.OrderActivity
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** CourseDetailsActivity as CourseAdapter opens it, for a signed-in user who has or has not bought the course. */
class CourseDetailsTest : AppTest() {
    @Before
    fun courseWithLessons() {
        backend.put("Course", JsonObject().apply {
            addProperty("id", "course-1"); addProperty("name", "Riding"); addProperty("description", "From the saddle up")
            addProperty("createdBy", "Bold"); addProperty("price", 25000); addProperty("students", 40); addProperty("lessons", 2)
        })
        // Lessons go in with order 2 before order 1, so the Walk-then-Trot order that lessons()
        // expects can only come from sorting on the order field, not from insertion order.
        for ((order, name) in listOf(2 to "Trot", 1 to "Walk")) backend.put("CourseLesson", JsonObject().apply {
            addProperty("courseID", "course-1"); addProperty("order", order); addProperty("name", name)
            addProperty("videoUrl", "https://storage.example/public/$name.mp4"); add("contents", JsonArray().apply { add("$name basics") })
        })
        // The id user-1 is the one the purchase record in boughtCourseOpensItsLessonVideos refers
        // to.
        UserSessionButler().setUser(app, Users.builder().id("user-1").username("+97699112233").build())
    }

    private fun details(): CourseDetailsActivity {
        // The queue carries the result from the API callback to the test thread; poll returns null
        // if nothing arrives within 20 seconds.
        val course = LinkedBlockingQueue<Course>()
        // The failure callback rethrows, so a failed query surfaces as an exception instead of an
        // empty queue.
        Amplify.API.query(ModelQuery.get(Course::class.java, "course-1"), { course.put(it.data) }, { throw it })
        // The serializer turns the map into a JSON string, so the extra holds the course under the
        // key "Course".
        return launch(CourseDetailsActivity::class.java, Intent(app, CourseDetailsActivity::class.java)
            .putExtra("details", GsonVariablesSerializer().serialize(mapOf("Course" to course.poll(20, TimeUnit.SECONDS)))))
    }

    private fun lessons(screen: CourseDetailsActivity): RecyclerView {
        val lessons = screen.binding.cdLessonsRv
        settle { lessons.childCount == 2 }
        // Row 0 is Walk (order 1) and row 1 is Trot (order 2).
        assertEquals(listOf("Walk", "Trot"), (0..1).map { lessons.getChildAt(it).findViewById<TextView>(R.id.clTitle).text })
        return lessons
    }

    @Test
    fun notBoughtShowsTheCourseAndBuyOpensTheOrder() {
        val screen = details()
        // Price 25000 must show as "MNT 25,000", and the students count of 40 must show with its
        // suffix.
        assertTrue(texts(screen.binding.root).containsAll(listOf("Riding", "From the saddle up", "Bold", "MNT 25,000", "40 суралцагч")))
        val lessons = lessons(screen)
        // a recycled row shows the contents of the lesson it is bound to, and only those
        val row = lessons.getChildViewHolder(lessons.getChildAt(0)) as CourseLessonsAdapter.ViewHolder
        (lessons.adapter as CourseLessonsAdapter).onBindViewHolder(row, 1)
        // After rebinding to position 1, the row shows only Trot's title and its single contents
        // entry, with nothing left over from Walk.
        assertEquals(listOf("Trot", "Trot basics"), texts(row.itemView))
        (lessons.adapter as CourseLessonsAdapter).onBindViewHolder(row, 0)
        // The row was rebound to position 0 just above. With no purchase, tapping a lesson starts
        // no activity.
        lessons.getChildAt(0).performClick()
        assertNull(shadowOf(app).nextStartedActivity)
        // The order carries the course id, name, the COURSE type, the description and the price.
        screen.binding.cdBuyBtn.roundedBtnContainer.performClick()
        assertEquals(OrderModel("course-1", "Riding", OrderType.COURSE, "From the saddle up", 25000),
            follow(OrderActivity::class.java).intent.getParcelableExtra<OrderModel>("details"))
    }

    @Test
    fun boughtCourseOpensItsLessonVideos() {
        // This record links user-1 to course-1 through its userId and courseId fields.
        backend.put("PurchasedCourse", JsonObject().apply { addProperty("userId", "user-1"); addProperty("courseId", "course-1") })
        val screen = details()
        // The buy button is hidden once the purchase is found, so this condition tells the test
        // the purchase state has loaded.
        settle { screen.binding.cdBuyBtn.roundedBtnContainer.visibility == View.GONE }
        // Child 1 is Trot, so the video intent must carry Trot's videoUrl.
        lessons(screen).getChildAt(1).performClick()
        val video = shadowOf(app).nextStartedActivity
        assertEquals(VideoDetails::class.java.name, video.component!!.className)
        assertEquals("https://storage.example/public/Trot.mp4", video.getStringExtra("videoUrl"))
    }
}
