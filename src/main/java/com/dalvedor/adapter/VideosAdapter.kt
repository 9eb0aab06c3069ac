/*
 * Shows a list of Videos records in a RecyclerView, drawing the item at position 0 with the large
 * card layout and every later item with the small card layout. getItemViewType picks a type from
 * the position, and onCreateViewHolder inflates the matching holder. onBindViewHolder then fills
 * whichever holder it receives from the same list entry. Tapping any card starts VideoDetails with
 * that item's video URL and title.
 */
package com.dalvedor.adapter

import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.amplifyframework.datastore.generated.model.Videos
import com.dalvedor.VideoDetails
import com.dalvedor.databinding.BigNewsCardBinding
import com.dalvedor.databinding.SmallNewsCardBinding
import com.dalvedor.extensions.setSafeOnClickListener
import com.dalvedor.utils.Utils

class VideosAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Callers fill this list directly, and nothing here notifies the adapter, so changes appear
     * only after the caller makes an explicit notify call.
     */
    val list = ArrayList<Videos>()
    private val utils = Utils()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == 1) {
            val binding =
                BigNewsCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            BigViewHolder(binding)
        } else {
            val binding =
                SmallNewsCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            SmallViewHolder(binding)
        }
    }

    /**
     * Every text field and the image are set again on each bind, so a recycled holder does not
     * keep content from the item it showed before.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = list[position]

        when (holder) {
            is BigViewHolder -> {

                utils.imageDownloadFromUrl(
                    holder.binding.bgNewsCardImg.context,
                    item.imageUrl,
                    holder.binding.bgNewsCardImg
                )

                holder.binding.bgNewsCardTxtTime.text = utils.ageFormat(item.createdAt)
                holder.binding.bgNewsCardTxtTitle.text = item.title
                holder.binding.bgNewsCardTxtType.text = item.type
                holder.binding.bgNewsCardTxtDesc.text = item.description
            }
            is SmallViewHolder -> {
                utils.imageDownloadFromUrl(
                    holder.binding.smNewsCardImg.context,
                    item.imageUrl,
                    holder.binding.smNewsCardImg
                )

                holder.binding.smNewsCardTxtTime.text = utils.ageFormat(item.createdAt)
                holder.binding.smNewsCardTxtTitle.text = item.title
                holder.binding.smNewsCardTxtType.text = item.type
                holder.binding.smNewsCardTxtDesc.text = item.description
            }
        }

        // The listener is replaced on each bind and captures this bind's item, so a recycled view
        // opens the video it currently shows. This screen always sends "continue" as false.
        holder.itemView.setSafeOnClickListener {
            val intent = Intent(holder.itemView.context, VideoDetails::class.java)
            intent.putExtra("videoUrl", item.videoUrl)
            intent.putExtra("name", item.title)
            intent.putExtra("continue", false)
            holder.itemView.context.startActivity(intent)
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * Only position 0 yields 1, which gives the big card; every other position yields 0, which
     * onCreateViewHolder treats as small. A list of three items gets the types 1, 0, 0.
     */
    override fun getItemViewType(position: Int): Int {
        return if (position == 0) 1 else 0
    }

    class SmallViewHolder(val binding: SmallNewsCardBinding) :
        RecyclerView.ViewHolder(binding.root)

    class BigViewHolder(val binding: BigNewsCardBinding) : RecyclerView.ViewHolder(binding.root)
}
