/*
 * Shows the signed-in user's purchased magazines in a two-column grid, loaded by an Amplify
 * GraphQL list query filtered on the current user's id. onCreate sets up the toolbar, the grid and
 * pull-to-refresh, then starts the first load. A refresh empties the adapter list and loads again.
 * While a load runs, skeleton cards replace the grid; every result path calls stopLoading on the
 * UI thread to end the spinner and swap the grid back. Query callbacks arrive off the UI thread,
 * so each change to the adapter or views is posted with runOnUiThread.
 */
package com.dalvedor.payment

import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import com.amplifyframework.api.graphql.GraphQLResponse
import com.amplifyframework.api.graphql.PaginatedResult
import com.amplifyframework.api.graphql.model.ModelQuery
import com.amplifyframework.core.Amplify
import com.amplifyframework.datastore.generated.model.PurchaseMagazine
import com.dalvedor.BaseActivity
import com.dalvedor.R
import com.dalvedor.adapter.MagazineAdapter
import com.dalvedor.databinding.ActivityPurchasedMagazinesBinding
import com.dalvedor.extensions.gone
import com.dalvedor.extensions.showLongSnackbar
import com.dalvedor.extensions.visible
import io.sentry.Sentry

class PurchasedMagazines : BaseActivity() {
    private lateinit var binding: ActivityPurchasedMagazinesBinding
    /**
     * The adapter's magazines list is the grid's only data: getData appends to it and a refresh
     * empties it.
     */
    val adapter = MagazineAdapter()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPurchasedMagazinesBinding.inflate(layoutInflater)
        setContentView(binding.root)

        handleSkeleton(true)

        binding.purchasedToolbar.mstTxt.text = applicationContext.resources.getString(R.string.purchased_magazines)
        binding.purchasedToolbar.mstBackBtn.setOnClickListener {
            onBackPressed()
        }

        binding.purchasedRv.adapter = adapter
        binding.purchasedRv.layoutManager = GridLayoutManager(applicationContext, 2)

        getData()

        binding.purchasedSwc.setOnRefreshListener {
            handleSkeleton(true)

            // The size is read before clearing so the removal notice covers every old row; with 4
            // items, positions 0 to 3 are reported removed.
            val removedCount = adapter.magazines.size
            adapter.magazines.clear()
            adapter.notifyItemRangeRemoved(0, removedCount)
            getData()
        }


    }

    /**
     * With true it touches views directly, so it needs the UI thread; with false it posts the swap
     * back itself.
     */
    private fun handleSkeleton(enabled: Boolean) {

        if(enabled){
            binding.purchaseMagazineShimmer.visible()
            binding.purchasedRv.gone()
            // Placeholder cards shown while the list is loading
            var count = 0
            // Each call with enabled shows six placeholder cards, in place of any from before.
            binding.purchaseMagazineShimmer.removeAllViews()
            while (count < 6) {
                // Cards take layout params from the container but are attached to the shimmer
                // view.
                val row = layoutInflater.inflate(R.layout.skeleton_magazine_card, binding.purchaseMagazineContainer, false)
                binding.purchaseMagazineShimmer.addView(row)
                count++
            }
        }else{
            runOnUiThread {
                binding.purchaseMagazineShimmer.gone()
                binding.purchasedRv.visible()
            }

        }



    }

    private fun getData() {
        // The result comes through exactly one of the two callbacks below: data or failure.
        Amplify.API.query(
            ModelQuery.list(
                PurchaseMagazine::class.java,
                PurchaseMagazine.USER_ID.eq(
                    Amplify.Auth.currentUser?.userId
                )
            ),
            { response: GraphQLResponse<PaginatedResult<PurchaseMagazine>> ->
                if (response.hasData()) {
                    // Each item is added to the adapter list on the UI thread, at its end, and its
                    // insertion is announced there.
                    for (i in response.data.items) {
                        runOnUiThread {
                            adapter.magazines.add(i.magazine)
                            // The new row's position is the last index, so adding a third item
                            // reports position 2.
                            adapter.notifyItemInserted(adapter.magazines.size - 1)
                        }
                    }

                    // Posted after every per-item post, so it runs once they are done and the
                    // empty check sees the full list.
                    runOnUiThread {
                        binding.purchasedRv.invalidate()
                        stopLoading()

                        // The size cannot be negative, so this shows the empty message only when
                        // no magazine was added.
                        if(adapter.magazines.size <= 0){
                            binding.emptyInclude1.emptyTxtContainer.visible()
                        }
                    }
                } else {
                    // A response without data ends loading but shows no empty message.
                    runOnUiThread { stopLoading() }
                }

            },
            { failure ->
                runOnUiThread {
                    stopLoading()
                    binding.emptyInclude1.emptyTxtContainer.visible()
                }
                println("Could not query DataStore $failure")

                // Two failure texts in the cause get the connection snackbar; any other failure is
                // sent to Sentry instead.
                if (failure.cause.toString().contains("No address associated with hostname")) {
                    binding.purchaseMagazineContainer.showLongSnackbar(getString(R.string.check_internet_connection))
                }else if (failure.cause.toString().contains("Read timed out")) {
                    binding.purchaseMagazineContainer.showLongSnackbar(getString(R.string.check_internet_connection))
                } else {
                    Sentry.captureMessage("Get purchase magazines from amplify error : $failure")
                }
            }

        )
    }


    /**
     * Sets the spinner state directly, so callers run it on the UI thread.
     */
    private fun stopLoading() {
        binding.purchasedSwc.isRefreshing = false
        handleSkeleton(false)
    }
}
