/*
 * Shows the settings screen: a toolbar with a title and a back button, its menu button hidden,
 * above a vertical list. Six entries, each pairing an activity class with a label and an icon, are
 * added to an ActionListAdapter before the adapter is attached to the list.
 */
package com.dalvedor

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.dalvedor.adapter.ActionListAdapter
import com.dalvedor.databinding.ActivitySettingBinding
import com.dalvedor.extensions.gone
import com.dalvedor.payment.TransactionsActivity

class SettingActivity : BaseActivity() {

    private lateinit var binding: ActivitySettingBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySettingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.settingsToolbar.mstTxt.text = getString(R.string.settings)
        binding.settingsToolbar.mstBackBtn.setOnClickListener { onBackPressed() }
        binding.settingsToolbar.mstMenuBtn.gone()

        // All entries are added before the adapter is attached to the RecyclerView.
        val adapter = ActionListAdapter()
        adapter.createItem(EditProfileActivity::class.java, getString(R.string.edit_profile), R.drawable.ic_pencil)
        adapter.createItem(TransactionsActivity::class.java, getString(R.string.transactions), R.drawable.ic_process)
        adapter.createItem(PrivacyPolicyActivity::class.java, getString(R.string.privacy_policy), R.drawable.ic_padlock)
        adapter.createItem(ContactUsActivity::class.java, getString(R.string.contact_us), R.drawable.ic_phone)
        adapter.createItem(AboutUsActivity::class.java, getString(R.string.about_us), R.drawable.ic_main_info)
        adapter.createItem(AppSettingsActivity::class.java, getString(R.string.settings), R.drawable.ic_setting)
        binding.settingsRv.apply {
            isNestedScrollingEnabled = false
            layoutManager = LinearLayoutManager(applicationContext)
            // Inside apply, a bare adapter resolves to the local val, so this.adapter is needed to
            // reach the RecyclerView property; writing adapter = adapter would be an assignment to
            // the val itself.
            this.adapter = adapter
        }
    }
}
