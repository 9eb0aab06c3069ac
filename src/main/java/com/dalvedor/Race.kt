/*
 * Shows a list of races read from Amplify DataStore. The query returns at most 20 races, starting
 * at page 0, sorted by start date with the newest first. The success callback copies every result
 * into the adapter's list. Only after that are the adapter and layout manager attached on the UI
 * thread. On failure, the error is printed and a generic toast is shown.
 */
package com.dalvedor

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.amazonaws.mobile.auth.core.internal.util.ThreadUtils
import com.amplifyframework.core.Amplify
import com.amplifyframework.core.model.query.Page
import com.amplifyframework.core.model.query.Where
import com.dalvedor.adapter.RaceAdapter
import com.dalvedor.databinding.ActivityRaceBinding
import com.dalvedor.extensions.showShortToast

class Race : BaseActivity() {
    private lateinit var binding: ActivityRaceBinding
    val adapter = RaceAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRaceBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.raceToolbar.mstTxt.text = getString(R.string.race)
        binding.raceToolbar.mstBackBtn.setOnClickListener {
            onBackPressed()
        }

        // Newest races first, first page of 20
        Amplify.DataStore.query(
                com.amplifyframework.datastore.generated.model.Race::class.java,
                Where.sorted(com.amplifyframework.datastore.generated.model.Race.START_DATE.descending()).paginated(
                        Page.startingAt(0).withLimit(20)
                ),
                { matches ->
                    while (matches.hasNext()) {
                        // The iterator is drained fully before the adapter is attached, so no
                        // change notification is needed.
                        val match = matches.next()
                        adapter.arrayList.add(match)
                    }
                    // View updates must run on the main thread, and the DataStore callback gives
                    // no guarantee that it runs there.
                    ThreadUtils.runOnUiThread {
                        binding.raceRv.adapter = adapter
                        binding.raceRv.layoutManager = LinearLayoutManager(applicationContext)
                    }
                },
                { error ->
                    println("Could not query DataStore $error")
                    // If the query fails, the list never gets an adapter, so the screen stays
                    // empty apart from the toast.
                    showShortToast(getString(R.string.something_wrong_try_again))
                }
        )
    }
}
