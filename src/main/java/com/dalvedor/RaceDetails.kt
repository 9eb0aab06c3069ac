/*
 * Shows the details of one race. It reads a race serialized into the intent extra "details", fills
 * in the date, title and description, and then queries the API for that race's horse entries.
 * While the query runs, a shimmer skeleton shows one placeholder row per age label. When data
 * arrives, the entries are grouped by horse age and each group is inflated as a row of rank,
 * trainer and horse name. The query callbacks run off the main thread, so every view change is
 * posted through ThreadUtils.runOnUiThread.
 */
package com.dalvedor

import android.annotation.SuppressLint
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.RequiresApi
import com.amazonaws.mobile.auth.core.internal.util.ThreadUtils
import com.amplifyframework.api.graphql.model.ModelQuery
import com.amplifyframework.core.Amplify
import com.amplifyframework.datastore.generated.model.Race
import com.amplifyframework.datastore.generated.model.RaceHorse
import com.dalvedor.databinding.ActivityRaceDetailsBinding
import com.dalvedor.databinding.RaceHorseItemBinding
import com.dalvedor.databinding.RaceHorseItemRankListBinding
import com.dalvedor.extensions.gone
import com.dalvedor.extensions.showShortToast
import com.dalvedor.models.RaceDetailsHorse
import com.dalvedor.models.RaceDetailsModel
import com.dalvedor.utils.GsonDeserializer
import com.dalvedor.utils.Utils

class RaceDetails : BaseActivity() {
    private lateinit var binding: ActivityRaceDetailsBinding
    val utils = Utils()
    /**
     * Collects the fetched entries on the callback thread. It is then read on the UI thread to
     * build the age groups.
     */
    val list = arrayListOf<RaceHorse>()
    /**
     * Holds one model per distinct horse age, each carrying all the entries of that age.
     */
    private val ages = arrayListOf<RaceDetailsModel>()

    @RequiresApi(Build.VERSION_CODES.M)
    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRaceDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        cancelStatusBar()

        binding.rdToolbar.mstTxt.text = getString(R.string.race_details)
        binding.rdToolbar.mstMenuBtn.visibility = View.GONE
        binding.rdToolbar.mstTxt.setTextColor(getColor(R.color.white))
        binding.rdToolbar.mstBackBtn.setImageResource(R.drawable.ic_baseline_keyboard_backspace_white)
        binding.rdToolbar.mstBackBtn.setOnClickListener {
            onBackPressed()
        }

        val stringExtra = intent.getStringExtra("details")
        val race: Race = GsonDeserializer().deSerialize(stringExtra,Race::class.java) as Race
        // Runs before the query so that the skeleton shows while the request is pending.
        initShimmer()

        // The year, month and day are each converted from startDate on their own. The "d" pattern
        // gives an unpadded day of the month, for example 5 rather than 05.
        binding.rdDate.text = getString(R.string.year_month_and_day,utils.timestampConvert(race.startDate,"yyyy"),utils.timestampConvert(race.startDate,"MM"), utils.timestampConvert(race.startDate,"d"))
        binding.rdTitle.text = race.title
        binding.rdDesc.text = race.desc
        println("RACE DETAILS $race")

        Amplify.API.query(
            ModelQuery.list(RaceHorse::class.java, RaceHorse.RACE_ID.eq(race.id)),
            { response ->
                if (response.hasData()) {
                    for (raceHorse in response.data.items) {
                        list.add(raceHorse)
                    }
                    ThreadUtils.runOnUiThread {
                        // Group the horses by age, one entry per age
                        for (item in list) {
                            // The find check adds each age only once, and the filter then gathers
                            // every entry of that age. For entries aged A, B, A this gives two
                            // groups, with A holding two horses.
                            if (ages.find { it.age == item.horse.age } == null) {

                                ages.add(
                                    RaceDetailsModel(
                                        item.horse.age,
                                        list.filter { it.horse.age == item.horse.age }.map {
                                            RaceDetailsHorse(
                                                rank = "${it.rank}",
                                                name = it.horse.name,
                                                personName = it.trainer?.let { t -> "${t.lastName}.${t.firstName}" } ?: ""
                                            )
                                        }
                                    )
                                )
                            }
                        }
                        // Hides the skeleton on the success path. The branches below for no data
                        // and for errors also hide it, so it never stays visible.
                        hideShimmer()
                        // Groups are ordered by the natural order of the age value itself, not by
                        // the Cyrillic label shown.
                        ages.sortBy{
                            it.age
                        }
                        for (item in ages) {
                            val inf = LayoutInflater.from(applicationContext)
                            val ageBinding = RaceHorseItemBinding.inflate(inf, binding.rdContainer, false)
                            // Ranks were turned into strings above, so they are sorted by their
                            // number: "2" comes before "10".
                            for (horse in item.horses.sortedBy { it.rank.toIntOrNull() }) {
                                val rankBinding =
                                    RaceHorseItemRankListBinding.inflate(inf,binding.rdContainer, false)
                                rankBinding.raceHorseItemRank.text = horse.rank
                                rankBinding.raceHorseItemPersonName.text = horse.personName
                                rankBinding.raceHorseItemHorseName.text = horse.name
                                ageBinding.horseListItemUserList.addView(rankBinding.root)
                            }
                            // The label is looked up by age.toString(), so an age with no key in
                            // the map gets a null label.
                            ageBinding.horseAge.text = horseAgeMappingCyrillic[item.age.toString()]
                            // Rows are added to rdList. rdContainer is only passed as the layout
                            // parent during inflation, with attachToRoot false.
                            binding.rdList.addView(ageBinding.root)
                        }
                    }
                } else ThreadUtils.runOnUiThread { hideShimmer() }
            },
            {
                println("Could not query DataStore $it")
                showShortToast(getString(R.string.something_wrong_try_again))
                ThreadUtils.runOnUiThread { hideShimmer() }
            }
        )


    }


    /**
     * Builds one placeholder row for every entry of the age map, in the map's insertion order.
     */
    private fun initShimmer() {
        for (item in horseAgeMappingCyrillic) {
            val inf = LayoutInflater.from(binding.rdContainer.context)
            val ageBinding = RaceHorseItemBinding.inflate(inf, binding.rdContainer, false)
            ageBinding.horseAge.text = item.value
            binding.rdShimmer.skeletonLayout.addView(ageBinding.root)
        }
    }

    /**
     * Stops the shimmer animation before hiding its container.
     */
    private fun hideShimmer() {
        binding.rdShimmer.shimmerContainer.stopShimmer()
        binding.rdShimmer.shimmerContainer.gone()
    }

    /**
     * The keys must match the string form of a horse's age. The values are the labels shown for
     * each age.
     */
    private val horseAgeMappingCyrillic =
        mapOf(
            "AZARGA" to "Азарга",
            "IKHNAS" to "Их нас",
            "SOYOLON" to "Соёолон",
            "HYZAALAN" to "Хязаалан",
            "SHUDLEN" to "Шүдлэн",
            "DAAGA" to "Даага",
            "ERLIIZDEED" to "Эрлийз дээд",
            "ERLIIZDUND" to "Эрлийз дунд",
            "ERLIIZDOOD" to "Эрлийз доод"
        )


}
