/*
 * Lists the stored notifications in a vertical RecyclerView. onCreate reads them from
 * AppSessionButler, hides the empty-state container when any exist, and appends them to the
 * adapter.
 */
package com.dalvedor

import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.dalvedor.adapter.NotificationAdapter
import com.dalvedor.butler.AppSessionButler
import com.dalvedor.databinding.ActivityNotificationBinding
import com.dalvedor.extensions.gone

class Notification : BaseActivity(){
    private lateinit var binding: ActivityNotificationBinding
    private val butler = AppSessionButler()
    private val adapter = NotificationAdapter()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNotificationBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.notifToolbar.mstTxt.text = getString(R.string.notifications)
        binding.notifToolbar.mstBackBtn.setOnClickListener { onBackPressed() }
        binding.notificationRv.adapter = adapter
        binding.notificationRv.layoutManager = LinearLayoutManager(applicationContext)
        val list = butler.getNotifications(this)
        if (list.isNotEmpty()) {
            gone(binding.notEmptyTxt.emptyTxtContainer)
        }
        // Items are added to the adapter's list first, then the inserted range 0..size is
        // announced. With an empty result, the empty-state view stays visible.
        adapter.list.addAll(list)
        adapter.notifyItemRangeInserted(0, list.size)
        if(intent.action == Intent.ACTION_VIEW){
            intent.data?.apply {
           println("DATA $this")
            }
        }
    }
}
