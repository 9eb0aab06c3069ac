/*
 * Lists magazine orders from list as rows with a name, amount, date and payment. The order message
 * is shown only when the status is "ERROR". Tapping a row opens PaymentActivity with "whereFrom"
 * set to "transaction", the order id and the same display name the row shows. getItemName chooses
 * between two format strings by the magazine number, so the row and the payment screen share one
 * label.
 */
package com.dalvedor.adapter

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.amplifyframework.datastore.generated.model.MagazineOrder
import com.dalvedor.R
import com.dalvedor.databinding.TransactionListItemBinding
import com.dalvedor.extensions.currencyFormat
import com.dalvedor.extensions.gone
import com.dalvedor.extensions.setSafeOnClickListener
import com.dalvedor.extensions.visible
import com.dalvedor.payment.PaymentActivity
import com.dalvedor.utils.Utils
import java.util.ArrayList

class TransactionsAdapter: RecyclerView.Adapter<TransactionsAdapter.ViewHolder>() {

    private val utils = Utils()
    val list = ArrayList<MagazineOrder>()

    class ViewHolder(val binding: TransactionListItemBinding): RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(TransactionListItemBinding.inflate(LayoutInflater.from(parent.context),parent, false))
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val model = list[position]

        holder.itemView.setSafeOnClickListener{
            val intent = Intent(holder.itemView.context, PaymentActivity::class.java)
            intent.putExtra("whereFrom", "transaction")
            intent.putExtra("orderId", model.id)
            intent.putExtra("name", getItemName(model.magazineNumber, holder.itemView.context))
            holder.itemView.context.startActivity(intent)
        }

        with (holder.binding){
            // Hiding first and showing only for "ERROR" keeps a recycled holder from an errored
            // order from still showing its message.
            transactionListItemDesc.gone()

            // TextUtils.equals accepts null on either side, so a null orderStatus counts as not an
            // error.
            if (TextUtils.equals(model.orderStatus, "ERROR")){
                transactionListItemDesc.visible()
            }

            transactionListItemTitle.text = getItemName(model.magazineNumber, holder.itemView.context)
            transactionListItemAmount.text = model.amount.currencyFormat()
            // The message is set for every order but is visible only in the ERROR case.
            transactionListItemDesc.text = model.orderMessage
            // createdAt is formatted three times, with patterns "yyyy", "MM" and "d", and the
            // three parts are filled into year_month_and_day.
            transactionListItemDate.text = holder.itemView.context.getString(R.string.year_month_and_day,
                utils.timestampConvert(model.createdAt, "yyyy"),
                utils.timestampConvert(model.createdAt, "MM"),
                utils.timestampConvert(model.createdAt, "d"))
            transactionListItemBank.text = model.payment
        }
    }

    /**
     * Numbers above 10000 use course_number and the rest use magazine_number, so 10000 is labelled
     * as a magazine and 10001 as a course.
     */
    fun getItemName(magazineNumber: Int, context: Context): String {
        return if (magazineNumber > 10000) {
            context.getString(R.string.course_number, magazineNumber)
        } else {
            context.getString(R.string.magazine_number, magazineNumber)
        }
    }
}
