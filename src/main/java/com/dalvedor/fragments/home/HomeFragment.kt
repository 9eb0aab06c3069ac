/*
 * Fills a home screen with magazines, news and two rows of courses, each shown through its own
 * RecyclerView adapter. Magazines and news come from Amplify DataStore queries that run when the
 * view is created, on swipe-to-refresh, and whenever a Hub MODEL_SYNCED event reports a full sync
 * of that model. Each query callback collects its results, then moves to the UI thread to stop the
 * shimmer placeholders and replace the adapter's list. Courses come from two GraphQL API queries
 * awaited in a coroutine. Everything here reads the view binding, so onCreateView must run before
 * onViewCreated and the methods it calls.
 */
package com.dalvedor.fragments.home

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.amazonaws.mobile.auth.core.internal.util.ThreadUtils
import com.amplifyframework.api.graphql.model.ModelQuery
import com.amplifyframework.core.Amplify
import com.amplifyframework.core.model.query.Page
import com.amplifyframework.core.model.query.Where
import com.amplifyframework.datastore.DataStoreChannelEventName
import com.amplifyframework.datastore.DataStoreException
import com.amplifyframework.datastore.generated.model.Course
import com.amplifyframework.datastore.generated.model.Magazine
import com.amplifyframework.datastore.generated.model.News
import com.amplifyframework.hub.HubChannel
import com.amplifyframework.hub.HubEvent
import com.amplifyframework.hub.SubscriptionToken
import com.dalvedor.Notification
import com.dalvedor.ProfileScreen
import com.dalvedor.R
import com.dalvedor.adapter.CourseAdapter
import com.dalvedor.adapter.MagazineAdapter
import com.dalvedor.adapter.NewsAdapter
import com.dalvedor.butler.UserSessionButler
import com.dalvedor.databinding.FragmentHomeBinding
import com.dalvedor.extensions.gone
import com.dalvedor.extensions.handleDatastoreException
import com.dalvedor.extensions.setSafeOnClickListener
import com.dalvedor.extensions.visible
import com.dalvedor.helpers.CustomSnapHelper
import com.dalvedor.payment.PurchasedMagazines
import com.dalvedor.utils.RecyclerViewSpacing
import com.dalvedor.utils.Utils
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.launch
import org.json.JSONObject
import com.google.android.material.bottomnavigation.BottomNavigationView as BottomNav

class HomeFragment : Fragment() {

    private lateinit var homeViewModel: HomeViewModel

    /**
     * Set in onCreateView; handleShimmer, initAdapter, setShimmer and the UI-thread blocks of the
     * queries all read it, so none may run before onCreateView.
     */
    private lateinit var binding: FragmentHomeBinding

    /**
     * The adapters are created with the fragment, not the view, so their lists outlive a destroyed
     * view for as long as this fragment instance lives.
     */
    private val newsAdapter = NewsAdapter()
    private val magazineAdapter = MagazineAdapter()
    private val headerMagazineAdapter = MagazineAdapter()

    /**
     * courseAdapter receives the status-1 courses and bigCourseAdapter the status-2 courses, both
     * in getCourses.
     */
    private val courseAdapter = CourseAdapter()
    private val bigCourseAdapter = CourseAdapter()

    private val utils = Utils()

    /**
     * Assigned in onViewCreated and released either from the Hub callback or in onDestroyView.
     */
    private lateinit var modelSubscription: SubscriptionToken


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // getting the view model
        homeViewModel = ViewModelProvider(this).get(HomeViewModel::class.java)

