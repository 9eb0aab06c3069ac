/*
 * Handles the user session. It reads the expiry claim from the stored token and signs out globally
 * through Amplify. On success, and when the error says the user was never signed in with user
 * pools, it removes the stored session keys and restarts at LoginActivity. Other sign-out errors
 * show a toast or are reported to Sentry, chosen by the text of the cause.
 */
package com.dalvedor.controller

import android.content.Context
import android.content.Intent
import com.amazonaws.mobileconnectors.cognitoidentityprovider.util.CognitoJWTParser
import com.amplifyframework.auth.options.AuthSignOutOptions
import com.amplifyframework.core.Amplify
import com.simplemobiletools.commons.extensions.toInt
import com.dalvedor.LoginActivity
import com.dalvedor.R
import com.dalvedor.butler.UserSessionButler
import com.dalvedor.butler.base.ButlerKeys
import com.dalvedor.extensions.showShortToast
import io.sentry.Sentry
import java.time.Instant
import java.time.format.DateTimeFormatter

class AuthController {

    /**
     * Supplies the stored token that isLogedIn decodes.
     */
    val butler = UserSessionButler()

    fun createUser(user: HashMap<String, Any>) {

        println("CREATE USER $user")

    }

    suspend fun isLogedIn(con: Context): Boolean {
        // Decodes the payload of the butler's token and reads its "exp" claim, which holds seconds
        // since the epoch.
        val exp = CognitoJWTParser.getPayload(butler.getToken(con)).get("exp")
        println("exp $exp")


        // Turns the seconds into an ISO-8601 instant string, used only for the log line below.
        val isoZoned = DateTimeFormatter.ISO_INSTANT.format(Instant.ofEpochSecond(exp.toInt().toLong()))
        println("time $isoZoned")

        return true
    }

    fun signOut(con:Context){
        val key = ButlerKeys()
        // With globalSignOut set to true, Cognito is asked to end the user's sessions everywhere,
        // not just on this device.
        Amplify.Auth.signOut(AuthSignOutOptions.builder().globalSignOut(true).build(),
            {
                clearData(con,key)

            },
            {
                println("Signed out error $it")
                if ((it.cause.toString()).contains("No address associated with hostname")) {
                    con.showShortToast(con.getString(R.string.check_internet_connection))
                }else if ((it.cause.toString()).contains("Timed out while waiting for sign-out redirect response")) {
                    con.showShortToast(con.getString(R.string.check_internet_connection))
                }else if ((it.cause.toString()).contains("You must be signed-in with Cognito Userpools to be able to use getTokens")) {
                   // Not being signed in still clears local data, so the user reaches the login
                   // screen.
                   clearData(con,key)
                }else if ((it.cause.toString()).contains("No cached session")) {
                    con.showShortToast(con.getString(R.string.something_wrong_try_again))
                }
                else{
                    Sentry.captureMessage("Signed out error  $it")
                }
            }
        )
    }
    /**
     * Removes only the profile image, token and user keys, so any other stored preferences survive
     * sign-out.
     */
    private fun clearData(context: Context,keys: ButlerKeys){
        val editor = context.getSharedPreferences(null as String?, Context.MODE_PRIVATE).edit()
        editor.remove(keys.PROFILE_IMG_URL)
        editor.remove(keys.TOKEN)
        editor.remove(keys.USER)
            .apply()

        val intent = Intent(context,  LoginActivity::class.java)
        // CLEAR_TASK with NEW_TASK empties the back stack, so Back cannot return to signed-in
        // screens, and NEW_TASK also allows starting from a non-Activity context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        context.startActivity(intent)
    }
}
