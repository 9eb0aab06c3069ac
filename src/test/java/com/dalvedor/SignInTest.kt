/*
 * Runs sign-in flows from LoginActivity, through Verify or the social buttons, to MainActivity.
 * The session user is checked in UserSessionButler and user records in the backend. The
 * verification code is read back from the auth plugin's log, and wrongCode derives a code that
 * differs from it. Phone tests cover number and code checks, retries, and the limit of three wrong
 * codes. Social tests cover Google sign-up and Facebook sign-in of an existing user, and the last
 * test signs out from the profile's logout row.
 */
package com.dalvedor

import android.content.Intent
import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.amplifyframework.auth.AuthProvider
import com.amplifyframework.auth.options.AuthSignUpOptions
import com.amplifyframework.core.Amplify
import com.amplifyframework.datastore.generated.model.UserProvider
import com.amplifyframework.datastore.generated.model.UserType
import com.amplifyframework.datastore.generated.model.Users
import com.dalvedor.butler.UserSessionButler
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast

/** Phone sign-in and its code, Google / Facebook sign-in, and sign-out, through the screens. */
class SignInTest : AppTest() {

    /**
     * Waits until the latest toast shows the given string resource.
     */
    private fun toastIs(text: Int) = settle { ShadowToast.getTextOfLatestToast() == app.getString(text) }
    /**
     * The code is the last six characters of the newest AWSCognitoAuthPlugin log message.
     */
    private fun code() = ShadowLog.getLogsForTag("AWSCognitoAuthPlugin").last().msg.takeLast(6)
    /**
     * Returns a six-digit code that differs from the real one: "000000", or "111111" when the real
     * code is "000000".
     */
    private fun wrongCode() = if (code() == "000000") "111111" else "000000"

    private fun verifyPhone(number: String): Verify {
        val login = launch(LoginActivity::class.java)
        login.findViewById<EditText>(R.id.phone_number).setText(number)
        tap(login.findViewById(R.id.loginWithPhoneNumber))
        return follow(Verify::class.java)
    }

    @Test
    fun newNumberSignsUpAndTheCodeOpensMain() {
        val login = launch(LoginActivity::class.java)
        // Seven digits are rejected with the invalid-number toast.
        login.findViewById<EditText>(R.id.phone_number).setText("9911223")
        tap(login.findViewById(R.id.loginWithPhoneNumber))
        toastIs(R.string.invalid_phone_number)

        val verify = verifyPhone("99112233")
        // Eight digits are accepted and passed on with "+976" in front.
        assertEquals("+97699112233", verify.intent.getStringExtra("mobileNumber"))
        // Waits for a Users record with that phone number to reach the backend before any code is
        // entered.
        settle { backend.records("Users").any { it["phoneNumber"].asString == "+97699112233" } }
        val pin = verify.findViewById<EditText>(R.id.pin_view_verify)
        val button = verify.findViewById<View>(R.id.verify_button)
        // A five-digit code gets the info-required toast.
        pin.setText("12345")
        tap(button)
        toastIs(R.string.verify_info_required)
        pin.setText(wrongCode())
        tap(button)
        toastIs(R.string.try_again)
        // A wrong code clears the pin field.
        assertEquals("", pin.text.toString())

        pin.setText(code())
        tap(button)
        follow(MainActivity::class.java)
        assertEquals("+97699112233", UserSessionButler().getUser(app)!!.phoneNumber)
    }

    @Test
    fun knownNumberSignsInAndTheThirdWrongCodeGoesBackToLogin() {
        // Signing the number up first makes it a known number when Verify receives it.
        Amplify.Auth.signUp("+97699445566", "Password123", AuthSignUpOptions.builder().build(), {}, { throw it })
        val verify = verifyPhone("99445566")
        val pin = verify.findViewById<EditText>(R.id.pin_view_verify)
        // Two wrong codes each give the retry toast and start no activity.
        repeat(2) {
            pin.setText(wrongCode())
            // the first code is sent with the enter key (down and up), the second with the button
            if (it == 0) listOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP)
                .forEach { action -> pin.dispatchKeyEvent(KeyEvent(action, KeyEvent.KEYCODE_ENTER)) }
            else tap(verify.findViewById(R.id.verify_button))
            toastIs(R.string.try_again)
        }
        assertNull(shadowOf(app).nextStartedActivity)
        // The third wrong code returns to LoginActivity.
        pin.setText(wrongCode())
        tap(verify.findViewById(R.id.verify_button))
        follow(LoginActivity::class.java)
    }

    @Test
    fun googleSignsUpANewUserWithTheTokenEmail() {
        val login = launch(LoginActivity::class.java)
        // The Google button alone signs in. The session user gets the account's email, and a Users
        // record with that email then reaches the backend.
        tap(login.findViewById(R.id.google_login_btn))
        follow(MainActivity::class.java)
        assertEquals("google.user@example.com", UserSessionButler().getUser(app)!!.email)
        settle { backend.records("Users").any { it["email"]?.asString == "google.user@example.com" } }
    }

    @Test
    fun facebookSignsInAnExistingUser() {
        val login = launch(LoginActivity::class.java)
        // Signing in with Facebook first gives currentUser an id. The Users record below reuses
        // that id, so the button's sign-in finds an existing user.
        Amplify.Auth.signInWithSocialWebUI(AuthProvider.facebook(), login, {}, { throw it })
        backend.put("Users", JsonObject().apply {
            addProperty("id", Amplify.Auth.currentUser.userId)
            addProperty("username", "Bold")
            addProperty("provider", "FACEBOOK")
        })
        tap(login.findViewById(R.id.loginFB))
        follow(MainActivity::class.java)
        assertEquals("Bold", UserSessionButler().getUser(app)!!.username)
    }

    @Test
    fun logoutRowSignsOutAndOpensLoginInANewTask() {
        UserSessionButler().setUser(app, Users.builder().id("user-1").username("google.user@example.com")
            .type(UserType.FREE).provider(UserProvider.GOOGLE).build())
        val profile = launch(ProfileScreen::class.java)
        Amplify.Auth.signInWithSocialWebUI(AuthProvider.google(), profile, {}, { throw it })
        val rows = profile.findViewById<RecyclerView>(R.id.action_list)
        settle { rows.childCount == 3 }
        // Picks the one action row whose only text is the logout string, rather than relying on
        // its position.
        tap((0 until 3).map { rows.getChildAt(it) }.single { texts(it) == listOf(app.getString(R.string.logout)) })

        val login = follow(LoginActivity::class.java)
        // The login screen starts with exactly NEW_TASK and CLEAR_TASK, and both the session user
        // and the auth user are cleared.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK, login.intent.flags)
        assertNull(UserSessionButler().getUser(app))
        assertNull(Amplify.Auth.currentUser)
    }
}
