package com.dalvedor.models

import com.dalvedor.enums.LastVisitItemType

/**
 * A recently opened item: its details JSON (or video URL), type, scroll or playback position and
 * title.
 */
data class LastVisited(val item: String, val itemType: LastVisitItemType, val position: Int, val name: String)
