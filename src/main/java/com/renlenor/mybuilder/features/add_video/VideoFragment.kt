package com.renlenor.mybuilder.features.add_video

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.FileProvider
import androidx.fragment.app.activityViewModels
import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.base.BaseFragment
import com.renlenor.mybuilder.extensions.translate
import com.renlenor.mybuilder.features.add_media.SelectMediaTypeActivity.Companion.VIEW_TYPE_VIDEO
import com.renlenor.mybuilder.features.add_video.viewmodels.TrimViewModel
import java.io.File
import java.util.UUID

/**
 * First screen of CaptureActivity for a video (media type 1) or an image (2): record / take one
 * with the camera, or pick one from the gallery. A recorded video goes to the trim screen, a photo
 * to the info page.
 */
class VideoFragment : BaseFragment() {

    companion object {
        private const val ARG_MEDIA_TYPE = "media_type"

        fun newInstance(mediaType: Int) = VideoFragment().apply {
            arguments = Bundle().apply { putInt(ARG_MEDIA_TYPE, mediaType) }
        }
    }

    private val viewModel: TrimViewModel by activityViewModels()
    /**
     * Read from the arguments on each access; a missing bundle or key counts as video.
     */
    private val mediaType get() = arguments?.getInt(ARG_MEDIA_TYPE, VIEW_TYPE_VIDEO) ?: VIEW_TYPE_VIDEO
    private var outputFile: File? = null

    private val takePicture = registerForActivityResult(ActivityResultContracts.TakePicture()) { saved ->
        val file = outputFile
        // If the capture was cancelled or left a zero-length file, nothing is sent and the user
        // stays on this screen.
        if (saved && file != null && file.length() > 0) {
            viewModel.setInfoPageFragment(file.absolutePath, UUID.randomUUID().toString())
        }
    }

    private val captureVideo = registerForActivityResult(ActivityResultContracts.CaptureVideo()) { saved ->
        val file = outputFile
        if (saved && file != null && file.length() > 0) {
            viewModel.setStartTrimFragment(Uri.fromFile(file).toString())
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.add_video_fragment_video, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val isVideo = mediaType == VIEW_TYPE_VIDEO
        view.findViewById<TextView>(R.id.capture_title).text =
            getString(if (isVideo) R.string.record_or_add_video else R.string.take_or_add_image).translate()
        view.findViewById<Button>(R.id.capture_camera).apply {
            text = getString(if (isVideo) R.string.record_video else R.string.take_photo).translate()
            setOnClickListener { openCamera(isVideo) }
        }
        view.findViewById<Button>(R.id.capture_gallery).apply {
            text = getString(R.string.gallery).translate()
            setOnClickListener { viewModel.openGalleryScreen() }
        }
    }

    private fun openCamera(isVideo: Boolean) {
        val context = requireContext()
        // getExternalFilesDir(null) returns null when external storage is unavailable; internal
        // filesDir is then used. mkdirs does nothing if the directory exists.
        val dir = File(context.getExternalFilesDir(null) ?: context.filesDir, "capture").apply { mkdirs() }
        // The millisecond time makes each capture a new file, for example capture_123456.mp4 for a
        // video or capture_123456.jpg for a photo.
        val file = File(dir, "capture_${System.currentTimeMillis()}" + if (isVideo) ".mp4" else ".jpg")
        outputFile = file
        // getUriForFile throws IllegalArgumentException if the file lies outside the paths
        // configured for this authority.
        val uri = FileProvider.getUriForFile(context, getString(R.string.fileprovider), file)
        try {
            if (isVideo) captureVideo.launch(uri) else takePicture.launch(uri)
        } catch (e: android.content.ActivityNotFoundException) {
            Toast.makeText(context, getString(R.string.no_camera_app).translate(), Toast.LENGTH_LONG).show()
        }
    }
}
