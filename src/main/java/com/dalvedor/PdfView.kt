/*
 * Shows a paged document in a ViewPager2 with a seek bar, and remembers the last page viewed for
 * each file name. onCreate reads string extras from the intent, copies them into static fields on
 * PdfFragment, and builds a list of page indices whose size sets the adapter's page count. The
 * seek bar and the page-change callback both write the shared pageNum, so dragging moves the pager
 * and swiping moves the bar. On destroy, pageNum is merged back into the stored list of per-file
 * positions through AppSessionButler.
 */
package com.dalvedor

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.os.Bundle
import android.view.View
import android.widget.SeekBar
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.dalvedor.adapter.PdfAdapter
import com.dalvedor.butler.AppSessionButler
import com.dalvedor.databinding.ActivityPdfViewBinding
import com.dalvedor.extensions.gone
import com.dalvedor.extensions.setSafeOnClickListener
import com.dalvedor.extensions.visible
import com.dalvedor.fragments.pdf.PdfFragment
import com.dalvedor.helpers.ZoomOutPageTransformer
import com.dalvedor.models.PdfModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class PdfView : BaseActivity() {
    private lateinit var binding: ActivityPdfViewBinding
    /**
     * Current page index, written by the restore loop, by the seek bar while pressed and by the
     * pager callback, and read in onDestroy when positions are saved.
     */
    var pageNum = 0
    private val pageArray = arrayListOf<Int>()
    private val appSessionButler = AppSessionButler()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPdfViewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val pagecount = intent.getStringExtra("pageCount1")
        val preview = intent.getStringExtra("preview")?.toInt()
        val details = intent.getStringExtra("details")
        val fileName  = intent.getStringExtra("fileName1")
        val download = intent.getStringExtra("isDownload")
        val savedPages = appSessionButler.getMagazinePosition(applicationContext)
        // Restore the last saved page of this magazine
        for (model in savedPages){
            // When several saved entries match fileName, the last match sets pageNum; with no
            // match it stays 0.
            if (savedPages.isNotEmpty() && model.magazineName == fileName){
                pageNum = model.pageNum
            }
        }
        // Each extra is copied only when present, so a missing extra leaves that PdfFragment field
        // unchanged; a non-numeric value throws NumberFormatException from toInt.
        fileName?.let { PdfFragment.fileName = it }
        pagecount?.let { PdfFragment.totalPage = it.toInt() }
        download?.let { PdfFragment.isDownload = it.toInt() }
        preview?.let { PdfFragment.isPreview = it.toInt() }
        details?.let { PdfFragment.details = it }

        // For a page count of 3, pageArray becomes [0, 1, 2], and its size gives the adapter 3
        // pages.
        pagecount?.let {
            for (i in 0 until it.toInt())
                pageArray.add(i)
        }
        // The !! makes a missing pageCount1 extra throw here.
        binding.pdfSeekBar.max = pagecount!!.toInt()
       binding.pdfSeekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {

            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                val seekbarWidth = seekBar.width
                // Places the tooltip over the thumb with integer math: width 600 and thumbOffset
                // 20 give offset 540, and progress 5 of max 10 gives thumbPos 270, so x is
                // seekBar.x + 280.
                val offset = seekbarWidth - (3 * seekBar.thumbOffset)
                val thumbPos = offset * progress / seekBar.max
                binding.tooltipText.text = progress.toString()
                binding.tooltipText.x = seekBar.x + thumbPos + seekBar.thumbOffset / 2
                // Progress set from the pager callback arrives while the bar is not pressed, so
                // only a user drag changes pageNum here.
                if (binding.pdfSeekBar.isPressed)
                    pageNum = progress
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
                binding.tooltipText.visible()

            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                binding.tooltipText.gone()
                // The pager jumps once, when the drag ends, to the last progress seen while
                // pressed.
                binding.pdfViewPager.setCurrentItem(pageNum)
            }
        })
        val adapter = PdfAdapter(this,pageArray.size){
            onAdapterCallback()
        }
        binding.pdfViewPager.adapter = adapter
        binding.pdfLayout.setSafeOnClickListener {
        }
        binding.pdfViewPager.setPageTransformer(ZoomOutPageTransformer())
        binding.pdfViewPager.registerOnPageChangeCallback(pageChangeCallback)
        // The jump to the restored page happens only when the preview extra is 0; a missing or
        // other value leaves the pager on its first page.
        if (preview!=null) {
            if (preview == 0)
                binding.pdfViewPager.setCurrentItem(pageNum)
        }
    }

    private fun onAdapterCallback() {

    }

    // Hides the seek bar and toolbar every 10 seconds
    private fun repeatJob(): Job {
        // The first hide runs at once, and the loop ends only when lifecycleScope is cancelled
        // with the activity.
        return lifecycleScope.launch {
            while (true) {
                hideSeekBarAndToolbar()
                delay(10000L)
            }
        }
    }

    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            // pageNum follows the new position, then the seek bar takes it.
            pageNum = position
            // This fires onProgressChanged, which moves the tooltip but leaves pageNum alone
            // because the bar is not pressed.
            binding.pdfSeekBar.progress = pageNum
        }
    }

    private fun hideSeekBarAndToolbar() {
        // The toolbar slides up by its bottom edge and the seek bar container slides down by its
        // own, both fading to alpha 0 before being set gone.
        handleSlideAndToolbar(binding.pt, -binding.pt.bottom.toFloat(), 0f, false)
        handleSlideAndToolbar(binding.seekBarContainer, binding.seekBarContainer.bottom.toFloat(), 0f, false)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The current file goes first with pageNum, then every other saved entry; matching entries
        // are updated in place but not added, so the current file appears once.
        var list = arrayListOf<PdfModel>()
        list.add(PdfModel(pageNum, PdfFragment.fileName))
        val savedPages = appSessionButler.getMagazinePosition(applicationContext)
        savedPages.forEach {
            if (it.magazineName == PdfFragment.fileName) {
                it.pageNum = pageNum
            }else{
                list.add(it)
            }
        }
        appSessionButler.setMagazinePosition(this,list)
        binding.pdfViewPager.unregisterOnPageChangeCallback(pageChangeCallback)
    }

    private fun handleSlideAndToolbar(view: View, translationYValue: Float, alpha: Float, show: Boolean) {
        // The end listener chooses visible or gone from show, so the view's final visibility is
        // set only after the slide and fade finish.
        view.animate().translationY(translationYValue).alpha(alpha).setListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator?) {
                super.onAnimationEnd(animation)
                if (show)
                    view.visible()
                else
                    view.gone()
            }
        })

    }
}
