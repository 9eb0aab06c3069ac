/*
 * Fills the about screen from resources and build info: the app name, the version string formatted
 * with BuildConfig.VERSION_NAME, and the support number held by ContactUsActivity. A tap on that
 * number copies it under the clipboard label "phone". The shared toolbar gets the screen title,
 * hides its menu button and sends its back button to the normal back action.
 */
package com.dalvedor

import android.os.Bundle
import com.dalvedor.databinding.ActivityAboutUsBinding
import com.dalvedor.extensions.copyToClipboard
import com.dalvedor.extensions.gone
import com.dalvedor.extensions.setSafeOnClickListener

/**
 * Shows the app's name and version, and the support phone number; a tap copies it.
 */
class AboutUsActivity : BaseActivity() {
    private lateinit var binding: ActivityAboutUsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAboutUsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.aboutUsToolbar.mstTxt.text = getString(R.string.about_us)
        binding.aboutUsToolbar.mstMenuBtn.gone()
        binding.aboutUsToolbar.mstBackBtn.setOnClickListener { onBackPressed() }
        binding.profileUsername.text = getString(R.string.app_name)
        // The version_number resource takes the build's version name as its format argument.
        binding.profilePlanType.text = getString(R.string.version_number, BuildConfig.VERSION_NAME)
        binding.contactUs.graybackCopyableTextText.text = ContactUsActivity.SUPPORT_PHONE
        binding.contactUs.graybackCopyableTextContainer.setSafeOnClickListener {
            copyToClipboard("phone", ContactUsActivity.SUPPORT_PHONE)
        }
    }
}
