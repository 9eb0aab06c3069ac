/*
 * Shows Magazine records from Amplify DataStore in a two-column grid sorted by number, highest
 * first, and features the first record in a large card with its number, image and price.
 * onViewCreated sets up the toolbar, adapter and skeleton placeholders, then runs a first query of
 * 6. A Hub subscription on the DataStore channel queries again once the Magazine model reports a
 * full sync. Scrolling to the bottom then loads 4 more. The scroll listener and the query
 * callbacks share currentPage and isLoading, and the callbacks make every list and view change on
 * the UI thread.
 */
package com.dalvedor.fragments.magazine

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.amazonaws.mobile.auth.core.internal.util.ThreadUtils
import com.amplifyframework.core.Amplify
import com.amplifyframework.core.model.query.Page
import com.amplifyframework.core.model.query.Where
import com.amplifyframework.datastore.DataStoreChannelEventName
import com.amplifyframework.datastore.generated.model.Magazine
import com.amplifyframework.hub.HubChannel
import com.amplifyframework.hub.HubEvent
import com.amplifyframework.hub.SubscriptionToken
import com.bumptech.glide.Glide
import com.dalvedor.R
import com.dalvedor.adapter.MagazineAdapter
import com.dalvedor.databinding.FragmentMagazineBinding
import com.dalvedor.extensions.currencyFormat
import com.dalvedor.extensions.gone
import com.dalvedor.extensions.visible
import com.dalvedor.utils.Utils
import org.json.JSONObject

class MagazineFragment : Fragment() {
    private lateinit var viewModel: MagazineViewModel
    private lateinit var binding: FragmentMagazineBinding
    private lateinit var modelSubscription: SubscriptionToken
    val adapter = MagazineAdapter()
    private val utils = Utils()
    /**
     * Page index passed to Page.startingAt, raised by one after each non-empty result so the next
     * query asks for the following page.
     */
    private var currentPage = 0
    /**
     * With the highest number first, magazines[0] is the record the big card and its button show.
     */
    private var magazineSort = Magazine.NUMBER.descending()
    /**
     * Starts true so scrolling cannot start a query before the first one returns, and is cleared
     * only when a query returns items or fails.
     */
    private var isLoading = true
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        viewModel = ViewModelProvider(this).get(MagazineViewModel::class.java)
        binding = FragmentMagazineBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.magazineToolbar.mstBackBtn.gone();
        binding.magazineToolbar.mstMenuBtn.gone()
        binding.magazineToolbar.mstContainer.setBackgroundColor(requireContext().getColor(R.color.darkBlue))
        binding.magazineToolbar.mstTxt.text = "Сэтгүүл"
        binding.magazineToolbar.mstTxt.setTextColor(requireContext().getColor(R.color.white))
        setAdapter()
        handleSkeleton(true)
        getData(6)
        context?.let {
            Glide.with(it)
                .load("https://cdn.banner-host.example/banner.webp")
                .centerCrop()
                .into(binding.magazineBanner)
        }
        modelSubscription = Amplify.Hub.subscribe(
            HubChannel.DATASTORE,
            { it: HubEvent<*> ->
                DataStoreChannelEventName.MODEL_SYNCED.toString() == it.name
            },
            {
                // Reload once the Magazine model has finished a full sync
                val string = it.data.toString().split("ModelSyncedEvent")
                // The event data's string form is split at "ModelSyncedEvent", and the text after
                // it is parsed as JSON, with model and isFullSync read as strings; "true" then
                // becomes true through toBoolean.
                val model = JSONObject(string[1]).optString("model")
                val isFullSync = JSONObject(string[1]).optString("isFullSync")
                if(TextUtils.equals(model,"Magazine") &&isFullSync.toBoolean()){
                    getData(6)
                    // Unsubscribing after the first full Magazine sync means later sync events do
                    // not reload the list.
                    Amplify.Hub.unsubscribe(modelSubscription)
                }
            }
        )
        binding.magazineNested.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, _, scrollY, _, _ ->
            if (scrollY == v.getChildAt(0).measuredHeight - v.measuredHeight) {
                if(!isLoading){
                    // Set before querying so repeated scroll events at the bottom do not start
                    // overlapping queries.
                    isLoading = true
                    getData(4)
                }
            }
        })
        binding.magazineBig.mbcBtn.roundedBtnContainer.setOnClickListener {
            // Guards the click while the list is still empty.
            if(adapter.magazines.size >= 1){
                adapter.onClick(adapter.magazines[0], requireContext())
            }
        }
    }

    private fun handleSkeleton(show: Boolean) {
        if (show) {
            binding.magazineShimmer.visible()
            binding.magazineList.gone()
            // The six placeholder cards are never removed; hiding magazineShimmer later hides them
            // with it.
            repeat(6){
                val skeletonView = layoutInflater.inflate(R.layout.skeleton_magazine_card, binding.fragmentMagazineContainer,false)
                binding.magazineShimmer.addView(skeletonView)
            }
        } else {
            binding.magazineShimmer.gone()
            binding.magazineList.visible()
        }
    }

    private fun setAdapter() {
        binding.magazineList.adapter = adapter
        binding.magazineList.invalidate()
        // Two cards per row.
        binding.magazineList.layoutManager = GridLayoutManager(activity?.applicationContext, 2)
    }

    private fun getData(limit: Int){
        Amplify.DataStore.query(
            Magazine::class.java,
            Where.sorted(magazineSort).paginated(
                Page.startingAt(currentPage).withLimit(limit)
            ),
            {
                // An empty result changes nothing, so the skeleton, the page index and isLoading
                // keep their values.
                if(it.hasNext()){
                    // Each new magazine is added on the UI thread, at the end of the list.
                    it.forEach { magazine ->
                        ThreadUtils.runOnUiThread {
                            // Skips records already present, relying on Magazine equality, so an
                            // overlapping page or the post-sync reload adds no duplicates.
                            if(!adapter.magazines.contains(magazine)){
                                adapter.magazines.add(magazine)
                                // The new item is the last one, so its position is size - 1.
                                adapter.notifyItemInserted(adapter.magazines.size - 1)
                            }
                        }
                    }
                    ThreadUtils.runOnUiThread {
                        handleSkeleton(false)
                        // Advances by one page per non-empty result, however many items it held.
                        currentPage += 1
                        isLoading = false
                        // The big card is refreshed from the first item after every result.
                        if(adapter.magazines.size >= 1){
                            val magazine = adapter.magazines[0]
                            context?.let{
                                binding.magazineBig.mbcNumber.text = it.getString(R.string.magazine_with_number, magazine.number)
                                utils.imageDownloadFromUrl(it , magazine.imageUrl, binding.magazineBig.mbcImg)
                            }

                            binding.magazineBig.mbcBtn.roundedBtnTxt.text = currencyFormat(magazine.price.toInt())
                        }
                    }
                }

            },
            {
                System.out.println("Query failed $it")
                // A failed query ends the loading, so a later scroll asks again.
                ThreadUtils.runOnUiThread {
                    isLoading = false
                    handleSkeleton(false)
                }
            }
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Also removes the subscription if the Hub callback already did so; the token is set in
        // onViewCreated, once for each view, and released with it.
        Amplify.Hub.unsubscribe(modelSubscription)
    }

}
