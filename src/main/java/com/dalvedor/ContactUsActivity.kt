package com.dalvedor

import android.os.Bundle
import com.dalvedor.databinding.ActivityContactUsBinding
import com.dalvedor.extensions.copyToClipboard
import com.dalvedor.extensions.gone
import com.dalvedor.extensions.setSafeOnClickListener

/**
 * Shows the support phone number; a tap copies it. Only the support number is known to the app,
 * so the e-mail and newsroom rows stay hidden.
 */
class ContactUsActivity : BaseActivity() {
    private lateinit var binding: ActivityContactUsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityContactUsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.contactUsToolbar.mstTxt.text = getString(R.string.contact_us)
        binding.contactUsToolbar.mstMenuBtn.gone()
        binding.contactUsToolbar.mstBackBtn.setOnClickListener { onBackPressed() }
        // gone() takes the e-mail and newsroom rows out of the layout, leaving no blank space
        // behind.
        binding.emailLayout.root.gone()
        binding.newsPhoneLayout.root.gone()
        binding.supportPhoneLayout.graybackCopyableTextText.text = SUPPORT_PHONE
        binding.supportPhoneLayout.graybackCopyableTextContainer.setSafeOnClickListener {
            copyToClipboard("phone", SUPPORT_PHONE)
        }
    }

    companion object {
        /**
         * A const, so the about screen shows and copies this exact value too.
         */
        const val SUPPORT_PHONE = "+976 99001122"
    }
}
