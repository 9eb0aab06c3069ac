/*
 * Holds the preference key strings the butlers use; each butler creates its own instance, so these
 * are plain per-instance properties.
 */
package com.dalvedor.butler.base

class ButlerKeys {
    val TOKEN = "TOKEN"
    val USER = "USER"
    val PLAN_TYPE = "PLAN_TYPE"

    val APP_VERSION = "APP_VERSION"

    /**
     * Unlike the other keys, this value is lowercase and differs from the property name.
     */
    val IS_FIRST_TIME = "is_first_time"

    val NEWS_DETAILS = "NEWS_DETAILS"
    val VIDEO_DETAILS = "VIDEO_DETAILS"

    val MAGAZINE_DETAILS = "MAGAZINE_DETAILS"
    val PROFILE_IMG_URL = "PROFILE_IMG_URL"
    val LAST_VISITED = "LAST_VISITED"
    val INITIAL_LOADED_STATUS = "INITIAL_LOADED_STATUS"
    val WEATHER = "WEATHER"
    val MAGAZINE_POSITION = "MAGAZINE_POSITION"
    val MAGAZINE_IS_DOWNLOAD = "MAGAZINE_IS_DOWNLOAD"
    val DOWNLOADED_FILE = "DOWNLOADED_FILE"
    /**
     * Declared var, so an instance can change its notification key.
     */
    var NOTIFICATIONS = "NOTIFICATIONS"
}
