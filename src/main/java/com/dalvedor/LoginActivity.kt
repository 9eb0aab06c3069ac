/*
 * Runs the login screen and its three sign-in routes through Amplify: Google or Facebook through
 * the hosted web UI, or a phone number through Amplify Auth. The phone route signs the number up,
 * then signs it in, saves a new Users record through DataStore if one was built, and opens Verify
 * with the number. The social route goes through userCheckExists, which looks the Users model up
 * by the current user id; if nothing is found, getUserDetails builds a record from the token's
 * email claim before MainActivity opens. toggleLoading is called before each async call and on
 * each failure, and it locks all three buttons at once.
 */
package com.dalvedor

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import androidx.core.content.ContextCompat
import com.amazonaws.mobileconnectors.cognitoidentityprovider.util.CognitoJWTParser
import com.amplifyframework.api.graphql.model.ModelQuery
import com.amplifyframework.auth.AuthException
import com.amplifyframework.auth.AuthProvider
import com.amplifyframework.auth.AuthUserAttribute
import com.amplifyframework.auth.AuthUserAttributeKey
import com.amplifyframework.auth.options.AuthSignUpOptions
import com.amplifyframework.auth.result.AuthSignInResult
import com.amplifyframework.auth.result.AuthSignUpResult
import com.amplifyframework.core.Amplify
import com.amplifyframework.datastore.generated.model.UserProvider
import com.amplifyframework.datastore.generated.model.UserType
import com.amplifyframework.datastore.generated.model.Users
import com.hbb20.CountryCodePicker
import com.dalvedor.butler.UserSessionButler
import com.dalvedor.databinding.ActivityLoginBinding
import com.dalvedor.extensions.getCustomTabsPackages
import com.dalvedor.extensions.gone
import com.dalvedor.extensions.hideKeyboard
import com.dalvedor.extensions.setSafeOnClickListener
import com.dalvedor.extensions.showLongSnackbar
import com.dalvedor.extensions.showShortToast
import com.dalvedor.extensions.visible
import io.sentry.Sentry
import org.json.JSONException

class LoginActivity : BaseActivity(), CountryCodePicker.OnCountryChangeListener {

    /**
     * Digits only, with no plus sign; onCountrySelected overwrites it and the phone tap prefixes
     * it with "+".
     */
    private var countryCode = "976"
    private var countryName: String? = null
    private var ccp: CountryCodePicker? = null
    /**
     * Shared by userCheckExists and getUserDetails to store the tokens and the Users record
     * against the application context.
     */
    private val butler = UserSessionButler()

    /**
     * Set in onCreate before any listener is attached; toggleLoading and the snackbars read it
     * from callbacks.
     */
    private lateinit var binding: ActivityLoginBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLoginBinding.inflate(layoutInflater)

        setContentView(binding.root)

        val deviceName = Build.MODEL
        println("DEVICE $deviceName")
        // The buttons are included layouts, so the Facebook icon and the button labels are set
        // here rather than in their XML.
        binding.loginFB.outlineBtnTxt.setCompoundDrawablesWithIntrinsicBounds(
            ContextCompat.getDrawable(this, R.drawable.facebook_icon), null, null, null
        )
        binding.loginFB.outlineBtnTxt.text = getString(R.string.login_with_facebook)
        binding.loginWithPhoneNumber.grayBtnTxt.text = getString(R.string.login)

        // Each social button passes the Amplify provider used for sign-in and the matching
        // UserProvider, which picks the spinner and is written into a new user record.
        binding.googleLoginBtn.outlineBtnContainer.setSafeOnClickListener {
            socialLogin(AuthProvider.google(), UserProvider.GOOGLE)
        }

        binding.loginFB.outlineBtnContainer.setSafeOnClickListener {
            socialLogin(AuthProvider.facebook(), UserProvider.FACEBOOK)
        }

        // A tap on the background layout closes the keyboard.
        binding.loginLayout.setOnClickListener {
            hideKeyboard(binding.loginLayout)
        }

