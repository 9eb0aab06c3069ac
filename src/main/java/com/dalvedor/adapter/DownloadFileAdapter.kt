/*
 * Lists DownloadedFileModel entries as status cards that show each file's name and a progress
 * value. Every row uses one holder type, which onCreateViewHolder always creates. onBindViewHolder
 * copies name and percent into the card.
 */
package com.dalvedor.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalvedor.databinding.DownloadingStatusCardBinding
import com.dalvedor.enums.DownloadedFileType
import com.dalvedor.models.DownloadedFileModel

class DownloadFileAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val list = arrayListOf<DownloadedFileModel>()
    var viewType: DownloadedFileType = DownloadedFileType.Audios

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = DownloadingStatusCardBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return DownloadingContentViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        val item = list[position]

        // Holds for every row, since onCreateViewHolder only ever returns this holder type.
        if (holder is DownloadingContentViewHolder) {
            val binding = holder.binding
            binding.apply {
                downloadingCardTitle.text = item.name
                // percent is written as-is; what range it shows depends on the bar's max in the
                // layout.
                downloadingCardProgress.progress = item.percent
            }
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

    class DownloadingContentViewHolder(val binding: DownloadingStatusCardBinding) :
        RecyclerView.ViewHolder(binding.root)
}
