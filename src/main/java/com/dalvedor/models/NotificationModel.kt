package com.dalvedor.models

/**
 * A received push notification's title and body.
 */
data class NotificationModel(val title: String?, val body: String?)
