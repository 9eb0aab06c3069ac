/*
 * Confirms a sign-in with a six-digit code typed into a pin view and sent by the button or the
 * Enter key. The code goes to Amplify Auth confirmSignIn. A complete sign-in fetches the auth
 * session, loads the Users record for the current user id through the API, stores it with
 * UserSessionButler and opens MainActivity. The button is disabled with a spinner while a request
 * runs, and showError re-enables it and clears the pin. Failures are sorted by the text of the
 * error into a network message, a return to LoginActivity or a sign-out, and retryCount caps
 * repeated failures.
 */
package com.dalvedor

import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.widget.Toast
import com.amplifyframework.api.ApiException
import com.amplifyframework.api.graphql.model.ModelQuery
import com.amplifyframework.auth.AuthException
import com.amplifyframework.auth.result.AuthSignInResult
import com.amplifyframework.core.Amplify
import com.amplifyframework.datastore.generated.model.Users
import com.dalvedor.butler.UserSessionButler
import com.dalvedor.controller.AuthController
import com.dalvedor.extensions.hideKeyboard
import com.dalvedor.extensions.setSafeOnClickListener
import com.dalvedor.extensions.showLongSnackbar
import com.dalvedor.extensions.showShortToast
import com.dalvedor.databinding.ActivityVerifyBinding
import com.dalvedor.utils.Utils
import io.sentry.Sentry

class Verify : BaseActivity() {
    private lateinit var binding: ActivityVerifyBinding
    /**
     * Counts confirmSignIn attempts in this activity. From the third failure that matches no
     * earlier error case, the user is sent back to login.
     */
    private var retryCount = 0
    private var phoneNumber = ""
    private val butler= UserSessionButler()
    private val utils: Utils = Utils()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityVerifyBinding.inflate(layoutInflater)
        val view: View = binding.root
        setContentView(view)
        binding.verifyButton.mBtnTxt.text = getString(R.string.verify)
        // A missing extra turns into the text "null". The number is only used in the Sentry
        // message.
        phoneNumber = intent.getStringExtra("mobileNumber").toString()
        binding.verifyLayout.setOnClickListener {
            hideKeyboard(binding.verifyLayout)
        }
        binding.verifyButton.mBtnContainer.setSafeOnClickListener {sendToVerify() }
        // Returns false, so no key event is consumed and the pin view still handles the key
        // itself.
        binding.pinViewVerify.setOnKeyListener(View.OnKeyListener { _, keyCode, event ->

            // Enter sends once, on its key down; its key up comes to this listener too.
            if (keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_DOWN) {
                sendToVerify()
            }
            false
        })
    }

    private fun sendToVerify() {
        val verificationCode = binding.pinViewVerify.text.toString()
        // Only exactly six characters are sent. Any other length shows a toast and leaves the
        // button enabled.
        if (verificationCode.length == 6) {
            // Disabling first keeps a second tap or Enter from sending another request until
            // showError re-enables the button.
            toggleButton(false)
            verifyVerificationCode(verificationCode)
        } else {
            showShortToast(this, getString(R.string.verify_info_required))
        }
    }

    private fun toggleButton(enable: Boolean) {
        binding.verifyButton.mBtnContainer.isFocusable = enable
        binding.verifyButton.mBtnContainer.isClickable = enable
        binding.verifyButton.mBtnProgressBar.visibility = if (enable) View.GONE else View.VISIBLE
        binding.verifyButton.mBtnTxt.visibility = if (enable) View.VISIBLE else View.GONE
    }

    private fun verifyDone() {
        Amplify.Auth.fetchAuthSession({
            if (Amplify.Auth.currentUser != null) {
                if (Amplify.Auth.currentUser.userId != null) {
                    // Looks up the Users record whose id is the signed-in user's id.
                    Amplify.API.query(
                        ModelQuery.get(
                            Users::class.java,
                            Amplify.Auth.currentUser.userId
                        ),
                        { response ->
                            if (response.hasData()) {
                                val user = response.data
                                butler.setUser(
                                    applicationContext,
                                    user
                                )
                                utils.sendToActivityWithNoHistory(
                                    applicationContext,
                                    MainActivity::class.java
                                )
                            }
                        },
                        { error: ApiException ->
                            println("GET USER ERROR:  $error")
                            // Network failures are recognised from the text of the cause, and both
                            // hostname and timeout failures show the same toast. Anything else is
                            // reported to Sentry with the user id, and every case then returns to
                            // login.
                            if (error.cause.toString().contains("No address associated with hostname")) {
                                showShortToast(
                                    this,
                                    getString(R.string.check_internet_connection)
                                )
                            } else if (error.cause.toString().contains("timeout")) {
                                showShortToast(
                                    this,
                                    getString(R.string.check_internet_connection)
                                )
                            } else {
                                Sentry.captureMessage(" SIGN IN GET USER DOC : USER ID " + Amplify.Auth.currentUser.userId + " ERROR MESSAGE : " + error)
                            }
                            sendToLogin()
                        }
                    )
                }
            }
        }
        ) { error ->
            println("Login Check Error : $error")
            showError()
        }
    }

    private fun showError() {
        // Wrapped in runOnUiThread because it is called from Amplify callbacks and changes views.
        runOnUiThread {
            Toast.makeText(
                applicationContext,
                getString(R.string.try_again), Toast.LENGTH_SHORT
            ).show()
            toggleButton(true)
            binding.pinViewVerify.setText("")
        }
    }

    private fun sendToLogin() {
        utils.sendToActivityWithNoHistory(applicationContext, LoginActivity::class.java)
    }

    override fun onDestroy() {
        retryCount = 0
        super.onDestroy()
    }

    private fun verifyVerificationCode(code: String?) {
        // Counted before the request, so the third attempt's error sees retryCount 3. Two
        // unmatched failures are reported to Sentry, and the third goes to login.
        retryCount++
        Amplify.Auth.confirmSignIn(
            code!!,
            { result: AuthSignInResult ->
                if (result.isSignInComplete) {
                    verifyDone()
                } else {
                    showError()
                }
            },
            { error: AuthException ->
                showError()
                // By this point showError has already re-enabled the button and cleared the pin,
                // whichever branch below runs next.
                println("Confirm Custom auth Sign-in error $error")
                if (error.cause.toString().contains("No address associated with hostname")) {
                    showLongSnackbar(
                        binding.verifyLayout,
                        getString(R.string.check_internet_connection)
                    )
                } else if (error.message!!.contains("Invalid session for the user.")) {
                    // An invalid session is looked for in both the message and the cause, and
                    // either match returns to login.
                    sendToLogin()
                } else if (error.cause.toString().contains("Invalid session for the user.")) {
                    sendToLogin()
                } else if (error.cause.toString()
                        .contains("confirmSignIn called after signIn has succeeded")
                ) {
                    // When the cause says confirmSignIn came after a completed sign-in, the
                    // session is signed out through AuthController instead of retrying.
                    AuthController().signOut(this)
                } else if (retryCount >= 3) {
                    sendToLogin()
                } else {
                    println("Confirm Custom auth Sign-in error $error")
                    Sentry.captureMessage("VERIFICATION ERROR PHONE NUMBER $phoneNumber : $error")
                }
            }
        )
    }
}
