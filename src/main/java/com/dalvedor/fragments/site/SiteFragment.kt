/*
 * Shows a newest-first, paged list of News records from Amplify DataStore, with a skeleton shimmer
 * in place of the list while the first page loads. getData asks for six records at the page index
 * in currentPage. On the UI thread it appends them to NewsAdapter, moves currentPage forward and
 * clears isLoading, the refresh spinner and the shimmer. getData is called on view creation, on
 * pull-to-refresh after the list is emptied and the page reset, and on reaching the bottom of the
 * NestedScrollView while isLoading is false. A DataStore Hub subscription calls it once more after
 * the first full News sync.
 */
package com.dalvedor.fragments.site

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.amazonaws.mobile.auth.core.internal.util.ThreadUtils
import com.amplifyframework.core.Amplify
import com.amplifyframework.core.model.query.Page
import com.amplifyframework.core.model.query.Where
import com.amplifyframework.datastore.DataStoreChannelEventName
import com.amplifyframework.datastore.generated.model.News
import com.amplifyframework.hub.HubChannel
import com.amplifyframework.hub.HubEvent
import com.amplifyframework.hub.SubscriptionToken
import com.dalvedor.R
import com.dalvedor.adapter.NewsAdapter
import com.dalvedor.adapter.SiteTabsAdapter
import com.dalvedor.databinding.FragmentSiteBinding
import org.json.JSONObject

class SiteFragment : Fragment() {

    private lateinit var binding: FragmentSiteBinding
    private val newsAdapter = NewsAdapter()
    private val tabsAdapter = SiteTabsAdapter()
    /**
     * Assigned in onViewCreated and read again in onDestroyView, so it is always set before the
     * view is destroyed.
     */
    private lateinit var modelSubscription: SubscriptionToken
    /**
     * A page index, not an item offset: after two loaded pages it is 2, so the next query asks for
     * the third block of six records.
     */
    private var currentPage = 0
    /**
     * Only the scroll listener sets it, and only a query that returns rows, or one that fails,
     * sets it back to false.
     */
    private var isLoading = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentSiteBinding.inflate(inflater,container,false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.apply {
            siteToolbar.mstTxt.text = getString(R.string.site)
            siteToolbar.mstBackBtn.visibility = View.GONE
        }

        initAdapter()
        setShimmer()
        handleShimmer(true)
        getData()

        // Reload once the full sync of the News model has finished, then stop listening
        modelSubscription = Amplify.Hub.subscribe(
            HubChannel.DATASTORE,
            { hubEvent: HubEvent<*> ->
                return@subscribe  DataStoreChannelEventName.MODEL_SYNCED.toString() == hubEvent.name
            },
            { hubEvent: HubEvent<*> ->
               try {
                   // The event data is turned into text, and everything after the literal
                   // ModelSyncedEvent is parsed as JSON. Text without that marker makes index 1
                   // throw, and the catch passes that error on.
                   val eventData = "${hubEvent.data}".split("ModelSyncedEvent")[1]
                   val modelSynced = JSONObject(eventData).optString("model")
                   val isFullSync = JSONObject(eventData).optString("isFullSync")
                   // toBoolean gives true only for the text true, ignoring case, so a missing
                   // isFullSync field reads as false.
                   if (modelSynced.equals("News") && isFullSync.toBoolean()) {
                       getData()
                       // Unsubscribing after the first full News sync means later syncs do not
                       // trigger reloads. onDestroyView unsubscribes the same token again.
                       Amplify.Hub.unsubscribe(modelSubscription)
                   }
               }catch (t : Throwable){
                   throw t
               }
            }
        )

        binding.apply {

            newsSwc.setOnRefreshListener {
                // The size is taken before clearing so that the removal notice covers every row
                // that was on screen.
                val size = newsAdapter.news.size
                newsAdapter.news.clear()
                newsAdapter.notifyItemRangeRemoved(0, size)
                // Resetting to page 0 before the query makes a refresh reload from the newest
                // record.
                currentPage = 0
                handleShimmer(true)
                getData()
            }

            newsNested.setOnScrollChangeListener { v: NestedScrollView, _, scrollY, _, _ ->
                if (scrollY == v.getChildAt(0).measuredHeight - v.measuredHeight) {
                    if (!isLoading) {
                        isLoading = true
                        getData()
                    }
                }
            }
        }

    }

    private fun setShimmer(){
        binding.siteShimmer.skeletonLayout.addView(
            layoutInflater.inflate(R.layout.skeleton_small_card, binding.fragmentSiteContainer, false)
        )
        // The range 0..1 is inclusive, so two big cards follow the one small card.
        for (i in 0..1) {
            binding.siteShimmer.skeletonLayout.addView(layoutInflater.inflate(R.layout.skeleton_big_card, binding.fragmentSiteContainer, false))
        }
    }

    private fun initAdapter() {
        newsAdapter.isFirstBig = true
        binding.apply {
            newsRecyclerview.adapter = newsAdapter
            // With nested scrolling off, the outer NestedScrollView does the scrolling, and its
            // listener is what sees the bottom.
            newsRecyclerview.isNestedScrollingEnabled = false
            newsRecyclerview.layoutManager = LinearLayoutManager(newsRecyclerview.context)

            siteTabList.adapter = tabsAdapter
            // If the fragment has no activity, the tab list is left without a layout manager.
            siteTabList.layoutManager = activity?.let {
                LinearLayoutManager(it.applicationContext,LinearLayoutManager.HORIZONTAL, false)
            }
        }
    }

    /**
     * true shows the skeleton and hides the list; false does the reverse.
     */
    private fun handleShimmer(status : Boolean){
        binding.siteShimmer.shimmerContainer.visibility = if(status) View.VISIBLE else View.GONE
        binding.newsRecyclerview.visibility = if(status) View.GONE else View.VISIBLE

        if(status)
            binding.siteShimmer.shimmerContainer.startShimmer()
        else
            binding.siteShimmer.shimmerContainer.stopShimmer()
    }

    private fun getData() {
        Amplify.DataStore.query(
            News::class.java,
            Where.sorted(News.CREATED_AT.descending()).paginated(
                Page.startingAt(currentPage).withLimit(6)),
            { result ->
                if (result.hasNext()) {
                    val news = arrayListOf<News>()
                    // Results are read on the DataStore callback thread, and only the view and
                    // adapter updates are posted to the UI thread.
                    while (result.hasNext()) news.add(result.next())
                    ThreadUtils.runOnUiThread {
                        currentPage++
                        isLoading = false
                        binding.newsSwc.isRefreshing = false

                        handleShimmer(false)

                        // Marks the adapter position where the new rows start, read before this
                        // page's items are added, so rows appear only at the end.
                        val curSize = newsAdapter.itemCount
                        newsAdapter.news.addAll(news)
                        newsAdapter.notifyItemRangeInserted(curSize,news.size)
                    }
                }
            },
            {
                // A failure leaves currentPage as it is, so the next bottom scroll asks for the
                // same page again.
                println("Could not query DataStore $it")
                ThreadUtils.runOnUiThread {
                    isLoading = false
                    binding.newsSwc.isRefreshing = false
                    handleShimmer(false)
                }
            }
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        Amplify.Hub.unsubscribe(modelSubscription)
    }
}
