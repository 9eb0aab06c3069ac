/*
 * Supplies a ViewPager2 with NewsDetailsFragment pages, each built from its position alone. The
 * page count is fixed at 30 and does not depend on any data.
 */
package com.dalvedor.adapter

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.dalvedor.fragments.news.NewsDetailsFragment

class NewsDetailsAdapter(activity: AppCompatActivity) : FragmentStateAdapter(activity) {
    override fun getItemCount(): Int {
        return 30
    }

    override fun createFragment(position: Int): Fragment {
        return NewsDetailsFragment.newInstance(
            position
        )
    }
}
