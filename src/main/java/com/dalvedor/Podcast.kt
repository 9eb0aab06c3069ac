/*
 * Shows an audio screen with a horizontal row of the newest stories and a vertical, paged list of
 * podcasts, both read from Amplify DataStore as Audios filtered by AudioTag. onCreate builds
 * skeleton placeholders, wires both adapters and then starts the two queries. Each query callback
 * fills its adapter on the UI thread and hides its placeholders through handleShimmer. Podcast
 * pages of ten are fetched in order through currentPage, and isLoading keeps the scroll listener
 * from asking for a page while one is in flight. Pull-to-refresh empties the podcast list and
 * restarts from page zero.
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
import com.amplifyframework.datastore.generated.model.AudioTag
import com.amplifyframework.datastore.generated.model.Audios
import com.dalvedor.adapter.AudioAdapter
import com.dalvedor.databinding.ActivityPodcastBinding
import com.dalvedor.databinding.AudioListItemBinding
import com.dalvedor.databinding.ImageAndTitleCardBinding
import com.dalvedor.enums.AudioViewType

class Podcast : BaseActivity() {
    private lateinit var binding: ActivityPodcastBinding
    val adapter = AudioAdapter()
    private val storyListAdapter = AudioAdapter()
    /**
     * Index of the next podcast page to request; with a limit of ten, page 0 holds the ten newest
     * items and page 1 the next ten. It advances only after a successful fetch.
     */
    private var currentPage = 0
    /**
     * Set when the bottom of the scroll view triggers a fetch and cleared by either query
     * callback, so scrolling to the bottom again does not start a second request.
     */
    private var isLoading = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPodcastBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setShimmer()
        // Adapters are attached before the queries start, so results that arrive later land in
        // adapters already bound to their RecyclerViews.
        setAdapter()
        getStories()
        getData()

        binding.podcastToolbar.mstTxt.text = getString(R.string.podcast)
        binding.podcastToolbar.mstBackBtn.setOnClickListener {
           onBackPressed()
        }
        binding.podcastSwc.setOnRefreshListener {
            // The size is read before clearing so the removal notice covers every row that was
            // shown; otherwise the RecyclerView would fall out of step with the list.
            val size = adapter.list.size
            adapter.list.clear()
            adapter.notifyItemRangeRemoved(0, size)
            // Paging restarts from the newest items, so getData asks for page 0 again.
            currentPage = 0
            getData()

            handleShimmer(AudioTag.PODCAST, true)
        }
        // The bottom is reached when the scroll offset equals the content height minus the visible
        // height; for example, 2400 px of content in a 1600 px view reaches it at scrollY 800.
        binding.podcastNested.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            if (scrollY == (v.getChildAt(0).measuredHeight - v.measuredHeight) && !isLoading) {
                //Means we reached the bottom and not already fetching any data
                isLoading = true
                //Loading the next page
                getData()
            }
        })
    }

    /**
     * Puts six placeholder rows into each shimmer container, using the real card and list-item
     * layouts with skeleton backgrounds so the placeholders match the final shape.
     */
    private fun setShimmer() {
        repeat(6){
            val bindingTitleCard = ImageAndTitleCardBinding.inflate(
                LayoutInflater.from(binding.podcastActivityContainer.context), binding.podcastActivityContainer, false
            )
            bindingTitleCard.imageAndTitleCardTitle.setBackgroundResource(R.drawable.skeleton)
            binding.podcastStoryShimmer.addView(bindingTitleCard.root)

            val bindingAudio = AudioListItemBinding.inflate(
                LayoutInflater.from(binding.podcastActivityContainer.context), binding.podcastActivityContainer, false
            )
            bindingAudio.audioListItemDesc.setBackgroundResource(R.drawable.skeleton)
            bindingAudio.audioListItemType.setBackgroundResource(R.drawable.skeleton)
            bindingAudio.audioListItemTitle.setBackgroundResource(R.drawable.skeleton)
            bindingAudio.audioListItemAgoTime.setBackgroundResource(R.drawable.skeleton)
            bindingAudio.audioListItemDuration.setBackgroundResource(R.drawable.skeleton)
            binding.podcastPodcastShimmer.addView(bindingAudio.root)
        }
    }

    /**
     * Swaps between the placeholder container and the real list for one section: true shows the
     * placeholders and hides the list, false does the reverse. A null tag changes nothing.
     */
    private fun handleShimmer(tag: AudioTag?, isVisible: Boolean){
        when (tag) {
            AudioTag.STORY -> {
                binding.podcastStoryShimmer.visibility = if(isVisible) View.VISIBLE else View.GONE
                binding.storyRv.visibility = if(isVisible) View.GONE else View.VISIBLE

                if(isVisible) binding.imageTitleCardContainer.showShimmer(true)
                else binding.imageTitleCardContainer.stopShimmer()
            }
            AudioTag.PODCAST -> {
                binding.podcastPodcastShimmer.visibility = if(isVisible) View.VISIBLE else View.GONE
                binding.podcastRv.visibility = if(isVisible) View.GONE else View.VISIBLE

                if(isVisible) binding.audioListItemContainer.showShimmer(true)
                else binding.audioListItemContainer.stopShimmer()
            }
            null -> {}
        }
    }

    /**
     * Loads the ten most recent stories once, with no further paging for this row. The shimmer is
     * hidden on success and on error alike.
     */
    private fun getStories(){
        Amplify.DataStore.query(Audios::class.java, Where.matches(Audios.TAG.eq(AudioTag.STORY)).sorted(Audios.CREATED_AT.descending())
            .paginated(Page.startingAt(0).withLimit(10)),
            {
                // The story list is filled on the main thread and its rows are announced.
                runOnUiThread {
                    while (it.hasNext()){
                        val story = it.next()
                        storyListAdapter.list.add(story)
                        storyListAdapter.notifyItemInserted(storyListAdapter.list.size - 1)
                    }
                    handleShimmer(AudioTag.STORY, false)
                }
            },
            {
                println("Podcast fetch error $it")
                runOnUiThread { handleShimmer(AudioTag.STORY, false) }
            })
    }

    /**
     * Requests podcast items at page currentPage, newest first, and appends them to the end of the
     * adapter list.
     */
    private fun getData() {
        Amplify.DataStore.query(
            Audios::class.java, Where.matches(Audios.TAG.eq(AudioTag.PODCAST)).sorted(Audios.CREATED_AT.descending())
            .paginated(Page.startingAt(currentPage).withLimit(10)),
            {
                // Each item is added on the UI thread, at the end of the list as it stands.
                for (audio in it) {
                    ThreadUtils.runOnUiThread {
                        adapter.list.add(audio)
                        adapter.notifyItemInserted(adapter.list.size - 1)
                    }
                }
                // Posted after the per-item additions, this ends the refresh indicator, moves to
                // the next page and lets the scroll listener load again.
                ThreadUtils.runOnUiThread {
                    binding.podcastSwc.isRefreshing = false
                    currentPage++
                    isLoading = false
                    handleShimmer(AudioTag.PODCAST, false)
                }
            },
            {
                println("Podcast fetch error $it")
                // On error the page number stays put, so the next scroll to the bottom asks for
                // the same page.
                ThreadUtils.runOnUiThread {
                    binding.podcastSwc.isRefreshing = false
                    isLoading = false
                    handleShimmer(AudioTag.PODCAST, false)
                }
            }
        )
    }

    private fun setAdapter() {

        binding.podcastRv.adapter = adapter
        // Nested scrolling is off so the surrounding NestedScrollView does the scrolling, and its
        // bottom check sees the full list height.
        binding.podcastRv.isNestedScrollingEnabled = false
        binding.podcastRv.layoutManager = LinearLayoutManager(applicationContext)

        // The story adapter uses its STORY_LIST view type and is laid out horizontally.
        storyListAdapter.audioItemType = AudioViewType.STORY_LIST
        binding.storyRv.layoutManager = LinearLayoutManager(applicationContext, LinearLayoutManager.HORIZONTAL, false)
        binding.storyRv.adapter = storyListAdapter
    }
}
