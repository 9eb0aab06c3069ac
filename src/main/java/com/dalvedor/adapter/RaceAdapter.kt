/*
 * Renders races from arrayList as rows showing the start day and month, the title and the
 * location. A race is highlighted in yellow with white text when the current time lies strictly
 * between its start and end. Tapping a row wraps the race in a one-key map, serializes it with
 * GsonVariablesSerializer and passes that string as the "details" extra to RaceDetails. Callers
 * fill arrayList directly; the adapter itself never calls a notify method.
 */
package com.dalvedor.adapter

import android.content.Intent
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.amplifyframework.api.aws.GsonVariablesSerializer
import com.amplifyframework.datastore.generated.model.Race
import com.dalvedor.R
import com.dalvedor.RaceDetails
import com.dalvedor.databinding.RaceListItemBinding
import com.dalvedor.extensions.asColor
import com.dalvedor.extensions.setSafeOnClickListener
import com.dalvedor.utils.Utils
import java.util.ArrayList

class RaceAdapter: RecyclerView.Adapter<RaceAdapter.ViewHolder>(){

    /**
     * Formats the start timestamp with a pattern for the day and month labels.
     */
    private val utils = Utils()
    val arrayList = ArrayList<Race>()

    class ViewHolder(val binding: RaceListItemBinding): RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(RaceListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun getItemCount(): Int {
        return arrayList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val model = arrayList[position]
        val context = holder.itemView.context
        with(holder.binding){
            // Day and month both come from startDate, formatted with patterns "d" and "M"; the
            // month value is inserted into the R.string.month format string.
            raceListItemDay.text = utils.timestampConvert(model.startDate, "d")
            raceListItemMonth.text = context.getString(R.string.month,
                utils.timestampConvert(model.startDate, "M"))
            raceListItemName.text = model.title
            raceListItemHorseLocation.text = model.location

            // Both bounds are exclusive: with start 1000 ms, end 2000 ms and now 1500 ms the row
            // is highlighted, but at exactly 1000 or 2000 ms it is drawn plain.
            if(System.currentTimeMillis() > model.startDate.toDate().time &&
                System.currentTimeMillis() < model.endDate.toDate().time){
                raceListItemDateContainer.setBackgroundColor(R.color.yellow1.asColor(context))
                raceListItemDetailsContainer.setBackgroundColor(R.color.yellow1.asColor(context))
                raceListItemName.setTextColor(Color.parseColor("#FFFFFF"))
                raceListItemHorseLocation.setTextColor(Color.parseColor("#FFFFFF"))
                raceListItemHorseIcon.setImageResource(R.drawable.ic_sort_icon_with_background)
            } else {
                raceListItemDateContainer.setBackgroundColor(Color.TRANSPARENT)
                raceListItemDetailsContainer.setBackgroundColor(Color.TRANSPARENT)
                raceListItemName.setTextColor(R.color.dark2.asColor(context))
                raceListItemHorseLocation.setTextColor(R.color.dark2.asColor(context))
                raceListItemHorseIcon.setImageResource(R.drawable.ic_race_black)
            }
        }

        holder.itemView.setSafeOnClickListener{
            val intent = Intent(holder.itemView.context, RaceDetails::class.java)
            val serializer = GsonVariablesSerializer()
            // The race sits under the key "Race", so the receiving screen must read it from that
            // key of the serialized map.
            val detail = mapOf("Race" to model)
            val details: String = serializer.serialize(detail)
            intent.putExtra("details", details)
            holder.itemView.context.startActivity(intent)
        }

    }
}
