/*
 * Shows one course that arrives as a serialized string under the "details" extra, fills the header
 * and stats from it, and lists its lessons. Two asynchronous jobs start from onCreate: a coroutine
 * asks AmplifyController whether the stored user bought the course, and an Amplify API query
 * fetches the course's lessons. Both write to the shared lessonsAdapter, which initAdapter must
 * attach before any results arrive. The buy button passes an OrderModel built from the same course
 * to OrderActivity.
 */
package com.dalvedor

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.amplifyframework.api.graphql.GraphQLResponse
import com.amplifyframework.api.graphql.PaginatedResult
import com.amplifyframework.api.graphql.model.ModelQuery
import com.amplifyframework.core.Amplify
import com.amplifyframework.datastore.generated.model.Course
import com.amplifyframework.datastore.generated.model.CourseLesson
import com.dalvedor.adapter.CourseLessonsAdapter
import com.dalvedor.butler.UserSessionButler
import com.dalvedor.controller.AmplifyController
import com.dalvedor.databinding.ActivityCourseDetailsBinding
import com.dalvedor.enums.OrderType
import com.dalvedor.extensions.currencyFormat
import com.dalvedor.extensions.gone
import com.dalvedor.extensions.visible
import com.dalvedor.models.OrderModel
import com.dalvedor.payment.OrderActivity
import com.dalvedor.utils.GsonDeserializer
import com.dalvedor.utils.Utils
import kotlinx.coroutines.launch

class CourseDetailsActivity : BaseActivity() {
    /**
     * Assigned first thing in onCreate; initAdapter and every view update below read it, so
     * nothing may touch it before inflation.
     */
    lateinit var binding: ActivityCourseDetailsBinding
    private val utils = Utils()
    /**
     * Shared by initAdapter (attached to the list), the purchase check (isPressable) and
     * getCourseLessons (filled with rows).
     */
    val lessonsAdapter = CourseLessonsAdapter()
    val amplifyController = AmplifyController()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCourseDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)


        val details = intent.getStringExtra("details")
        // The non-null cast fails if the extra is missing or can't be read as a Course, so callers
        // must always supply it.
        val course = GsonDeserializer().deSerialize(details, Course::class.java) as Course

        binding.cdToolbar.mstTxt.text = course.name
        binding.cdToolbar.mstMenuBtn.gone()
        binding.cdToolbar.mstBackBtn.setOnClickListener { onBackPressed() }

        val butler = UserSessionButler()
        val user = butler.getUser(applicationContext)
        // Must run before getCourseLessons so the query callback finds the adapter already
        // attached.
        initAdapter()
        lifecycleScope.launch {
            // Without a stored user the check is skipped, and the buy button and price keep the
            // visibility the layout gives them.
            if (user == null) return@launch
            val isPurchased = amplifyController.isPurchasedCourse(
                user.id,
                course.id,
                applicationContext
            )
            System.out.println("isPurchased $isPurchased")
            // Owners get pressable lessons and no purchase controls; everyone else sees the buy
            // button and price.
            if (isPurchased) {
                lessonsAdapter.isPressable = true
                binding.cdBuyBtn.roundedBtnContainer.gone()
                binding.cdPrice.gone()
            } else {
                binding.cdBuyBtn.roundedBtnContainer.visible()
                binding.cdPrice.visible()
            }
        }
        // Returns at once; the lessons show up later when the query callback runs.
        getCourseLessons(course.id)
        binding.cdBuyBtn.roundedBtnTxt.text = getString(R.string.buy_now)

        binding.cdTitle.text = course.name
        binding.cdDesc.text = course.description
        binding.cdCreatedBy.text = course.createdBy
        // The price is converted with toInt here and in the order below, so the displayed and
        // charged amounts match.
        binding.cdPrice.text = currencyFormat(course.price.toInt(), true)
        binding.cdStudentsCount.text = getString(R.string.count_students, course.students)
        binding.cdSectionCount.text = getString(R.string.number_sections, course.lessons)

        // updatedAt is formatted three times to get year, month and day; "M" and "d" are unpadded,
        // so March 5 gives "3" and "5".
        binding.cdLastUpdated.text = getString(
            R.string.last_updated_date,
            utils.timestampConvert(course.updatedAt, "yyyy"),
            utils.timestampConvert(course.updatedAt, "M"),
            utils.timestampConvert(course.updatedAt, "d")
        )
        utils.imageDownloadFromUrl(this, course.imageUrl, binding.cdImage)

        binding.cdBuyBtn.roundedBtnContainer.setOnClickListener {
            // The order reuses the "details" key, and putExtra only accepts OrderModel because it
            // is Parcelable or Serializable.
            val intent = Intent(applicationContext, OrderActivity::class.java).apply {
                this.putExtra("details",
                    OrderModel(
                        id = course.id,
                        name = course.name,
                        type = OrderType.COURSE,
                        desc = course.description,
                        price = course.price.toInt()
                    )
                )
            }
            startActivity(intent)
        }
    }

    private fun initAdapter() {
        binding.cdLessonsRv.apply {
            layoutManager = LinearLayoutManager(this.context)
            // Nested scrolling is off, so the list does not handle nested scroll itself and a
            // parent does the scrolling.
            isNestedScrollingEnabled = false
            adapter = lessonsAdapter
        }
    }

    private fun getCourseLessons(id: String) {
        // Filters lessons by COURSE_ID; only the items of the first returned page are read.
        Amplify.API.query(
            ModelQuery.list(
                CourseLesson::class.java, CourseLesson.COURSE_ID.eq(id)
            ),

            { response: GraphQLResponse<PaginatedResult<CourseLesson>> ->

                if (response.hasData()) {
                    val items = ArrayList<CourseLesson>()
                    for (item in response.data.items) {
                        items.add(item)
                    }
                    // Sorting and adapter changes happen on the main thread because the Amplify
                    // callback does not arrive there; items are ordered by their order field.
                    runOnUiThread {
                        items.sortBy { it.order }
                        lessonsAdapter.list.addAll(items)
                        // Positions 0 to size minus one are correct because the adapter list
                        // starts empty and this runs once per onCreate.
                        lessonsAdapter.notifyItemRangeInserted(0, items.size)
                    }
                }
            },
            {
                // On failure the error is only printed, and the lesson list stays empty.
                System.out.println("Query failed $it")
            }

        )
    }
}
