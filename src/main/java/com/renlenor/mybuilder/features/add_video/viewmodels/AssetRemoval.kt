package com.renlenor.mybuilder.features.add_video.viewmodels

import com.renlenor.mybuilder.App
import com.renlenor.mybuilder.data.remote.Asset
import com.renlenor.mybuilder.features.add_media.models.MyMediaItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.ResponseBody

/**
 * Deletes a video asset: first its video (live_videos/edit or videos/edit with removed=1, by the
 * info page's asset id), then, if the server accepted that, the asset itself
 * (assets/edit.json?removed=1 by key). [cb] hears the asset answer, or the first error, on the
 * main thread.
 */
suspend fun Asset.removeVideo(viewModel: TrimViewModel, cb: MyMediaItem.AssetCallback<ResponseBody>?) {
    val api = App.apiManager.apiService
    val videoId = viewModel.assetId ?: id
    val result: Result<ResponseBody> = withContext(Dispatchers.IO) {
        try {
            val status = if (isLiveVideo == true) api.removeLiveVideo(videoId) else api.removeVideo(videoId)
            if (status.error != null) {
                Result.failure(Exception(status.errorMessage))
            } else {
                Result.success(api.removeAsset(key).blockingFirst())
            }
        } catch (e: Exception) {
            Result.failure(e)
        }
    }
    result.fold(
        onSuccess = { cb?.onSuccess(it) },
        onFailure = { cb?.onException(it.message ?: "") }
    )
}
