/*
 * Lets DiffUtil compare two Audios lists. Rows with equal ids are the same item, and such a row
 * counts as unchanged only when the whole Audios values are equal.
 */
package com.dalvedor

import androidx.recyclerview.widget.DiffUtil
import com.amplifyframework.datastore.generated.model.Audios

class StoryDiffCallBack (private val old: List<Audios>, private val new: List<Audios>) : DiffUtil.Callback() {
    override fun getOldListSize(): Int {
        return old.size
    }

    override fun getNewListSize(): Int {
        return new.size
    }

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return old[oldItemPosition].id == new[newItemPosition].id
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return old[oldItemPosition] == new[newItemPosition]
    }
}
