/*
 * Packs an asset into WorkManager input Data for a download worker, and encodes and decodes the
 * progress, success and failure Data that worker reports. The download type travels as its enum
 * ordinal and is read back by indexing DownloadType.values(), so reordering that enum changes how
 * stored values decode. A stream copier reports the running byte count through a suspend callback.
 */
package com.renlenor.mybuilder.features.asset_detail.download.workers

import android.net.Uri
import android.webkit.MimeTypeMap
import androidx.work.Data
import androidx.work.workDataOf
import com.renlenor.mybuilder.data.remote.Asset
import com.renlenor.mybuilder.features.asset_detail.download.DownloadState
import com.renlenor.mybuilder.features.asset_detail.download.DownloadType
import java.io.InputStream
import java.io.OutputStream
import kotlin.io.use
import okio.Buffer
import okio.buffer
import okio.sink
import okio.source

const val INPUT_DATA_ASSET_URL = "input_data_asset_url"
internal const val INPUT_DATA_ASSET_TITLE = "input_data_asset_title"
const val INPUT_DATA_ASSET_KEY = "input_data_asset_key"
internal const val INPUT_DATA_ASSET_IS_VIDEO = "input_data_asset_is_video"
internal const val INPUT_DATA_ASSET_DESTINATION_URI = "input_data_asset_destination_uri"

/**
 * Private, so only the Data decoders below can read these values.
 */
private const val OUTPUT_DATA_DOWNLOAD_TYPE = "output_data_download_type"
private const val OUTPUT_DATA_FILE_SIZE = "output_data_file_size"
private const val OUTPUT_DATA_DOWNLOADED_FILE_SIZE = "output_data_downloaded_file_size"

internal fun buildInputData(
    asset: Asset,
    destinationUri: Uri? = null,
) = workDataOf(
    INPUT_DATA_ASSET_URL to asset.assetUrl,
    INPUT_DATA_ASSET_TITLE to asset.title,
    INPUT_DATA_ASSET_KEY to asset.key,
    INPUT_DATA_ASSET_IS_VIDEO to asset.isVideo,
    INPUT_DATA_ASSET_DESTINATION_URI to destinationUri.toString(),
)
/**
 * Sizes are stored as Longs and read back with getLong, defaulting to 0 when absent.
 */
internal fun updateDownloadProgress(
    downloadType: DownloadType,
    progressInfo: ProgressInfo,
) = workDataOf(
    OUTPUT_DATA_DOWNLOAD_TYPE to downloadType.ordinal,
    OUTPUT_DATA_FILE_SIZE to progressInfo.fileSize,
    OUTPUT_DATA_DOWNLOADED_FILE_SIZE to progressInfo.fileSizeDownloaded,
)

/**
 * Success and failure carry only the download type, so their Data is identical.
 */
internal fun setSuccess(downloadType: DownloadType) = workDataOf(
    OUTPUT_DATA_DOWNLOAD_TYPE to downloadType.ordinal,
)

internal fun setFailure(downloadType: DownloadType) = workDataOf(
    OUTPUT_DATA_DOWNLOAD_TYPE to downloadType.ordinal,
)

/**
 * A missing type key decodes as ordinal 0, the first DownloadType constant.
 */
fun Data.toDownloadProgress(): DownloadState.Progress = DownloadState.Progress(
    DownloadType.values()[getInt(OUTPUT_DATA_DOWNLOAD_TYPE, 0)],
    ProgressInfo(
        fileSize = getLong(OUTPUT_DATA_FILE_SIZE, 0),
        fileSizeDownloaded = getLong(OUTPUT_DATA_DOWNLOADED_FILE_SIZE, 0),
    ),
)

fun Data.toDownloadFinished(): DownloadState.Downloaded = DownloadState.Downloaded(extractDownloadType())
fun Data.toError(): DownloadType = extractDownloadType()

private fun Data.extractDownloadType() =
    DownloadType.values()[getInt(OUTPUT_DATA_DOWNLOAD_TYPE, 0)]

/**
 * Retrieves the mime type of the file using the url. This only works if the URL has a suffix (.png, .pdf, etc.).
 */
fun getMimeType(url: String): String? =
    MimeTypeMap.getFileExtensionFromUrl(url)
        ?.let { ext -> MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext) }

/**
 * Pipes all data from the inputStream into the outputStream. The [updateBlock] lambda will be called
 * on each iteration with the total number of bytes written so far.
 */
internal suspend fun writeStreamToFile(
    inputStream: InputStream,
    outputStream: OutputStream,
    updateBlock: suspend (Long) -> Unit,
) {
    // Cumulative count; with full reads a 10000-byte stream reports 4096, 8192, then 10000.
    var bytesWritten = 0L

    inputStream
        .source().buffer()
        .use { source ->
            outputStream.sink().buffer().use { sink ->
                val sinkBuffer: Buffer = sink.buffer
                while (true) {
                    // Reads at most 4096 bytes straight into the sink's buffer; -1 marks end of
                    // input.
                    val read: Long = source.read(sinkBuffer, 4096L)
                    if (read == -1L) break
                    // Writes the buffered bytes out each pass so the buffer does not grow with the
                    // file.
                    sink.emit()

                    bytesWritten += read
                    updateBlock(bytesWritten)

                    // Runs after updateBlock, so the callback may see bytes not yet flushed.
                    sink.flush()
                }
            }
        }
}
