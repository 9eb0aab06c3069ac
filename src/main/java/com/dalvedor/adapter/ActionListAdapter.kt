/*
 * Shows a menu of rows, each with a title, an icon and an optional activity class, all supplied
 * through createItem. Three private lists are filled side by side, so one index describes one row
 * in each of them. Binding sets the title and gives every icon the same gray tint. A click is
 * routed by the row's exact title text: two titles call AuthController().signOut, two open a
 * language bottom sheet, FAQ does nothing, and any other title starts the activity class stored at
 * that index.
 */
package com.dalvedor.adapter

import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.dalvedor.R
import com.dalvedor.controller.AuthController
import com.dalvedor.databinding.ProfileActionListItemBinding
import com.dalvedor.extensions.setSafeOnClickListener

class ActionListAdapter : RecyclerView.Adapter<ActionListAdapter.ViewHolder>(){
    /**
     * These lists stay the same length because createItem is the only code that adds to them, and
     * it adds to all three at once.
     */
    private val activityList = arrayListOf<Class<*>?>()
    private val titleList = arrayListOf<String>()
    private val iconList = arrayListOf<Int>()

    /**
     * A null class is accepted. That suits rows whose title is handled by name in the click
     * handler, since only the else branch uses the class.
     */
    fun createItem(aClass: Class<*>?, title: String,icon:Int) {
        activityList.add(aClass)
        titleList.add(title)
        iconList.add(icon)
    }

    class ViewHolder(val binding: ProfileActionListItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ProfileActionListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val binding= holder.binding
        binding.listItemTxt.text= titleList[position]
        binding.actionIc.setImageResource(iconList[position])
        // The icon's own colors are replaced by gray2 on every row.
        binding.actionIc.imageTintList = ColorStateList.valueOf(
            binding.listItemTxt.context.getColor(R.color.gray2))
        // Branches compare the whole title string, so renaming a title moves that row into a
        // different branch.
        holder.itemView.setSafeOnClickListener {
            when {
                TextUtils.equals(titleList[position],"Log Out") -> {
                    AuthController().signOut(holder.itemView.context)
                }
                TextUtils.equals(titleList[position],"Гарах") -> {
                    AuthController().signOut(holder.itemView.context)
                }
                TextUtils.equals(titleList[position],"FAQ") -> {
                    // FAQ has no action
                }
                TextUtils.equals(titleList[position],"Хэл Солих") -> {
                   showDialog(holder.itemView.context)
                }
                TextUtils.equals(titleList[position],"Change Language") -> {
                    showDialog(holder.itemView.context)
                }
                else -> {
                    // For example, createItem(X::class.java, "Orders", icon) gives a row that
                    // starts X when tapped.
                    val intent = Intent(holder.binding.listItemTxt.context, activityList[position])
                    holder.binding.listItemTxt.context.startActivity(intent)
                }
            }
        }
    }

    /**
     * Each call inflates the languages layout with no parent and shows it in a new bottom sheet.
     * Nothing in this method handles a choice made in that sheet.
     */
    private fun showDialog(con:Context) {
        val view = LayoutInflater.from(con).inflate(R.layout.languages,null,false)
       val dialog = BottomSheetDialog(con)
        dialog.setContentView(view)
        dialog.show()
    }
    override fun getItemCount(): Int {
        // This equals the size of the other two lists, because createItem fills all three
        // together.
        return activityList.size
    }
}
