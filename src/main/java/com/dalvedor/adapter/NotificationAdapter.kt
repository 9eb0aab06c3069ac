/*
 * Displays NotificationModel entries in a RecyclerView, using one row layout that shows each
 * entry's title and body. Callers fill the public list directly. Item count and binding read it by
 * index, so edits appear only after the adapter is told the data changed. A single view type is
 * used, so every holder shares the same binding.
 */
package com.dalvedor.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalvedor.databinding.NotificationListItemBinding
import com.dalvedor.models.NotificationModel

class NotificationAdapter : RecyclerView.Adapter<NotificationAdapter.ViewHolder>() {
    val list = ArrayList<NotificationModel>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NotificationAdapter.ViewHolder {
        val binding =
            NotificationListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: NotificationAdapter.ViewHolder, position: Int) {
        val item = list[position]
        val binder = holder.binding
        binder.notificationTitle.text = item.title
        binder.notificationBody.text = item.body
    }

    override fun getItemCount(): Int {
        return list.size
    }

    class ViewHolder(val binding: NotificationListItemBinding) :
            RecyclerView.ViewHolder(binding.root)
}