        // inflating with data binding
        binding = FragmentHomeBinding.inflate(
            inflater,
            container,
            false
        )

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // listening DataStore to get updates
        var getContent = 0
        // The filter passes only MODEL_SYNCED events, so the handler below sees no other DataStore
        // Hub event.
        modelSubscription = Amplify.Hub.subscribe(
            HubChannel.DATASTORE,
            { hubEvent: HubEvent<*> -> DataStoreChannelEventName.MODEL_SYNCED.toString() == hubEvent.name },
            { event: HubEvent<*> ->

                val getEvent = "${event.data}".split("ModelSyncedEvent")
                val modelName = JSONObject(getEvent[1]).optString("model")
                val isFullSync = JSONObject(getEvent[1]).optString("isFullSync")

                // optString gives an empty string when a key is missing, and "".toBoolean() is
                // false, so events without a full-sync flag reload nothing.
                if (TextUtils.equals(modelName, "Magazine") && isFullSync.toBoolean()) {
                    getMagazines()
                    // getContent is a local captured by the lambda, so it keeps counting after
                    // onViewCreated returns; a new view starts again at zero.
                    getContent += 1
                }

                if (TextUtils.equals(modelName, "News") && isFullSync.toBoolean()) {
                    getNews()
                    getContent += 1
                }

                // getContent counts the full syncs of this view's subscription, Magazine and News.
                if (getContent == 2) {
                    println("unsubscribe")
                    Amplify.Hub.unsubscribe(modelSubscription)
                }
            }
        )

        // setting the user profile pic
        val getUser = activity?.applicationContext?.let { UserSessionButler().getUser(it) }
        // With no user or no image URL, the noProfile view stays as laid out and profileImg is not
        // shown.
        if (getUser != null && getUser.imageUrl != null) {
            activity?.let {
                binding.noProfile.gone()
                binding.profileImg.visible()
                utils.setProfileImage(getUser.imageUrl, binding.profileImg, it.applicationContext)
            }
        }

        // setting shimmer
        setShimmer()

        // setting the adapter
        initAdapter()

        // get data for the magazine and news recycler
        loadData()

        // getting courses data
        getCourses()

        // swipe and refresh
        binding.hsSwipe.setOnRefreshListener {
            // Only magazines and news are reloaded here; courses stay as loaded, and the spinner
            // is stopped by getNews or datastoreExceptionHandler.
            loadData()
        }

        binding.notificationBtn.setSafeOnClickListener {
            startActivity(
                Intent(
                    this.activity?.applicationContext,
                    Notification::class.java
                )
            )
        }

        binding.cartBtn.setSafeOnClickListener {
            startActivity(
                Intent(
                    this.activity?.applicationContext,
                    PurchasedMagazines::class.java
                )
            )
        }

        binding.homeProfile.setSafeOnClickListener {
            startActivity(
                Intent(
                    this.activity?.applicationContext,
                    ProfileScreen::class.java
                )
            )
        }

