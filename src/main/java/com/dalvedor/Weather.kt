package com.dalvedor

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dalvedor.adapter.WeatherAdapter
import com.dalvedor.butler.AppSessionButler
import com.dalvedor.databinding.ActivityWeatherBinding
import com.dalvedor.extensions.gone

/**
 * Shows the weather of each city the app holds, one card at a time.
 */
class Weather : BaseActivity() {
    private lateinit var binding: ActivityWeatherBinding
    private val adapter = WeatherAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWeatherBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.weatherToolbar.mstTxt.text = getString(R.string.weather)
        binding.weatherToolbar.mstMenuBtn.gone()
        binding.weatherToolbar.mstBackBtn.setOnClickListener { onBackPressed() }

        adapter.manager = LinearLayoutManager(applicationContext, RecyclerView.HORIZONTAL, false)
        binding.weatherRv.layoutManager = adapter.manager
        binding.weatherRv.adapter = adapter
        val list = AppSessionButler().getWeatherData(this)
        adapter.list.addAll(list)
        adapter.notifyItemRangeInserted(0, list.size)
        binding.weatherLoader.root.gone()
    }
}
