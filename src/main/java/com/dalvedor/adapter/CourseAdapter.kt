/*
 * Binds a list of Amplify Course records to either small or big cards in a RecyclerView, and opens
 * CourseDetailsActivity when a card is tapped. The single cardType string decides the view type
 * for every row; onCreateViewHolder turns that type into a SmallCard or BigCard, and
 * onBindViewHolder branches on the holder class to fill it. A tap goes through onClick, which
 * passes the course to the details screen as a JSON string.
 */
package com.dalvedor.adapter

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.amplifyframework.api.aws.GsonVariablesSerializer
import com.amplifyframework.datastore.generated.model.Course
import com.bumptech.glide.Glide
import com.dalvedor.CourseDetailsActivity
import com.dalvedor.databinding.CourseBigCardBinding
import com.dalvedor.databinding.CourseSmallCardBinding

class CourseAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Backing data read by position at bind time; replacing or editing it needs a notify call
     * before rows update.
     */
    var list = arrayListOf<Course>()
    /**
     * Compared case-sensitively with "BIG" in getItemViewType; any other value, such as "big",
     * gives small cards.
     */
    var cardType = "SMALL"

    // 2 = big card, 1 = small card
    override fun getItemViewType(position: Int): Int {
        return if (TextUtils.equals(cardType, "BIG"))
            2
        else
            1
    }

    /**
     * viewType is 2 only when getItemViewType saw "BIG"; every other value falls through to a
     * small card.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == 2) {
            val binding = CourseBigCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return BigCard(binding)
        }
        val binding = CourseSmallCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SmallCard(binding)
    }

    /**
     * The course is wrapped in a one-entry map under the key "Course" and serialized to JSON, so
     * the receiving screen must read the "details" extra and unwrap that key.
     */
    fun onClick(context: Context, course: Course) {
        val varMap: Map<String, Course> = mapOf("Course" to course)
        val json = GsonVariablesSerializer().serialize(varMap)
        val intent = Intent(context, CourseDetailsActivity::class.java)
        intent.putExtra("details", json)
        context.startActivity(intent)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        val item = list[position]

        // The listener captures this row's course, so a tap on a recycled holder opens the course
        // bound to it most recently.
        holder.itemView.setOnClickListener {
            onClick(holder.itemView.context, item)
        }
        if (holder is SmallCard) {
            holder.binding.apply {
                courseSmCardTitle.text = item.name
                Glide.with(courseSmCardImg.context)
                    .load(item.imageUrl)
                    .fitCenter()
                    .into(courseSmCardImg)
            }
        } else if (holder is BigCard) {
            // The big card gets only the image; no title is written to it.
            holder.binding.apply {
                Glide.with(courseCardImg.context)
                    .load(item.imageUrl)
                    .fitCenter()
                    .into(courseCardImg)
            }
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

    class SmallCard(val binding: CourseSmallCardBinding) :
        RecyclerView.ViewHolder(binding.root)

    class BigCard(val binding: CourseBigCardBinding) : RecyclerView.ViewHolder(binding.root)
}
