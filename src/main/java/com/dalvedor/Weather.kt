/*
 * Lists weather cards in a horizontal RecyclerView, first from the stored forecast and then from
 * an OkHttp request queued in the background. The request's callbacks run off the main thread, so
 * every view change is posted back through runOnUiThread. A parsed forecast is stored through
 * AppSessionButler before it is shown. The loader is hidden whether the call fails, returns an
 * error status or succeeds.
 */
package com.dalvedor

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dalvedor.adapter.WeatherAdapter
import com.dalvedor.butler.AppSessionButler
import com.dalvedor.databinding.ActivityWeatherBinding
import com.dalvedor.extensions.gone
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

/**
 * Shows the weather of each city, one card at a time: the forecast the app holds, then the one the
 * weather feed gives, which is kept for the next time. The loader shows until the feed answers.
 */
class Weather : BaseActivity() {
    private lateinit var binding: ActivityWeatherBinding
    private val adapter = WeatherAdapter()

    companion object {
        const val feedUrl = "https://weather.example/forecast.json"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWeatherBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.weatherToolbar.mstTxt.text = getString(R.string.weather)
        binding.weatherToolbar.mstMenuBtn.gone()
        binding.weatherToolbar.mstBackBtn.setOnClickListener { onBackPressed() }

        // The adapter keeps the same layout manager the RecyclerView uses: horizontal and not
        // reversed.
        adapter.manager = LinearLayoutManager(applicationContext, RecyclerView.HORIZONTAL, false)
        binding.weatherRv.layoutManager = adapter.manager
        binding.weatherRv.adapter = adapter
        show(AppSessionButler().getWeatherData(this))
        OkHttpClient().newCall(Request.Builder().url(feedUrl).build()).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                runOnUiThread { binding.weatherLoader.root.gone() }
            }

            override fun onResponse(call: Call, response: Response) {
                // The TypeToken keeps the generic List element type, which Gson needs in order to
                // build model objects rather than plain maps.
                val type = object : TypeToken<List<com.dalvedor.models.Weather>>() {}.type
                val forecast: List<com.dalvedor.models.Weather>? =
                    response.use { if (it.isSuccessful) Gson().fromJson(it.body!!.string(), type) else null }
                runOnUiThread {
                    if (forecast != null) {
                        AppSessionButler().setWeatherData(this@Weather, forecast)
                        show(forecast)
                    }
                    binding.weatherLoader.root.gone()
                }
            }
        })
    }

    /**
     * Replaces the adapter's whole list and redraws every item; an empty list clears the cards.
     */
    private fun show(list: List<com.dalvedor.models.Weather>) {
        adapter.list.clear()
        adapter.list.addAll(list)
        adapter.notifyDataSetChanged()
    }
}
