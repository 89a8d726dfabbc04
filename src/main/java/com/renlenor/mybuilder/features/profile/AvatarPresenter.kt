/*
 * Runs the profile avatar change for a fragment. Dialogs offer taking, picking or deleting a
 * photo, and runtime permissions are checked before the camera or gallery is launched with
 * `startActivityForResult`. The host fragment must forward `onRequestPermissionsResult` and
 * `onActivityResult` here for the flow to continue. A chosen image updates the preview through
 * `UIAvatarHandler`, is stored with `UserManager` and is kept in `fileUri`. `updateImage` later
 * uploads that file, or clears the server photo when no file exists, then re-fetches the user and
 * applies the result.
 */
package com.renlenor.mybuilder.features.profile

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import com.renlenor.mybuilder.App
import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.base.BaseFragment
import com.renlenor.mybuilder.data.managers.LocalizationManager
import com.renlenor.mybuilder.data.managers.UserManager
import com.renlenor.mybuilder.data.remote.users.CheckResult
import com.renlenor.mybuilder.extensions.getCircularBitmap
import com.renlenor.mybuilder.features.account_settings.UserContactInformationFragment
import com.renlenor.mybuilder.features.account_settings.presenters.UserContactInformationPresenter
import com.renlenor.mybuilder.features.launch_steps.data.launch_step.RequestStatus
import com.renlenor.mybuilder.ui.DialogFactory
import com.renlenor.mybuilder.utils.Utils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody

/**
 * All Android calls go through the fragment taken from the handler, so the presenter must only be
 * used while that fragment is attached.
 */
class AvatarPresenter(UIAvatarHandler: UIAvatarHandler) {

    /**
     * Set only by createImageFile. It is kept in the fragment's arguments, which are saved with the
     * fragment, so the camera result still finds it when the activity or process was recreated
     * while the camera was open.
     */
    private var currentPhotoPath: String
        get() = baseFragment.requireArguments().getString("currentPhotoPath")!!
        set(path) { baseFragment.arguments = (baseFragment.arguments ?: Bundle()).apply { putString("currentPhotoPath", path) } }

    private var baseFragment: BaseFragment
    /**
     * Set true by the delete choice and false after a successful capture or pick.
     */
    var isDefaultAvatar: Boolean = false
    private var photoUri: Uri? = null
    /**
     * Holds the saved image from the last capture or pick, or an empty URI after delete. It is
     * reset to null once the server accepts an edit, and `updateImage` requires it to be non-null.
     */
    var fileUri: Uri? = null
    /**
     * Content type given to the multipart body of the uploaded file.
     */
    private val MEDIA_TYPE = "image/*".toMediaType()

    val UIAvatarHandler: UIAvatarHandler

    init {
        this.UIAvatarHandler = UIAvatarHandler
        baseFragment = UIAvatarHandler.baseFragment
    }

    /**
     * Positive opens the camera and neutral opens the gallery, each through a permission check
     * first. Negative only closes the dialog.
     */
    fun showTakeOrUploadPhotoDialog() {
        val dialog = DialogFactory.showTakeOrUploadPhoto(baseFragment.activity) { di, id ->
            when(id){

                DialogInterface.BUTTON_NEGATIVE -> {
                    di.dismiss()
                }
                DialogInterface.BUTTON_POSITIVE -> {
                    checkCameraPermissions(Manifest.permission.CAMERA)
                    di.dismiss()
                }

                DialogInterface.BUTTON_NEUTRAL -> {
                    requestMediaPermissions()
                    di.dismiss()
                }
            }
        }

        dialog.show()
    }

