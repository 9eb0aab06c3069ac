/*
 * Tests saving a profile edit with and without a newly picked picture. Gallery stands in for the
 * media store: it answers every query with one row that points at a file in the cache directory.
 * open() stores a Google FREE user in the session, launches the screen, types a name and phone
 * number, taps the picture and checks that storage permission was requested. The two tests then
 * grant or deny that permission, and save() taps save and checks the session and the backend Users
 * records. The clock moves forward two seconds before each tap.
 */
package com.dalvedor

import android.Manifest
import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.content.pm.PackageManager
import android.database.MatrixCursor
import android.net.Uri
import android.provider.MediaStore
import android.widget.EditText
import com.amplifyframework.datastore.generated.model.UserProvider
import com.amplifyframework.datastore.generated.model.UserType
import com.amplifyframework.datastore.generated.model.Users
import com.dalvedor.butler.UserSessionButler
import java.io.File
import java.time.Duration
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSystemClock

/** Edit profile from settings: name, phone and a picked picture saved to DataStore, the backend and the session. */
class EditProfileTest : AppTest() {
    /** The device's media store, holding one picture file. */
    class Gallery : ContentProvider() {
        /**
         * Returning true reports the provider as created, so it can answer queries.
         */
        override fun onCreate() = true
        /**
         * The projection, selection and arguments are ignored. Every query gets a single row with
         * id 1 whose DATA column is the path of picked.jpg in the cache directory.
         */
        override fun query(uri: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?) =
            MatrixCursor(arrayOf(MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA))
                .apply { addRow(arrayOf(1, File(context!!.cacheDir, "picked.jpg").path)) }
        override fun getType(uri: Uri) = "image/jpeg"
        /**
         * Writes change nothing: insert returns null, and delete and update report zero rows.
         */
        override fun insert(uri: Uri, values: ContentValues?) = null
        override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
        override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 0
    }

    /**
     * The same butler seeds the user in open() and reads it back in save().
     */
    private val session = UserSessionButler()

    /**
     * imageUrl is null for a user with no picture, or an existing URL that must survive a denied
     * permission.
     */
    private fun open(imageUrl: String?): EditProfileActivity {
        session.setUser(app, Users.builder().id("user-1").username("Bat").type(UserType.FREE)
            .provider(UserProvider.GOOGLE).email("google.user@example.com").imageUrl(imageUrl).build())
        val profile = launch(EditProfileActivity::class.java)
        profile.findViewById<EditText>(R.id.edit_profile_username).setText("Dorj")
        profile.findViewById<EditText>(R.id.phoneNumberEditText).setText("99112233")
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2))
        profile.findViewById<android.view.View>(R.id.userProfileImg).performClick()
        // Exactly one permission must have been requested: READ_EXTERNAL_STORAGE.
        val asked = shadowOf(profile).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.READ_EXTERNAL_STORAGE), asked.requestedPermissions.toList())
        return profile
    }

    private fun save(profile: EditProfileActivity): Users {
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2))
        profile.findViewById<android.view.View>(R.id.edit_profile_save_btn).performClick()
        // Saving must lead back to MainActivity before the session is read.
        settle { shadowOf(app).nextStartedActivity?.component?.className == MainActivity::class.java.name }
        val saved = session.getUser(app)!!
        assertEquals("Dorj", saved.username)
        // The eight digits typed in open() are stored with the +976 prefix.
        assertEquals("+97699112233", saved.phoneNumber)
        // The backend copy is checked separately from the session, by looking for the new username
        // among the Users records.
        settle { backend.records("Users").any { it["username"].asString == "Dorj" } }
        return saved
    }

    @Test
    fun pickedPictureIsUploadedAndSavedWithNameAndPhone() {
        // These three bytes are compared later with what the saved URL serves.
        File(app.cacheDir, "picked.jpg").writeBytes(byteArrayOf(1, 2, 3))
        Robolectric.buildContentProvider(Gallery::class.java).create(MediaStore.AUTHORITY)
        val profile = open(null)
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
        // Permission is granted on the shadow application first, so a re-check by the screen
        // matches the result passed here.
        profile.onRequestPermissionsResult(0, arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE), intArrayOf(PackageManager.PERMISSION_GRANTED))
        val pick = shadowOf(profile).nextStartedActivityForResult.intent
        assertEquals(Intent.ACTION_PICK, pick.action)
        // The returned URI ends in 1, matching the _ID of Gallery's only row.
        shadowOf(profile).receiveResult(pick, Activity.RESULT_OK, Intent().setData(Uri.parse("content://media/internal/images/media/1")))

        val url = save(profile).imageUrl
        // The storage key must look like users/user-1/ followed by digits and .jpg, for example
        // users/user-1/1712345678.jpg.
        val key = url.removePrefix("https://storage.example/public/")
        assertTrue(key, key.matches(Regex("users/user-1/\\d+\\.jpg")))
        // the picture is served at the saved URL
        assertEquals(listOf<Byte>(1, 2, 3), OkHttpClient().newCall(Request.Builder().url(url).build()).execute().use { it.body!!.bytes().toList() })
        // The backend Users record must hold the same URL as the session.
        assertTrue(backend.records("Users").any { it["imageUrl"]?.asString == url })
    }

    @Test
    fun deniedPermissionPicksNothingAndKeepsThePicture() {
        // The user already has a picture URL, so a denial must leave it unchanged.
        val profile = open("https://storage.example/public/users/user-1/1.jpg")
        profile.onRequestPermissionsResult(0, arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE), intArrayOf(PackageManager.PERMISSION_DENIED))
        // Idling the main looper lets the denial message reach the window before the text check.
        shadowOf(profile.mainLooper).idle()
        assertTrue(texts(profile.window.decorView).contains(app.getString(R.string.storage_permission_denied)))
        // nextStartedActivityForResult may be null here, so the chain yields null instead of a
        // pick action.
        assertNotEquals(Intent.ACTION_PICK, shadowOf(profile).nextStartedActivityForResult?.intent?.action)
        assertEquals("https://storage.example/public/users/user-1/1.jpg", save(profile).imageUrl)
    }
}
