/*
 * Shows a bottom sheet with a message and two buttons, reports which button was tapped through the
 * fragment result API, then closes. The caller creates it with newInstance and a request key of
 * its choosing, listens for a fragment result under that key, and reads the Boolean stored under
 * RESULT_REQUEST_EDIT. The key travels in the fragment arguments, so it is still there after the
 * fragment is recreated.
 */
package com.renlenor.mybuilder.features.asset_detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.extensions.translate

/**
 * Asks whether a live video is edited before it is shared. The answer goes back under the
 * request key as RESULT_REQUEST_EDIT (true: edit first).
 */
class ShareRequestEditBottomSheet : BottomSheetDialogFragment() {

    companion object {
        private const val KEY_RESULT_REQUEST_KEY = "RESULT_REQUEST_KEY"

        const val RESULT_REQUEST_EDIT = "result_request_edit"

        fun newInstance(requestKey: String) = ShareRequestEditBottomSheet().apply {
            arguments = bundleOf(KEY_RESULT_REQUEST_KEY to requestKey)
        }
    }

    /**
     * Read lazily through fromBundle, on the first tap; a sheet built without newInstance has no
     * arguments, so that read fails with an IllegalStateException.
     */
    private val requestKey by fromBundle<String>(KEY_RESULT_REQUEST_KEY)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_bottom_sheet_share_request_edit, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<TextView>(R.id.share_request_edit_message).text =
            getString(R.string.share_request_edit_message).translate()
        view.findViewById<Button>(R.id.share_request_edit_first).apply {
            text = getString(R.string.share_request_edit_first).translate()
            setOnClickListener { answer(true) }
        }
        view.findViewById<Button>(R.id.share_request_edit_share_now).apply {
            text = getString(R.string.share_request_edit_share_now).translate()
            setOnClickListener { answer(false) }
        }
    }

    private fun answer(editFirst: Boolean) {
        // Either button posts exactly one answer and closes the sheet; closing it any other way
        // posts nothing, so the caller has to cope with getting no result.
        setFragmentResult(requestKey, bundleOf(RESULT_REQUEST_EDIT to editFirst))
        dismiss()
    }
}
