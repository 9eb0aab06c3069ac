/*
 * Reads and writes string values in one private shared preferences store, opened with a null name,
 * for the butler subclasses.
 */
package com.dalvedor.butler.base

import android.content.Context

abstract class BaseButler {
    fun get(con: Context, key: String): String? {
        val sharedPref = con.getSharedPreferences(null as String?, Context.MODE_PRIVATE)
        // A missing key yields an empty string, which callers check for.
        return sharedPref.getString(key, "")
    }

    fun set(con: Context, key: String, value: String) {
        val sharedPref = con.getSharedPreferences(null as String?, Context.MODE_PRIVATE)
        with(sharedPref.edit()) {
            putString(key, value)
            // apply() writes to disk in the background, but later reads in this process already
            // see the new value.
            apply()
        }
    }
}
