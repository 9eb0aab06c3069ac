/*
 * Three downloaded file categories: audios, videos and magazine.
 */
package com.dalvedor.enums

enum class DownloadedFileType {
    Audios, Videos, Magazine
}
