/*
 * Answers whether a user has bought a magazine or a course by querying the Amplify GraphQL API and
 * turning its callback into a suspend result with suspendCoroutine. Amplify invokes either the
 * success or the error callback, and each of them resumes the continuation once, so every call
 * ends with a Boolean. Failures resume with false, then pick a toast or a Sentry report by
 * matching text in the error. Magazine purchases are filtered by user on the server and by
 * magazine on the client. Course purchases are filtered by both ids on the server.
 */
package com.dalvedor.controller

import android.content.Context
import com.amplifyframework.api.graphql.model.ModelQuery
import com.amplifyframework.core.Amplify
import com.amplifyframework.datastore.generated.model.PurchaseMagazine
import com.amplifyframework.datastore.generated.model.PurchasedCourse
import com.dalvedor.R
import com.dalvedor.extensions.showShortToast
import io.sentry.Sentry
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class AmplifyController {

    suspend fun isPurchasedMagazine(userId: String,
                                    magazineId: String,
                                    con: Context
    ) = suspendCoroutine { continuation ->
        Amplify.API.query(
            ModelQuery.list(PurchaseMagazine::class.java, PurchaseMagazine.USER_ID.eq(userId)),
            { response ->
                if (response.hasData() == true) {
                    // The query only narrows by user, so the magazine match happens here. For
                    // example, three purchases for the user with one matching magazineId leave a
                    // one-element list.
                    val purchasedList =  response.data.items.filter {purchaseMagazine -> purchaseMagazine.magazine.id == magazineId }

                    // Resumes with true only when at least one purchase matched.
                    continuation.resume(purchasedList?.isNotEmpty() ?: false)
                } else {
                    // A response without data counts as not purchased.
                    continuation.resume(false)
                }
            },
            {
                println("Could not query DataStore $it")
                // Resumes with false before classifying the error, so the caller gets false
                // whichever message follows.
                continuation.resume(false)
                // Classification uses substrings of the cause's string form. DNS failures,
                // timeouts and Cognito credential failures show the connectivity message, an
                // OkHttp failure shows the retry message, and anything else goes to Sentry.
                if ((it.cause.toString()).contains("No address associated with hostname")) {
                    val ErrorMessage = con.getString(R.string.check_internet_connection)
                    con.showShortToast(ErrorMessage)
                } else if ((it.cause.toString()).contains("timeout")) {
                    val ErrorMessage = con.getString(R.string.check_internet_connection)
                    con.showShortToast(ErrorMessage)
                } else if (it.message!!.contains("OkHttp client request failed")) {
                    val ErrorMessage = con.getString(R.string.something_wrong_try_again)
                    con.showShortToast(ErrorMessage)
                } else if ((it.cause.toString()).contains("Failed to get credentials from Cognito Identity")) {
                    val ErrorMessage = con.getString(R.string.check_internet_connection)
                    con.showShortToast(ErrorMessage)
                } else {
                    Sentry.captureMessage(
                        "isPurchasedMagazine: $it "
                    )
                }
            }
        )
    }


    /**
     * Both ids are in the server filter, so any returned item means the course was bought.
     */
    suspend fun isPurchasedCourse(userId: String,
                                  courseId: String,
                                  con: Context
    ) = suspendCoroutine { continuation ->
        Amplify.API.query(
            ModelQuery.list(
                PurchasedCourse::class.java, PurchasedCourse.USER_ID.eq(userId)
                    .and(PurchasedCourse.COURSE_ID.eq(courseId))
            ),
            { response ->

                val purchasedList = response.data.items.toList()

                // An empty result list resumes with false.
                continuation.resume(purchasedList.isNotEmpty())
            },
            {
                println("Could not query DataStore $it")
                continuation.resume(false)
                // Same classification as the magazine query, except that Cognito credential
                // failures are not matched here and fall through to Sentry.
                if ((it.cause.toString()).contains("No address associated with hostname")) {
                    val ErrorMessage = con.getString(R.string.check_internet_connection)
                    con.showShortToast(ErrorMessage)
                } else if ((it.cause.toString()).contains("timeout")) {
                    val ErrorMessage = con.getString(R.string.check_internet_connection)
                    con.showShortToast(ErrorMessage)
                } else if (it.message!!.contains("OkHttp client request failed")) {
                    val ErrorMessage = con.getString(R.string.something_wrong_try_again)
                    con.showShortToast(ErrorMessage)
                } else {
                    Sentry.captureMessage("isPurchasedMagazine: $it ")
                }
            }
        )
    }

}
