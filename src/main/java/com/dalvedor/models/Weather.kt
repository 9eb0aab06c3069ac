/*
 * Pairs a city name with its list of DayWeather entries.
 */
package com.dalvedor.models

data class Weather(val city: String, val days: List<DayWeather>)
