/*
 * Saves a downloaded asset where the device gallery lists it, choosing the way by Android version.
 * From Q on, a MediaStore row is inserted as pending, filled through the resolver and then
 * published. Before Q, a file is written into the shared Movies or Pictures directory and handed
 * to the media scanner. On a write failure, either way removes its partial entry and lets the
 * IOException reach saveAsset, which logs it and returns false.
 */
package com.renlenor.mybuilder.features.asset_detail.download.workers

import android.content.ContentValues
import android.content.Context
import android.media.MediaScannerConnection
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import androidx.work.WorkerParameters
import com.renlenor.mybuilder.extensions.logE
import com.renlenor.mybuilder.features.asset_detail.download.DownloadType
import java.io.File
import java.io.IOException
import okhttp3.ResponseBody

/**
 * Saves the asset into the shared gallery: videos under Movies, everything else under Pictures.
 */
class DownloadAssetToGalleryWorker(private val context: Context, params: WorkerParameters) :
    DownloadAssetWorker(context, params) {

    override val downloadType: DownloadType = DownloadType.GALLERY

    /**
     * Read once from the input data; a missing flag means an image, so the image collection and
     * the Pictures directory.
     */
    private val isVideo by lazy { inputData.getBoolean(INPUT_DATA_ASSET_IS_VIDEO, false) }

    override suspend fun saveAsset(body: ResponseBody): Boolean = try {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) saveToMediaStore(body) else saveToPublicDirectory(body)
    } catch (e: IOException) {
        logE("The gallery copy could not be written.", e)
        false
    }

    private suspend fun saveToMediaStore(body: ResponseBody): Boolean {
        val resolver = context.contentResolver
        val collection = if (isVideo) {
            MediaStore.Video.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY)
        } else {
            MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY)
        }
        val values = ContentValues().apply {
            put(MediaStore.MediaColumns.DISPLAY_NAME, getFileNameForAsset())
            getMimeType(url.orEmpty())?.let { put(MediaStore.MediaColumns.MIME_TYPE, it) }
            put(MediaStore.MediaColumns.RELATIVE_PATH, galleryDirectory())
            // Hidden from other apps until the content is complete.
            put(MediaStore.MediaColumns.IS_PENDING, 1)
        }
        // insert returns no row when the provider refuses it; nothing was created, so there is
        // nothing to delete.
        val item = resolver.insert(collection, values) ?: return false
        val stream = resolver.openOutputStream(item)
        if (stream == null) {
            // Removes the pending row just inserted so no empty entry is left behind.
            resolver.delete(item, null, null)
            return false
        }
        try {
            stream.writeFor(body)
        } catch (e: IOException) {
            resolver.delete(item, null, null)
            throw e
        }
        // Only IS_PENDING is sent in the update, so the name, type and path given at insert stay
        // as they are.
        values.clear()
        values.put(MediaStore.MediaColumns.IS_PENDING, 0)
        resolver.update(item, values, null, null)
        return true
    }

    @Suppress("DEPRECATION")
    private suspend fun saveToPublicDirectory(body: ResponseBody): Boolean {
        val directory = Environment.getExternalStoragePublicDirectory(galleryDirectory())
        // An existing directory passes; otherwise it has to be created, and failing that returns
        // false.
        if (!directory.exists() && !directory.mkdirs()) return false
        val file = createFileForAsset(directory.path)
        try {
            file.outputStream().writeFor(body)
        } catch (e: IOException) {
            file.delete()
            throw e
        }
        // The scan lets the gallery list the new file; a null MIME array is passed when no type is
        // known.
        MediaScannerConnection.scanFile(context, arrayOf(file.path), getMimeType(url.orEmpty())?.let { arrayOf(it) }, null)
        return true
    }

    private fun galleryDirectory(): String =
        if (isVideo) Environment.DIRECTORY_MOVIES else Environment.DIRECTORY_PICTURES
}
