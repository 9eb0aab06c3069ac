/*
 * Shows a list of videos loaded from Amplify DataStore, newest first, eight per page, in a
 * RecyclerView inside a NestedScrollView. getData fetches the page at currentPage and appends the
 * results on the UI thread. After a successful load it advances currentPage and hides the shimmer
 * skeleton. The next page is requested when the scroll view reaches its bottom, and isLoading
 * keeps a second request from starting while one is running. Pull-to-refresh empties the adapter,
 * resets to page 0 and shows the skeleton again before loading.
 */
package com.dalvedor

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import com.amazonaws.mobile.auth.core.internal.util.ThreadUtils
import com.amplifyframework.core.Amplify
import com.amplifyframework.core.model.query.Page
import com.amplifyframework.core.model.query.Where
import com.dalvedor.adapter.VideosAdapter
import com.dalvedor.databinding.ActivityVideosBinding
import com.dalvedor.databinding.SkeletonBigCardBinding
import com.dalvedor.databinding.SkeletonSmallCardBinding

class Videos : BaseActivity() {
    private lateinit var binding: ActivityVideosBinding
    /**
     * Index of the next page to fetch; only a successful getData advances it, so a failed page is
     * requested again.
     */
    private var currentPage: Int = 0
    val adapter = VideosAdapter()


    /**
     * Set when a scroll-triggered load starts and cleared by both getData callbacks.
     */
    private var isLoading = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityVideosBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.videosToolbar.mstTxt.text = getString(R.string.tv)
        binding.videosToolbar.mstBackBtn.setOnClickListener { onBackPressed() }
        handleSkeleton(true)
        getData()

        // The size is read before clear() so that notifyItemRangeRemoved reports the real count of
        // removed rows.
        binding.videosSwc.setOnRefreshListener {
            currentPage = 0
            handleSkeleton(true)
            val size = adapter.list.size
            adapter.list.clear()
            adapter.notifyItemRangeRemoved(0, size)
            getData()
        }

        binding.videosRv.adapter = adapter
        binding.videosRv.invalidate()
        // With nested scrolling off, the outer NestedScrollView scrolls the whole list, which is
        // what the bottom check below depends on.
        binding.videosRv.isNestedScrollingEnabled = false
        binding.videosRv.layoutManager = LinearLayoutManager(this)



        // The bottom is reached when scrollY equals the content height minus the viewport height.
        // For example, with 3000 px of content in a 1200 px view, the load fires at scrollY 1800.
        binding.videosNested.setOnScrollChangeListener { view: NestedScrollView, _, scrollY, _, _ ->
            if (scrollY == view.getChildAt(0).measuredHeight - view.measuredHeight && !isLoading) {
                isLoading = true
                getData()
            }
        }

    }

    /**
     * Showing the skeleton starts the shimmer and hides the list. Hiding it does the reverse.
     */
    private fun handleSkeleton(isVisible: Boolean) {
        if (isVisible) {
            binding.videosShimmer.shimmerContainer.startShimmer()
            binding.videosShimmer.shimmerContainer.visibility = View.VISIBLE
            binding.videosRv.visibility = View.GONE
            val skeletonBigCardBinding = SkeletonBigCardBinding.inflate(
                LayoutInflater.from(
                    applicationContext
                ), binding.videosContainer, false
            )
            binding.videosShimmer.skeletonLayout.addView(skeletonBigCardBinding.root)
            // Every call that shows the skeleton adds one big card and four small placeholder
            // cards to the skeleton layout.
            repeat(4) {
                val skeletonSmallCardBinding = SkeletonSmallCardBinding.inflate(
                    LayoutInflater.from(applicationContext),
                    binding.videosContainer,
                    false
                )
                binding.videosShimmer.skeletonLayout.addView(skeletonSmallCardBinding.root)
            }
        } else {
            binding.videosShimmer.shimmerContainer.stopShimmer()
            binding.videosShimmer.shimmerContainer.visibility = View.GONE
            binding.videosRv.visibility = View.VISIBLE
        }
    }

    /**
     * Fetches page currentPage of eight items sorted by CREATED_AT descending. For example, page 2
     * covers items 16 to 23 in that order. Results arrive in a callback, so every view change is
     * posted to the UI thread.
     */
    private fun getData() {
        Amplify.DataStore.query(com.amplifyframework.datastore.generated.model.Videos::class.java,
            Where.sorted(com.amplifyframework.datastore.generated.model.Videos.CREATED_AT.descending()).paginated(
                Page.startingAt(currentPage).withLimit(8)
            ),
            { videos ->
                for (video in videos) {
                    // Appended on the UI thread, each at the end of the list as it stands.
                    ThreadUtils.runOnUiThread {
                        adapter.list.add(video)
                        adapter.notifyItemInserted(adapter.list.size - 1)
                    }
                }
                // Posted after every item's block, so refreshing stops, isLoading is cleared and
                // the page counter advances only once this page's items are queued.
                ThreadUtils.runOnUiThread {
                    binding.videosSwc.isRefreshing = false
                    isLoading = false
                    handleSkeleton(false)
                    currentPage++
                }
            }, { error ->
                println("DataStore Error $error")
                // On error the page counter is left unchanged, and only the loading indicators are
                // reset so the user can retry by scrolling or refreshing.
                ThreadUtils.runOnUiThread {
                    binding.videosSwc.isRefreshing = false
                    isLoading = false
                    handleSkeleton(false)
                }
            })
    }
}
