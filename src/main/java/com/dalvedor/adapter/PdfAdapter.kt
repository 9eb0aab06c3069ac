/*
 * Feeds a ViewPager2 with PdfFragment pages. The page count comes from the constructor, and every
 * page receives its position together with the same shared click callback.
 */
package com.dalvedor.adapter

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.dalvedor.fragments.pdf.PdfFragment

class PdfAdapter(
    activity: AppCompatActivity,
    private val itemsCount: Int,
    private val itemClickListener: () -> Unit
) : FragmentStateAdapter(activity) {

    override fun getItemCount(): Int = itemsCount

    override fun createFragment(position: Int): Fragment =
        PdfFragment.getInstance(position, itemClickListener)

}
