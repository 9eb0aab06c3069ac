/*
 * Shows CourseLesson records as rows, each with a title and a vertical run of text lines built
 * from the lesson's contents. Rows are one view type. When isPressable is true, tapping a row
 * opens VideoDetails for that lesson's video.
 */
package com.dalvedor.adapter

import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.amplifyframework.datastore.generated.model.CourseLesson
import com.dalvedor.VideoDetails
import com.dalvedor.databinding.CourseLessonsItemBinding
import com.dalvedor.databinding.TextItemBinding

class CourseLessonsAdapter :
    RecyclerView.Adapter<CourseLessonsAdapter.ViewHolder>() {

    /**
     * A val, so the list object stays the same; callers add or clear items in place and then
     * notify the adapter.
     */
    val list = arrayListOf<CourseLesson>()
    /**
     * Read inside the click listener at tap time, not at bind time, so changing it affects later
     * taps without a rebind.
     */
    var isPressable = false

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            CourseLessonsItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(
            binding
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = list[position]
        holder.itemView.setOnClickListener {
            // When false the listener still consumes the tap but does nothing.
            if (isPressable) {
                val intent = Intent(holder.itemView.context, VideoDetails::class.java)
                intent.putExtra("videoUrl", item.videoUrl)
                intent.putExtra("name", item.name)
                // "continue" is false here, while rows opened from LatestVisitedAdapter pass true.
                intent.putExtra("continue", false)
                holder.itemView.context.startActivity(intent)
            }

        }
        holder.binding.apply {
            clTitle.text = item.name
            // One text row is added to clContents for each entry in contents, in list order. Empty
            // contents adds none. Rows of a lesson bound earlier to this holder are removed first.
            clContents.removeAllViews()
            item.contents.forEach {
                val itemBinding = TextItemBinding.inflate(
                    LayoutInflater.from(clContents.context),
                    clContents,
                    false
                )
                itemBinding.textItemTxt.text = it
                clContents.addView(itemBinding.root)
            }
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

    class ViewHolder(val binding: CourseLessonsItemBinding) :
        RecyclerView.ViewHolder(binding.root)
}
