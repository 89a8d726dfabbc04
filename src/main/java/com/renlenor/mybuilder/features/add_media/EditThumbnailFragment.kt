/*
 * Builds the thumbnail editor around a single bitmap field. loadBitmap fills it once, from the
 * fragment arguments, when the view is created. The rotate button swaps it for a turned copy. The
 * save button writes it to the cache as a JPEG and posts its Uri to the activity-scoped
 * ThumbnailViewModel, then pops the fragment. Both button listeners share that field. Arguments
 * must come from newInstance, because loadBitmap reads them with requireArguments.
 */
package com.renlenor.mybuilder.features.add_media

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import androidx.fragment.app.activityViewModels
import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.base.BaseFragment
import com.renlenor.mybuilder.extensions.translate
import com.renlenor.mybuilder.features.add_media.SelectMediaTypeActivity.Companion.VIEW_TYPE_PDF
import com.renlenor.mybuilder.features.add_media.SelectMediaTypeActivity.Companion.VIEW_TYPE_VIDEO
import com.renlenor.mybuilder.features.add_media.viewmodels.ThumbnailViewModel
import com.renlenor.mybuilder.features.pdf_viewer.PdfUtils
import java.io.File
import java.io.FileOutputStream

/**
 * Edits a media thumbnail: starts from the current thumbnail image, or (none, or a PDF asked to
 * start again) from the media itself (first PDF page, first video frame). The image can be turned
 * by quarter turns; save writes it to a new file and hands its Uri to ThumbnailViewModel.
 */
class EditThumbnailFragment : BaseFragment() {

    companion object {
        private const val ARG_THUMBNAIL_PATH = "thumbnail_path"
        private const val ARG_MEDIA_TYPE = "media_type"
        private const val ARG_FILE_PATH = "file_path"
        private const val ARG_FROM_PDF = "from_pdf"

        /**
         * These keys are read back only in loadBitmap. fromPdf true makes it skip the stored
         * thumbnail even when one exists.
         */
        fun newInstance(thumbnailPath: String?, mediaType: Int, filePath: String?, fromPdf: Boolean) =
            EditThumbnailFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_THUMBNAIL_PATH, thumbnailPath)
                    putInt(ARG_MEDIA_TYPE, mediaType)
                    putString(ARG_FILE_PATH, filePath)
                    putBoolean(ARG_FROM_PDF, fromPdf)
                }
            }

        /** Writes [bitmap] as a JPEG to a new file in the cache directory and returns its Uri. */
        fun buildThumbnailImageUri(context: Context?, bitmap: Bitmap): Uri {
            // With no context, nothing is written and Uri.EMPTY is returned, so the caller gets a
            // Uri with no path.
            val dir = context?.cacheDir ?: return Uri.EMPTY
            // The millisecond timestamp gives each save a new file name, so a thumbnail Uri handed
            // out earlier keeps pointing at its own image.
            val file = File(dir, "thumbnail_${System.currentTimeMillis()}.jpg")
            // JPEG quality 90 of 100. use closes the stream even when compress throws.
            FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
            return Uri.fromFile(file)
        }
    }

    /**
     * activityViewModels returns the instance the info page observes, so setThumbnail reaches it
     * across fragments.
     */
    private val thumbnailViewModel: ThumbnailViewModel by activityViewModels()
    private var bitmap: Bitmap? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.add_media_fragment_edit_thumbnail, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Opaque and clickable: this screen is added over the info page.
        view.isClickable = true
        val image = view.findViewById<ImageView>(R.id.edit_thumbnail_image)
        // Decoded synchronously when the view is made. A null result leaves the ImageView empty,
        // rotate keeps it null, and save only closes the screen.
        bitmap = loadBitmap()
        image.setImageBitmap(bitmap)

        view.findViewById<Button>(R.id.edit_thumbnail_rotate).apply {
            text = getString(R.string.rotate).translate()
            setOnClickListener {
                // The 90-degree matrix swaps width and height, so 1280×720 becomes 720×1280;
                // filter=true smooths the resampling. Four presses bring the image back upright.
                bitmap = bitmap?.let { b ->
                    Bitmap.createBitmap(b, 0, 0, b.width, b.height, Matrix().apply { postRotate(90f) }, true)
                }
                image.setImageBitmap(bitmap)
            }
        }
        view.findViewById<Button>(R.id.edit_thumbnail_save).apply {
            text = getString(R.string.save).translate()
            setOnClickListener {
                // With no bitmap nothing is posted, but the screen still closes.
                bitmap?.let { thumbnailViewModel.setThumbnail(buildThumbnailImageUri(context, it)) }
                parentFragmentManager.popBackStack()
            }
        }
    }

    private fun loadBitmap(): Bitmap? {
        val args = requireArguments()
        val thumbnailPath = args.getString(ARG_THUMBNAIL_PATH)
        val filePath = args.getString(ARG_FILE_PATH)
        if (!args.getBoolean(ARG_FROM_PDF) && !thumbnailPath.isNullOrEmpty()) {
            BitmapFactory.decodeFile(Uri.parse(thumbnailPath).path ?: thumbnailPath)?.let { return it }
        }
        // No media file means there is nothing left to build a thumbnail from.
        if (filePath.isNullOrEmpty()) return null
        // Any media type other than PDF or video, such as an image, is decoded directly from the
        // file.
        return when (args.getInt(ARG_MEDIA_TYPE)) {
            // Page index 0 is the first page.
            VIEW_TYPE_PDF -> PdfUtils.getBitmap(context, filePath, 0)
            VIEW_TYPE_VIDEO -> {
                val retriever = MediaMetadataRetriever()
                try {
                    retriever.setDataSource(filePath)
                    // The time is in microseconds. The one-argument call gives a sync frame near
                    // the start.
                    retriever.getFrameAtTime(0)
                } catch (e: RuntimeException) {
                    null
                } finally {
                    // release runs on every path, the catch included.
                    retriever.release()
                }
            }
            else -> BitmapFactory.decodeFile(filePath)
        }
    }
}
