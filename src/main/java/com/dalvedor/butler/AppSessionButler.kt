/*
 * Keeps app session data as JSON strings in the shared preferences store that BaseButler reads and
 * writes, using Gson to turn each list of models into one string per key from ButlerKeys. Each
 * getter reads the string back and decodes it, returning an empty list when the key was never
 * written, since get then yields an empty string. The last-visited and notification setters read
 * the current list first, so they build a capped, newest-first history on top of what is already
 * stored.
 */
package com.dalvedor.butler

import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.dalvedor.butler.base.BaseButler
import com.dalvedor.butler.base.ButlerKeys
import com.dalvedor.models.DownloadedFileModel
import com.dalvedor.models.LastVisited
import com.dalvedor.models.NotificationModel
import com.dalvedor.models.PdfModel
import com.dalvedor.models.Weather

class AppSessionButler : BaseButler() {

    private var keys = ButlerKeys()
    private val gson = Gson()

    fun setMagazinePosition(context: Context, value: ArrayList<PdfModel>) {
        val json = gson.toJson(value)
        set(context, keys.MAGAZINE_POSITION, json)
    }

    fun getMagazinePosition(con: Context): ArrayList<PdfModel> {
        var value: ArrayList<PdfModel> = ArrayList()

        val json = get(con, keys.MAGAZINE_POSITION)
        val type = object : TypeToken<ArrayList<PdfModel>>() {}.type

        // get returns an empty string for a missing key, so the length > 1 check keeps the empty
        // list instead of passing that string to Gson.
        if (json!!.length > 1) value = gson.fromJson(json, type)

        return value
    }

    fun setWeatherData(con: Context, value: List<Weather>) {
        // Clears the old entry before the new list is written under the same key.
        removeSharedDataByKey(con, key = keys.WEATHER)
        val json = this.gson.toJson(value)
        set(con, keys.WEATHER, json)
    }

    fun getWeatherData(con: Context): List<Weather> {
        var weatherList: List<Weather> = ArrayList()

        val json = get(con, key = keys.WEATHER)
        val type = object : TypeToken<List<Weather>>() {}.type

        if (json!!.length > 1) weatherList = this.gson.fromJson(json, type)

        return weatherList
    }

    /**
     * Returns the stored text "true" or "false", or an empty string if the flag was never set.
     */
    fun getIsNotFirstTime(con: Context): String? {
        return get(con, key = keys.IS_FIRST_TIME)
    }

    fun setIsNotFirstTime(con: Context, value: Boolean) {
        set(con, keys.IS_FIRST_TIME, value.toString())
    }

    fun setInitialLoadStatus(con: Context, value: Boolean) {
        set(con, keys.INITIAL_LOADED_STATUS, value.toString())
    }

    fun setDownloadedFile(con: Context, value: ArrayList<DownloadedFileModel>) {
        val json = gson.toJson(value)
        set(con, keys.DOWNLOADED_FILE, json)
    }

    fun getDownloadedFiles(con: Context): ArrayList<DownloadedFileModel> {
        var value: ArrayList<DownloadedFileModel> = ArrayList()

        val json = get(con, keys.DOWNLOADED_FILE)
        val type = object : TypeToken<List<DownloadedFileModel>>() {}.type

        if (json!!.length > 1) value = gson.fromJson(json, type)

        return value
    }

    fun setLastVisited(con: Context, value: LastVisited) {
        val list: MutableList<LastVisited> = ArrayList()
        // Keeps at most the first 4 stored entries, drops any equal to value and puts value first,
        // so at most 5 are saved; e.g. stored [A,B,C,D,E] plus C gives [C,A,B,D], plus F gives
        // [F,A,B,C,D].
        val resultList: List<LastVisited> = getLastVisited(con).take(4)
        list.add(value)
        for (lastVisited in resultList) {
            if (lastVisited != value) list.add(lastVisited)
        }
        val json = gson.toJson(list)
        set(con, keys.LAST_VISITED, json)
    }

    fun getLastVisited(con: Context): List<LastVisited> {
        var lastVisitedList: List<LastVisited> = ArrayList()

        val json = get(con, keys.LAST_VISITED)
        val type = object : TypeToken<List<LastVisited>>() {}.type

        if (json!!.length > 1) lastVisitedList = gson.fromJson(json, type)

        return lastVisitedList
    }

    fun setNotification(con: Context, value: NotificationModel) {
        val list: MutableList<NotificationModel> = ArrayList()
        // Same scheme as setLastVisited with a cap of 20 older entries, so at most 21 are saved,
        // newest first.
        val resultList: List<NotificationModel> = getNotifications(con).take(20)
        list.add(value)
        for (notificationModel in resultList) {
            if (notificationModel != value) list.add(notificationModel)
        }
        val json = gson.toJson(list)
        set(con, keys.NOTIFICATIONS, json)
    }

    fun getNotifications(con: Context): List<NotificationModel> {
        var notificationList: List<NotificationModel> = ArrayList()

        val json = get(con, keys.NOTIFICATIONS)
        val type = object : TypeToken<List<NotificationModel?>?>() {}.type

        if (json!!.length > 1) notificationList = this.gson.fromJson(json, type)

        return notificationList
    }

    fun setMagazineDetails(con: Context, value: String) {
        set(con, keys.MAGAZINE_DETAILS, value)
    }

    fun removeSharedDataByKey(con: Context, key: String) {
        // Opens the same null-named preferences store as BaseButler, so this removes entries
        // written through set.
        val editor = con.getSharedPreferences(null as String?, Context.MODE_PRIVATE).edit()
        editor.remove(key).apply()
    }
}
