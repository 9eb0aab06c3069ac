/*
 * Shows a list of named entries, each with an icon loaded by Glide and a link that a tap opens
 * with an ACTION_VIEW intent. addItem appends to three parallel lists that share one index, so
 * entries should only be added through it. The public list sets the item count, and
 * onBindViewHolder reads all three lists at the bound position.
 */
package com.dalvedor.adapter

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.dalvedor.R
import com.dalvedor.databinding.IconWithTextBgGrayBinding
import com.dalvedor.extensions.setSafeOnClickListener

class QpayUrlsAdapter: RecyclerView.Adapter<QpayUrlsAdapter.ViewHolder>() {

    /**
     * Its size is the item count, so adding to it directly leaves iconList and links shorter, and
     * binding that position then throws IndexOutOfBoundsException.
     */
    val list = ArrayList<String>()
    private val iconList = ArrayList<String>()
    private val links = ArrayList<String>()

    /**
     * Appends one entry at the same index in all three lists.
     */
    fun addItem(name: String, icon: String, link: String) {
        list.add(name)
        iconList.add(icon)
        links.add(link)
    }

    class ViewHolder(val binding: IconWithTextBgGrayBinding): RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(IconWithTextBgGrayBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val name = list[position]

        holder.itemView.setSafeOnClickListener{
            try {
                // If no installed app can handle the parsed link, startActivity throws
                // ActivityNotFoundException and a short app_not_found toast is shown instead.
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(links[position]))
                holder.itemView.context.startActivity(intent)
            }catch (e: ActivityNotFoundException){
                Toast.makeText(holder.itemView.context, holder.itemView.context.getString(R.string.app_not_found), Toast.LENGTH_SHORT).show()
            }
        }

        with (holder.binding){
            qpayPaymentItemText.text = name

            // The icon string is handed to Glide as the load model and scaled with fitCenter into
            // the icon view.
            Glide.with(holder.itemView.context)
                .load(iconList[position])
                .fitCenter()
                .into(qpayPaymentItemIcon)
        }
    }
}
