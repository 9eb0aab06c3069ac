package com.dalvedor

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.amazonaws.mobile.auth.core.internal.util.ThreadUtils
import com.amplifyframework.core.Amplify
import com.amplifyframework.core.model.query.Where
import com.amplifyframework.datastore.generated.model.Horse
import com.dalvedor.adapter.HorseAdapter
import com.dalvedor.extensions.showShortToast

/**
 * Lists horses from the local DataStore that belong to one fixed person id.
 */
class MyHorses : AppCompatActivity() {
    val adapter = HorseAdapter()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_my_horses)

        Amplify.DataStore.query(
            Horse::class.java,
            Where.matches(Horse.PERSON_ID.eq("b244aa3b-defe-4f5c-a23b-9a452b9255c5")),
            { items ->
                while (items.hasNext()){
                    val horse = items.next()
                    // Rows go straight into the adapter's list from the query callback; the UI
                    // thread then hands the adapter to the list, which shows them.
                    adapter.list.add(horse)
                }
                ThreadUtils.runOnUiThread {
                    findViewById<RecyclerView>(R.id.my_horse_list).adapter = adapter
                }

            },{
                // Query failures are printed and told to the user; the list stays empty.
                println("Could not query DataStore $it")
                showShortToast(getString(R.string.something_wrong_try_again))
            }
        )

    }
}
