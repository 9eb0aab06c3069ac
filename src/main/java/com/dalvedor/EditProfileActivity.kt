package com.dalvedor

/**
 * Request code for the storage permission prompt, matched in the permission result callback.
 */
const val PERMISSION_REQUEST_STORAGE = 0
