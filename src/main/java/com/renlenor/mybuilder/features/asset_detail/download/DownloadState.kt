package com.renlenor.mybuilder.features.asset_detail.download

import com.renlenor.mybuilder.features.asset_detail.download.workers.ProgressInfo

/**
 * The state of one download of an asset, for the download sheet: started, in progress, done,
 * failed, or (for an offline copy) removable.
 */
sealed class DownloadState {
    abstract val type: DownloadType

    data class Started(override val type: DownloadType) : DownloadState()

    data class Progress(override val type: DownloadType, val progressInfo: ProgressInfo) : DownloadState()

    data class Downloaded(override val type: DownloadType) : DownloadState()

    data class Error(override val type: DownloadType) : DownloadState()

    data class Removable(override val type: DownloadType) : DownloadState()
}
