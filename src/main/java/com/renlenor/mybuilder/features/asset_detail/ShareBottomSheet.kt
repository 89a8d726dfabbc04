/*
 * A bottom sheet lists share targets and reports the one the user taps back to the caller through
 * the Fragment Result API. newInstance packs a request key, a title resource, optional warning
 * texts and the options into the arguments, and the delegated properties read them back. When the
 * view is created, setupUI adds a row for each warning and then a row for each visible option. A
 * tap posts that option's send and share types under the request key and dismisses the sheet.
 */
package com.renlenor.mybuilder.features.asset_detail

import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.data.managers.ThemeManager
import com.renlenor.mybuilder.databinding.FragmentBottomSheetShareBinding
import com.renlenor.mybuilder.databinding.ListItemBottomSheetShareBinding
import com.renlenor.mybuilder.databinding.ListItemBottomSheetShareWarningBinding
import com.renlenor.mybuilder.extensions.show
import com.renlenor.mybuilder.extensions.translate

class ShareBottomSheet : BottomSheetDialogFragment() {

    companion object {
        private const val KEY_TITLE = "TITLE"
        private const val KEY_WARNINGS = "WARNINGS"
        private const val KEY_OPTIONS = "OPTIONS"
        private const val KEY_RESULT_REQUEST_KEY = "RESULT_REQUEST_KEY"

        /**
         * These are the bundle keys that a listener registered for the request key reads from the
         * result.
         */
        const val RESULT_SEND_TYPE = "result_send_type"
        const val RESULT_SHARE_TYPE = "result_share_type"

        /**
         * The caller must register a fragment result listener under requestKey to receive the
         * tapped option.
         */
        fun newInstance(
            requestKey: String,
            titleResId: Int,
            warnings: List<String>?,
            options: List<ShareOption>
        ) =
            ShareBottomSheet().apply {
                arguments = bundleOf(
                    KEY_RESULT_REQUEST_KEY to requestKey,
                    KEY_WARNINGS to warnings,
                    KEY_TITLE to titleResId,
                    KEY_OPTIONS to options
                )
            }
    }

    private var _binding: FragmentBottomSheetShareBinding? = null
    private val binding get() = _binding!!

    /**
     * Read back from the arguments under the same keys newInstance writes; the code treats them as
     * nullable, using ?. for the title and warnings and !! for the options and request key.
     */
    private val titleResId by fromBundle<Int>(KEY_TITLE)
    private val warnings by fromBundle<List<String>>(KEY_WARNINGS, required = false)
    private val options by fromBundle<List<ShareOption>>(KEY_OPTIONS)
    private val requestKey by fromBundle<String>(KEY_RESULT_REQUEST_KEY)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_bottom_sheet_share, container)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The binding is attached to the already inflated view and is valid until onDestroyView
        // clears it.
        _binding = FragmentBottomSheetShareBinding.bind(view)
        setupUI()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun setupUI() {
        binding.run {
            // The string resource is resolved and then passed through translate before display.
            title.text = titleResId?.let { getString(it).translate() }

            // Warning rows are added to the root before any option row, in list order; a null list
            // adds none.
            warnings?.forEach { warning ->
                ListItemBottomSheetShareWarningBinding
                    .inflate(layoutInflater, binding.root as ViewGroup, true)
                    .run {
                        message.text = warning
                        message.show()
                    }
            }

            // Hidden options get no row, so the display order is the order of the list passed in,
            // minus invisible entries.
            options!!.filter { it.isVisible }.forEach { option ->
                ListItemBottomSheetShareBinding
                    .inflate(layoutInflater, binding.root as ViewGroup, true)
                    .run {
                        icon.setImageResource(option.iconResId)
                        icon.backgroundTintList = ColorStateList
                            .valueOf(Color.parseColor(ThemeManager.ACCENT_COLOR()))
                        icon.imageTintList = ColorStateList
                            .valueOf(Color.parseColor(ThemeManager.ACCENT_COLOR()))
                        title.text = getString(option.titleResId).translate()
                        description.text = getString(option.descriptionResId).translate()

                        // Only the tapped option's SendType and ShareType are returned, and the
                        // sheet closes right after posting the result.
                        root.setOnClickListener {
                            setFragmentResult(
                                requestKey!!,
                                bundleOf(
                                    RESULT_SEND_TYPE to option.type,
                                    RESULT_SHARE_TYPE to option.shareType
                                )
                            )
                            dismiss()
                        }

                        // Rows were attached to the root, so their layout params come from it and
                        // are cast to margin params; each option row gets the same top margin.
                        root.layoutParams = (root.layoutParams as ViewGroup.MarginLayoutParams).apply {
                            topMargin = resources.getDimensionPixelOffset(
                                R.dimen.bottom_sheet_share_option_top_margin
                            )
                        }
                    }
            }
        }
    }
}
