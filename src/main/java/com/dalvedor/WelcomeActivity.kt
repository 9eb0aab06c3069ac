/*
 * Runs a ViewPager over three slide layouts, with a row of dots marking the current page. The
 * pager adapter inflates each slide when needed and removes it when it is paged away. The page
 * listener and the Next button both work from the pager's current item. The dots are rebuilt on
 * every page change, and the last Next leaves the intro.
 */
package com.dalvedor

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.dalvedor.butler.AppSessionButler
import com.dalvedor.databinding.ActivityWelcomeBinding
import com.dalvedor.extensions.setSafeOnClickListener

/**
 * The first run's intro slides. Next goes through them; after the last one the first run is
 * recorded as done and login opens.
 */
class WelcomeActivity : BaseActivity() {
    private lateinit var binding: ActivityWelcomeBinding
    private val slides = intArrayOf(R.layout.intro_slide_1, R.layout.intro_slide_2, R.layout.intro_slide_3)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWelcomeBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.viewPager.adapter = object : PagerAdapter() {
            override fun getCount() = slides.size

            // instantiateItem returns the inflated view itself as the page key, so a reference
            // comparison is enough.
            override fun isViewFromObject(view: View, item: Any) = view === item

            // Inflated with attachToRoot false and then added by hand, because the adapter must
            // return that same view as the page key.
            override fun instantiateItem(container: ViewGroup, position: Int): Any =
                layoutInflater.inflate(slides[position], container, false).also { container.addView(it) }

            override fun destroyItem(container: ViewGroup, position: Int, item: Any) =
                container.removeView(item as View)
        }
        binding.viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) = showDots(position)
        })
        // The listener fires only on later page changes, so the dots for the first page are drawn
        // here.
        showDots(0)

        binding.btnNext.setSafeOnClickListener {
            val next = binding.viewPager.currentItem + 1
            // Example: on slide index 1, next is 2 and the pager moves on; on index 2, next is 3,
            // equal to the slide count, so the intro ends.
            if (next < slides.size) {
                binding.viewPager.currentItem = next
            } else {
                AppSessionButler().setIsNotFirstTime(this, true)
                startActivity(Intent(this, LoginActivity::class.java))
                // Finishing removes the intro from the back stack, so Back from login does not
                // return to it.
                finish()
            }
        }
    }

    /** One dot per slide, the current one in white. */
    private fun showDots(current: Int) {
        // Cleared and rebuilt each time, so the dot count always equals the number of slides.
        binding.layoutDots.removeAllViews()
        for (i in slides.indices) {
            binding.layoutDots.addView(TextView(this).apply {
                text = "•"
                textSize = 35f
                setTextColor(getColor(if (i == current) R.color.white else R.color.gray2))
            })
        }
    }
}
