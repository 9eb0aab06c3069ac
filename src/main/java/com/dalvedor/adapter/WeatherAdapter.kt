/*
 * Shows one weather card per Weather entry. Each card shows its first day in detail, followed by a
 * row of small cards for every later day. onBindViewHolder reads list[position] and calls hideBtns
 * to toggle the navigation buttons. It wires back and next to scroll the shared manager one
 * position either way, and it calls setStatusIcon to turn a status string into a drawable for the
 * main card and for each small card. The manager is lateinit and is used only inside those click
 * handlers, so it must be assigned before any back or next tap.
 */
package com.dalvedor.adapter

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dalvedor.R
import com.dalvedor.databinding.WeatherCardBinding
import com.dalvedor.databinding.WeatherCardSmallBinding
import com.dalvedor.extensions.gone
import com.dalvedor.extensions.visible
import com.dalvedor.models.Weather

class WeatherAdapter : RecyclerView.Adapter<WeatherAdapter.DefaultViewHolder>() {

    val list = ArrayList<Weather>()
    /**
     * Only the exact value "days" makes getItemViewType return 1, and any other value gives 2.
     * onCreateViewHolder inflates the same card layout whatever type it receives.
     */
    var viewType: String = "default"
    /**
     * The owner of the RecyclerView sets this, and it is read only when a back or next button is
     * tapped.
     */
    lateinit var manager: LinearLayoutManager

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DefaultViewHolder {
        val binding =
            WeatherCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return DefaultViewHolder(binding)
    }

    override fun onBindViewHolder(holder: DefaultViewHolder, position: Int) {
        val item = list[position]
        // Each Weather must carry at least one day, because index 0 is read with no check. That
        // entry fills the large card, while indices 1 and up become small cards.
        val day = item.days[0]

        hideBtns(item, holder)

        // The handler scrolls relative to the position this holder was bound at, so tapping back
        // on the card at position 3 scrolls to position 2 and tapping next scrolls to position 4.
        holder.binding.weatherCardBackBtn.setOnClickListener {
            manager.scrollToPosition(position - 1)
        }

        holder.binding.weatherCardNextBtn.setOnClickListener {
            manager.scrollToPosition(position + 1)
        }

        holder.binding.apply {
            weatherCardCity.text = item.city
            weatherCardDate.text = day.date
            weatherCardTemperatureDay.text = weatherCardCity.context.getString(R.string.temperature_day, day.temperatureDay)
            setStatusIcon(day.phenoDay,weatherCardIcon)

            weatherVerticalCardCity.text = item.city
            weatherVerticalWindDay.text = weatherCardCity.context.getString(R.string.km_h, day.windDay)
            weatherVerticalPhenoDay.text = day.phenoDay

            // Clearing comes first because holders are recycled. Without it, a reused card would
            // add new small cards after the ones left from its previous item.
            weatherSmallCardContainer.removeAllViews()
            for ((index, smallDay) in item.days.withIndex()) {
                // Index 0 is skipped because that day is already shown on the large card above.
                if (index >= 1) {
                    val bind = WeatherCardSmallBinding.inflate(
                        LayoutInflater.from(weatherSmallCardContainer.context),
                        weatherSmallCardContainer,
                        false
                    )
                    bind.weatherCardSmallTemperatureDay.text = bind.weatherCardSmallDate.context.getString(
                        R.string.temperature_day,
                        smallDay.temperatureDay
                    )

                    setStatusIcon(smallDay.phenoDay,bind.weatherCardSmallIcon)

                    // The date must split on '-' into at least three parts, or these lookups
                    // throw. removePrefix strips a single leading zero from the month only, so a
                    // middle part "07" shows as "7" while a third part "03" stays "03".
                    val month = smallDay.date.split("-")[1].removePrefix("0")
                    val day = smallDay.date.split("-")[2]
                    bind.weatherCardSmallDate.text =
                        bind.weatherCardSmallDate.context.getString(R.string.month_and_day,month,day)
                    weatherSmallCardContainer.addView(bind.root)
                }
            }
        }
    }

    /**
     * Both branches set visibility explicitly because a recycled holder may have been hidden for
     * an earlier city. One hard-coded city name hides the back container, a second hides the next
     * container, and every other city shows both.
     */
    private fun hideBtns(item: Weather, holder: DefaultViewHolder) {
        if (TextUtils.equals(item.city, "Өлгий")) {
            holder.binding.weatherCardBackBtnContainer.gone()
        } else {
            holder.binding.weatherCardBackBtnContainer.visible()
        }

        if (TextUtils.equals(item.city, "Багануур")) {
            holder.binding.weatherCardNextBtnContainer.gone()
        } else {
            holder.binding.weatherCardNextBtnContainer.visible()
        }
    }

