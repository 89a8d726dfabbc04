/*
 * Starts camera, photo-picker and video-picker activities from a fragment once the needed runtime
 * permission is held, and opens non-web URIs in an outside app. checkCameraOrPhotoPermissions is
 * the entry point. With the permission granted, it launches the matching intent for a result.
 * Otherwise it requests the permission, first showing a rationale dialog when the system asks for
 * one. The fragment must pass its permission results to onRequestPermissionsResult, which reruns
 * the check on a grant so that the picker opens then. Between those two calls, the object holds
 * the video flag of a storage request.
 */
package com.renlenor.mybuilder.utils

import android.Manifest
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.MediaStore
import android.webkit.URLUtil
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.data.managers.LocalizationManager
import com.renlenor.mybuilder.extensions.Logger

object IntentUtils {

    /**
     * Permission request codes 98 and 99 and activity result codes 100 to 103 are all distinct, so
     * a fragment handling both callbacks can tell camera, photo, gallery-photo and video results
     * apart.
     */
    const val REQUEST_PERMISSION_EXTERNAL = 98
    const val REQUEST_PERMISSION_CAMERA = 99
    const val REQUEST_CODE_CAPTURE_PHOTO = 100
    const val REQUEST_CODE_PICK_VIDEO = 101
    const val REQUEST_CODE_PICK_PHOTO = 102
    const val REQUEST_CODE_PICK_PHOTO_FROM_GALLERY = 103

    /** Whether the pending storage permission request was made for a video pick. */
    private var pendingVideoRequest = false

    /**
     * Check Android Permissions before open a camera or a photo selector
     */
    fun checkCameraOrPhotoPermissions(fragment:Fragment, permission: String, fromGallery: Boolean = false, isVideo: Boolean = false) {
        val permissionCheck = ContextCompat.checkSelfPermission(
                fragment.requireActivity().applicationContext,
                permission)

        // Only the camera permission, compared ignoring case, counts as a camera request. Any
        // other permission string goes down the photo or video path and uses the storage request
        // code.
        val isCamera = permission.equals(Manifest.permission.CAMERA, true)

        if (permissionCheck == PackageManager.PERMISSION_GRANTED) {
            if (isCamera) {
                initCamera(fragment)
            } else {
                // With isVideo true, the gallery and non-gallery branches open the same video
                // picker. Only photos differ: the gallery uses ACTION_PICK with result 103, and
                // the other path uses ACTION_OPEN_DOCUMENT with result 102.
                if (fromGallery) {
                    if (isVideo) {
                        initVideosFromGallery(fragment)
                    } else {
                        initPhotosFromGallery(fragment)
                    }
                } else {
                    if (isVideo) {
                        initVideosFromGallery(fragment)
                    } else {
                        initPhotos(fragment)
                    }
                }
            }
        } else {
            // Saved before asking so that onRequestPermissionsResult can restore it; a camera
            // request leaves the earlier value as it was. As a field of a singleton it holds one
            // pending request at a time, so a second storage request made before the answer
            // arrives overwrites the first.
            if (!isCamera) pendingVideoRequest = isVideo
            // True when the user has denied before without choosing not to be asked again. The
            // dialog explains the need, and its OK button then makes the same request that the
            // else branch makes directly.
            if (fragment.shouldShowRequestPermissionRationale(permission)) {
                val explanation = if (isCamera) {
                    LocalizationManager.translate(fragment.getString(R.string.permission_camera_explanation))
                } else {
                    LocalizationManager.translate(fragment.getString(R.string.permission_photo_explanation))
                }
                val builder = AlertDialog.Builder(fragment.context)
                builder.setNeutralButton(LocalizationManager.translate(fragment.getString(R.string.okay))) { dialog, _ ->
                     fragment.requestPermissions(arrayOf(permission), if(isCamera) REQUEST_PERMISSION_CAMERA else REQUEST_PERMISSION_EXTERNAL )
                    dialog.dismiss()
                }
                val dialog = builder.create()
                dialog.setMessage(explanation)
                dialog.setTitle(LocalizationManager.translate(fragment.getString(R.string.permissions_required)))
                dialog.show()
            } else {
                fragment.requestPermissions(arrayOf(permission), if(isCamera) REQUEST_PERMISSION_CAMERA else REQUEST_PERMISSION_EXTERNAL)
            }
        }
    }

