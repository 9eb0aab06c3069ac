/*
 * Hosts a preference screen, inflated from R.xml.root_preferences, inside the settings container.
 * It sits under the shared toolbar, whose menu is hidden and whose back button runs the normal
 * back action.
 */
package com.dalvedor

import android.os.Bundle
import androidx.preference.PreferenceFragmentCompat
import com.dalvedor.databinding.AppSettingsActivityBinding
import com.dalvedor.extensions.gone

/**
 * The app's settings: the audio player's playback speed and loop.
 */
class AppSettingsActivity : BaseActivity() {
    private lateinit var binding: AppSettingsActivityBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = AppSettingsActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.appSettingsToolbar.mstTxt.text = getString(R.string.settings)
        binding.appSettingsToolbar.mstMenuBtn.gone()
        binding.appSettingsToolbar.mstBackBtn.setOnClickListener { onBackPressed() }
        // Only on a fresh start; after recreation the fragment manager restores the existing
        // fragment, and replacing it again would throw that instance away.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().replace(R.id.settings, SettingsFragment()).commit()
        }
    }

    /**
     * A nested class, not inner, so the system can recreate the fragment without an outer activity
     * instance.
     */
    class SettingsFragment : PreferenceFragmentCompat() {
        override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
            setPreferencesFromResource(R.xml.root_preferences, rootKey)
        }
    }
}
