/*
 * Shows a contact's phone numbers and emails alongside generic share and copy rows, and reports
 * the user's pick to the parent through fragment results. newInstance packs the contact and two
 * permission flags into the arguments, and the delegated properties read them back. After
 * onCreateView inflates the binding, onViewCreated runs setupUI, which sets the titles, wires the
 * click listeners and inflates one row per number and per email. Each share click builds a
 * ContactShareOption and posts it under "RESULT_KEY_BOTTOM_SHEET_SHARE", while both edit controls
 * post the contact id under a separate key.
 */
package com.renlenor.mybuilder.features.contacts

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.core.os.bundleOf
import androidx.core.view.children
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResult
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.button.MaterialButton
import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.data.managers.ThemeManager
import com.renlenor.mybuilder.data.remote.ContactDetail
import com.renlenor.mybuilder.databinding.FragmentBottomSheetContactShareBinding
import com.renlenor.mybuilder.databinding.ItemEmailPhoneBinding
import com.renlenor.mybuilder.extensions.fromBundle
import com.renlenor.mybuilder.extensions.toPx
import com.renlenor.mybuilder.extensions.translate
import com.renlenor.mybuilder.features.asset_detail.SendType
import com.renlenor.mybuilder.features.contacts.viewmodels.setupViewsVisibility

class ContactShareBottomSheet : BottomSheetDialogFragment() {

    private val _contact: ContactDetail? by fromBundle(key = KEY_CONTACT, required = true)
    /**
     * The !! means reading contact when the arguments hold no contact throws NullPointerException.
     */
    private val contact: ContactDetail
        get() = _contact!!

    private val _smsAllowed: Boolean? by fromBundle(key = KEY_SMS_ALLOWED, required = false)
    /**
     * A missing flag counts as allowed, so a sheet created without KEY_SMS_ALLOWED treats SMS as
     * permitted; the same rule applies to emailAllowed below.
     */
    private val smsAllowed: Boolean
        get() = _smsAllowed ?: true

    private val _emailAllowed: Boolean? by fromBundle(key = KEY_EMAIL_ALLOWED, required = false)
    private val emailAllowed: Boolean
        get() = _emailAllowed ?: true

    private var _binding: FragmentBottomSheetContactShareBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; any access outside that window throws.
     */
    private val binding get() = _binding!!

    /**
     * Each click handler overwrites this with the option it is about to post.
     */
    private var selectedOption: ContactShareOption? = null

    companion object {
        private const val KEY_CONTACT = "contact"
        private const val KEY_SMS_ALLOWED = "sms_allowed"
        private const val KEY_EMAIL_ALLOWED = "email_allowed"

        /**
         * CONTACT_SHARE_RESULT_OPTION and CONTACT_SHARE_RESULT_EDIT are keys inside the result
         * Bundle; the request keys are the string literals passed to setFragmentResult.
         */
        const val CONTACT_SHARE_RESULT_OPTION = "CONTACT_SHARE_RESULT_OPTION"

        const val CONTACT_SHARE_RESULT_EDIT = "CONTACT_SHARE_RESULT_EDIT"

        /**
         * Both flags are always stored here, so the true defaults only matter when the arguments
         * come from somewhere else.
         */
        fun newInstance(contact: ContactDetail, smsSelectionAllowed: Boolean, emailSelectionAllowed: Boolean): ContactShareBottomSheet {
            val fragment = ContactShareBottomSheet()
            fragment.arguments = bundleOf(
                KEY_CONTACT to contact,
                KEY_SMS_ALLOWED to smsSelectionAllowed,
                KEY_EMAIL_ALLOWED to emailSelectionAllowed,
            )
            return fragment
        }

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        _binding = FragmentBottomSheetContactShareBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUI()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment stops holding the destroyed view hierarchy.
        _binding = null
    }

    /**
     * The fill is blendARGB with ratio 0.85 toward white, so the result is 85% white and 15%
     * accent; a pure red accent gives a pale pink with a full red channel.
     */
    private fun MaterialButton.selectButton(): MaterialButton {
        strokeColor = ColorStateList.valueOf(Color.parseColor(ThemeManager.ACCENT_COLOR()))
        backgroundTintList = ColorStateList.valueOf(
            ColorUtils.blendARGB(
                Color.parseColor(ThemeManager.ACCENT_COLOR()),
                Color.WHITE,
                0.85f
            )
        )
        strokeWidth = 2.toPx()
        return this
    }

