/*
 * Five download states: pending, start, downloading, downloaded and failed.
 */
package com.dalvedor.enums

enum class DownloadStatusType {
    PENDING, START, DOWNLOADING, DOWNLOADED, FAILED
}
