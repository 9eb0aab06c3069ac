/*
 * Context helpers used across the app. They start MusicService with an action, read Config, and
 * store and look up last-visited positions through one shared AppSessionButler. They also react to
 * DataStore errors, show a popup menu and list the browsers that support Custom Tabs. The @JvmName
 * variants let Java callers pass the context as a plain argument.
 */
package com.dalvedor.extensions

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.net.Uri
import android.view.MenuItem
import android.view.View
import android.widget.PopupMenu
import androidx.browser.customtabs.CustomTabsService.ACTION_CUSTOM_TABS_CONNECTION
import com.amplifyframework.datastore.DataStoreException
import com.simplemobiletools.commons.helpers.isOreoPlus
import com.dalvedor.R
import com.dalvedor.butler.AppSessionButler
import com.dalvedor.helpers.Config
import com.dalvedor.models.LastVisited
import com.dalvedor.services.MusicService
import io.sentry.Sentry

/**
 * One instance is shared by the save and lookup functions, so both go through the same object.
 */
val appSessionButler = AppSessionButler()

fun Context.sendIntent(action: String) {
    Intent(this, MusicService::class.java).apply {
        this.action = action
        // Any exception from starting the service is discarded, so the caller gets no sign that
        // the start failed.
        try {
            // From Oreo on, a service started while the app is in the background must go through
            // startForegroundService.
            if (isOreoPlus()) {
                startForegroundService(this)
            } else {
                startService(this)
            }
        } catch (ignored: Exception) {
        }
    }
}

/**
 * The value comes from Config.newInstance on every read and uses the application context.
 */
val Context.config: Config get() = Config.newInstance(applicationContext)

fun Context.saveLastVisited(value: LastVisited) {
    appSessionButler.setLastVisited(this, value)
}

@JvmName("saveLastVisitedIn")
fun saveLastVisited(context: Context, value: LastVisited) = context.saveLastVisited(value)

/**
 * Returns the position of the first stored entry whose item equals value, or 0 when nothing
 * matches; for example, entries (a,3), (b,7), (a,9) with value a give 3.
 */
fun Context.getLastVisitedItemPosition(value: String): Int {
    val lastVisited = appSessionButler.getLastVisited(this)
    val items = mutableListOf<LastVisited>()
    lastVisited.forEach {
        if(it.item == value) {
            items.add(it)
        }
    }
    if(items.isNotEmpty()) {
        return items[0].position
    }
    return 0;
}

@JvmName("getLastVisitedItemPositionIn")
fun getLastVisitedItemPosition(context: Context, value: String) = context.getLastVisitedItemPosition(value)
fun Context.handleDatastoreException(error: DataStoreException) {

     // The cases are checked in order against the cause's text. A null cause becomes the string
     // "null" and falls through to the last branch. Only causes that match no case are sent to
     // Sentry.
     if (error.cause.toString().contains("No address associated with hostname")) {
         showShortToast(this, getString(R.string.check_internet_connection))
    } else if (error.cause.toString().contains("timeout")) {
        println("Timeout")
    } else if (error.cause.toString().contains("Timed out acquiring orchestrator lock")) {
        println("Timed out acquiring orchestrator lock")
    } else if (error.cause.toString().contains("Failure performing sync query to AppSync")) {
        showShortToast(this, getString(R.string.check_internet_connection))
    } else {
        showShortToast(this, getString(R.string.something_wrong_try_again))

        Sentry.captureMessage("DATASTORE ERROR HANDLER MESSAGE : $error")
    }

}
/**
 * menu is a menu resource id; the listener returns true when it has handled the click.
 */
fun Context.popUpMenu(view: View, menu: Int, listener: (MenuItem) -> Boolean) {
    val popupMenu = PopupMenu(this, view)
    popupMenu.inflate(menu)
    popupMenu.setOnMenuItemClickListener(listener)
    popupMenu.show()
}


fun Context.getCustomTabsPackages(): ArrayList<ResolveInfo> {
    val pm: PackageManager = this.packageManager
    // Get default VIEW intent handler.
    val activityIntent: Intent = Intent()
        .setAction(Intent.ACTION_VIEW)
        .addCategory(Intent.CATEGORY_BROWSABLE)
        .setData(Uri.fromParts("http", "", null))
    // Get all apps that can handle VIEW intents.
    val resolvedActivityList: List<ResolveInfo> = pm.queryIntentActivities(activityIntent, 0)
    val packagesSupportingCustomTabs: ArrayList<ResolveInfo> = arrayListOf()
    // Keeps only browsable http handlers whose package also answers the Custom Tabs connection
    // action; the list is empty when none do.
    for (info in resolvedActivityList) {
        val serviceIntent = Intent()
        serviceIntent.action = ACTION_CUSTOM_TABS_CONNECTION
        serviceIntent.setPackage(info.activityInfo.packageName)
        // Check if this package also resolves the Custom Tabs service.
        if (pm.resolveService(serviceIntent, 0) != null) {
            packagesSupportingCustomTabs.add(info)
        }
    }
    println("BROWSERS $packagesSupportingCustomTabs")
    return packagesSupportingCustomTabs
}