    /**
     * Restores the unselected look: a thinner gray stroke and a plain white fill.
     */
    private fun MaterialButton.deselectButton(): MaterialButton {
        strokeColor = ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.some_gray))
        backgroundTintList = ColorStateList.valueOf(Color.WHITE)
        strokeWidth = 1.toPx()
        return this
    }

    /**
     * Every child of both containers must be a MaterialButton, otherwise the cast throws
     * ClassCastException.
     */
    private fun clearSelection() {
        binding.flEmailContainer.children.forEach { (it as MaterialButton).deselectButton() }
        binding.flSmsContainer.children.forEach { (it as MaterialButton).deselectButton() }
    }
    
    private fun setupUI() {
        // Set dynamic title with contact name
        val firstName = contact.firstName
        // If firstName is null or empty the full name is used, and if fullName is also null the
        // placeholder is replaced with an empty string.
        if (firstName.isNullOrEmpty()) {
            // Only the literal token FIRST_NAME in the translated text is replaced; a translation
            // without it leaves the title unchanged.
            val title = getString(R.string.contact_share_to_title).translate()
                .replace("FIRST_NAME", contact.fullName.orEmpty())
            binding.tvSheetTitle.text = title
        } else {
            val title = getString(R.string.contact_share_to_title).translate()
                .replace("FIRST_NAME", firstName)
            binding.tvSheetTitle.text = title
        }
        binding.btnEdit.text = getString(R.string.edit).translate()

        // This button and bUpdateContact post the same key and payload, so the listener cannot
        // tell which one was tapped.
        binding.btnEdit.setOnClickListener {
            val result = Bundle().apply {
                putString(CONTACT_SHARE_RESULT_EDIT, contact.id.toString())
            }
            setFragmentResult("RESULT_KEY_BOTTOM_SHEET_SHARE_CONTACT_EDIT", result)
        }

        binding.bottomSheetTitle.text = getString(R.string.ai_contact_share_method_description).translate() + " " + getString(R.string.ai_contact_select_method_description).translate()

        // The OR adds underlining while keeping any paint flags already set.
        binding.bUpdateContact.paintFlags =
            binding.bUpdateContact.paintFlags or Paint.UNDERLINE_TEXT_FLAG

        binding.bUpdateContact.setTextColor(Color.parseColor(ThemeManager.ACCENT_COLOR()))

        // Only this link is gated on isEditable here; btnEdit's visibility is not touched in this
        // method.
        binding.bUpdateContact.isVisible = contact.isEditable

        binding.setupViewsVisibility(contact, smsAllowed, emailAllowed)

        // Social Row (Selectable)
        binding.socialBtn.apply {
            // SRC_IN paints the accent only where the icon is opaque, keeping its shape and alpha.
            binding.socialBtnIcon.setColorFilter(Color.parseColor(ThemeManager.ACCENT_COLOR()), PorterDuff.Mode.SRC_IN)
            setOnClickListener {
                // SEND_VIA carries no target, so the result tells the parent only the method and
                // the contact id.
                selectedOption = ContactShareOption(SendType.SEND_VIA, contactId = contact.id.toString(), target = null)
                // The social, copy, phone and email clicks all share this request key, so the
                // receiver has to tell them apart by method and target.
                setFragmentResult(
                    "RESULT_KEY_BOTTOM_SHEET_SHARE",
                    Bundle().apply { putParcelable(CONTACT_SHARE_RESULT_OPTION, selectedOption) }
                )
            }
        }

        // Copy Row (Selectable)
        binding.copyBtn.apply {
            binding.copyBtnIcon.setColorFilter(Color.parseColor(ThemeManager.ACCENT_COLOR()), PorterDuff.Mode.SRC_IN)
            setOnClickListener {
                selectedOption = ContactShareOption(SendType.CLIPBOARD_COPY, contactId = contact.id.toString(), target = null)
                setFragmentResult(
                    "RESULT_KEY_BOTTOM_SHEET_SHARE",
                    Bundle().apply { putParcelable(CONTACT_SHARE_RESULT_OPTION, selectedOption) }
                )
            }
        }

        binding.bUpdateContact.setOnClickListener {
            val result = Bundle().apply {
                putString(CONTACT_SHARE_RESULT_EDIT, contact.id.toString())
            }
            setFragmentResult("RESULT_KEY_BOTTOM_SHEET_SHARE_CONTACT_EDIT", result)
        }

        // Inflates one row per number, attached directly to flSmsContainer. Each listener captures
        // its own phone, so tapping a row reports that number. An empty list adds no rows.
        contact.onlyPhoneNumbers.forEach { phone ->
            val itemBinding = ItemEmailPhoneBinding.inflate(layoutInflater, binding.flSmsContainer, true)
            itemBinding.icon.isVisible = true
            itemBinding.icon.setImageResource(R.drawable.ic_followup_sms)
            // The one-argument setColorFilter uses SRC_ATOP, not the SRC_IN used for the social
            // and copy icons.
            itemBinding.icon.setColorFilter(Color.parseColor(ThemeManager.ACCENT_COLOR()))
            itemBinding.root.apply {
                setOnClickListener {
                    selectedOption = ContactShareOption(SendType.SEND_TO_CONTACT, contactId = contact.id.toString(), target = ShareTarget("sms", phone))
                    setFragmentResult(
                        "RESULT_KEY_BOTTOM_SHEET_SHARE",
                        Bundle().apply { putParcelable(CONTACT_SHARE_RESULT_OPTION, selectedOption) }
                    )
                }
            }
            itemBinding.text.text = phone
        }

        // Same pattern as the phone rows, but attached to flEmailContainer with an "email" target.
        contact.onlyEmails.forEach { email ->
            val itemBinding = ItemEmailPhoneBinding.inflate(layoutInflater, binding.flEmailContainer, true)
            itemBinding.icon.isVisible = true
            itemBinding.icon.setImageResource(R.drawable.ic_followup_email)
            itemBinding.icon.setColorFilter(Color.parseColor(ThemeManager.ACCENT_COLOR()))
            itemBinding.root.apply {
                setOnClickListener {
                    selectedOption = ContactShareOption(SendType.SEND_TO_CONTACT, contactId = contact.id.toString(), target = ShareTarget("email", email))
                    setFragmentResult(
                        "RESULT_KEY_BOTTOM_SHEET_SHARE",
                        Bundle().apply { putParcelable(CONTACT_SHARE_RESULT_OPTION, selectedOption) }
                    )
                }
            }
            itemBinding.text.text = email
        }
    }
}
