/*
 * Shows a list of Magazine items in a RecyclerView in one of three layouts and opens
 * MagazineDetail when an item is tapped. A mode string set through setViewType is turned by
 * getItemViewType into the same type number for every row, and onCreateViewHolder inflates the
 * matching binding. onBindViewHolder fills the holder according to its class and sends taps to
 * onClick. onClick serializes the magazine, saves that JSON through AppSessionButler and passes
 * the same JSON to the new activity.
 */
package com.dalvedor.adapter

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.amplifyframework.api.aws.GsonVariablesSerializer
import com.amplifyframework.datastore.generated.model.Magazine
import com.dalvedor.MagazineDetail
import com.dalvedor.R
import com.dalvedor.butler.AppSessionButler
import com.dalvedor.databinding.MagazineListItemBinding
import com.dalvedor.databinding.MgCardWithBtnBinding
import com.dalvedor.databinding.VerticalImageBinding
import com.dalvedor.extensions.currencyFormat
import com.dalvedor.extensions.setSafeOnClickListener
import com.dalvedor.utils.Utils

class MagazineAdapter : RecyclerView.Adapter<ViewHolder>() {
    private val utils = Utils()
    private val appButler = AppSessionButler()
    /**
     * Callers fill this list directly. getItemCount and onBindViewHolder read it by index, and
     * nothing here calls notify.
     */
    val magazines = ArrayList<Magazine>()
    /**
     * Mode string: "default" maps to type 1, "with_btn" to type 2, and any other value to type 0,
     * the image-only layout.
     */
    private var viewType = "default"
    /**
     * When false, onClick returns without doing anything, so both row taps and button taps are
     * ignored.
     */
    var isPressAble = true

    fun setViewType(type: String) {
        viewType = type
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val holder: ViewHolder
        // Type numbers come from getItemViewType. Type 0, or any unexpected value, falls through
        // to the vertical image layout.
        if (viewType == 1) {
            val binding = MagazineListItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            holder = DefaultViewHolder(binding)
        } else if (viewType == 2) {
            val binding = MgCardWithBtnBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            holder = WithBtnViewHolder(binding)
        } else {
            val binding = VerticalImageBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            holder = OnlyImageViewHolder(binding)
        }
        return holder
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = magazines[position]
        // Every layout gets the row listener. It is set again on each bind, so a recycled holder
        // always opens its current item.
        holder.itemView.setSafeOnClickListener {
            onClick(item, holder.itemView.context)
        }
        if (holder is DefaultViewHolder) {
            val binder = holder.binding
            binder.magazineNumber.text = holder.itemView.context.getString(
                R.string.magazine_with_number,
                item.number
            )
            binder.magazinePrice.text = item.price.toInt().currencyFormat(true)
            // Here the image view is found by id on itemView instead of through the binding.
            val img = holder.itemView.findViewById<ImageView>(R.id.magazine_img)
            utils.imageDownloadFromUrl(
                img.context,
                item.imageUrl,
                img
            )
        } else if (holder is WithBtnViewHolder) {
            val binder = holder.binding
            utils.imageDownloadFromUrl(
                binder.mgCardImg.context,
                item.imageUrl,
                binder.mgCardImg
            )
            // The card button repeats the row action through a plain listener, so isPressAble
            // still gates it inside onClick.
            binder.mgCardBtn.setOnClickListener {
                onClick(item, holder.itemView.context)
            }
        } else if (holder is OnlyImageViewHolder) {
            val binder = holder.binding
            utils.imageDownloadFromUrl(
                binder.image.context,
                item.imageUrl,
                binder.image
            )
        }
    }

    /**
     * The magazine is wrapped in a map under the key "Magazine" before serializing, so the JSON
     * holds that wrapper rather than the bare object.
     */
    fun onClick(magazine: Magazine, con: Context) {
        if (isPressAble) {
            val map = mapOf(
                "Magazine" to magazine
            )
            val json = GsonVariablesSerializer().serialize(
                map
            )
            // The JSON is stored before the activity starts, so it is saved even though the same
            // JSON also travels as the "details" extra.
            appButler.setMagazineDetails(con, json)
            val intent = Intent(con, MagazineDetail::class.java)
            intent.putExtra("details", json)
            con.startActivity(intent)
        }
    }

    override fun getItemCount(): Int {
        return magazines.size
    }

    override fun getItemViewType(position: Int): Int {
        return if (TextUtils.equals(viewType, "default")) 1 else if (TextUtils.equals(
                viewType,
                "with_btn"
            )
        ) 2 else 0
    }

    class DefaultViewHolder(val binding: MagazineListItemBinding) :
        ViewHolder(binding.root)

    class WithBtnViewHolder(val binding: MgCardWithBtnBinding) :
        ViewHolder(binding.root)

    class OnlyImageViewHolder(val binding: VerticalImageBinding) :
        ViewHolder(binding.root)
}