    /**
     * The status is compared exactly, case included, against fixed strings in order, and the first
     * match sets the drawable; several statuses share one drawable. A null or unmatched status
     * falls through to the empty else branch, so the ImageView keeps whatever drawable it already
     * had.
     */
    private fun setStatusIcon(status:String?,img: ImageView) {
        when {
            TextUtils.equals(status, "Цэлмэг") -> {
                img.setImageResource(R.drawable.ic_sunny)
            }
            TextUtils.equals(status, "Үүлэрхэг") -> {
                img.setImageResource(R.drawable.ic_suncloud)
            }
            TextUtils.equals(status, "Багавтар үүлтэй") -> {
                img.setImageResource(R.drawable.ic_suncloud)
            }
            TextUtils.equals(status, "Үүлшинэ") -> {
                img.setImageResource(R.drawable.ic_suncloud)
            }
            TextUtils.equals(status, "Үүл багасн\u0061") -> {
                img.setImageResource(R.drawable.ic_suncloud)
            }
            TextUtils.equals(status, "Ялимгүй цас") -> {
                img.setImageResource(R.drawable.ic_snowy)
            }
            TextUtils.equals(status, "Ялимгүй хур тунадас") -> {
                img.setImageResource(R.drawable.ic_lightningandraining)
            }
            TextUtils.equals(status, "Бага зэргийн бороо") -> {
                img.setImageResource(R.drawable.ic_rainy)
            }
            TextUtils.equals(status, "Бороо") -> {
                img.setImageResource(R.drawable.ic_rainy)
            }
            TextUtils.equals(status, "Их бороо") -> {
                img.setImageResource(R.drawable.ic_rainwithwind)
            }
            TextUtils.equals(status, "Хур тунадас") -> {
                img.setImageResource(R.drawable.ic_rainwithwind)
            }
            TextUtils.equals(status, "Их хур тунадас") -> {
                img.setImageResource(R.drawable.ic_rainwithwind)
            }
            TextUtils.equals(status, "Аадар их хур тунадас") -> {
                img.setImageResource(R.drawable.ic_rainwithwind)
            }
            TextUtils.equals(status, "Их усархаг бороо") -> {
                img.setImageResource(R.drawable.ic_rainwithwind)
            }
            TextUtils.equals(status, "Цас") -> {
                img.setImageResource(R.drawable.ic_snowy)
            }
            TextUtils.equals(status, "Их цас") -> {
                img.setImageResource(R.drawable.ic_snowy)
            }
            TextUtils.equals(status, "Аадар их цас") -> {
                img.setImageResource(R.drawable.ic_snowy)
            }
            TextUtils.equals(status, "Бага зэргийн аадар") -> {
                img.setImageResource(R.drawable.ic_snowy)
            }
            TextUtils.equals(status, "Аадар бороо") -> {
                img.setImageResource(R.drawable.ic_rainwithwind)
            }
            TextUtils.equals(status, "Усархаг аадар бороо") -> {
                img.setImageResource(R.drawable.ic_rainwithwind)
            }
            TextUtils.equals(status, "Усархаг ширүүн аадар бороо") -> {
                img.setImageResource(R.drawable.ic_rainwithwind)
            }
            TextUtils.equals(status, "Дуу цахилгаантай бага зэргийн аадар бороо") -> {
                img.setImageResource(R.drawable.ic_stormylightning)
            }
            TextUtils.equals(status, "Дуу цахилгаантай аадар бороо") -> {
                img.setImageResource(R.drawable.ic_stormylightning)
            }
            TextUtils.equals(status, "Дуу цахилгаантай усархаг аадар бороо") -> {
                img.setImageResource(R.drawable.ic_stormylightning)
            }
            TextUtils.equals(status, "Дуу цахилгаантай усархаг ширүүн аадар бороо") -> {
                img.setImageResource(R.drawable.ic_stormylightning)
            }

            else -> {}
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun getItemViewType(position: Int): Int {
        return if (TextUtils.equals(viewType, "days")) 1
        else 2
    }

    /**
     * One holder type serves every view type. It exposes the binding so onBindViewHolder can reach
     * the large-card, vertical-card and small-card container views.
     */
    class DefaultViewHolder(val binding: WeatherCardBinding) : RecyclerView.ViewHolder(binding.root)
}
