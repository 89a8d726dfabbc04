/*
 * Declares event payload types as data classes nested in RxEvent, so each has value equality and
 * copy, and instances are told apart by class rather than by a shared field.
 */
package com.renlenor.mybuilder.utils.bus

import com.renlenor.mybuilder.data.remote.Asset

class RxEvent {
    /**
     * The asset here is nullable, unlike in EventPreviewAsset, so receivers must handle null.
     */
    data class EventAssetSuccessfullyUploaded(val asset: Asset?)
    data class EventPreviewAsset(val asset: Asset)
    data class EventVideoAddFailed(val error: Throwable)
    data class EventVideoEditFinish(val uuid: String, val assetId: String)
    data class EventVideoAddFinish(val uuid: String, val assetId: String)
    data class EventVideoProgress(val progress: Int)
    data class EventVideoTranscodeProgress(val progress: Int)
    /**
     * Progress is keyed by assetKey, so several downloads can report at once.
     */
    data class EventAssetDownloadProgress(val assetKey: String, val progress : Int, val offlineMode: Boolean)
    data class EventAssetDeleted(val mediaType: Int)
}
