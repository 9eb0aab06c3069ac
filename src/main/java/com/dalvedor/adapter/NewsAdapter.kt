/*
 * Shows News items in a RecyclerView as big or medium cards and opens NewsDetails for the tapped
 * item. getItemViewType returns 1 for a big card and 0 for a medium one, and onCreateViewHolder
 * inflates the matching binding. onBindViewHolder fills the text and image fields that each card
 * has and routes taps to onClick. onClick packs the item together with its position and the list
 * size into the intent.
 */
package com.dalvedor.adapter

import android.content.Intent
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.amplifyframework.api.aws.GsonVariablesSerializer
import com.amplifyframework.datastore.generated.model.News
import com.dalvedor.NewsDetails
import com.dalvedor.R
import com.dalvedor.databinding.BigNewsCardBinding
import com.dalvedor.databinding.MediumNewsCardBinding
import com.dalvedor.extensions.setSafeOnClickListener
import com.dalvedor.utils.Utils

class NewsAdapter : RecyclerView.Adapter<ViewHolder>() {
    /**
     * When true, only row 0 is forced to the big card. For example, with five items and a mode
     * other than "BIG", row 0 is big and rows 1–4 are medium.
     */
    var isFirstBig = false
    private val utils = Utils()
    val news = ArrayList<News>()
    /**
     * Only the exact value "BIG" makes every row a big card. Any other value leaves the choice to
     * isFirstBig.
     */
    private var viewType: String = "SMALL"

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val holder: ViewHolder
        if (viewType == 1) {
            val binding = BigNewsCardBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            holder = BigViewHolder(binding)
        } else {
            val binding = MediumNewsCardBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            holder = MediumViewHolder(binding)
        }
        return holder
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = news[position]
        // The lambda captures the bound position. onClick reads news[position] at tap time, so the
        // list must still hold that index when tapped.
        holder.itemView.setSafeOnClickListener {
            onClick(holder, position)
        }
        if (holder is MediumViewHolder) {
            val binder = holder.binding
            binder.mdNewsCardTxtTime.text = utils.ageFormat(item.createdAt)
            binder.mdNewsCardTxtTitle.text = item.title
            binder.mdNewsCardTxtDesc.text = item.description
            utils.imageDownloadFromUrl(
                binder.mdNewsCardImg.context,
                item.image,
                binder.mdNewsCardImg
            )
        } else if (holder is BigViewHolder) {
            val binder = holder.binding
            binder.bgNewsCardTxtTime.text = utils.ageFormat(item.createdAt)
            binder.bgNewsCardTxtTitle.text = item.title
            // The big card's type label is always the news string resource, whatever the item
            // holds.
            binder.bgNewsCardTxtType.text = binder.bgNewsCardTxtType.context.resources.getString(
                R.string.news
            )
            binder.bgNewsCardTxtDesc.text = item.description
            utils.imageDownloadFromUrl(
                binder.bgNewsCardImg.context,
                item.image,
                binder.bgNewsCardImg
            )
        }
    }

    /**
     * Besides the item serialized under "News" as "details", the intent sends "continue" as false,
     * the tapped position and total_news, which is the list size at tap time.
     */
    private fun onClick(holder: ViewHolder, position: Int) {
        val map = mapOf(
            "News" to news[position]
        )
        val intent = Intent(holder.itemView.context, NewsDetails::class.java)
        intent.putExtra("details", GsonVariablesSerializer().serialize(map))
        intent.putExtra("continue", false)
        intent.putExtra("position", position)
        intent.putExtra("total_news", news.size)
        holder.itemView.context.startActivity(intent)
    }

    override fun getItemCount(): Int {
        return news.size
    }

    override fun getItemViewType(position: Int): Int {
        // The first-row check runs before the mode check, so isFirstBig makes row 0 big even when
        // the mode would pick medium.
        return if (position == 0 && isFirstBig) {
            1
        } else if (TextUtils.equals(viewType, "BIG")) {
            1
        } else {
            0
        }
    }

    class MediumViewHolder(val binding: MediumNewsCardBinding) :
        ViewHolder(binding.root)

    class BigViewHolder(val binding: BigNewsCardBinding) :
        ViewHolder(binding.root)
}