        // Selects the site item in the activity's bottom navigation when the activity has a view
        // with that id; otherwise the safe call makes the click do nothing.
        binding.homeAllBtn.setOnClickListener {
            val bottomNavigationView: BottomNav? = activity?.findViewById(R.id.bottom_nav)
            bottomNavigationView?.setSelectedItemId(R.id.navigation_site)
        }
    }

    /**
     * Shimmers go up first so the user sees placeholders while the lists are empty and the queries
     * run.
     */
    private fun loadData() {
        handleShimmer("magazine", true)
        handleShimmer("news", true)

        // Sizes are read before clearing because notifyItemRangeRemoved needs the number of rows
        // removed; with 6 magazines shown it reports positions 0 to 5 as gone.
        val getNewsAdapterSize = newsAdapter.news.size
        val getMagazineAdapterSize = magazineAdapter.magazines.size
        val getHeaderMagazineSize = headerMagazineAdapter.magazines.size

        newsAdapter.news.clear()
        newsAdapter.notifyItemRangeRemoved(0, getNewsAdapterSize)

        magazineAdapter.magazines.clear()
        magazineAdapter.notifyItemRangeRemoved(0, getMagazineAdapterSize)

        headerMagazineAdapter.magazines.clear()
        headerMagazineAdapter.notifyItemRangeRemoved(0, getHeaderMagazineSize)

        // The lists are emptied above, and getMagazines and getNews fill them again.
        getMagazines()
        getNews()
    }

    /**
     * The range 0..5 adds six vertical_image placeholders to the magazine skeleton, matching the
     * page of 6 in getMagazines, and the i <= 2 test adds three small cards to the news skeleton.
     * Each call appends, so it runs once per view.
     */
    private fun setShimmer() {
        for (i in 0..5) {
            binding.homeMagazineShimmer.skeletonLayout.orientation = LinearLayout.HORIZONTAL
            binding.homeMagazineShimmer.skeletonLayout.addView(
                layoutInflater.inflate(
                    R.layout.vertical_image,
                    binding.fragmentHomeContainer,
                    false
                )
            )
            if (i <= 2)
                binding.homeNewsShimmer.skeletonLayout.addView(
                    layoutInflater.inflate(
                        R.layout.skeleton_small_card,
                        binding.fragmentHomeContainer,
                        false
                    )
                )
        }
    }

    /**
     * show = true makes the shimmer visible and animated and hides the recycler; false does the
     * reverse. A type other than "magazine" or "news" changes nothing.
     */
    private fun handleShimmer(type: String, show: Boolean) {
        try {
            if (TextUtils.equals(type, "magazine")) {
                binding.homeMagazineShimmer.shimmerContainer.isVisible = show
                binding.homeMagazinesRecyclerview.isGone = show
                if (show) binding.homeMagazineShimmer.shimmerContainer.startShimmer()
                else binding.homeMagazineShimmer.shimmerContainer.stopShimmer()
            } else if (TextUtils.equals(type, "news")) {
                binding.homeNewsShimmer.shimmerContainer.isVisible = show
                binding.homeNewsRecycler.isGone = show
                if (show) binding.homeNewsShimmer.shimmerContainer.startShimmer()
                else binding.homeNewsShimmer.shimmerContainer.stopShimmer()
            }
        } catch (e: Exception) {
            println("handleShimmer $e")
        }
    }

    private fun initAdapter() {

        // Setting up the news recycler
        val newsLayoutManager = LinearLayoutManager(binding.homeNewsRecycler.context)
        binding.homeNewsRecycler.apply {
            layoutManager = newsLayoutManager
            isNestedScrollingEnabled = false
            adapter = newsAdapter
        }

        // Setting up the magazine recycler
        magazineAdapter.setViewType("ONLY_IMAGE") // to display only the image
        // The magazine row scrolls horizontally and shows covers only, because of the "ONLY_IMAGE"
        // view type set just above.
        val magazineLayoutManager = LinearLayoutManager(
            binding.homeMagazinesRecyclerview.context,
            RecyclerView.HORIZONTAL,
            false
        )
        binding.homeMagazinesRecyclerview.apply {
            layoutManager = magazineLayoutManager
            adapter = magazineAdapter
            // Tells the RecyclerView that adapter changes do not alter its own size, so it can
            // skip a relayout of itself when the list changes.
            setHasFixedSize(true)
        }
        val snapHelper = CustomSnapHelper()
        snapHelper.attachToRecyclerView(binding.homeMagazinesRecyclerview)

        // Setting small course adapter
        val courseLayoutManager = LinearLayoutManager(
            binding.homeCourseRv.context,
            RecyclerView.HORIZONTAL,
            false
        )
        binding.homeCourseRv.apply {
            layoutManager = courseLayoutManager
            addItemDecoration(RecyclerViewSpacing(20, 0, 0, 0))
            adapter = courseAdapter
        }

        // Setting big course adapter
        bigCourseAdapter.cardType = "BIG"
        val bigCourseLayoutManager = LinearLayoutManager(
            binding.homeBigCourseRv.context,
            RecyclerView.HORIZONTAL,
            false
        )
        binding.homeBigCourseRv.apply {
            layoutManager = bigCourseLayoutManager
            adapter = bigCourseAdapter
        }
    }

    //******************************************************************************************************
    // getting data
    //******************************************************************************************************
    private fun getMagazines() {
        // Newest issues first by NUMBER, leaving out any whose PDF URL contains "sale", capped at
        // the first 6 results.
        Amplify.DataStore.query(
            Magazine::class.java,
            Where.sorted(Magazine.NUMBER.descending()).matches(Magazine.PDF_URL.notContains("sale"))
                .paginated(
                    Page.startingAt(0).withLimit(6)
                ),
            { magazineList ->
                if (magazineList.hasNext()) {
                    // Items are collected here, off the UI thread, and replace the adapter's list
                    // there, since a full sync loads the same first page again.
                    val magazines = ArrayList<Magazine>()
                    while (magazineList.hasNext()) {
                        val magazine = magazineList.next()
                        magazines.add(magazine)
                    }
                    ThreadUtils.runOnUiThread {
                        handleShimmer("magazine", false)
                        magazineAdapter.magazines.clear()
                        magazineAdapter.magazines.addAll(magazines)
                        magazineAdapter.notifyDataSetChanged()
                    }
                } else ThreadUtils.runOnUiThread { handleShimmer("magazine", false) }
            },
            { failure -> datastoreExceptionHandler(failure) }
        )
    }

    /**
     * The coroutine resumes with the courses of a response that carries data, and with no courses
     * when it has none or the query fails.
     */
    private suspend fun getCourseData(status: Int) = suspendCoroutine<List<Course>> { cont ->
        Amplify.API.query(
            ModelQuery.list(Course::class.java, Course.STATUS.eq(status)),
            { response ->
                if (response.hasData()) {
                    val courseList = mutableListOf<Course>()
                    courseList.addAll(response.data.items)
                    cont.resume(courseList)
                } else cont.resume(emptyList())
            },
            { e ->
                println("Query failed $e")
                // Each callback resumes exactly once, which suspendCoroutine requires, since a
                // second resume throws.
                cont.resume(emptyList())
            }
        )
    }

    /**
     * The two queries run one after the other: the status-1 query starts only once the status-2
     * query has resumed.
     */
    private fun getCourses() {
        lifecycleScope.launch {
            val getBigCourse = getCourseData(2)
            val getSmallCourse = getCourseData(1)

            bigCourseAdapter.list.addAll(getBigCourse)
            // The inserted range starts at position 0, which agrees with the adapter only if its
            // list was empty before the add; for 3 big courses it reports positions 0 to 2 as new.
            bigCourseAdapter.notifyItemRangeInserted(0, getBigCourse.size)
            courseAdapter.list.addAll(getSmallCourse)
            courseAdapter.notifyItemRangeInserted(0, getSmallCourse.size)
        }
    }

    private fun getNews() {
        // Newest news first by CREATED_AT, capped at the first 10 items.
        Amplify.DataStore.query(
            News::class.java,
            Where.sorted(
                News.CREATED_AT.descending()
            ).paginated(Page.startingAt(0).withLimit(10)),
            { newsList ->
                if (newsList.hasNext()) {
                    val newsArrayList = ArrayList<News>()
                    while (newsList.hasNext()) {
                        newsArrayList.add(newsList.next())
                    }
                    ThreadUtils.runOnUiThread {
                        handleShimmer("news", false)
                        // Only the news callback stops the refresh spinner; a magazine result
                        // alone leaves it spinning until news arrive or a query fails.
                        binding.hsSwipe.isRefreshing = false
                        // The news replace the list, since a full sync loads the same first page
                        // again.
                        newsAdapter.news.clear()
                        newsAdapter.news.addAll(newsArrayList)
                        newsAdapter.notifyDataSetChanged()
                    }
                } else ThreadUtils.runOnUiThread {
                    handleShimmer("news", false)
                    // The empty case also stops the spinner, so a refresh that finds no news still
                    // ends.
                    binding.hsSwipe.isRefreshing = false
                }
            },
            { failure -> datastoreExceptionHandler(failure) }
        )
    }

    private fun datastoreExceptionHandler(failure: DataStoreException) {
        // A failure on either query stops the refresh indicator, so the swipe does not spin
        // forever; the failure arrives off the UI thread.
        ThreadUtils.runOnUiThread { binding.hsSwipe.isRefreshing = false }
        // context is null once the fragment is detached, and then the extension is not called.
        context?.handleDatastoreException(failure)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // modelSubscription is set in onViewCreated, once for each view, and released with it.
        Amplify.Hub.unsubscribe(modelSubscription)
    }
}
