package com.renlenor.mybuilder.features.asset_detail.download.workers

import java.util.Locale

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

    /**
     * What has come in out of the whole, e.g. "1.5 MB / 4.0 MB"; only the amount received while
     * the size is unknown.
     */
    val readableMissingInfo: String
        get() = if (fileSize <= 0) readableSize(fileSizeDownloaded)
        else "${readableSize(fileSizeDownloaded)} / ${readableSize(fileSize)}"

    private fun readableSize(bytes: Long): String = when {
        bytes < 1024 -> "$bytes B"
        bytes < 1024 * 1024 -> String.format(Locale.getDefault(), "%.1f KB", bytes / 1024f)
        else -> String.format(Locale.getDefault(), "%.1f MB", bytes / (1024f * 1024f))
    }
}
