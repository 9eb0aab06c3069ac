package com.dalvedor.utils

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Spaces each item of a list by the given left, top, right and bottom offsets.
 */
class RecyclerViewSpacing(
    private val left: Int,
    private val top: Int,
    private val right: Int,
    private val bottom: Int
) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Every item, first and last included, gets the same offsets, so neighbours are separated
        // by the two facing offsets added together.
        outRect.set(left, top, right, bottom)
    }
}
