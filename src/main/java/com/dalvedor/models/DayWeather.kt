package com.dalvedor.models

/**
 * One day of a city's forecast; date as YYYY-MM-DD, phenoDay the weather status text.
 */
data class DayWeather(val date: String, val temperatureDay: Int, val windDay: Int, val phenoDay: String?)
