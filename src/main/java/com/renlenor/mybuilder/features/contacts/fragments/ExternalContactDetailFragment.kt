/*
 * Shows one external contact and lets the user save it, return it as a share result, or open it as
 * a lead, depending on mode flags in the fragment arguments. The two newInstance factories write
 * those flags, and onCreate reads them back. onViewCreated either uses the contact passed in or
 * fetches it by id through the activity-scoped ExternalContactViewModel. initUI rebuilds the whole
 * screen each time a contact arrives or an edit succeeds, and the view model's edit-state stream
 * drives the loading overlay and the save button's enabled state.
 */
package com.renlenor.mybuilder.features.contacts.fragments

import android.app.Activity
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.os.Parcelable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.google.gson.Gson
import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.data.managers.AppConfigManager
import com.renlenor.mybuilder.data.managers.LocalizationManager
import com.renlenor.mybuilder.data.managers.ThemeManager
import com.renlenor.mybuilder.data.remote.Contact
import com.renlenor.mybuilder.data.remote.user_custom_fields.PWS
import com.renlenor.mybuilder.databinding.FragmentContactDetailExternalBinding
import com.renlenor.mybuilder.extensions.gone
import com.renlenor.mybuilder.extensions.show
import com.renlenor.mybuilder.extensions.translate
import com.renlenor.mybuilder.features.contacts.ContactShareOption
import com.renlenor.mybuilder.features.contacts.adapters.ContactDetailsAdapter
import com.renlenor.mybuilder.features.contacts.adapters.ContactPWSAdapter
import com.renlenor.mybuilder.features.contacts.viewmodels.ExternalContactViewModel
import com.renlenor.mybuilder.features.contacts.viewmodels.ExternalContactViewModel.ContactEditState
import com.renlenor.mybuilder.features.contacts.viewmodels.OpenContactAction
import com.renlenor.mybuilder.features.drips_campaign.BaseFragment
import com.renlenor.mybuilder.features.drips_campaign.ContactDetailItem
import com.renlenor.mybuilder.features.drips_campaign.ContactDetailsDialog
import com.renlenor.mybuilder.interfaces.ItemClickListener
import com.renlenor.mybuilder.ui.ConfirmationDialog
import com.renlenor.mybuilder.utils.Utils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ExternalContactDetailFragment : BaseFragment() {

    /**
     * The binding is only set between onCreateView and onDestroyView, so the non-null getter below
     * throws if it is used outside that window.
     */
    private var _binding: FragmentContactDetailExternalBinding? = null
    private val binding: FragmentContactDetailExternalBinding get() = _binding!!
    /**
     * Replaced when a contact is fetched by id or an edit succeeds, and initUI always reads the
     * current value.
     */
    var contact: Contact? = null
    /**
     * The three mode flags come only from the arguments: the sharing factory sets isSharing or
     * isPicking, and the id factory sets isViewing.
     */
    private var isSharing: Boolean = false
    private var isViewing: Boolean = false
    private var isPicking: Boolean = false
    private var contactId: String? = null
    /**
     * Derived in onViewCreated from the passed contact, so it stays false when the contact is
     * fetched by id.
     */
    private var isImportingFromNative = false
    private var shareOption: ContactShareOption? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentContactDetailExternalBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Taken from the activity's ViewModelProvider, so the same instance is shared with anything
     * else scoped to that activity.
     */
    private lateinit var contactDetailViewModel: ExternalContactViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        contactDetailViewModel = ViewModelProvider(requireActivity()).get(
            ExternalContactViewModel::class.java
        )
        // Keys must match the ones written by newInstance, and a missing key leaves null or false.
        arguments?.let {
            contact = it.getParcelable("extra:contact")
            contactId = it.getString("detail_contact_id")
            isSharing = it.getBoolean("extra:contact:share")
            isViewing = it.getBoolean("extra:contact:view")
            isPicking = it.getBoolean("extra:contact:pick")
            shareOption = it.getParcelable("CONTACT_SHARE_RESULT_OPTION")
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        updateMenu(view, LocalizationManager.translate(getString(R.string.external_contact_detail_title)))
        contact?.let {
            // For example, a contact passed in without an id puts the screen in import mode, so
            // the button reads save and a tap calls addContact.
            isImportingFromNative = it.isMissingId()
            initUI()
        }

        // The overlay shown here is hidden at the end of initUI, and only a Regular action fills
        // the screen.
        contactId?.let {
            binding.vLoading.show()
            contactDetailViewModel.getContact(it)
                .observe(viewLifecycleOwner, Observer { action ->
                    if (action is OpenContactAction.Regular) {
                        contact = action.contact
                        initUI()
                    }
                })
        }

        // Observed with viewLifecycleOwner, so updates stop once the view is destroyed.
        contactDetailViewModel.getEditState().observe(viewLifecycleOwner, Observer { state ->
            state?.let { _state ->
                if (_state is ContactEditState.ContactEditStart) {
                    binding.vLoading.show()
                }
                // Re-enables the button that the click handler disabled, without rebuilding the
                // screen.
                if (_state is ContactEditState.ContactAddSuccess) {
                    binding.bSave.isEnabled = true
                    binding.vLoading.gone()
                }
                // A success that carries no contact changes nothing, and otherwise initUI hides
                // the overlay when it finishes.
                if (_state is ContactEditState.ContactEditSuccess) {
                    _state.contact?.let {
                        contact = it
                        initUI()
                    }
                }
                if (_state is ContactEditState.ContactEditFailed) {
                    binding.bSave.isEnabled = true
                    binding.vLoading.gone()
                    ConfirmationDialog.showGenericDialog(requireContext(), LocalizationManager.translate(getString(R.string.error)), _state.message).show()
                }
            }
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references so the fragment does not hold the destroyed view.
        _binding = null
    }

    /**
     * Called again on every new contact or edit success, so every view's state and listener is set
     * here rather than once.
     */
    private fun initUI() {
        binding.ivAvatar.setImageDrawable(Utils.iconFromName(contact?.fullName).apply {
            setTint(Color.parseColor(ThemeManager.ACCENT_COLOR()))
        })
        binding.tvName.text = contact?.fullName
        val details = mutableListOf<ContactDetailItem>()
        // Detail rows exist only in import, view or pick modes, in the order Home, Work, Mobile,
        // email, address. For example, a contact with a phone and an email but no second phone
        // gives two rows, Home and Main email. Plain share mode gets an empty list.
        if (isImportingFromNative or isViewing or isPicking) {
            if (!contact?.phone.isNullOrEmpty()) {
                details.add(
                    ContactDetailItem(
                        ContactDetailsDialog.DETAIL_TYPE.PHONE,
                        "Home",
                        contact?.phone
                    )
                )
            }
            if (!contact?.phone2.isNullOrEmpty()) {
                details.add(
                    ContactDetailItem(
                        ContactDetailsDialog.DETAIL_TYPE.PHONE,
                        "Work",
                        contact?.phone2
                    )
                )
            }
            if (!contact?.smsPhone.isNullOrEmpty()) {
                details.add(
                    ContactDetailItem(
                        ContactDetailsDialog.DETAIL_TYPE.PHONE,
                        "Mobile",
                        contact?.smsPhone
                    )
                )
            }
        }
        if (isImportingFromNative or isViewing or isPicking) {
            if (!contact?.email.isNullOrEmpty()) {
                details.add(
                    ContactDetailItem(
                        ContactDetailsDialog.DETAIL_TYPE.EMAIL,
                        "Main",
                        contact?.email
                    )
                )
            }
        }
        if (isImportingFromNative or isViewing or isPicking) {
            if (!contact?.address.isNullOrEmpty()) {
                details.add(
                    ContactDetailItem(
                        ContactDetailsDialog.DETAIL_TYPE.ADDRESS,
                        "Main",
                        contact?.address
                    )
                )
            }
        }
        binding.bSave.text =
            if (isImportingFromNative) LocalizationManager.translate(getString(R.string.save)) else LocalizationManager.translate(getString(R.string.drip_send))

        // The list is parsed from the app config on every rebuild; if parsing yields null, the
        // list gets no adapter.
        val pws = Gson().fromJson(
            AppConfigManager.getInstance().pws,
            PWS::class.java
        )
        pws?.let {
            binding.rvContactPWS.adapter =
                ContactPWSAdapter(
                    list = it.pws,
                    selected = it.selected,
                    // Selection is disabled while only viewing the contact
                    clickListener = if (isViewing) null else ItemClickListener.OnOneClickListener<Int> { position ->
                        (binding.rvContactPWS.adapter as ContactPWSAdapter).setSelectedPw(position)
                        contactDetailViewModel.updateSelectedPWS(pws, position)
                        true
                    }
                )
        }
        binding.rvContactDetails.adapter =
            ContactDetailsAdapter(list = details)
        // Disabling at once blocks repeated taps, and the add-success and edit-failed states turn
        // the button back on.
        binding.bSave.setOnClickListener {
            it.isEnabled = false
            if (isImportingFromNative) {
                // The contact is non-null here because initUI only runs after a contact is set.
                contactDetailViewModel.addContact(contact!!)
            } else {
                if (isSharing) {
                    requireActivity().run {
                        // The share option handed back to the calling activity may be null if none
                        // was passed in.
                        setResult(Activity.RESULT_OK, Intent().apply {
                            putExtra("CONTACT_SHARE_RESULT_OPTION", shareOption as Parcelable?)
                        })
                        finish()
                    }
                } else {
                    CoroutineScope(Dispatchers.IO).launch {
                    }
                    // Leads are opened through the view model, which decides what follows.
                    contactDetailViewModel.openLead(contact!!)
                }
            }
        }
        binding.bEdit.setOnClickListener {
            // The result of the edit comes back through the edit-state observer in onViewCreated.
            contactDetailViewModel.editContact(contact!!)
        }

        // The visibility blocks run in order, and later blocks override earlier ones. As a result,
        // the PWS card ends up visible only when sharing and not importing, and shown whenever
        // sharing, even for a contact that cannot be picked.
        if (isViewing) {
            binding.bSave.gone()
        } else {
            binding.bSave.show()
        }

        if (isPicking || isImportingFromNative) {
            binding.cvPWSContainer.gone()
            binding.tvPWSHint.gone()
        } else {
            binding.cvPWSContainer.show()
            binding.tvPWSHint.show()
        }

        if (isSharing) {
            binding.tvSharingOption.show()
            if (isImportingFromNative) {
                binding.cvBasicInfo.show()
            } else {
                binding.cvPWSContainer.show()
                binding.tvPWSHint.show()
                binding.cvBasicInfo.gone()
            }
            // The bold span runs from the builder's start to the end of the appended type label.
            // For a target type of "SMS", matched without regard to case, this gives the bold
            // translated sms label followed by ": " and the value. A type that is neither sms nor
            // email leaves a zero-length span and only the value part.
            shareOption?.let { shareOption ->
                binding.tvSharingOption.text =
                    SpannedString(SpannableStringBuilder().apply {
                        val start = length
                        val boldSpan = StyleSpan(android.graphics.Typeface.BOLD)
                        shareOption.target?.type?.let { type ->
                            if (type.equals("sms", true)) {
                                append(getString(R.string.sms).translate())
                            }
                            if (type.equals("email", true)) {
                                append(getString(R.string.email).translate())
                            }
                        }
                        setSpan(
                            boldSpan,
                            start,
                            length,
                            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                        )
                        append(": ${shareOption.target?.typeValue}")
                    })
            }
        } else {
            binding.cvBasicInfo.show()
            binding.tvPWSHint.gone()
            binding.cvPWSContainer.gone()
            binding.tvSharingOption.gone()
        }

        // With no contact, the edit button's visibility is left as it was.
        contact?.let {
            if (it.isEditable) {
                binding.bEdit.show()
            } else {
                binding.bEdit.gone()
            }
        }
        binding.bEdit.backgroundTintList =
            ColorStateList.valueOf(Color.parseColor(ThemeManager.ACCENT_COLOR()))

        // Closes the overlay opened by a fetch or an edit start.
        binding.vLoading.gone()
    }

    companion object {
        /**
         * Sharing sets the share flag, and otherwise the pick flag is set instead, so this factory
         * never opens view mode. The share option is stored only when one is given.
         */
        fun newInstance(
            contact: Contact,
            sharing: Boolean,
            shareOption: ContactShareOption? = null
        ): ExternalContactDetailFragment {
            val fragment = ExternalContactDetailFragment()
            val args = Bundle()
            args.putParcelable("extra:contact", contact)
            if (sharing) {
                args.putBoolean("extra:contact:share", sharing)
            } else {
                args.putBoolean("extra:contact:pick", true)
            }
            if (shareOption != null)
                args.putParcelable("CONTACT_SHARE_RESULT_OPTION", shareOption)
            fragment.arguments = args
            return fragment
        }

        /**
         * Opens view mode, and the contact itself is loaded later from the id in onViewCreated.
         */
        fun newInstance(
            id: String
        ): ExternalContactDetailFragment {
            val fragment = ExternalContactDetailFragment()
            val args = Bundle()
            args.putString("detail_contact_id", id)
            args.putBoolean("extra:contact:view", true)
            fragment.arguments = args
            return fragment
        }
    }
}
