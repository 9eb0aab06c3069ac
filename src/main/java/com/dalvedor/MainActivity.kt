/*
 * Root screen that swaps the content container between home, magazine and site fragments as
 * bottom-navigation items are picked. Each pick replaces the container with a newly created
 * fragment. On first creation, selecting the home item fires the listener, which loads the home
 * tab. The companion also keeps a process-wide Pinpoint manager, built lazily on the first
 * request.
 */
package com.dalvedor

import android.content.Context
import android.os.Bundle
import com.amazonaws.auth.CognitoCachingCredentialsProvider
import com.amazonaws.mobile.config.AWSConfiguration
import com.amazonaws.mobileconnectors.pinpoint.PinpointConfiguration
import com.amazonaws.mobileconnectors.pinpoint.PinpointManager
import com.dalvedor.databinding.ActivityMainBinding
import com.dalvedor.fragments.home.HomeFragment
import com.dalvedor.fragments.magazine.MagazineFragment
import com.dalvedor.fragments.site.SiteFragment

/**
 * The signed-in app's root: home, magazines and site tabs, switched by the bottom navigation.
 */
class MainActivity : BaseActivity() {
    private lateinit var binding: ActivityMainBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Any item id other than magazine or site falls back to home; returning true marks the
        // picked item as selected.
        binding.bottomNav.setOnItemSelectedListener { item ->
            val tab = when (item.itemId) {
                R.id.navigation_magazine -> MagazineFragment()
                R.id.navigation_site -> SiteFragment()
                else -> HomeFragment()
            }
            supportFragmentManager.beginTransaction().replace(R.id.nav_host_container, tab).commit()
            true
        }
        // Setting the selected id fires the listener above, so the listener must be registered
        // first; after recreation the restored fragment stays and no tab is reloaded.
        if (savedInstanceState == null) {
            binding.bottomNav.selectedItemId = R.id.navigation_home
        }
    }

    companion object {
        private var pinpointManager: PinpointManager? = null

        /**
         * The Pinpoint manager that push notifications go through, made once from
         * res/raw/awsconfiguration.json.
         */
        fun getPinpointManager(applicationContext: Context): PinpointManager? {
            // Built on the first call only and cached in the companion, so later calls return the
            // same manager whatever context they pass.
            if (pinpointManager == null) {
                val awsConfiguration = AWSConfiguration(applicationContext)
                // Credentials come from the Cognito section of the same configuration, and the
                // manager is configured from both the credentials and the configuration.
                val credentialsProvider = CognitoCachingCredentialsProvider(applicationContext, awsConfiguration)
                pinpointManager = PinpointManager(
                    PinpointConfiguration(applicationContext, credentialsProvider, awsConfiguration)
                )
            }
            return pinpointManager
        }
    }
}
