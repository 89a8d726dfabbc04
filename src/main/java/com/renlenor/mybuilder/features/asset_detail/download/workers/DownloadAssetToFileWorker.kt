/*
 * Writes a downloaded asset's response body into a document the user already chose; the base
 * worker calls saveAsset with the body, and the Boolean result tells it whether the copy was made.
 */
package com.renlenor.mybuilder.features.asset_detail.download.workers

import android.content.Context
import android.net.Uri
import androidx.work.WorkerParameters
import com.renlenor.mybuilder.extensions.logE
import com.renlenor.mybuilder.features.asset_detail.download.DownloadType
import java.io.IOException
import okhttp3.ResponseBody

/**
 * Saves the asset into the document the user picked (its content URI comes in the input data).
 */
class DownloadAssetToFileWorker(private val context: Context, params: WorkerParameters) :
    DownloadAssetWorker(context, params) {

    override val downloadType: DownloadType = DownloadType.FILE

    override suspend fun saveAsset(body: ResponseBody): Boolean {
        // A missing, blank or literal "null" URI string ends the save with false before anything
        // is opened.
        val destination = inputData.getString(INPUT_DATA_ASSET_DESTINATION_URI)
            ?.takeIf { it.isNotBlank() && it != "null" }
            ?.let(Uri::parse)
            ?: return false
        return try {
            // The resolver can return no stream for the URI, which also counts as a failed save.
            val stream = context.contentResolver.openOutputStream(destination) ?: return false
            stream.writeFor(body)
            true
        } catch (e: IOException) {
            logE("The file could not be written.", e)
            false
        } catch (e: SecurityException) {
            logE("The file could not be opened.", e)
            false
        }
    }
}
