package com.renlenor.mybuilder.features.add_video.viewmodels

import com.renlenor.mybuilder.App
import com.renlenor.mybuilder.data.remote.Asset
import com.renlenor.mybuilder.features.add_media.models.MyMediaItem
import okhttp3.ResponseBody
import okhttp3.ResponseBody.Companion.toResponseBody

/**
 * Removes this video on the server (videos/edit.json?removed=1). The answer goes to [cb] when one
 * is given; without one a success is reported to [viewModel] as a removal.
 */
suspend fun Asset.removeVideo(viewModel: TrimViewModel, cb: MyMediaItem.AssetCallback<ResponseBody>?) {
    val status = try {
        App.apiManager.apiService.removeVideo(id)
    } catch (e: Exception) {
        cb?.onException(e.message ?: "")
        return
    }
    if (status.error != null) {
        cb?.onException(status.errorMessage ?: "")
    } else if (cb != null) {
        cb.onSuccess("".toResponseBody(null))
    } else {
        viewModel.assetRemoved()
    }
}
