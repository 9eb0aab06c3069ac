/*
 * Three kinds of last-visited item: news, audios and videos.
 */
package com.dalvedor.enums

enum class LastVisitItemType {
    News, Audios, Videos
}
