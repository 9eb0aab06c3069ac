/*
 * Lets the stored user edit their username, phone number and profile picture. A tap on the picture
 * checks the storage permission, opens the picker through startForResult, and keeps the chosen
 * file's path in imagePath. On save, a chosen picture is uploaded to Amplify Storage first and its
 * key goes into the new image URL. Without one, the user is saved at once. saveData writes the
 * record through DataStore, stores the returned user in the session and restarts MainActivity.
 * toggleLoadingButton locks the save button while this runs.
 */
package com.dalvedor

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import com.amplifyframework.core.Amplify
import com.amplifyframework.datastore.DataStoreException
import com.amplifyframework.datastore.DataStoreItemChange
import com.amplifyframework.datastore.generated.model.UserProvider
import com.amplifyframework.datastore.generated.model.Users
import com.amplifyframework.storage.StorageAccessLevel
import com.amplifyframework.storage.StorageException
import com.amplifyframework.storage.options.StorageUploadFileOptions
import com.amplifyframework.storage.result.StorageTransferProgress
import com.amplifyframework.storage.result.StorageUploadFileResult
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.dalvedor.butler.UserSessionButler
import com.dalvedor.databinding.ActivityEditProfileBinding
import com.dalvedor.extensions.gone
import com.dalvedor.extensions.handleDatastoreException
import com.dalvedor.extensions.hasPermissions
import com.dalvedor.extensions.hideKeyboard
import com.dalvedor.extensions.requestPermissionsCompat
import com.dalvedor.extensions.setSafeOnClickListener
import com.dalvedor.extensions.showLongSnackbar
import com.dalvedor.extensions.showShortToast
import com.dalvedor.extensions.visible
import com.dalvedor.utils.Utils
import io.sentry.Sentry
import java.io.File

/**
 * Request code sent with the storage permission request and matched in onRequestPermissionsResult.
 */
const val PERMISSION_REQUEST_STORAGE = 0

class EditProfileActivity : BaseActivity(), ActivityCompat.OnRequestPermissionsResultCallback {

    /**
     * Found in onCreate and used only as the anchor for the permission snackbars.
     */
    private lateinit var layout: View
    private lateinit var binding: ActivityEditProfileBinding

    private val butler: UserSessionButler = UserSessionButler()
    /**
     * Stays null until a picture is picked; the save handler uses it to choose between uploading
     * first or saving directly.
     */
    private var imagePath: String? = null
    private val utils = Utils()

    /**
     * Registered as a property initializer because activity result launchers must be registered
     * before the activity is started.
     */
    private val startForResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if(it.resultCode == Activity.RESULT_OK) {
            val intent = it.data
            println("data "+intent)
            val action = intent!!.action
            // Result intents whose action is ACTION_GET_CONTENT are ignored; any other result has
            // its path resolved and a preview loaded.
            if (action != Intent.ACTION_GET_CONTENT) {
                imagePath = getImagePath(intent.data!!)

                // Preview is center-cropped with a corner radius of 200, so it shows as rounded
                // before any upload.
                Glide.with(this).load(intent.data).transform(CenterCrop(), RoundedCorners(200)).into(binding.userProfileImg)
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityEditProfileBinding.inflate(layoutInflater)
        setContentView(binding.root)
        layout = findViewById(R.id.edit_profile_layout)
        // May be null; then the fields stay empty, and both save paths reach a non-null assertion
        // on the built user.
        val user = butler.getUser(applicationContext)
        binding.editProfileUsername.setText(user?.username)
        binding.editProfileUsername.setOnFocusChangeListener { view, hasFocus ->
            if (hasFocus) {
                println(" Edit Text focused")
            } else {
                println(" Edit Text unfocused")
            }
        }
        // Set up touch listener for non-text box views to hide keyboard.
        setupUI(binding.editProfileLayout)
        // Lock the phone number field for users who signed in with their phone number
        if (user?.provider == UserProvider.MOBILE) {
            utils.toggleButton(binding.phoneNumberEditText, false)
        }
        // Stored numbers start with the four-character "+976" that saving prepends, so
        // substring(4) shows only the rest, e.g. "+9761234" becomes "1234".
        if(user?.phoneNumber != null) {
            binding.phoneNumberEditText.setText(
                user.phoneNumber.substring(4, user.phoneNumber.length)
            )
        }
        if(user?.imageUrl != null) {
            val url = user!!.imageUrl
            utils.setProfileImage(url, binding.userProfileImg, this.applicationContext)
        }

        binding.editProfileToolbar.mstTxt.text = getString(R.string.edit_profile)
        binding.editProfileToolbar.mstMenuBtn.gone()
        binding.editProfileToolbar.mstBackBtn.setOnClickListener {
            onBackPressed()
        }

        binding.editProfileSaveBtn.roundedBtnTxt.text = getString(R.string.save)

        // With the permission, the picker opens at once; otherwise the request is answered in
        // onRequestPermissionsResult, which opens the picker on a grant.
        binding.userProfileImg.setSafeOnClickListener {
            if(hasPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)) {
                chooseImage()
            } else {
                requestPermissionsCompat(arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE), PERMISSION_REQUEST_STORAGE)
            }
        }

