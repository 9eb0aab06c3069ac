/*
 * Builds the user's profile screen from stored session data. The signed-in user's name and image
 * come from the user session, and recently visited items come from the app session. The toolbar
 * offers back navigation and a settings shortcut. A vertical action list gets three entries, each
 * made from an activity class, a text label and an icon. The recently visited strip stays in its
 * layout-defined visibility unless the session returns at least one item.
 */
package com.dalvedor

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.dalvedor.adapter.ActionListAdapter
import com.dalvedor.adapter.LatestVisitedAdapter
import com.dalvedor.butler.AppSessionButler
import com.dalvedor.butler.UserSessionButler
import com.dalvedor.databinding.ActivityProfileBinding
import com.dalvedor.extensions.setSafeOnClickListener
import com.dalvedor.payment.PurchasedMagazines
import com.dalvedor.utils.Utils

class ProfileScreen : BaseActivity() {
    private lateinit var binding: ActivityProfileBinding
    private val butler = UserSessionButler()
    private val appButler = AppSessionButler()
    private val latestVisitedAdapter = LatestVisitedAdapter()
    private val actionListAdapter = ActionListAdapter()
    private val utils = Utils()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityProfileBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.profileToolbar.mstTxt.text = getString(R.string.profile)
        binding.profileToolbar.mstMenuBtn.setImageResource(R.drawable.ic_setting)
        // Back goes through the overridden onBackPressed, so the toolbar button also plays the
        // slide-out animation.
        binding.profileToolbar.mstBackBtn.setOnClickListener {
            onBackPressed()
        }

        binding.profileToolbar.mstMenuBtn.setSafeOnClickListener {
            startActivity(Intent(this, SettingActivity::class.java))
        }

        // When no user is stored, the username text becomes null and the image load below is
        // skipped.
        val user = butler.getUser(this)
        binding.profileUsername.text = user?.username

        user?.imageUrl?.let { utils.setProfileImage(it, binding.profileImg, applicationContext) }

        val latestVisitedList = appButler.getLastVisited(this)

        // The recently visited section is only shown when there is history
        if (latestVisitedList.isNotEmpty()) {
            // Items are appended to the adapter's list before the adapter is attached further
            // down. With three visited items, the notify call covers positions 0 to 2.
            latestVisitedAdapter.list.addAll(latestVisitedList)
            latestVisitedAdapter.notifyItemRangeChanged(0, latestVisitedList.size)
            binding.latestView.latestViewContainer.visibility = View.VISIBLE
        }

        binding.actionList.layoutManager = LinearLayoutManager(this)
        // Nested scrolling is turned off so this list does not take part in nested scrolling with
        // a scrolling parent.
        binding.actionList.isNestedScrollingEnabled = false
        binding.actionList.adapter = actionListAdapter
        val txtPurchasedMagazines = applicationContext.resources.getString(R.string.purchased_magazines)
        actionListAdapter.createItem(PurchasedMagazines::class.java, txtPurchasedMagazines, R.drawable.ic_purchased_magazine)
        val txtSavedContents = getString(R.string.saved_contents)
        actionListAdapter.createItem(SavedContents::class.java, txtSavedContents, R.drawable.ic_saved)
        val txtLogout = getString(R.string.logout)
        // The logout entry targets SettingActivity, the same screen the toolbar's settings button
        // opens.
        actionListAdapter.createItem(SettingActivity::class.java, txtLogout, R.drawable.ic_logout)

        binding.latestView.latestViewRv.adapter = latestVisitedAdapter
        binding.latestView.latestViewRv.layoutManager =
            LinearLayoutManager(applicationContext, LinearLayoutManager.HORIZONTAL, false)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // The transition is set right after super so that finishing this screen uses the
        // left-slide animation pair.
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
    }
}
