/*
 * Creates one row per Horse in list, each inflated from the small_news_card layout. Binding writes
 * no Horse fields into the row and sets a click listener with an empty body.
 */
package com.dalvedor.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.amplifyframework.datastore.generated.model.Horse
import com.dalvedor.R

class HorseAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val list = arrayListOf<Horse>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.small_news_card, parent, false)
        return BigViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        holder.itemView.setOnClickListener {
        }

    }

    override fun getItemCount(): Int {
        return list.size
    }

    class BigViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
