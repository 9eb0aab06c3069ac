/*
 * Lists the downloaded audios and magazines and a live list of downloads still in progress, all
 * read from the records returned by AppSessionButler.getDownloadedFiles. getData keeps only
 * DOWNLOADED records of each type, turns each stored item into its model and appends it to that
 * type's adapter, then calls checkDownloading to sync the in-progress list. A swipe refresh
 * empties all three adapters before running getData again. A listener on the preferences obtained
 * in onCreate calls checkDownloading whenever the DOWNLOADED_FILE key changes, so progress rows
 * update while the screen is open.
 */
package com.dalvedor

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.amplifyframework.datastore.generated.model.Audios
import com.amplifyframework.datastore.generated.model.Magazine
import com.dalvedor.adapter.AudioAdapter
import com.dalvedor.adapter.DownloadFileAdapter
import com.dalvedor.adapter.MagazineAdapter
import com.dalvedor.butler.AppSessionButler
import com.dalvedor.butler.base.ButlerKeys
import com.dalvedor.databinding.ActivitySavedContentsBinding
import com.dalvedor.enums.DownloadStatusType
import com.dalvedor.enums.DownloadedFileType
import com.dalvedor.extensions.gone
import com.dalvedor.extensions.visible
import com.dalvedor.utils.GsonDeserializer

class SavedContents : BaseActivity(), SharedPreferences.OnSharedPreferenceChangeListener {

    private lateinit var binding: ActivitySavedContentsBinding
    private val audioAdapter = AudioAdapter()
    private val magazineAdapter = MagazineAdapter()
    private val downloadingAdapter = DownloadFileAdapter()
    private val appButler = AppSessionButler()
    private lateinit var prefs: SharedPreferences
    /**
     * Held in a field because SharedPreferences keeps registered listeners only weakly, so a
     * listener held by nothing else could be garbage collected and stop firing.
     */
    private lateinit var listener: SharedPreferences.OnSharedPreferenceChangeListener

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySavedContentsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.savedContentsToolbar.mstTxt.text = getString(R.string.saved_contents)
        binding.savedContentsToolbar.mstBackBtn.setOnClickListener { onBackPressed() }
        initAdapter()
        getData()

        binding.scSwipe.setOnRefreshListener {
            loadData()
        }

