package com.dalvedor.models

import com.dalvedor.enums.DownloadStatusType
import com.dalvedor.enums.DownloadedFileType

/**
 * A saved file: its name, the item's details JSON, where it is stored, its type and download state.
 */
data class DownloadedFileModel(
    val name: String,
    val item: String,
    val filePath: String,
    val itemType: DownloadedFileType,
    var status: DownloadStatusType,
    var percent: Int
)