        binding.editProfileSaveBtn.roundedBtnContainer.setSafeOnClickListener {

            // Locks the button before the async work starts; it is unlocked in saveData's success
            // callback or on an upload failure.
            toggleLoadingButton(true)
            if(imagePath != null) {
                //IMAGE UPLOAD
                val options = StorageUploadFileOptions.builder()
                    .accessLevel(StorageAccessLevel.PUBLIC)
                    .build()

                val extension: String = File(imagePath!!).extension

                // The key has the form users/<id>/<millis>.<extension>, e.g. "users/abc/123.png",
                // so each upload gets a new key and never overwrites an earlier one.
                val key = "users/"+user?.id+"/"+System.currentTimeMillis().toString()+"."+extension

                Amplify.Storage.uploadFile(
                    key, File(imagePath!!),
                    options,
                    { progress: StorageTransferProgress ->
                        println("Fraction completed: " + progress.fractionCompleted)
                    },
                    { result: StorageUploadFileResult ->
                        println("Successfully uploaded: " + result.key)
                        // Built inside the upload callback so the image URL can include the key
                        // the upload returned; the phone field gets the "+976" prefix back.
                        val editUser = user
                            ?.copyOfBuilder()
                            ?.username(binding.editProfileUsername.text.toString())
                            ?.phoneNumber("+976"+binding.phoneNumberEditText.text)
                            ?.imageUrl("https://storage.example/public/"+result.key)
                            ?.build()!!
                        saveData(editUser)
                    },
                    { storageFailure: StorageException ->
                        println("Upload failed "+ storageFailure)
                        toggleLoadingButton(false)
                        // Both branches show the same toast; only failures that are not this
                        // timeout are also sent to Sentry.
                        if(storageFailure.cause.toString().contains("Unable to execute HTTP request: timeout")) {
                            showShortToast(this, getString(R.string.something_wrong_try_again))
                        } else {
                            showShortToast(this, getString(R.string.something_wrong_try_again))
                            Sentry.captureMessage("PROFILE IMAGE UPLOAD ERROR : "+storageFailure)
                        }
                    }
                )
            } else {
                // copyOfBuilder copies all other fields from the stored user, so the existing
                // imageUrl is kept when no new picture was picked.
                val editUser = user
                    ?.copyOfBuilder()
                    ?.username(binding.editProfileUsername.text.toString())
                    ?.phoneNumber("+976"+binding.phoneNumberEditText.text)
                    ?.build()!!
                saveData(editUser)
            }
        }
    }

    /**
     * Callback received when a permissions request has been completed.
     */
    override fun onRequestPermissionsResult(requestCode: Int,
                                            permissions: Array<String>,
                                            grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        if (requestCode == PERMISSION_REQUEST_STORAGE) {
            // Only one permission is requested with this code, so exactly one grant result is
            // expected.
            if (grantResults.size == 1 && grantResults!![0] == PackageManager.PERMISSION_GRANTED) {
                val msg = getString(R.string.storage_permission_granted)
                showLongSnackbar(layout, msg)
                // The picker opens right after a grant, so the user does not have to tap the
                // picture again.
                chooseImage()
            } else {
                val msg = getString(R.string.storage_permission_denied)
                showLongSnackbar(layout, msg)
            }
        }
    }

    private fun toggleLoadingButton(toggle: Boolean) {
        // Wrapped in runOnUiThread because it is also called from Amplify callbacks off the main
        // thread; true hides the text, shows the loader and blocks clicks.
        runOnUiThread {
            binding.editProfileSaveBtn.roundedBtnContainer.isClickable = !toggle
            binding.editProfileSaveBtn.roundedBtnContainer.isFocusable = !toggle
            if(toggle) {
                binding.editProfileSaveBtn.roundedBtnTxt.gone()
                binding.editProfileSaveBtn.roundedBtnLoader.visible()
            } else {
                binding.editProfileSaveBtn.roundedBtnTxt.visible()
                binding.editProfileSaveBtn.roundedBtnLoader.gone()
            }
        }
    }

    private fun saveData(editUser: Users) {
        Amplify.DataStore.save(editUser,
            { success: DataStoreItemChange<Users> ->
                utils.showToast(applicationContext, getString(R.string.updated))
                // The saved item replaces the session user, so later screens read the edited
                // values.
                butler.setUser(applicationContext, success.item())
                toggleLoadingButton(false)
                val intent = Intent(applicationContext, MainActivity::class.java)
                // CLEAR_TASK with NEW_TASK discards the current back stack, this screen included,
                // and starts MainActivity as the only entry.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intent)
            },
            { error: DataStoreException? ->
                println("Saved Error DataStore "+error)
                // Errors go to handleDatastoreException; the button's loading state is not reset
                // in this callback.
                handleDatastoreException(error!!)
            }
        )
    }

    private fun chooseImage() {
        // Opens a picker over the internal images collection, limited to image MIME types.
        val i = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.INTERNAL_CONTENT_URI)
        i.type = "image/*"
        startForResult.launch(i)
    }

    // Resolve the file path behind a content URI
    private fun getImagePath(uri: Uri): String {
        // Reads the DATA column of the first row the resolver returns for the URI; the cursor is
        // closed before the path is returned.
        var path: String? = null
        val cursor = contentResolver.query(uri, null, null, null, null)
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                cursor.getColumnIndexOrThrow(MediaStore.Images.Media._ID)
                path = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA))
            }
            cursor.close()
        }
        return path!!
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setupUI(view: View) {

        // Set up touch listener for non-text box views to hide keyboard.
        if (view !is EditText) {
            // Returning false leaves the touch unconsumed, so views still get their normal click
            // and scroll handling after the keyboard is hidden.
            view.setOnTouchListener { v, event ->
                hideKeyboard(binding.editProfileLayout)
                false
            }
        }

        // If a layout container, iterate over children and seed recursion.
        if (view is ViewGroup) {
            // Recursing into each child gives every nested view that is not an EditText the same
            // keyboard-hiding listener.
            for (i in 0 until view.childCount) {
                val innerView: View = view.getChildAt(i)
                setupUI(innerView)
            }
        }
    }
}