    /**
     * Init the Intent that open the camera Activity
     */
    private fun initCamera(fragment:Fragment) {
        val cameraIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // resolveActivity returns null when no installed app handles the intent, and then a short
        // error toast is shown instead of starting it. Each launcher below uses the same guard.
        if (cameraIntent.resolveActivity(fragment.requireContext().packageManager) != null) {
            fragment.startActivityForResult(cameraIntent, REQUEST_CODE_CAPTURE_PHOTO)
        } else {
            Toast.makeText(fragment.context,
                    LocalizationManager.translate(fragment.getString(R.string.error)),
                    Toast.LENGTH_SHORT)
                    .show()
        }
    }

    /**
     * Init the Intent that open the photo selector Activity
     */
    private fun initPhotos(fragment:Fragment) {
        val intent = Intent(Intent.ACTION_OPEN_DOCUMENT, MediaStore.Images.Media.EXTERNAL_CONTENT_URI).apply {
            type = "image/*"
        }
        if (intent.resolveActivity(fragment.requireContext().packageManager) != null) {
            fragment.startActivityForResult(intent, REQUEST_CODE_PICK_PHOTO)
        } else {
            Toast.makeText(fragment.context, LocalizationManager.translate(fragment.getString(R.string.error)), Toast.LENGTH_SHORT)
                    .show()
        }
    }

    private fun initVideosFromGallery(fragment: Fragment) {
        // Opens the video gallery for a result tagged REQUEST_CODE_PICK_VIDEO, whether or not the
        // call came from a gallery click.
        val galleryIntent = Intent(Intent.ACTION_PICK, MediaStore.Video.Media.EXTERNAL_CONTENT_URI)
        if (galleryIntent.resolveActivity(fragment.requireContext().packageManager) != null) {
            fragment.startActivityForResult(galleryIntent, REQUEST_CODE_PICK_VIDEO)
        } else {
            Toast.makeText(fragment.context,
                    LocalizationManager.translate(fragment.getString(R.string.error)),
                    Toast.LENGTH_SHORT)
                    .show()
        }
    }

    /**
     * Init the Intent that open the photo selector from a Gallery Activity
     */
    private fun initPhotosFromGallery(fragment:Fragment) {
        val intent = Intent(Intent.ACTION_PICK,android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        if (intent.resolveActivity(fragment.requireContext().packageManager) != null) {
            fragment.startActivityForResult(intent, REQUEST_CODE_PICK_PHOTO_FROM_GALLERY)
        } else {
            Toast.makeText(fragment.context, LocalizationManager.translate(fragment.getString(R.string.error)), Toast.LENGTH_SHORT)
                .show()
        }
    }

    /**
     * Handle the activation or deactivation of a permission
     * @param fragment
     * @param fromGallery if the click was from a gallery
     */
    fun onRequestPermissionsResult(fragment: Fragment, requestCode: Int,
                                   permissions: Array<out String>, grantResults: IntArray, fromGallery: Boolean = false) {
        // Only the two permission request codes made by checkCameraOrPhotoPermissions are handled.
        // Any other code is ignored, and so is a denial, which leaves nothing launched.
        when (requestCode) {
            REQUEST_PERMISSION_EXTERNAL -> {
                // If request is cancelled, the result arrays are empty.
                if ((grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
                    // On a grant, the check runs again and now takes the granted path, opening the
                    // picker. The permission and isVideo are those of the pending storage request.
                    checkCameraOrPhotoPermissions(fragment, permissions[0], fromGallery, pendingVideoRequest)
                }
            }
            REQUEST_PERMISSION_CAMERA -> {
                // If request is cancelled, the result arrays are empty.
                if ((grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
                    // A camera request carries no extra state, so the check simply reruns with the
                    // camera permission.
                    checkCameraOrPhotoPermissions(fragment, Manifest.permission.CAMERA)
                }
            }
        }
    }

    /**
     * Returns true when the URI is not an http or https URL and an ACTION_VIEW intent for it was
     * built without an exception, even if no app could take it and only a log line was written. A
     * network URL, a null URI (whose string is "null") and an exception all return false.
     */
    fun handleWebViewUri(uri: Uri?, context: Context): Boolean {
        if (!URLUtil.isNetworkUrl(uri.toString())) {
            if (uri != null) {
                // Any exception from building or starting the intent is logged and falls through
                // to the false result.
                try {
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(uri.toString()))
                    if (intent.resolveActivity(context.packageManager) != null) {
                        context.startActivity(intent)
                    } else {
                        Logger.logD(this, "Cannot handle this intent")
                    }
                    return true
                } catch (e: Exception) {
                    Logger.logD(this, "Cannot handle this intent")
                }
            }
            return false
        } else {
            return false
        }
    }
}
