package com.dalvedor

import com.amplifyframework.auth.AuthException
import com.amplifyframework.auth.AuthSession
import com.amplifyframework.auth.AuthUserAttribute
import com.amplifyframework.auth.AuthUserAttributeKey
import com.amplifyframework.auth.options.AuthSignUpOptions
import com.amplifyframework.auth.result.AuthSignInResult
import com.amplifyframework.auth.result.AuthSignUpResult
import com.amplifyframework.auth.result.step.AuthSignInStep
import com.amplifyframework.core.Amplify
import com.amplifyframework.core.Consumer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowLog
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

/** The phone sign-up, sign-in and code round of LoginActivity and Verify, through Amplify.Auth and the Cognito stand-in. */
class PhoneSignInTest : AppTest() {

    // An Amplify call answers through one of its two callbacks, maybe on another thread.
    private fun <T> answer(call: (Consumer<T>, Consumer<AuthException>) -> Unit): Any {
        val answers = LinkedBlockingQueue<Any>()
        call(Consumer { answers.put(it!!) }, Consumer { answers.put(it) })
        return answers.poll(10, TimeUnit.SECONDS)!!
    }

    private fun signedIn() = (answer<AuthSession> { ok, error -> Amplify.Auth.fetchAuthSession(ok, error) } as AuthSession).isSignedIn

    @Test
    fun rightCodeSignsInWrongCodeDoesNot() {
        val phone = "+97699112233"
        val options = AuthSignUpOptions.builder()
            .userAttributes(listOf(AuthUserAttribute(AuthUserAttributeKey.phoneNumber(), phone))).build()
        val signUp = answer<AuthSignUpResult> { ok, error -> Amplify.Auth.signUp(phone, "Password123", options, ok, error) }
        val again = answer<AuthSignUpResult> { ok, error -> Amplify.Auth.signUp(phone, "Password123", options, ok, error) }
        assertTrue((again as AuthException).message!!.contains("Username already exists in the system"))

        val signIn = answer<AuthSignInResult> { ok, error -> Amplify.Auth.signIn(phone, "Password123", ok, error) }
        assertEquals(AuthSignInStep.CONFIRM_SIGN_IN_WITH_CUSTOM_CHALLENGE, (signIn as AuthSignInResult).nextStep.signInStep)
        val code = ShadowLog.getLogsForTag("AWSCognitoAuthPlugin").last().msg.takeLast(6)

        val wrong = answer<AuthSignInResult> { ok, error -> Amplify.Auth.confirmSignIn(if (code == "000000") "111111" else "000000", ok, error) }
        assertTrue(wrong is AuthException)
        assertFalse(signedIn())
        val right = answer<AuthSignInResult> { ok, error -> Amplify.Auth.confirmSignIn(code, ok, error) }
        assertTrue((right as AuthSignInResult).isSignInComplete)
        assertTrue(signedIn())
        assertEquals((signUp as AuthSignUpResult).user!!.userId, Amplify.Auth.currentUser.userId)
    }
}