        binding.loginWithPhoneNumber.grayBtnContainer.setSafeOnClickListener {
            // Accepts exactly eight digits: "99112233" passes, while "9911223" and "9911-223" fail
            // and show the invalid-number toast. An empty field also fails, because the pattern
            // needs at least one digit.
            if (isValidNumber(binding.phoneNumber.text.toString()) && binding.phoneNumber.text.length == 8) {
                toggleLoading(UserProvider.MOBILE, true)

                // For example, countryCode "976" and input "99112233" give "+97699112233", which
                // serves as both the username and the phone attribute.
                val phoneNumber = "+${countryCode}${binding.phoneNumber.text}"
                val userAttrs = mapOf(
                    AuthUserAttributeKey.phoneNumber() to phoneNumber
                )

                // Turns the key/value map into the list of AuthUserAttribute that the sign-up
                // builder expects.
                val options =
                    AuthSignUpOptions.builder().userAttributes(userAttrs.map { (k, v) -> AuthUserAttribute(k, v) }).build()


                // On success, the Users record gets its id from the Cognito user id and is handed
                // to signIn, so it is saved only once sign-in completes or reaches the custom
                // challenge step.
                Amplify.Auth.signUp(phoneNumber, "Password123", options, { result: AuthSignUpResult ->
                    val user = Users.builder().id(result.user!!.userId).username(phoneNumber)
                        .type(UserType.FREE).provider(UserProvider.MOBILE).phoneNumber(phoneNumber).build()

                    // User is created in AWS Cognito but now we need to sign in to send a message
                    signIn(phoneNumber, user)
                }, { error ->
                    // Handle the error (no internet connection, other AuthExceptions)
                    if ("${error.cause}".contains("No address associated with hostname")) {
                        // Errors are told apart by text: the cause is checked for a hostname
                        // failure before the message is checked for an existing username or a
                        // timeout.
                        showShortToast(this, getString(R.string.check_internet_connection))
                        // Username exists but not validated
                    } else if (error.message!!.contains("Username already exists in the system")) {
                        // The account already exists, so sign-in runs with no user and no new
                        // database record is written.
                        signIn(phoneNumber)
                    } else if (error.message!!.contains("timeout")) {
                        showShortToast(this, getString(R.string.check_internet_connection))
                    } else {
                        println("Sign up failed: $error")
                        showShortToast(this, getString(R.string.something_wrong_try_again))
                        Sentry.captureMessage("MOBILE Sign up failed PHONE NUMBER : $phoneNumber ERROR MESSAGE : $error")
                    }
                    // Runs after every error branch, including the one that has just started
                    // signIn.
                    toggleLoading(UserProvider.MOBILE, false)
                })
            } else {
                showShortToast(this, getString(R.string.invalid_phone_number))
            }
        }
    }

    /**
     * user is null when the account already existed. A completed sign-in and a
     * CONFIRM_SIGN_IN_WITH_CUSTOM_CHALLENGE next step are handled the same way: the record is
     * saved if one was given, then Verify opens.
     */
    private fun signIn(phoneNumber: String, user: Users? = null) {
        toggleLoading(UserProvider.MOBILE, true)

        Amplify.Auth.signIn(phoneNumber, "Password123", { result ->
            // Custom challenge answered. Did it complete the custom challenge flow?
            if (result.isSignInComplete) {
                // Custom challenge answered correctly.
                if (user != null) {
                    saveToDb(user)
                }

                sendToVerify(phoneNumber)
            } else {
                // Compares the step by its enum name as text.
                if (TextUtils.equals(
                        result.nextStep.signInStep.toString(),
                        "CONFIRM_SIGN_IN_WITH_CUSTOM_CHALLENGE"
                    )
                ) {
                    // Custom challenge answered incorrectly; a new custom challenge is
                    // presented.
                    if (user != null) {
                        saveToDb(user)
                    }

                    sendToVerify(phoneNumber)
                }
            }
        }, { error: AuthException ->
            if ("${error.cause}".contains("is not a valid phone number")) {
                showShortToast(this, getString(R.string.invalid_phone_number))
            } else if ("${error.cause}".contains("CreateAuthChallenge failed with error Authenticate")) {
                showShortToast(this, getString(R.string.something_wrong_try_again))
                Sentry.captureMessage("CreateAuthChallenge failed NUMBER : $phoneNumber ERROR MESSAGE : $error")
            } else if ("${error.cause}".contains("is not a mobile number")) {
                showShortToast(this, getString(R.string.invalid_phone_number))
            } else if ("${error.cause}".contains("Unable to execute HTTP request: timeout")) {
                showShortToast(this, getString(R.string.check_internet_connection))
            } else {
                // Failed to sign in with custom auth flow.
                println("Sign-in error $error")
                showShortToast(this, getString(R.string.something_wrong_try_again))
                Sentry.captureMessage("MOBILE Sign in failed PHONE NUMBER : $phoneNumber ERROR MESSAGE : $error")
            }
            toggleLoading(UserProvider.MOBILE, false)
        })
    }

    /**
     * Verify receives the full "+"-prefixed number under the "mobileNumber" key.
     */
    private fun sendToVerify(phoneNumber: String) {
        val intent = Intent(this, Verify::class.java)
        intent.putExtra("mobileNumber", phoneNumber)

        startActivity(intent)
    }

    /**
     * Requires a completed sign-in. The token from the result's additionalInfo is stored before
     * the lookup result is checked, so it is saved whether the user is known or new.
     */
    private fun userCheckExists(result: AuthSignInResult, provider: UserProvider) {
        if (result.isSignInComplete) {
            Amplify.API.query(
                ModelQuery.get(Users::class.java, Amplify.Auth.currentUser.userId), { response ->
                    butler.setTokens(
                        applicationContext,
                        result.nextStep.additionalInfo?.get("token")!!
                    )
                    // An existing record goes straight into the session; a missing one is built by
                    // getUserDetails.
                    if (response.hasData()) {
                        butler.setUser(
                            applicationContext, response.data
                        )

                        sendToMain()
                    } else {
                        getUserDetails(result, provider)
                    }
                }, { error ->
                    showShortToast(this, getString(R.string.something_wrong_try_again))
                    toggleLoading(provider, false)
                    // Timeouts show the toast but are not reported.
                    if (!"${error.cause}".contains("timeout")) {
                        Sentry.captureMessage(" userCheckExists : PROVIDER $provider ERROR MESSAGE : $error")
                    }
                })
        } else {
            showShortToast(this, getString(R.string.something_wrong_try_again))
            toggleLoading(provider, false)
        }
    }

    /**
     * Resets all three buttons whenever the screen returns to the foreground, for example after
     * coming back from Verify or from the sign-in browser.
     */
    override fun onResume() {
        toggleLoading(UserProvider.FACEBOOK, false)
        toggleLoading(UserProvider.GOOGLE, false)
        toggleLoading(UserProvider.MOBILE, false)

        super.onResume()
    }

    private fun socialLogin(authProvider: AuthProvider, provider: UserProvider) {
        getCustomTabsPackages()
        toggleLoading(provider, true)

        // The success path continues in userCheckExists; the failure path unlocks the buttons
        // first and then classifies the error.
        Amplify.Auth.signInWithSocialWebUI(authProvider, this, { result ->
            userCheckExists(result, provider)
        }, { error ->
            toggleLoading(provider, false)
            socialLoginExceptionHandle(error)
        })
    }

    /**
     * Both browser-missing texts give the same snackbar; anything else shows a toast and is
     * reported.
     */
    private fun socialLoginExceptionHandle(error: AuthException) {
        println("Error: $error")
        when {
            "${error.cause}".contains("Browser with custom tabs support not found") -> {
                showLongSnackbar(binding.loginLayout, getString(R.string.browser_not_found))
            }

            "${error.cause}".contains("No browsers installed.") -> {
                showLongSnackbar(binding.loginLayout, getString(R.string.browser_not_found))
            }

            else -> {
                showShortToast(this, getString(R.string.something_wrong_try_again))
                Sentry.captureMessage("Social Sign in failed : $error")
            }
        }
    }

    /**
     * Sign-ins that are not complete do nothing here. The builder is stored once without an email,
     * so the session holds the id, type and provider even if token parsing fails.
     */
    private fun getUserDetails(
        result: AuthSignInResult, provider: UserProvider
    ) {
        if (result.isSignInComplete) {
            val token = result.nextStep.additionalInfo?.get("token")

            val user = Users.builder().id(Amplify.Auth.currentUser.userId).type(UserType.FREE)
                .provider(provider)

            butler.setUser(applicationContext, user.build())

            try {
                // Reads the JWT payload; a token without an email claim makes get throw a
                // JSONException whose message is "No value for email".
                val tokens = CognitoJWTParser.getPayload(token)
                val email = tokens.get("email") as String

                // When the claim exists, the email is used as both the username and the email.
                val userDb = user.username(email).email(email).build()

                // Save the user to DB
                saveToDb(userDb)
                // Save to shared preference
                butler.setUser(applicationContext, userDb)

                // IF token has email.
                sendToMain()
                toggleLoading(provider, false)
            } catch (err: JSONException) {
                // IF token doesnot have email
                if (err.message.equals("No value for email")) {
                    // No email claim: the record keeps only its id, type and provider, and
                    // MainActivity still opens.
                    val userDb = user.build()
                    saveToDb(userDb)
                    butler.setUser(applicationContext, user.build())
                    sendToMain()
                }
                // Any other JSONException only unlocks the buttons and stays on this screen.
                toggleLoading(provider, false)
            }
        }
    }

    /**
     * Saving does not block: callers go on to Verify or MainActivity without waiting, and a
     * failure is only logged and reported.
     */
    private fun saveToDb(user: Users) {
        Amplify.DataStore.save(user, { item ->
            println("SAVED $item")
        }, { error ->
            println("SAVE USER ERROR : $error")
            Sentry.captureMessage("SIGN UP SAVE USER ERROR MESSAGE : $error USER : $user")
        })
    }

    private fun sendToMain() {
        val intent = Intent(this, MainActivity::class.java)
        // Clears the task, so Back from MainActivity does not return to the login screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        startActivity(intent)
    }

    private fun isValidNumber(phoneNumber: String): Boolean {
        return phoneNumber.matches(Regex("[0-9]+"))
    }

    /**
     * Posts to the UI thread because Amplify callbacks call it. Clickability and focus change on
     * all three buttons whatever the type; the type only picks which button swaps its text for a
     * spinner. For example, GOOGLE with true disables every button but shows a spinner only on
     * Google.
     */
    private fun toggleLoading(type: UserProvider, value: Boolean) {
        runOnUiThread {
            binding.googleLoginBtn.outlineBtnContainer.isClickable = !value
            binding.googleLoginBtn.outlineBtnContainer.isFocusable = !value
            binding.loginFB.outlineBtnContainer.isClickable = !value
            binding.loginFB.outlineBtnContainer.isFocusable = !value
            binding.loginWithPhoneNumber.grayBtnContainer.isClickable = !value
            binding.loginWithPhoneNumber.grayBtnContainer.isFocusable = !value

            when (type) {
                UserProvider.GOOGLE -> {
                    if (value) {
                        visible(binding.googleLoginBtn.outlineBtnProgressBar)
                        gone(binding.googleLoginBtn.outlineBtnTxt)
                    } else {
                        gone(binding.googleLoginBtn.outlineBtnProgressBar)
                        visible(binding.googleLoginBtn.outlineBtnTxt)
                    }
                }

                UserProvider.FACEBOOK -> {
                    if (value) {
                        visible(binding.loginFB.outlineBtnProgressBar)
                        gone(binding.loginFB.outlineBtnTxt)
                    } else {
                        gone(binding.loginFB.outlineBtnProgressBar)
                        visible(binding.loginFB.outlineBtnTxt)
                    }
                }

                UserProvider.MOBILE -> {
                    if (value) {
                        visible(binding.loginWithPhoneNumber.grayBtnProgressBar)
                        gone(binding.loginWithPhoneNumber.grayBtnTxt)
                    } else {
                        gone(binding.loginWithPhoneNumber.grayBtnProgressBar)
                        visible(binding.loginWithPhoneNumber.grayBtnTxt)
                    }
                }

                else -> return@runOnUiThread
            }
        }
    }

    /**
     * Stores the picker's selection, which is used to build the number on the next login tap.
     */
    override fun onCountrySelected() {
        countryCode = ccp!!.selectedCountryCode
        countryName = ccp!!.selectedCountryName
    }
}
