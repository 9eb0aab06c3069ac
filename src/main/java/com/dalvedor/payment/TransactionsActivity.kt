/*
 * Shows the signed-in user's magazine orders, split into successful and failed lists, with a total
 * of the successful amounts. onCreate builds placeholder skeleton rows, attaches the adapter and
 * starts a single Amplify API query. The query callback sorts the results into two cached lists on
 * the UI thread, hides the skeleton and fills the adapter with the successful orders. The two tabs
 * then swap the adapter's contents between the cached lists. Pull-to-refresh is turned off, so
 * data loads only once each time the activity is created.
 */
package com.dalvedor.payment

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.amplifyframework.api.graphql.model.ModelQuery
import com.amplifyframework.core.Amplify
import com.amplifyframework.datastore.generated.model.MagazineOrder
import com.dalvedor.BaseActivity
import com.dalvedor.R
import com.dalvedor.adapter.TransactionsAdapter
import com.dalvedor.databinding.ActivityTransactionsBinding
import com.dalvedor.databinding.TransactionListItemBinding
import com.dalvedor.enums.TransactionViewType
import com.dalvedor.extensions.currencyFormat
import com.dalvedor.extensions.gone
import com.dalvedor.extensions.showShortToast
import com.dalvedor.extensions.visible

class TransactionsActivity : BaseActivity() {
    private lateinit var binding: ActivityTransactionsBinding
    /**
     * Both getData and changeType change the adapter's list directly, so each change is followed
     * by a notify call.
     */
    private val transactionAdapter = TransactionsAdapter()
    /**
     * Amounts of successful orders, kept only to be summed for the total. For example, orders of
     * 500 and 250 give currencyFormat(750).
     */
    private var successAmounts = arrayListOf<Int>()
    /**
     * Cached per-tab lists, filled once by the query callback and copied into the adapter by
     * changeType.
     */
    private val successItems = arrayListOf<MagazineOrder>()
    private val failedItems = arrayListOf<MagazineOrder>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTransactionsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.transactionToolbar.mstTxt.text = getString(R.string.transactions)
        binding.transactionToolbar.mstMenuBtn.gone()
        binding.transactionToolbar.mstBackBtn.setOnClickListener { onBackPressed() }

        initShimmer()
        setAdapter()
        getData()

        // Refresh is disabled, so getData never runs again after the first load.
        binding.transactionSwc.isRefreshing = false
        binding.transactionSwc.isEnabled = false
        // Until the query returns, both cached lists are empty, so tapping a tab before then
        // clears the adapter.
        binding.transactionSuccess.setOnClickListener { changeType(TransactionViewType.SUCCESSFUL) }
        binding.transactionFailed.setOnClickListener { changeType(TransactionViewType.FAILED) }
    }

    private fun setAdapter(){
        binding.transactionRv.apply {
            this.adapter = transactionAdapter
            this.invalidate()
            this.layoutManager = LinearLayoutManager(applicationContext)
            this.isNestedScrollingEnabled = false
        }
    }

    /**
     * Clears the adapter before addAll so repeated taps do not duplicate rows. The empty-state
     * text is not updated here.
     */
    private fun changeType(type : TransactionViewType){
        when(type){
            TransactionViewType.SUCCESSFUL -> {
                binding.transactionSuccessActive.visibility = View.VISIBLE
                binding.transactionFailedActive.visibility = View.GONE

                transactionAdapter.list.clear()
                transactionAdapter.list.addAll(successItems)
                transactionAdapter.notifyDataSetChanged()

            }
            TransactionViewType.FAILED -> {
                binding.transactionSuccessActive.visibility = View.GONE
                binding.transactionFailedActive.visibility = View.VISIBLE

                transactionAdapter.list.clear()
                transactionAdapter.list.addAll(failedItems)
                transactionAdapter.notifyDataSetChanged()
            }
            else -> Unit
        }
    }

    // Fills the skeleton layout with placeholder rows shown while loading
    private fun initShimmer() {
        // Ten fixed placeholder rows. The widths are layoutParams values in pixels and differ per
        // field so the bars look like text of varying length.
        for (i in 0 until 10) {
            val shimmerItem = TransactionListItemBinding.inflate(
                LayoutInflater.from(binding.transactionContainer.context),
                binding.transactionContainer,
                false
            )

            shimmerItem.transactionListItemTitle.layoutParams.width = 700
            shimmerItem.transactionListItemBank.layoutParams.width = 200
            shimmerItem.transactionListItemDate.layoutParams.width = 800
            shimmerItem.transactionListItemAmount.layoutParams.width = 200

            shimmerItem.transactionListItemTitle.setBackgroundResource(R.drawable.skeleton)
            shimmerItem.transactionListItemBank.setBackgroundResource(R.drawable.skeleton)
            shimmerItem.transactionListItemDate.setBackgroundResource(R.drawable.skeleton)
            shimmerItem.transactionListItemAmount.setBackgroundResource(R.drawable.skeleton)

            binding.transactionsShimmer.skeletonLayout.addView(shimmerItem.root)
        }
    }

    /**
     * Stops the animation and then removes the whole shimmer container from the layout.
     */
    private fun hideShimmer() {
        binding.transactionsShimmer.shimmerContainer.stopShimmer()
        binding.transactionsShimmer.shimmerContainer.gone()
    }

    /**
     * Filters to orders whose user id matches the current Amplify user and whose status is SUCCESS
     * or ERROR.
     */
    private fun getData() {

        // Orders of the current user that either succeeded or failed
        Amplify.API.query(
            ModelQuery.list(
                MagazineOrder::class.java,
                MagazineOrder.USER_ID.eq(Amplify.Auth.currentUser?.userId).and(
                    MagazineOrder.ORDER_STATUS.eq("SUCCESS").or(
                        MagazineOrder.ORDER_STATUS.eq("ERROR")
                    )
                )
            ),
            { response ->
                if (response.hasData()) {
                    // Runs on the Amplify callback thread; the lists below are filled on the UI
                    // thread, which also reads and clears them.
                    val list: Iterable<MagazineOrder> = response.data.items
                    runOnUiThread {
                        // Any status other than SUCCESS goes to the failed list. Successful items
                        // also go straight into the adapter, because the successful tab is the one
                        // shown after loading.
                        for(item : MagazineOrder in list){
                            if (TextUtils.equals(item.orderStatus, "SUCCESS")) {
                                successAmounts.add(item.amount)
                                transactionAdapter.list.add(item)
                                successItems.add(item)
                            } else{
                                failedItems.add(item)
                            }

                        }

                        hideShimmer()
                        // Only the adapter, which holds successful orders at this point, is
                        // checked. Failed orders alone do not hide the empty message.
                        if(transactionAdapter.list.size <= 0)
                            binding.transactionEmptyTxt.emptyTxtContainer.visible()

                        binding.transactionSwc.isRefreshing = false
                        // The adapter list started empty, so the inserted range is exactly the
                        // successful items appended above.
                        transactionAdapter.notifyItemRangeInserted(0, successItems.size)
                        // Sums the Int amounts of successful orders only. Failed orders never
                        // count toward the total.
                        binding.transactionTotal.text = currencyFormat(successAmounts.sum())

                    }
                } else runOnUiThread { hideShimmer() }
            },
            { error ->
                println("Could not query DataStore $error")
                showShortToast(getString(R.string.something_wrong_try_again))
                runOnUiThread { hideShimmer() }
            }
        )
    }



}
