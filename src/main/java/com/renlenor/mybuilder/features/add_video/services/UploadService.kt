package com.renlenor.mybuilder.features.add_video.services

import android.content.Context
import android.content.Intent
import androidx.core.app.JobIntentService
import com.renlenor.mybuilder.App
import com.renlenor.mybuilder.extensions.Logger
import com.renlenor.mybuilder.features.add_video.models.CreateVideoManager
import com.renlenor.mybuilder.features.add_video.models.MetadataJson
import com.renlenor.mybuilder.features.add_video.models.VideoAuthenticationManager
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File

/**
 * Carries out CreateVideoManager's upload steps, one work item each: the extra "file_type" says
 * which (0 the video file, 1 the metadata, 2 an image, 3 a thumbnail). Files are sent with PUT to
 * their (presigned) "upload_url"; the metadata goes to the video service with its auth headers.
 * When a step is done the manager stored under "uuid" is told, and it starts the next one.
 */
class UploadService : VideoManagerService() {

    companion object {
        private const val JOB_ID = 1

        @JvmStatic
        fun enqueueWork(context: Context, intent: Intent) {
            JobIntentService.enqueueWork(context, UploadService::class.java, JOB_ID, intent)
        }

        fun cancel(context: Context) {
            val intent = Intent()
            intent.putExtra("cancel", true)
            JobIntentService.enqueueWork(context, UploadService::class.java, JOB_ID, intent)
        }
    }

    private val client by lazy { OkHttpClient() }

    override fun onHandleWork(intent: Intent) {
        if (intent.getBooleanExtra("cancel", false)) {
            cancelNotification()
            return
        }
        val uuid = intent.getStringExtra("uuid") ?: return
        val fileType = intent.getIntExtra("file_type", 0)
        val uploadUrl = intent.getStringExtra("upload_url") ?: return
        try {
            if (fileType == 1) {
                val metadata: MetadataJson = intent.getParcelableExtra("metadata_content") ?: return
                updateNotification(0, 0, false, intermediate = true)
                App.apiManager.apiService.saveMetadata(VideoAuthenticationManager.buildHeaders(), uploadUrl, metadata).blockingGet()
            } else {
                val path = intent.getStringExtra("file_path") ?: return
                val contentType = intent.getStringExtra("content_type") ?: if (fileType == 0) "video/mp4" else "image/png"
                updateNotification(0, 0, fileType == 0, intermediate = true)
                val request = Request.Builder()
                    .url(uploadUrl)
                    .put(File(path).asRequestBody(contentType.toMediaTypeOrNull()))
                    .build()
                client.newCall(request).execute().use { response ->
                    if (!response.isSuccessful) throw IllegalStateException("Upload failed: ${response.code}")
                }
                updateNotification(100, 0, fileType == 0, intermediate = true)
            }
        } catch (e: Exception) {
            Logger.logE(this, "Upload of step $fileType failed: $e")
            // An image that fails is skipped, as the manager does for its images; other steps stop
            // here and are retried when the upload resumes.
            if (fileType != 2) return
        }

        val manager = App.dataManager.getItem(CreateVideoManager::class.java, "id", uuid) ?: return
        when (fileType) {
            0 -> manager.finishVideoUpload(this)
            1 -> manager.finishMetadataUpload()
            2 -> manager.finishImageUpload(this)
            3 -> manager.finishThumbnailUpload(this)
        }
        App.dataManager.addObject(manager)
    }
}
