/*
 * Shows a contact's phone numbers and email addresses as tappable cards in a bottom sheet and
 * reports the chosen one through the fragment result API. newInstance packs the name and both
 * lists into the arguments, which the delegated properties read back, falling back to an empty
 * name or empty lists. setupUI titles the sheet, hides an empty section's header and inflates one
 * card per entry. Each tap stores a ContactShareOption, resets every card's tint, refreshes Next
 * and tints the tapped card; Next then posts that option.
 */
package com.renlenor.mybuilder.features.contacts

import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.cardview.widget.CardView
import androidx.core.graphics.ColorUtils
import androidx.core.os.bundleOf
import androidx.core.view.children
import androidx.fragment.app.setFragmentResult
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.button.MaterialButton
import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.data.managers.ThemeManager
import com.renlenor.mybuilder.databinding.FragmentBottomSheetNativeContactShareBinding
import com.renlenor.mybuilder.databinding.ItemEmailPhoneBinding
import com.renlenor.mybuilder.extensions.fromBundle
import com.renlenor.mybuilder.extensions.gone
import com.renlenor.mybuilder.extensions.translate
import com.renlenor.mybuilder.features.asset_detail.SendType

/**
 * A bottom sheet dialog that allows user to select a send option for contact's share.
 */
class NativeContactShareBottomSheet : BottomSheetDialogFragment() {


    companion object {

        private const val KEY_NAME = "name"
        private const val KEY_PHONES = "list_phones"
        private const val KEY_EMAILS = "list_emails"

        const val CONTACT_SHARE_RESULT_OPTION = "CONTACT_SHARE_RESULT_OPTION"
        const val CONTACT_SHARE_RESULT_EDIT = "CONTACT_SHARE_RESULT_EDIT"

        /**
         * Inputs go into the arguments rather than fields, so they are read back from the bundle
         * and stay available when the fragment is recreated.
         */
        fun newInstance(
            name: String,
            phones: List<String>,
            emails: List<String>
        ) = NativeContactShareBottomSheet().apply {
            arguments = bundleOf(
                KEY_NAME to name,
                KEY_PHONES to phones,
                KEY_EMAILS to emails,
            )
        }
    }

    private var _binding: FragmentBottomSheetNativeContactShareBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; the non-null assertion throws if a view
     * is touched outside that span.
     */
    private val binding: FragmentBottomSheetNativeContactShareBinding
        get() = _binding!!

    private val _name: String? by fromBundle(KEY_NAME)
    private val _phones: List<String>? by fromBundle(KEY_PHONES)
    private val _emails: List<String>? by fromBundle(KEY_EMAILS)

    private val name get() = _name ?: ""
    private val phones get() = _phones ?: emptyList()
    private val emails get() = _emails ?: emptyList()


    /**
     * Stays null until a card is tapped, and each later tap replaces it, so the result holds only
     * the most recent choice.
     */
    private var selectedOption: ContactShareOption? = null


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        _binding = FragmentBottomSheetNativeContactShareBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUI()
    }


    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }


    private fun refreshNextButton(): MaterialButton =
        binding.bNext.apply {

            // Enabled only once an option has been selected
            isEnabled = selectedOption != null

            // A disabled button keeps its accent tint, so it is dimmed to a quarter opacity to
            // show its state.
            alpha = if (isEnabled) 1f else 0.25f
        }

    /**
     * select option button
     */
    private fun selectButton(btn: CardView) =
        btn.apply {
            // Blends 85% toward white for a pale wash of the accent: with a pure blue accent (0,
            // 0, 255), each channel is 0.15 × accent + 0.85 × 255, giving about (217, 217, 255).
            backgroundTintList = ColorUtils.blendARGB(
                Color.parseColor(ThemeManager.ACCENT_COLOR()),
                Color.WHITE,
                0.85f
            ).let { ColorStateList.valueOf(it) }
        }


    /**
     * Unselect option button
     */
    private fun deselectButton(btn: CardView) =
        btn.apply {
            backgroundTintList = ColorStateList.valueOf(Color.WHITE)
        }

    /**
     * unselect other options when something was selected.
     */
    private fun clearSelection() {
        // Resets every card in both sections, so at most one card keeps the highlight across
        // phones and emails. Each child is cast to CardView, so the containers must hold only
        // inflated cards.
        binding.flEmailContainer.children.forEach { deselectButton(it as CardView) }
        binding.flSmsContainer.children.forEach { deselectButton(it as CardView) }
    }

    /**
     * Setup UI
     */
    private fun setupUI() {

        with(binding) {

            // The translated template has its literal FIRST_NAME placeholder replaced
            // case-sensitively by the contact's name, which is empty if no name argument was
            // given.
            tvSheetTitle.text = getString(R.string.contact_share_to_title)
                .translate()
                .replace("FIRST_NAME", name, ignoreCase = false)

            // Next button theme
            bNext.backgroundTintList =
                ColorStateList.valueOf(Color.parseColor(ThemeManager.ACCENT_COLOR()))

            bNext.setOnClickListener {
                val bundle = Bundle()
                // A listener registered for the result key below receives this bundle and reads
                // the option under CONTACT_SHARE_RESULT_OPTION.
                bundle.putParcelable(CONTACT_SHARE_RESULT_OPTION, selectedOption)
                setFragmentResult(
                    "RESULT_KEY_BOTTOM_SHEET_SHARE",
                    bundle
                )
            }

            // Remove headers if not any
            if (emails.isEmpty()) tvEmailHeader.gone()
            if (phones.isEmpty()) tvSmsHeader.gone()
        }

        phones.forEach { phone ->
            ItemEmailPhoneBinding.inflate(
                layoutInflater,
                binding.flSmsContainer,
                true
            ).apply {
                icon.visibility = View.GONE

                root.setOnClickListener {
                    // Builds an SMS target for this number, using SendType.SEND_TO_CONTACT and a
                    // null second argument.
                    selectedOption = ContactShareOption(
                        SendType.SEND_TO_CONTACT,
                        null,
                        ShareTarget("sms", phone)
                    )
                    // Clearing first and tinting the tapped card last leaves only that card
                    // highlighted. refreshNextButton runs after selectedOption is set, so it sees
                    // the new choice.
                    clearSelection()
                    refreshNextButton()
                    selectButton(it as CardView)
                }

                text.text = phone

            }

        }

        emails.forEach { email ->
            ItemEmailPhoneBinding.inflate(
                layoutInflater,
                binding.flEmailContainer,
                true
            ).apply {
                icon.visibility = View.GONE

                // Same flow as the phone cards, except the target is tagged email and carries this
                // address.
                root.setOnClickListener {
                    selectedOption = ContactShareOption(
                        SendType.SEND_TO_CONTACT,
                        null,
                        ShareTarget("email", email)
                    )
                    clearSelection()
                    refreshNextButton()
                    selectButton(it as CardView)
                }

                text.text = email

            }

        }

    }

}