    private fun requestMediaPermissions() {

        // Android 13 and newer use the per-media image permission, while older versions need the
        // general storage read permission.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU){
            checkCameraPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        }
        else{
            checkCameraPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
        }
    }

    fun showChooseOrDeletePhotoDialog() {

        val dialog = DialogFactory.showChooseOrDeletePhoto(baseFragment.activity) { di, id ->

            when(id){

                DialogInterface.BUTTON_NEGATIVE -> {
                    di.dismiss()
                }
                DialogInterface.BUTTON_POSITIVE -> {
                    showTakeOrUploadPhotoDialog()
                    di.dismiss()
                }

                DialogInterface.BUTTON_NEUTRAL -> {
                    // Deleting only changes local state: the preview shows the initials icon and
                    // the stored avatar is emptied. The empty `fileUri` names no existing file, so
                    // a later `updateImage` sends the empty "photo" field instead of a file.
                    isDefaultAvatar = true
                    UIAvatarHandler.avatarPreview.setImageDrawable(Utils.iconFromName(UserManager.getDisplayName()))
                    UserManager.setAvatar("")
                    fileUri = Uri.parse("")
                    UIAvatarHandler.enableButton()
                    di.dismiss()
                }

            }
        }

        dialog.show()
    }

    /**
     * Handles any permission: CAMERA leads to `initCamera` and every other permission leads to
     * `initPhotos`. When the permission is missing, it either shows an explanation dialog whose OK
     * button requests it or requests it at once. The request code is chosen by whether the
     * permission is CAMERA.
     */
    private fun checkCameraPermissions(permission: String) {

        if (ContextCompat.checkSelfPermission(baseFragment.requireActivity().applicationContext, permission) == PackageManager.PERMISSION_GRANTED) {

            when(permission.equals(Manifest.permission.CAMERA, ignoreCase = true)){
                true -> initCamera()
                false -> initPhotos()
            }
        } else {
            if (baseFragment.shouldShowRequestPermissionRationale(permission)) {
                val message = when(permission.equals(Manifest.permission.CAMERA, ignoreCase = true)){
                    true -> LocalizationManager.translate(baseFragment.getString(R.string.permission_camera_explanation))
                    false ->  LocalizationManager.translate(baseFragment.getString(R.string.permission_photo_explanation))
                }
                val builder = AlertDialog.Builder(baseFragment.activity)
                builder.setNeutralButton(LocalizationManager.translate(baseFragment.getString(R.string.okay))) { di, id ->
                    baseFragment.requestPermissions(arrayOf(permission), if (permission.equals(Manifest.permission.CAMERA, ignoreCase = true)) UserContactInformationFragment.REQUEST_CAMERA_PERMISSION else UserContactInformationFragment.REQUEST_EXTERNAL_PERMISSION)
                    di.dismiss()
                }
                val dialog = builder.create()
                dialog.setMessage(message)
                dialog.setTitle(LocalizationManager.translate(baseFragment.getString(R.string.permissions_required)))
                dialog.show()

            } else {
                baseFragment.requestPermissions(arrayOf(permission), if (permission.equals(Manifest.permission.CAMERA, ignoreCase = true)) UserContactInformationFragment.REQUEST_CAMERA_PERMISSION else UserContactInformationFragment.REQUEST_EXTERNAL_PERMISSION)
            }
        }
    }

    /**
     * A grant re-enters the permission check, which now passes and launches the camera or gallery.
     * A denial or cancelled request does nothing.
     */
    fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String?>, grantResults: IntArray) {
        when (requestCode) {
            UserContactInformationFragment.REQUEST_CAMERA_PERMISSION -> {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    checkCameraPermissions(Manifest.permission.CAMERA)
                }
            }
            UserContactInformationFragment.REQUEST_EXTERNAL_PERMISSION -> {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // Calls `requestMediaPermissions` again so the check uses the same
                    // version-dependent permission as the original request.
                    requestMediaPermissions()
                }
            }
        }
    }

    /**
     * Launches only if some app can handle image capture, and shows an error toast otherwise or
     * when the file cannot be created. The camera writes into the file behind `photoUri`, so the
     * result handler reads the image from `currentPhotoPath`.
     */
    private fun initCamera() {
        val captureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        if (captureIntent.resolveActivity(baseFragment.requireActivity().packageManager) != null) {
            // Create the File where the photo should go
            var photoFile: File? = null
            try {
                photoFile = createImageFile()
            } catch (ex: IOException) {
                ex.printStackTrace()
            }
            // Continue only if the File was successfully created
            if (photoFile != null) {
                // The authority comes from `R.string.fileprovider` and has to match a FileProvider
                // declared for the app, or `getUriForFile` throws.
                photoUri = FileProvider.getUriForFile(baseFragment.requireActivity(),
                    baseFragment.getString(R.string.fileprovider),
                    photoFile)
                captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri)
                baseFragment.startActivityForResult(captureIntent, UserContactInformationFragment.CAPTURE_IMAGE_ACTIVITY_REQUEST_CODE)
            }
            else Toast.makeText(baseFragment.activity, LocalizationManager.translate(baseFragment.getString(R.string.error)), Toast.LENGTH_SHORT).show()
        }
        else Toast.makeText(baseFragment.activity, LocalizationManager.translate(baseFragment.getString(R.string.error)), Toast.LENGTH_SHORT).show()
    }

    @Throws(IOException::class)
    private fun createImageFile(): File {
        // Create an image file name
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
        val imageFileName = "JPEG_$timeStamp" + "_"
        // The file goes to the app's own external pictures folder. If that folder is null,
        // `createTempFile` falls back to the default temp directory.
        val storageDir = baseFragment.requireActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        // `createTempFile` adds a unique part between the timestamped prefix and ".jpg", so two
        // captures in the same second still get different files.
        val image = File.createTempFile(imageFileName,  ".jpg",  storageDir)
        // Stored through the argument-backed setter, so the path survives recreation while the
        // camera app is in front.
        currentPhotoPath = image.absolutePath
        return image
    }

    /**
     * Opens the gallery picker when some app can handle it, and shows an error toast otherwise.
     */
    private fun initPhotos() {
        val pickPhoto = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        if (pickPhoto.resolveActivity(baseFragment.requireActivity().packageManager) != null) {
            baseFragment.startActivityForResult(pickPhoto, UserContactInformationFragment.CAPTURE_PHOTO_ACTIVITY_REQUEST_CODE)
        }
        else Toast.makeText(baseFragment.activity, LocalizationManager.translate(baseFragment.getString(R.string.error)), Toast.LENGTH_SHORT).show()
    }

    /**
     * Any request code ends at `enableButton`, with the result code deciding whether the button is
     * enabled. The two early returns in the gallery branch skip that step.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {

            UserContactInformationFragment.CAPTURE_IMAGE_ACTIVITY_REQUEST_CODE -> {

                if(resultCode == Activity.RESULT_OK) {

                    // The captured file is rotated and then cropped and resized. The result must
                    // be non-null, because a null bitmap throws at the force-unwrap on the next
                    // line.
                    val bitmap = Utils.cropAndResize(Utils.rotateBitmap(currentPhotoPath))
                    // The edited bitmap is saved to its own URI, which becomes both the stored
                    // avatar and the file that `updateImage` uploads.
                    val uri = Utils.getImageUri(baseFragment.requireContext(), bitmap!!)

                    UIAvatarHandler.avatarPreview.setImageBitmap(bitmap.getCircularBitmap())
                    UserManager.setAvatar(uri.toString())
                    fileUri = uri
                    isDefaultAvatar = false
                }
            }

            UserContactInformationFragment.CAPTURE_PHOTO_ACTIVITY_REQUEST_CODE -> {

                if(resultCode == Activity.RESULT_OK) {

                    // A successful pick must carry a result intent, which is force-unwrapped here.
                    val imageUri = data!!.data
                    var bitmap: Bitmap?

                    try {
                        bitmap = baseFragment.getBitmapFromUri(imageUri)
                    }
                    catch (ex: IOException) {
                        ex.printStackTrace()
                        return
                    }

                    // A null bitmap leaves the preview, the stored avatar and `fileUri` unchanged.
                    if (bitmap == null) return

                    UIAvatarHandler.avatarPreview.setImageBitmap(bitmap.getCircularBitmap())
                    val uri = Utils.getImageUri(baseFragment.requireActivity(), bitmap)
                    UserManager.setAvatar(uri.toString())
                    fileUri = uri
                    isDefaultAvatar = false
                }
            }

        }

        UIAvatarHandler.enableButton(resultCode == Activity.RESULT_OK)
    }

    /**
     * A file found at `fileUri`'s path is sent as the "profile_image_file" multipart field, and
     * otherwise a "photo" value of "" is sent. A response without `requestSuccess` becomes an
     * IOException, which skips `getUser` and goes to `onError`. Network work runs on the io
     * scheduler and the callbacks run on the main thread.
     */
    fun updateImage(){

        // `fileUri` must be set by a capture, pick or delete before this is called, or the
        // force-unwrap throws.
        val file: File = File(fileUri!!.path.toString())
        var part: MultipartBody.Part? = null

        if(file.exists()) {
            val requestFile: RequestBody = file.asRequestBody(MEDIA_TYPE)
            part = MultipartBody.Part.createFormData("profile_image_file", file.name, requestFile)
        }

        (
            if(part != null)
                App.apiManager.apiService.editUser(part)
            else
            {
                val stringMap: MutableMap<String, String> = HashMap()
                stringMap["photo"] = ""
                App.apiManager.apiService.editUser(stringMap)
            }
        )
            .flatMap { requestStatus: RequestStatus ->

                if(requestStatus.requestSuccess != null)
                    // fileUri is cleared only when the server reports success. The user is
                    // re-fetched only then.
                    fileUri = null
                else
                    throw IOException(requestStatus.errorMessage ?: "")

                App.apiManager.apiService.getUser()
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DisposableObserver<CheckResult?>()
            {
                override fun onNext(checkResult: CheckResult)
                {
                    // The re-fetched user is applied only when the check result carries a success
                    // value.
                    if(checkResult.success != null) UserContactInformationPresenter.applyUserUpdates(checkResult.success.user)
                }

                override fun onError(e: Throwable)
                {
                    // An error with a null message is only printed and shows no UI error.
                    if(e.message != null) UIAvatarHandler.showError(e.message.toString())
                    e.printStackTrace()
                }

                override fun onComplete()
                {
                    // `onComplete` follows only a stream with no error, so the avatar refresh and
                    // success view appear only after both the edit and the re-fetch succeed.
                    baseFragment.initAvatarPhoto(UIAvatarHandler.avatarPreview)
                    UIAvatarHandler.showUserUpdateSuccessView()
                }
            })
    }

}
