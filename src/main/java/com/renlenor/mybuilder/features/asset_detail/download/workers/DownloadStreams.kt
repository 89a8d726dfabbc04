package com.renlenor.mybuilder.features.asset_detail.download.workers

import java.io.InputStream
import java.io.OutputStream

/**
 * Copies this stream into outputStream (both are closed at the end) and reports the bytes written
 * so far after each chunk. The stream does not know the whole size, so it is reported as
 * unknown (0).
 */
internal suspend fun InputStream.writeStreamToFile(
    outputStream: OutputStream,
    updateBlock: suspend (ProgressInfo) -> Unit,
) = writeStreamToFile(this, outputStream) { bytesWritten ->
    updateBlock(ProgressInfo(fileSize = 0, fileSizeDownloaded = bytesWritten))
}
