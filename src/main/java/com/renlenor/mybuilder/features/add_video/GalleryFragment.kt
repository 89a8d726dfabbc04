/*
 * Opens the system GetContent picker once per fragment instance. A saved-state flag keeps a
 * recreated view from opening a second picker. The result callback sorts by media type: a video's
 * content URI string goes straight to the activity-scoped TrimViewModel, while an image is first
 * copied through FileUtils.from and its file path passed on with a fresh random id. The fragment
 * only reports results to that shared view model.
 */
package com.renlenor.mybuilder.features.add_video

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.base.BaseFragment
import com.renlenor.mybuilder.databinding.FragmentGalleryBinding
import com.renlenor.mybuilder.extensions.translate
import com.renlenor.mybuilder.features.add_media.SelectMediaTypeActivity.Companion.VIEW_TYPE_VIDEO
import com.renlenor.mybuilder.features.add_video.viewmodels.TrimViewModel
import com.renlenor.mybuilder.utils.FileUtils
import java.util.UUID

/**
 * Picks a video (media type 1) or an image (2) from the device's media. A video goes to the trim
 * screen, an image (copied to app storage) to the info page. Cancelling the picker returns to the
 * previous screen.
 */
class GalleryFragment : BaseFragment() {

    companion object {
        private const val ARG_MEDIA_TYPE = "media_type"
        private const val STATE_PICKER_SHOWN = "picker_shown"

        fun newInstance(mediaType: Int) = GalleryFragment().apply {
            arguments = Bundle().apply { putInt(ARG_MEDIA_TYPE, mediaType) }
        }
    }

    private val viewModel: TrimViewModel by activityViewModels()
    private var pickerShown = false

    /**
     * Registered in a property initializer, so it runs while the fragment is constructed, which
     * the Activity Result API requires, before the fragment reaches STARTED.
     */
    private val pickMedia = registerForActivityResult(ActivityResultContracts.GetContent()) { uri: Uri? ->
        if (uri == null) {
            // The gallery is on the back stack; leaving it goes back as a back press would.
            requireActivity().onBackPressed()
            return@registerForActivityResult
        }
        // A video keeps its picker URI as a string; only images are resolved to a local file here.
        if (isVideo()) {
            viewModel.setStartTrimFragment(uri.toString())
        } else {
            // Any exception from FileUtils.from is treated like an empty path: toast, then back.
            val path = try {
                FileUtils.from(requireContext(), uri).absolutePath
            } catch (e: Exception) {
                null
            }
            if (path.isNullOrEmpty()) {
                Toast.makeText(context, getString(R.string.invalid_file).translate(), Toast.LENGTH_LONG).show()
                requireActivity().onBackPressed()
            } else {
                viewModel.setInfoPageFragment(path, UUID.randomUUID().toString())
            }
        }
    }

    private fun isVideo() = (arguments?.getInt(ARG_MEDIA_TYPE, VIEW_TYPE_VIDEO) ?: VIEW_TYPE_VIDEO) == VIEW_TYPE_VIDEO

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Restored here, before onViewCreated reads it.
        pickerShown = savedInstanceState?.getBoolean(STATE_PICKER_SHOWN) ?: false
        return FragmentGalleryBinding.inflate(inflater, container, false).root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without this check a recreated view, for example after a rotation, would launch the
        // picker again over the one already open.
        if (!pickerShown) {
            pickerShown = true
            pickMedia.launch(if (isVideo()) "video/*" else "image/*")
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(STATE_PICKER_SHOWN, pickerShown)
    }
}
