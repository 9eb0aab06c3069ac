/*
 * Shows a static privacy policy screen from its layout. It sets the shared toolbar's title, hides
 * its menu button and makes its back button act like the system back.
 */
package com.dalvedor

import android.os.Bundle
import android.view.View

import com.dalvedor.databinding.ActivityPrivacyPolicyBinding

class PrivacyPolicyActivity : BaseActivity() {
    private lateinit var binding: ActivityPrivacyPolicyBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPrivacyPolicyBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.privacyToolbar.mstTxt.text = getString(R.string.privacy_policy)
        binding.privacyToolbar.mstMenuBtn.visibility = View.GONE
        binding.privacyToolbar.mstBackBtn.setOnClickListener {
            onBackPressed()
        }
    }
}
