/*
 * Builds a fixed row of six tabs in init, each made of a title, a drawable and an optional
 * activity class kept in three parallel lists. The first tab has no activity: its icon gets a
 * background color and tapping it does nothing. Every other tab's icon is tinted, and a tap starts
 * its activity with FLAG_ACTIVITY_CLEAR_TOP. The public activityList sets the item count.
 */
package com.dalvedor.adapter

import android.content.Intent
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalvedor.Horoscope
import com.dalvedor.Podcast
import com.dalvedor.R
import com.dalvedor.Race
import com.dalvedor.Videos
import com.dalvedor.Weather
import com.dalvedor.databinding.SiteTabBinding
import com.dalvedor.extensions.asColor
import com.dalvedor.extensions.setSafeOnClickListener

class SiteTabsAdapter: RecyclerView.Adapter<SiteTabsAdapter.ViewHolder>(){

    /**
     * addTab is the only code shown that fills these lists, and it adds to all three together, so
     * index i in each describes the same tab.
     */
    private val titleList = ArrayList<String>()
    private val iconList = ArrayList<Int>()
    val activityList = ArrayList<Class<*>?>()

    init {
        // The first tab gets a null class; the click handler skips position 0, so this null is
        // never passed to an Intent.
        addTab(null, "Мэдээ", R.drawable.ic_news)
        addTab(Videos::class.java, "ТВ", R.drawable.ic_tv_black)
        addTab(Podcast::class.java, "Подкаст", R.drawable.ic_audio_black)
        addTab(Race::class.java, "Уралдаан", R.drawable.ic_race_black)
        addTab(Horoscope::class.java, "Зурхай", R.drawable.ic_horoscope_black)
        addTab(Weather::class.java, "Цаг агаар", R.drawable.ic_suncloud)
    }

    class ViewHolder(val binding: SiteTabBinding): RecyclerView.ViewHolder(binding.root)

    private fun addTab(aClass: Class<*>?, title: String, icon: Int){
        activityList.add(aClass)
        titleList.add(title)
        iconList.add(icon)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(SiteTabBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun getItemCount(): Int {
        return activityList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        with(holder.binding){
            tabTitle.text = titleList[position]
            tabIcon.setImageResource(iconList[position])
            // Position 0 gets dark2 as the icon's background color, while the other positions get
            // dark2 as a tint on the icon itself.
            if (position == 0){
                tabIcon.setBackgroundColor(R.color.dark2.asColor(tabTitle.context))
            }else {
                tabIcon.imageTintList = ColorStateList.valueOf(tabTitle.context.getColor(R.color.dark2))
            }
            holder.itemView.setSafeOnClickListener {
                if (position != 0) {
                    val intent = Intent(tabTitle.context, activityList[position])
                    // If an instance of the target activity is already in the task, the activities
                    // above it are cleared instead of stacking another copy on top.
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    tabTitle.context.startActivity(intent)
                }
            }
        }
    }

}
