/*
 * Writes a downloaded response body into a downloads folder under the app's private files
 * directory and, when the asset with this key is stored, records the file's path against it. The
 * download itself comes from DownloadAssetWorker; this class sets only the OFFLINE type and
 * saveAsset. It returns false when the folder cannot be made, the stored asset is missing or
 * writing fails, deleting the written file in the last two cases.
 */
package com.renlenor.mybuilder.features.asset_detail.download.workers

import android.content.Context
import androidx.work.WorkerParameters
import com.renlenor.mybuilder.App
import com.renlenor.mybuilder.data.managers.DataManager
import com.renlenor.mybuilder.data.remote.Asset
import com.renlenor.mybuilder.extensions.logE
import com.renlenor.mybuilder.features.asset_detail.download.DownloadType
import java.io.File
import java.io.IOException
import okhttp3.ResponseBody

/**
 * Keeps an offline copy of the asset in the app's own storage and records it as downloaded.
 */
class DownloadAssetToDiskWorker(private val context: Context, params: WorkerParameters) :
    DownloadAssetWorker(context, params) {

    override val downloadType: DownloadType = DownloadType.OFFLINE

    override suspend fun saveAsset(body: ResponseBody): Boolean {
        val directory = File(context.filesDir, OFFLINE_DIRECTORY)
        // exists is checked first because mkdirs returns false for a folder that is already there.
        if (!directory.exists() && !directory.mkdirs()) return false
        val file = createFileForAsset(directory.path)
        return try {
            file.outputStream().writeFor(body)
            val asset = key?.let { App.dataManager.getItem(Asset::class.java, "key", it) }
            // Without the stored asset there is nothing to attach the copy to.
            if (asset == null) {
                file.delete()
                false
            } else {
                DataManager.saveDownloadedAsset(file.path, asset)
                true
            }
        } catch (e: IOException) {
            logE("The offline copy could not be written.", e)
            file.delete()
            false
        }
    }

    companion object {
        private const val OFFLINE_DIRECTORY = "downloads"
    }
}
