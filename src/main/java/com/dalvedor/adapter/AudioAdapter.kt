/*
 * Shows a list of Audios items, all drawn in one of three layouts chosen by audioItemType. A tap
 * in any layout goes through onClick. It looks up local download records by title, serializes the
 * item, saves it through setLastVisited and opens AudioPlayerScreen. A local path is passed only
 * when the first record has status DOWNLOADED. Story rows also have a download button, hidden when
 * ContentDownloader already reports records for the title. Pressing it calls download, which asks
 * ContentDownloader to save an mp3 file under filesDir.
 */
package com.dalvedor.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.amplifyframework.api.aws.GsonVariablesSerializer
import com.amplifyframework.datastore.generated.model.Audios
import com.dalvedor.AudioPlayerScreen
import com.dalvedor.R
import com.dalvedor.butler.AppSessionButler
import com.dalvedor.databinding.AudioListItemBinding
import com.dalvedor.databinding.ImageAndTitleCardBinding
import com.dalvedor.databinding.StoryItemBinding
import com.dalvedor.enums.AudioViewType
import com.dalvedor.enums.DownloadStatusType
import com.dalvedor.enums.DownloadedFileType
import com.dalvedor.enums.LastVisitItemType
import com.dalvedor.extensions.gone
import com.dalvedor.extensions.setSafeOnClickListener
import com.dalvedor.extensions.visible
import com.dalvedor.models.DownloadedFileModel
import com.dalvedor.models.LastVisited
import com.dalvedor.utils.ContentDownloader
import com.dalvedor.utils.Utils
import java.io.File

class AudioAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Positions in onBindViewHolder and download index straight into this list. It is public and
     * can be swapped out as a whole by setItems.
     */
    var list = arrayListOf<Audios>()
    private val utils = Utils()
    private val appButler = AppSessionButler()
    private val content = ContentDownloader()

    /**
     * getItemViewType ignores position, so this one value picks the layout for every row. It
     * defaults to PODCAST.
     */
    var audioItemType: AudioViewType = AudioViewType.PODCAST

    /**
     * Types 1, 2 and 3 come from getItemViewType. Any other value, including the 4 returned for
     * PROFILE, falls through to the podcast layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == 1) {
            val binding = AudioListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return PodcastViewHolder(binding)
        } else if (viewType == 2) {
            val binding = StoryItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return StoryViewHolder(binding)
        } else if (viewType == 3) {
            val binding = ImageAndTitleCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return StoryListViewHolder(binding)
        }
        val binding = AudioListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PodcastViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = list[position]
        val con = holder.itemView.context
        if (holder is PodcastViewHolder) {
            holder.binding.let {
                it.audioListItemAgoTime.text = utils.ageFormat(item.createdAt)
                if (item.duration != null) {
                    it.audioListItemDuration.text = utils.convertSeconds(item.duration)
                } else {
                    // A null duration clears the text a recycled row may still hold.
                    it.audioListItemDuration.text = ""
                }
                it.audioListItemTitle.text = item.title
                // The type label is always the podcast string, whatever the item holds.
                it.audioListItemType.text = holder.itemView.context.getString(R.string.podcast)
                it.audioListItemDesc.text = item.description
            }
            holder.itemView.setOnClickListener {
                onClick(holder.itemView.context, item)
            }
        } else if (holder is StoryViewHolder) {
            val binding = holder.binding
            utils.imageDownloadFromUrl(holder.itemView.context, item?.imageUrl, binding.imageViewStoryPic)
            binding.storyDesc.text = item.description
            // This button, and the row clicks in the other two layouts, all call onClick, so every
            // layout opens the player the same way.
            binding.smallRoundedButton.setSafeOnClickListener {
                onClick(holder.itemView.context, item)
            }
            // The download button is hidden for a downloaded item and shown again for one that is
            // not, since a recycled row may have hidden it.
            if (content.checkFileDownloaded(item.title, con).isNotEmpty()) {
                binding.storyDownloadBtn.gone()
            } else {
                binding.storyDownloadBtn.visible()
            }
            binding.storyDownloadBtn.setSafeOnClickListener {
                // The button is hidden before the download starts, so the same bound row cannot be
                // pressed again.
                binding.storyDownloadBtn.gone()
                download(position, con, holder)
            }
        } else if (holder is StoryListViewHolder) {
            holder.binding.let {
                utils.imageDownloadFromUrl(holder.itemView.context, item.imageUrl, it.imageAndTitleCardImg)
                it.imageAndTitleCardTitle.text = item.title
            }
            holder.itemView.setSafeOnClickListener {
                onClick(holder.itemView.context, item)
            }
        }
    }

    private fun onClick(con: Context, item: Audios) {
        // Records are looked up by title. Two items with the same title therefore share their
        // download state and their mp3 path.
        val downloadedList = content.checkFileDownloaded(item.title, con)
        // The item is wrapped in a map under the key "Audios" before it is serialized. The same
        // form is saved as last visited and sent as the "details" extra.
        val details = GsonVariablesSerializer().serialize(mapOf("Audios" to item))
        appButler.setLastVisited(con, LastVisited(details, LastVisitItemType.Audios, 0, item.title))
        val intent = Intent(con, AudioPlayerScreen::class.java).apply {
            putExtra("details", GsonVariablesSerializer().serialize(mapOf("Audios" to item)))
            // Only the first record is checked. For example, if it has status START, no
            // downloadedPath is sent and the player gets details alone.
            if (downloadedList.isNotEmpty() && downloadedList[0].status == DownloadStatusType.DOWNLOADED) {
                putExtra("downloadedPath", downloadedList[0].filePath)
            }
        }
        con.startActivity(intent)
    }

    fun getItems(): List<Audios> {
        return list
    }

    /**
     * The argument is cast to ArrayList, so an ArrayList is expected. The caller's instance is
     * kept as it is, not copied.
     */
    fun setItems(list: List<Audios>) {
        this.list = list as ArrayList<Audios>
    }

    /**
     * The model starts with status START and 0, and the adapter position is passed on with it.
     */
    internal fun download(pos: Int, con: Context, holder: RecyclerView.ViewHolder) {
        val item = list[pos]
        val details = GsonVariablesSerializer().serialize(mapOf("Audios" to item))
        // The path is filesDir/<title>.mp3. For example, the title "Intro" gives
        // <filesDir>/Intro.mp3.
        val path = File(con.filesDir, "${item?.title}.mp3").path
        content.download(item.url,
            item.title,
            "mp3",
            holder.itemView.context,
            DownloadedFileModel(item.title,
                details,
                path,
                DownloadedFileType.Audios,
                DownloadStatusType.START,
                0),
            pos)
    }

    override fun getItemCount() = list.size
    /**
     * The result depends only on audioItemType, so all rows share one view type.
     */
    override fun getItemViewType(position: Int): Int {
        return when (audioItemType) {
            AudioViewType.PODCAST -> 1
            AudioViewType.STORY -> 2
            AudioViewType.STORY_LIST -> 3
            AudioViewType.PROFILE->4
        }
    }

    class PodcastViewHolder(val binding: AudioListItemBinding) : RecyclerView.ViewHolder(binding.root)
    class StoryViewHolder(val binding: StoryItemBinding) : RecyclerView.ViewHolder(binding.root)
    class StoryListViewHolder(val binding: ImageAndTitleCardBinding) : RecyclerView.ViewHolder(binding.root)
}
