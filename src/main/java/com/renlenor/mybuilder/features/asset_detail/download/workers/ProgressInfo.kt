package com.renlenor.mybuilder.features.asset_detail.download.workers

/**
 * How much of a file has come in, in bytes; progress is the percentage (0 while the size is
 * unknown).
 */
data class ProgressInfo(
    val fileSize: Long,
    val fileSizeDownloaded: Long,
) {
    val progress: Float
        get() = if (fileSize <= 0) 0f else fileSizeDownloaded * 100f / fileSize
}
