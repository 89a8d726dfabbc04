/*
 * Downloads an asset inside a WorkManager coroutine worker and hands the response body to a
 * subclass to store. doWork checks the url and title inputs, promotes the worker to the foreground
 * with a start notification, then runs downloadAsset on the IO dispatcher. downloadAsset passes
 * the body to saveAsset, which reports progress through writeFor and showProgressNotification. On
 * success it marks downloads as updated, logs analytics and asks the media scanner to index the
 * file; on failure the worker returns a failure Result built from downloadType.
 */
package com.renlenor.mybuilder.features.asset_detail.download.workers

import android.content.ContentValues
import android.content.Context
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.renlenor.mybuilder.App
import com.renlenor.mybuilder.data.AssetsRepository
import com.renlenor.mybuilder.data.contracts.Manager
import com.renlenor.mybuilder.data.managers.AnalyticsManager
import com.renlenor.mybuilder.data.managers.AppConfigManager
import com.renlenor.mybuilder.data.remote.Asset
import com.renlenor.mybuilder.data.repositories.AssetsRepositoryImpl
import com.renlenor.mybuilder.data.services.AssetsService
import com.renlenor.mybuilder.extensions.logE
import com.renlenor.mybuilder.features.asset_detail.download.DownloadType
import com.renlenor.mybuilder.utils.Utils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.ResponseBody
import java.io.File
import java.io.FileNotFoundException
import java.io.OutputStream

/**
 * Subclasses supply downloadType, which tags failures and decides whether media scanning runs, and
 * saveAsset, which writes the body to its destination.
 */
abstract class DownloadAssetWorker(private val context: Context, params: WorkerParameters) :
    CoroutineWorker(context, params) {

    /**
     * The repository is built at construction from the app-wide Retrofit instance, so
     * App.apiManager must already be a Manager.ApiManager when the worker is created.
     */
    private val apiManager = App.apiManager as Manager.ApiManager
    private val assetsService = apiManager.retrofit.create(AssetsService::class.java)
    private val assetsRepository: AssetsRepository = AssetsRepositoryImpl(assetsService)
    private val prefsManager = AppConfigManager.getInstance()

    /**
     * These are read lazily from input data; url and title are force-unwrapped later, which relies
     * on the blank check at the start of doWork.
     */
    protected val url by lazy { inputData.getString("input_data_asset_url") }
    protected val title by lazy { inputData.getString("input_data_asset_title") }
    protected val key: String? by lazy { inputData.getString("input_data_asset_key") }

    abstract val downloadType: DownloadType

    override suspend fun doWork(): Result {
        if (url.isNullOrBlank() || title.isNullOrBlank()) return emitFailure()
        // Promoting to the foreground before the download starts lets later setForeground calls
        // just replace the notification with progress updates.
        showStartNotification()
        return withContext(Dispatchers.IO) {
            var saved = false
            // downloadAsset returns nothing, so the outcome of saveAsset is captured through this
            // flag to pick the worker's Result.
            downloadAsset(url!!) { saveAsset(it).also { ok -> saved = ok } }
            if (saved) Result.success() else emitFailure()
        }
    }

    private suspend fun showStartNotification() {
        with(DownloadNotifications) {
            setForeground(createStartNotification(context, title!!, key).toForegroundInfo())
        }
    }

    internal suspend fun showProgressNotification(progressInfo: ProgressInfo) {
        with(DownloadNotifications) {
            setForeground(updateProgress(context, title!!, key, progressInfo).toForegroundInfo())
        }
    }

    abstract suspend fun saveAsset(body: ResponseBody): Boolean

    /**
     * Copies the body into this stream, turning each progress callback into an updated foreground
     * notification.
     */
    protected suspend fun OutputStream.writeFor(body: ResponseBody) {
        body.byteStream().writeStreamToFile(this) { progressInfo ->
            showProgressNotification(progressInfo)
        }
    }

    /**
     * For example, a cleaned URL ending in "/plan.pdf" with title "Site Plan" gives
     * "Site_Plan.pdf", which is then hashed into a disk-safe name.
     */
    protected fun getFileNameForAsset(): String {
        val cleanedUrl = Utils.getUrlWithoutParameters(url)!!

        val lastIndex = cleanedUrl.lastIndexOf(".")

        val extension = if (lastIndex != -1) {
            cleanedUrl.substring(lastIndex)
        } else {
            null
        }

        // The URL's last path segment is used only when title is null.
        val filename = title?.replace(" ", "_")
            ?: Uri.parse(cleanedUrl).lastPathSegment

        return Utils.hashKeyForDisk(filename + (extension ?: ""))
    }

    protected fun createFileForAsset(relativePath: String): File {
        val fileName = getFileNameForAsset()
        return File(relativePath + File.separator + fileName)
    }

    /**
     * The use block closes the response body whether saving succeeds, fails or throws.
     */
    internal suspend fun downloadAsset(requestUrl: String, saveAssetBlock: suspend (responseBody: ResponseBody) -> Boolean) {
        assetsRepository.downloadFile(requestUrl).use {
            if (!saveAssetBlock(it)) {
                emitFailure()
                return
            }
            // The updated flag, analytics and scan happen only after a successful save.
            prefsManager.setDownloadsUpdated(true)
            // Requires a non-null key; the asset is looked up again so the analytics event and
            // scan use its stored path.
            assetsRepository.getAsset(key!!)?.let { asset ->
                AnalyticsManager.downloadAsset(asset)
                scanFile(asset)
            }
        }
    }

    internal fun emitFailure(): Result {
         return Result.failure(setFailure(downloadType))
    }

    /**
     * Scanning runs only for assets where isLink() is true, only for non-OFFLINE downloads, and
     * only when the asset has a path.
     */
    private fun scanFile(asset: Asset) {
        if (!asset.isLink()) return
        if (downloadType == DownloadType.OFFLINE) return
        val filePath = asset.path ?: return

        val scanValues = ContentValues()
        scanValues.put(MediaStore.Images.Media.DISPLAY_NAME, asset.id)

        // On Android Q and later, IS_PENDING 0 is written with the display name so the entry is no
        // longer pending.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            scanValues.put(MediaStore.Images.Media.IS_PENDING, 0)
        }
        val types = arrayOf(
            "image/*",
            "video/*",
        )
        // The scan is started without a completion callback, so the content resolver update below
        // does not wait for it.
        MediaScannerConnection.scanFile(context, arrayOf(filePath), types, null)

        // Errors from this update are only logged, so a failed media update never changes the
        // worker's Result.
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                context.contentResolver.update(Uri.parse(filePath), scanValues, null, null)
            }
        } catch (e: FileNotFoundException) {
            logE("An error happened scanning a file.", e)
        } catch (e: IllegalArgumentException) {
            logE("An error happened scanning a file.", e)
        }

    }

}
