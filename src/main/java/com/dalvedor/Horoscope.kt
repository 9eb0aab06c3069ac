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
    private lateinit var biding: ActivityHoroscopeBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        biding = ActivityHoroscopeBinding.inflate(layoutInflater)
        setContentView(biding.root)
        cancelStatusBar()

        biding.horoscopeToolbar.mstTxt.text=getString(R.string.horoscope)
        biding.horoscopeToolbar.mstTxt.setTextColor(getColor(R.color.white))
        biding.horoscopeToolbar.mstBackBtn.setImageResource(R.drawable.ic_baseline_keyboard_backspace_white)
        biding.horoscopeToolbar.mstMenuBtn.gone()
        biding.horoscopeToolbar.mstBackBtn.setOnClickListener { onBackPressed() }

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

                        biding.horoscopeBilgiinToolol.text = horoscope.bilgiinToolol

                        // Every run of whitespace, line breaks included, collapses to one space, so
                        // "Monday\n\n  evening" shows as "Monday evening". A null field shows blank.
                        val toolol = horoscope.mongolToolol ?: ""
                        val regex = Regex("\\s+")
                        val replacement = " "
                        val newToolol = toolol.replace(regex , replacement)
                        biding.horoscopeDay.text = newToolol

                        biding.horoscopeUsZasuulah.text = horoscope.usZasuulbal
                        biding.horoscopeBarildlaga.text = horoscope.barildlaga
                        biding.horoscopeSuudal.text = horoscope.suudal

                        // Same collapse as above for the day text.
                        val udur = horoscope.day ?: ""
                        val udurRegex = Regex("\\s+")
                        val udurReplacement = " "
                        val udurReplace = udur.replace(udurRegex , udurReplacement)
                        biding.horoscopeUdur.text = udurReplace

                        biding.horoscopeShuteenBarildlaga.text = horoscope.shutenBarildlaga
                        biding.horoscopeDesc.text = horoscope.desc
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
