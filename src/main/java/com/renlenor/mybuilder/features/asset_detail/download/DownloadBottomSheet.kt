/*
 * Offers up to three download targets for one asset and mirrors each one's progress in its row.
 * The sheet only turns taps into view-model calls and renders what the view model reports: a
 * DownloadState flow collected while the view is started, plus LiveData for dialogs and error
 * toasts. Saving to a file goes through the system document picker: the view model supplies a file
 * name, the picker returns a Uri, and the Uri goes back to the view model.
 */
package com.renlenor.mybuilder.features.asset_detail.download

import android.app.AlertDialog
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.renlenor.mybuilder.App
import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.extensions.translate
import com.renlenor.mybuilder.features.asset_detail.ShowDialogAction
import com.renlenor.mybuilder.features.asset_detail.fromBundle
import com.renlenor.mybuilder.ui.widgets.DownloadOptionView
import kotlinx.coroutines.launch

/**
 * The download choices for one asset: an offline copy inside the app (when the asset allows it),
 * a file of the user's choosing, or the gallery. Each row shows its download's progress.
 */
class DownloadBottomSheet : BottomSheetDialogFragment() {

    companion object {
        private const val KEY_ASSET_KEY = "ASSET_KEY"
        private const val KEY_OFFLINE_USE = "OFFLINE_USE"

        fun newInstance(assetKey: String, offlineUse: Boolean) = DownloadBottomSheet().apply {
            arguments = bundleOf(KEY_ASSET_KEY to assetKey, KEY_OFFLINE_USE to offlineUse)
        }
    }

    /**
     * Both arguments are required and read lazily; a sheet built without newInstance fails on
     * first read.
     */
    private val assetKey by fromBundle<String>(KEY_ASSET_KEY)
    private val offlineUse by fromBundle<Boolean>(KEY_OFFLINE_USE)

    /**
     * The factory runs only when the view model is first created, and reads assetKey at that
     * moment; the view model is scoped to this sheet and receives the app's applicationScope.
     */
    private val viewModel: DownloadBottomSheetViewModel by viewModels {
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                val app = requireActivity().application
                return DownloadBottomSheetViewModel(app, (app as App).applicationScope, assetKey) as T
            }
        }
    }

    /**
     * Registered as a field, since registration is only allowed early in the fragment's lifecycle;
     * a cancelled picker returns null, which is ignored.
     */
    private val createDocument = registerForActivityResult(ActivityResultContracts.CreateDocument()) { uri: Uri? ->
        uri?.let { viewModel.downloadAssetToFile(it) }
    }

    private lateinit var offlineOption: DownloadOptionView
    private lateinit var fileOption: DownloadOptionView
    private lateinit var galleryOption: DownloadOptionView

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_bottom_sheet_download, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        offlineOption = view.findViewById(R.id.download_option_offline)
        fileOption = view.findViewById(R.id.download_option_file)
        galleryOption = view.findViewById(R.id.download_option_gallery)

        // The offline row is hidden, not removed, when offline use is not allowed, so optionFor
        // can still return it for OFFLINE states.
        offlineOption.visibility = if (offlineUse) View.VISIBLE else View.GONE
        offlineOption.setup(R.string.download_offline, R.drawable.asset_action_download) { viewModel.requestAssetDownload() }
        fileOption.setup(R.string.download_to_file, R.drawable.asset_action_download) {
            viewModel.requestToSaveAssetFileLocally { fileName -> createDocument.launch(fileName) }
        }
        galleryOption.setup(R.string.download_to_gallery, R.drawable.asset_action_download) { viewModel.saveAssetIntoGallery() }

        viewModel.showDialog.observe(viewLifecycleOwner, ::showDialog)
        viewModel.errorMessage.observe(viewLifecycleOwner) { messageResId ->
            Toast.makeText(requireContext(), getString(messageResId).translate(), Toast.LENGTH_SHORT).show()
        }
        // repeatOnLifecycle stops collecting when the view drops below STARTED and restarts on
        // return, so render only runs while the view is started.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.downloadState.collect(::render)
            }
        }
        // Asks for the asset's current download state once the rows and observers are set up.
        viewModel.checkDownloadState()
    }

    private fun DownloadOptionView.setup(nameResId: Int, iconResId: Int, onClick: () -> Unit) {
        setActionName(getString(nameResId).translate())
        setActionIcon(iconResId)
        setOnClickListener { onClick() }
    }

    private fun optionFor(type: DownloadType) = when (type) {
        DownloadType.OFFLINE -> offlineOption
        DownloadType.GALLERY -> galleryOption
        DownloadType.FILE -> fileOption
    }

    /**
     * Each state updates only the row for its own type, on a scale of 0 to 100: Started shows 1,
     * Downloaded 100, Error and Removable 0, and Progress passes the worker's value through. A
     * finished offline copy relabels its row to removal; Removable sets it back.
     */
    private fun render(state: DownloadState) {
        val option = optionFor(state.type)
        when (state) {
            is DownloadState.Started -> option.setProgress(1f)
            is DownloadState.Progress -> option.setProgress(state.progressInfo.progress)
            is DownloadState.Downloaded -> {
                option.setProgress(100f)
                if (state.type == DownloadType.OFFLINE) {
                    option.setActionName(getString(R.string.download_remove_offline).translate())
                }
            }
            is DownloadState.Error -> option.setProgress(0f)
            is DownloadState.Removable -> {
                option.setProgress(0f)
                option.setActionName(getString(R.string.download_offline).translate())
            }
        }
    }

    /**
     * Only removal and saving are handled; other dialog actions are ignored. In the save dialog,
     * item 0 opens the document picker with the file name and item 1 saves to the gallery.
     */
    private fun showDialog(action: ShowDialogAction) {
        when (action) {
            is ShowDialogAction.RemoveDownload -> AlertDialog.Builder(requireContext())
                .setTitle(action.title)
                .setMessage(getString(R.string.download_remove_offline_question).translate())
                .setPositiveButton(getString(R.string.yes).translate()) { _, _ -> viewModel.deleteAsset() }
                .setNegativeButton(getString(R.string.cancel).translate(), null)
                .show()

            is ShowDialogAction.SaveFileLocally -> AlertDialog.Builder(requireContext())
                .setTitle(action.filename)
                .setItems(
                    arrayOf(
                        getString(R.string.download_to_file).translate(),
                        getString(R.string.download_to_gallery).translate()
                    )
                ) { _, which ->
                    if (which == 0) createDocument.launch(action.filename) else viewModel.saveAssetIntoGallery()
                }
                .show()

            else -> Unit
        }
    }
}
