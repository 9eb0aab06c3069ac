package com.dalvedor

import android.os.Bundle
import com.amplifyframework.core.Amplify
import com.amplifyframework.core.model.query.Page
import com.amplifyframework.core.model.query.Where
import com.amplifyframework.datastore.generated.model.Horoscope as HoroscopeModel
import com.dalvedor.databinding.ActivityHoroscopeBinding
import com.dalvedor.extensions.gone
import com.dalvedor.extensions.showShortToast

/**
 * Screen showing a single horoscope record, fetched from the local DataStore as the entry with the
 * latest creation time.
 */
class Horoscope : BaseActivity() {
    private lateinit var binding: ActivityHoroscopeBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityHoroscopeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        cancelStatusBar()

        binding.horoscopeToolbar.mstTxt.text=getString(R.string.horoscope)
        binding.horoscopeToolbar.mstTxt.setTextColor(getColor(R.color.white))
        binding.horoscopeToolbar.mstBackBtn.setImageResource(R.drawable.ic_baseline_keyboard_backspace_white)
        binding.horoscopeToolbar.mstMenuBtn.gone()
        binding.horoscopeToolbar.mstBackBtn.setOnClickListener { onBackPressed() }

        // Only the newest horoscope entry is shown
        Amplify.DataStore.query(
            HoroscopeModel::class.java,
            Where
                .sorted(HoroscopeModel.CREATED_AT.descending())
                .paginated(Page.startingAt(0).withLimit(1)),
            { items ->

                if (items.hasNext()) {
                    // When the store is empty, no item exists and every field keeps its layout
                    // default. The result callback may run off the main thread, so the views are
                    // set on the UI thread.
                    val horoscope = items.next()
                    runOnUiThread {

                        binding.horoscopeBilgiinToolol.text = horoscope.bilgiinToolol

                        // Every run of whitespace, line breaks included, collapses to one space, so
                        // "Monday\n\n  evening" shows as "Monday evening". A null field shows blank.
                        val toolol = horoscope.mongolToolol ?: ""
                        val regex = Regex("\\s+")
                        val replacement = " "
                        val newToolol = toolol.replace(regex , replacement)
                        binding.horoscopeDay.text = newToolol

                        binding.horoscopeUsZasuulah.text = horoscope.usZasuulbal
                        binding.horoscopeBarildlaga.text = horoscope.barildlaga
                        binding.horoscopeSuudal.text = horoscope.suudal

                        // Same collapse as above for the day text.
                        val udur = horoscope.day ?: ""
                        val udurRegex = Regex("\\s+")
                        val udurReplacement = " "
                        val udurReplace = udur.replace(udurRegex , udurReplacement)
                        binding.horoscopeUdur.text = udurReplace

                        binding.horoscopeShuteenBarildlaga.text = horoscope.shutenBarildlaga
                        binding.horoscopeDesc.text = horoscope.desc
                    }
                }

            },
            { failure ->
                println("Horoscope error $failure")
                showShortToast(getString(R.string.something_wrong_try_again))
            }
        )

    }
}