        prefs = applicationContext.getSharedPreferences(null as String?, Context.MODE_PRIVATE)
        listener = SharedPreferences.OnSharedPreferenceChangeListener { _, key ->
            if (key == ButlerKeys().DOWNLOADED_FILE) {
                checkDownloading()
            }
        }
        prefs.registerOnSharedPreferenceChangeListener(listener)
    }

    override fun onStart() {
        super.onStart()
        PreferenceManager.getDefaultSharedPreferences(applicationContext)
            .registerOnSharedPreferenceChangeListener(this)
    }

    /**
     * getData only appends, so the lists are cleared first; without this a refresh would show
     * every saved item twice.
     */
    private fun loadData() {
        audioAdapter.list.clear()
        magazineAdapter.magazines.clear()
        downloadingAdapter.list.clear()
        audioAdapter.notifyDataSetChanged()
        magazineAdapter.notifyDataSetChanged()
        downloadingAdapter.notifyDataSetChanged()
        getData()
    }

    private fun getData() {
        val files = appButler.getDownloadedFiles(applicationContext)

        // Podcasts
        val podcasts = files.filter {
            it.itemType == DownloadedFileType.Audios && it.status == DownloadStatusType.DOWNLOADED
        }
        // When no record matches, the empty placeholder stays visible.
        if (podcasts.isNotEmpty())
            binding.emptyPodcastTxt.emptyTxtContainer.gone()

        podcasts.withIndex().forEach {
            // The record's item field holds the serialized model, which Gson turns back into an
            // Audios before it is added.
            val podcast = GsonDeserializer().deSerialize(it.value.item, Audios::class.java) as Audios
            audioAdapter.list.add(podcast)
            // The loop index is the row position only because the list starts empty (fresh adapter
            // or cleared by loadData); the third podcast, for example, has index 2 and lands at
            // position 2.
            audioAdapter.notifyItemInserted(it.index)
        }

        // Magazines
        val magazines = files.filter {
            it.itemType == DownloadedFileType.Magazine && it.status == DownloadStatusType.DOWNLOADED
        }
        if (magazines.isNotEmpty())
            binding.emptyMagazineTxt.emptyTxtContainer.gone()

        magazines.withIndex().forEach {
            val magazine = GsonDeserializer().deSerialize(it.value.item, Magazine::class.java) as Magazine
            magazineAdapter.magazines.add(magazine)
            magazineAdapter.notifyItemInserted(it.index)
        }

        checkDownloading()
        // Stops the swipe spinner once the lists are rebuilt; on the first load from onCreate this
        // has no visible effect.
        binding.scSwipe.isRefreshing = false
    }

    private fun checkDownloading() {
        // The records are read again here instead of being passed in, because the preference
        // listener also calls this method on its own.
        val files = appButler.getDownloadedFiles(applicationContext)

        // Files still downloading
        val downloadingItems = files.filter {
            it.status == DownloadStatusType.DOWNLOADING
        }

        // With nothing downloading, both the header and the list are hidden; otherwise both are
        // made visible here.
        if (downloadingItems.isEmpty()) {
            binding.downloadingHeader.gone()
            binding.savedContentsRvDownloadingStatus.gone()
        } else {
            binding.downloadingHeader.visible()
            binding.savedContentsRvDownloadingStatus.visible()
        }

        // Rows of files that are no longer downloading, finished or failed, are dropped.
        if (downloadingAdapter.list.removeAll { f -> downloadingItems.none { d -> d.name == f.name } })
            downloadingAdapter.notifyDataSetChanged()

        downloadingItems.withIndex().forEach {
            // Rows are matched by name: an existing row gets the new percent in place, and a name
            // not yet shown is appended.
            val exists = downloadingAdapter.list.filter { f ->
                f.name == it.value.name
            }
            if (exists.isNotEmpty()) {
                exists.forEach { downloadedFileModel ->
                    downloadedFileModel.percent = it.value.percent
                }
                // Redraws rows 0 to size-1 of the in-progress records rather than the matched row
                // alone; with 3 downloads, rows 0, 1 and 2 are rebound.
                downloadingAdapter.notifyItemRangeChanged(0, downloadingItems.size)
            } else {
                downloadingAdapter.list.add(it.value)
                // The row has just been appended, so its position is size - 1.
                downloadingAdapter.notifyItemInserted(downloadingAdapter.list.size - 1)
            }
        }
    }

    private fun initAdapter() {
        binding.savedContentsRvAudios.apply {
            layoutManager = LinearLayoutManager(applicationContext)
            adapter = audioAdapter
            isNestedScrollingEnabled = false
        }

        magazineAdapter.setViewType("ONLY_IMAGE")
        binding.savedContentsRvMagazine.apply {
            // Magazines scroll in a single horizontal row.
            layoutManager = LinearLayoutManager(applicationContext, RecyclerView.HORIZONTAL, false)
            adapter = magazineAdapter
            isNestedScrollingEnabled = false
        }

        binding.savedContentsRvDownloadingStatus.apply {
            layoutManager = LinearLayoutManager(applicationContext)
            adapter = downloadingAdapter
            isNestedScrollingEnabled = false
        }
    }

    /**
     * Only prints the changed key and the preferences; it is registered on the default preferences
     * in onStart and onResume and removed in onStop.
     */
    override fun onSharedPreferenceChanged(p0: SharedPreferences?, p1: String?) {
        println("p1 $p1")
        println("p0 $p0")
    }

    override fun onResume() {
        PreferenceManager.getDefaultSharedPreferences(applicationContext)
            .registerOnSharedPreferenceChangeListener(this)
        super.onResume()
    }

    override fun onStop() {
        PreferenceManager.getDefaultSharedPreferences(applicationContext)
            .unregisterOnSharedPreferenceChangeListener(this)
        super.onStop()
    }
}
