/*
 * Shows the user's recently visited items as rows with a title and a type icon. A tap opens a
 * screen picked by the item's type: NewsDetails, AudioPlayerScreen or VideoDetails. The same item
 * value and name are put into the intent under several keys, so each screen can read the key it
 * expects.
 */
package com.dalvedor.adapter

import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalvedor.AudioPlayerScreen
import com.dalvedor.NewsDetails
import com.dalvedor.R
import com.dalvedor.VideoDetails
import com.dalvedor.databinding.ProfileContentListItemBinding
import com.dalvedor.enums.LastVisitItemType
import com.dalvedor.extensions.setSafeOnClickListener
import com.dalvedor.models.LastVisited
import java.util.ArrayList

class LatestVisitedAdapter : RecyclerView.Adapter<LatestVisitedAdapter.ViewHolder>() {

    /**
     * Filled by callers; rows appear in list order and need a notify call after changes.
     */
    val list = ArrayList<LastVisited>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        val binding = ProfileContentListItemBinding.inflate(
            LayoutInflater
                .from(parent.context), parent, false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = list[position]
        holder.binding.apply {
            profileContentItemTitle.text = item.name
            // Only News and Videos set an icon. For other types the image view is cleared, since a
            // recycled row may still show another item's icon.
            when (item.itemType) {
                LastVisitItemType.News -> {
                    profileContentItemIcon.setImageResource(R.drawable.ic_newspaper)
                }
                LastVisitItemType.Videos -> {
                    profileContentItemIcon.setImageResource(R.drawable.ic_video_icon)
                }
                else -> {
                    profileContentItemIcon.setImageDrawable(null)
                }
            }
        }
        holder.itemView.setSafeOnClickListener {
            // The target class is set per type below; for types other than News, Audios and Videos
            // the intent keeps no target class.
            val intent = Intent()
            when (item.itemType) {
                LastVisitItemType.News -> {
                    intent.setClass(holder.itemView.context, NewsDetails::class.java)
                }
                LastVisitItemType.Audios -> {
                    intent.setClass(holder.itemView.context, AudioPlayerScreen::class.java)
                }
                LastVisitItemType.Videos -> {
                    intent.setClass(holder.itemView.context, VideoDetails::class.java)
                }
                else -> {
                }
            }
            // item.item is sent both as "details" and as "videoUrl", so NewsDetails or
            // AudioPlayerScreen can read the first key and VideoDetails can read the second.
            intent.putExtra("details", item.item)
            intent.putExtra("name", item.name)
            // true here, whereas CourseLessonsAdapter sends false for the same key.
            intent.putExtra("continue", true)
            intent.putExtra("videoUrl", item.item)
            holder.itemView.context.startActivity(intent)
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

    class ViewHolder(val binding: ProfileContentListItemBinding) :
        RecyclerView.ViewHolder(binding.root)
}
