/*
 * Provides UI helpers: toasts and Glide image loads posted to the UI thread, navigation that
 * clears the back stack, toggling a view's input, and text formatting of Amplify timestamps and
 * durations. Image loads accept either a JSON array of objects with a "url" field or a plain URL.
 * For an array, the first entry is fetched with a basic Authorization header built lazily. The
 * class holds no state, so each method can be called on its own.
 */
package com.dalvedor.utils

import android.content.Context
import android.content.Intent
import android.text.format.DateUtils
import android.util.Base64
import android.view.View
import android.widget.ImageView
import android.widget.Toast
import com.amazonaws.mobile.auth.core.internal.util.ThreadUtils
import com.amplifyframework.core.model.temporal.Temporal
import com.bumptech.glide.Glide
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.LazyHeaderFactory
import com.bumptech.glide.load.model.LazyHeaders
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import java.text.SimpleDateFormat
import java.util.Locale
import org.json.JSONArray
import org.json.JSONObject

class Utils {
    fun showToast(context: Context, string: String) {
        // Posting to the UI thread lets background code show a toast.
        ThreadUtils.runOnUiThread(){
            Toast.makeText(context, string, Toast.LENGTH_SHORT).show()
        }
    }

    fun setProfileImage(url: String, imageView: ImageView, context: Context){
        // Glide's into must run on the main thread. RoundedCorners(200) rounds the cropped image
        // with a 200-pixel radius.
        ThreadUtils.runOnUiThread(){
            Glide.with(context)
                .load(url)
                .transform(CenterCrop(), RoundedCorners(200))
                .into(imageView)
        }
    }

    fun sendToActivityWithNoHistory(context: Context, aClass: Class<*>){
        val intent = Intent(context, aClass)
        // CLEAR_TASK takes effect only together with NEW_TASK. The target becomes the sole
        // activity, so Back does not return to the caller.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or
                Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    /**
     * Only clickability and focusability change. isEnabled is left as is, so the view's look does
     * not change.
     */
    fun toggleButton(view: View, enable: Boolean){
        view.isClickable = enable
        view.isFocusable = enable
    }

    fun timestampConvert(date: Temporal.DateTime, format: String): String{
        // The pattern comes from the caller and is applied in the default locale and time zone.
        val formatter = SimpleDateFormat(format, Locale.getDefault())
        return formatter.format(date.toDate())
    }

    /**
     * Leftover seconds are dropped, e.g. 125 gives "2 min " and 59 gives an empty string.
     */
    fun convertSeconds(seconds: Int) : String{
        val hour = seconds / 3600
        val min = seconds % 3600 / 60
        val s = seconds % 60

        var hourLabel = ""
        var minLabel = ""

        // hour part
        hourLabel = if(hour > 0)
            "$hour h" else ""

        // min part

        minLabel = if (min in 1..9 && hour > 0){
            "0"
        }else if (min < 1){
            ""
        }else{
            ""
        }

        // With hours the minutes take a leading zero, so 3660 gives "1 h 01 min ".
        minLabel += if(min > 0){
            if(hour > 0 && s == 0) "$min min"
            else "$min min"
        }else if (min < 1){
            ""
        }else{
            ""
        }

        // Each non-empty part is followed by a space, so 3600 gives "1 h ".
        return "${hourLabel}${if(hour>0)" " else ""}" +
                "${minLabel}${if (min > 0) " " else""}"
    }

    fun ageFormat(date: Temporal.DateTime,): String? {
        // Dividing and multiplying by SECOND_IN_MILLIS truncates the time to whole seconds before
        // comparing.
        val dateTime = date.toDate().time / DateUtils.SECOND_IN_MILLIS * DateUtils.SECOND_IN_MILLIS
        val now = System.currentTimeMillis()
        // Times in the future, or at or before the epoch, yield null rather than text.
        if (dateTime > now || dateTime <= 0) {
            return null
        }
        val diff = now - dateTime
        if (diff < DateUtils.MINUTE_IN_MILLIS) {
            return "just now"
        } else if (diff < 2 * DateUtils.MINUTE_IN_MILLIS) {
            return "a minute ago"
        } else if (diff < 50 * DateUtils.MINUTE_IN_MILLIS) {
            // From 2 to under 50 minutes, the whole number of minutes is shown with a fixed
            // suffix, e.g. 10 min 30 s shows 10.
            return "${diff / DateUtils.MINUTE_IN_MILLIS} минутийн өмнө"
        } else if (diff < 90 * DateUtils.MINUTE_IN_MILLIS) {
            return "an hour ago"
        } else if (diff < 24 * DateUtils.HOUR_IN_MILLIS) {
            // From 90 minutes to under a day, whole hours are shown, e.g. 3 h 20 min shows 3.
            return "${diff / DateUtils.HOUR_IN_MILLIS} цагийн өмнө"
        } else if (diff < 48 * DateUtils.HOUR_IN_MILLIS) {
            return "өчигдөр"
        } else {
            // From 48 hours on, whole days are shown, e.g. 75 hours shows 3.
            return "${diff / DateUtils.DAY_IN_MILLIS} өдрийн өмнө"
        }
    }

    fun imageDownloadFromUrl(context: Context, images: String?, imageView:ImageView){
        try {
            // images is either a JSON array of objects with a "url" field or a plain URL
            val jsonArray = JSONArray(images)
            if(jsonArray.length() == 3){
                Glide.with(context).load(getUrl(jsonArray, 0))
                    .fitCenter().into(imageView)
            }else{
                Glide.with(context).load(getUrl(jsonArray, 0))
                    .fitCenter().into(imageView)
            }
        }catch (e: Exception){
            // A string that does not parse as a JSON array, or an array whose first entry is
            // missing or not an object, ends up here. The raw string is then loaded as the URL.
            Glide.with(context).load(images)
                .fitCenter().into(imageView)
        }
    }

    private fun getUrl(jsonArray: JSONArray, index: Int): GlideUrl{
        val image = jsonArray[index]
        val url = (image as JSONObject).optString("url")
        // LazyHeaders calls the factory when Glide makes the request, not when the URL object is
        // built.
        return GlideUrl(url, LazyHeaders.Builder()
            .addHeader("Authorization", BasicAuthorization("YOUR_USERNAME", "YOUR_PASSWORD"))
            .build())
    }

    class BasicAuthorization(private val username: String, private val password: String) :
        LazyHeaderFactory {
        override fun buildHeader(): String? {
            val credentials = "$username:$password"
            // NO_WRAP keeps the encoded credentials on one line without a trailing newline, as a
            // header value requires.
            return "Basic " + Base64.encodeToString(credentials.toByteArray(), Base64.NO_WRAP)
        }
    }

}
