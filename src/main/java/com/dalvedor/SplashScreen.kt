/*
 * Shows the splash layout with the app version and an animated dots view, then picks the first
 * screen. Once Amplify DataStore has started, a stored flag from AppSessionButler chooses between
 * the welcome screen and an auth session check. That check leads to MainActivity or LoginActivity.
 * The dots animation is stopped when the activity stops or is destroyed.
 */
package com.dalvedor

import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.amplifyframework.core.Amplify
import com.dalvedor.butler.AppSessionButler
import com.dalvedor.databinding.ActivitySplashScreenBinding
import com.dalvedor.utils.Utils
import dots.animation.textview.TextAndAnimationView

class SplashScreen : AppCompatActivity() {
    private lateinit var binding: ActivitySplashScreenBinding
    private lateinit var textAndAnimationView: TextAndAnimationView
    private var butler: AppSessionButler = AppSessionButler()
    private val utils: Utils = Utils()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySplashScreenBinding.inflate(layoutInflater)
        val view: View = binding.root
        setContentView(view)
        // Runs after setContentView because it writes into binding.versionCode, which needs the
        // inflated binding.
        getAppVersion()
        textAndAnimationView = findViewById(R.id.animated_dots)
        val isNotFirstTime = butler.getIsNotFirstTime(this)
        // All routing waits for DataStore to start. If it fails to start, the error is only
        // printed and the splash stays on screen.
        Amplify.DataStore.start({
            if (TextUtils.equals(
                    isNotFirstTime,
                    "true"
                )
            ) // "true" means the first run was completed, otherwise the welcome screen is shown
            {

                // Only a returning user reaches the session check; a signed-in session goes to
                // MainActivity, any other, or a failed session fetch, to LoginActivity.
                Amplify.Auth.fetchAuthSession(
                    { result ->
                        if (result.isSignedIn) {
                            sendToScreen(MainActivity::class.java)
                        } else {
                            sendToScreen(LoginActivity::class.java)
                        }
                    },
                    { error ->
                        println("Login Check Error : $error")
                        sendToScreen(LoginActivity::class.java)
                    }
                )
            } else {
                sendToWelcomeScreen()
            }
        }) {
                    amplifyError -> println("Error starting DataStore $amplifyError")
        }
    }

    /**
     * Starts the welcome screen with a plain intent and finishes the splash, so Back does not
     * return to it.
     */
    private fun sendToWelcomeScreen() {
        val intent = Intent(this, WelcomeActivity::class.java)
        startActivity(intent)
        finish()
    }

    /**
     * Hands the target class to Utils with the application context. Unlike sendToWelcomeScreen, it
     * does not call finish here.
     */
    private fun sendToScreen(c: Class<*>) {
        utils.sendToActivityWithNoHistory(applicationContext, c)
    }

    private fun getAppVersion() {
        // Stays empty when there is no application context, so the version text is then formatted
        // with an empty string.
        var versionName = ""
        try {
            if (applicationContext != null) {
                versionName =
                    applicationContext.packageManager.getPackageInfo(applicationContext.packageName, 0).versionName
            }
            // Matches any single ASCII letter or a hyphen. For example "1.4.2-beta" loses the
            // hyphen and b, e, t, a, leaving "1.4.2".
            val regex = """[a-zA-Z]|-""".toRegex()
            versionName = versionName.replace(regex, "")

            // version name without letters or dashes

            binding.versionCode.text = getString(R.string.version_number, versionName)
        } catch (e: PackageManager.NameNotFoundException) {
            // If the package is not found, the version text keeps its layout value and only the
            // message is printed.
            e.message?.let { println(it) }
        }
    }

    override fun onStop() {
        super.onStop()
        textAndAnimationView.stopAnimation()
    }

    override fun onDestroy() {
        super.onDestroy()
        textAndAnimationView.stopAnimation()
    }
}
