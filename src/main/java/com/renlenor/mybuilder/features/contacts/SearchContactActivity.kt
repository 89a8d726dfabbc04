/*
 * Lets the user search contacts and hands the chosen contact, recipient or share option back to
 * its caller through setResult followed by finish. onCreate reads three intent values, shows
 * SearchContactFragment and observes LiveData from ExternalContactViewModel and VerifyViewModel.
 * In picking mode, a selected lead goes through a ship-to check and, if editable, address
 * verification. Each verification state then opens a bottom sheet, opens a dialog or returns a
 * result directly. Edit states swap EditContactFragment into R.id.container on the back stack, and
 * the intent is handed to the view model only after every observer is in place.
 */
package com.renlenor.mybuilder.features.contacts

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.base.BaseActivity
import com.renlenor.mybuilder.data.managers.LocalizationManager.translate
import com.renlenor.mybuilder.data.remote.Contact
import com.renlenor.mybuilder.data.remote.ContactDetail
import com.renlenor.mybuilder.databinding.ActivitySearchContactBinding
import com.renlenor.mybuilder.extensions.gone
import com.renlenor.mybuilder.extensions.show
import com.renlenor.mybuilder.features.contacts.fragments.ExternalContactDetailFragment
import com.renlenor.mybuilder.features.contacts.fragments.SearchContactFragment
import com.renlenor.mybuilder.features.contacts.viewmodels.ExternalContactViewModel
import com.renlenor.mybuilder.features.contacts.viewmodels.ExternalContactViewModel.ContactEditState
import com.renlenor.mybuilder.features.contacts.viewmodels.OpenContactAction
import com.renlenor.mybuilder.features.samples.ReturnAddressFragment
import com.renlenor.mybuilder.features.samples.viewmodels.ContactsPickerViewModel.Recipient
import com.renlenor.mybuilder.features.samples.viewmodels.VerifyViewModel
import com.renlenor.mybuilder.ui.ConfirmationDialog.cantShipToAddress
import com.renlenor.mybuilder.ui.ConfirmationDialog.showGenericDialog
import com.renlenor.mybuilder.ui.ConfirmationDialog.showMissingInformationExternalContact
import com.renlenor.mybuilder.ui.ConfirmationDialog.showUnableVerifyAddressDialog

class SearchContactActivity : BaseActivity() {

    private lateinit var contactDetailViewModel: ExternalContactViewModel
    private lateinit var verifyViewModel: VerifyViewModel
    /**
     * When true, a selected lead takes the recipient path instead of selectContact, and the detail
     * fragment is created with false as its second argument.
     */
    var isPicking: Boolean = false
    /**
     * Forwarded to startAddressVerification and null when the launching intent has no
     * "sample_extra".
     */
    var sampleKey: String? = null
    /**
     * Set from the presence of the extra, not its value, so a share action of 0 still makes this
     * true.
     */
    var isSharing: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Pairs with the slide_out_bottom exit set in onPause.
        overridePendingTransition(R.anim.slide_in_bottom, R.anim.stay)
        setContentView(ActivitySearchContactBinding.inflate(layoutInflater).root)
        contactDetailViewModel = ViewModelProvider(this).get(ExternalContactViewModel::class.java)
        verifyViewModel = ViewModelProvider(this).get(VerifyViewModel::class.java)

        isPicking = intent.getBooleanExtra("extra:contact:pick", false)
        sampleKey = intent.getStringExtra("sample_extra")
        isSharing = intent.hasExtra("args_share_action")

        // On recreation the fragment manager restores the existing fragment, so the first fragment
        // is added only on a fresh start.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.container, SearchContactFragment.newInstance())
                .commit()
        }
        // Example: with isPicking true, a lead with isCanShipTo false only shows the
        // missing-information dialog and leaves the activity open. An editable lead goes to
        // verification. Any other lead returns at once as a Recipient wrapping ContactDetail(it).
        contactDetailViewModel.getSelectedLead().observe(this) {
            if (it != null) {
                contactDetailViewModel.hideLoadingView()
                when {
                    isPicking -> {
                        if (!it.isCanShipTo) {
                            showEditDialog(it.getCanShipSoMessage())
                        } else {
                            if (it.isEditable) {
                                verifyViewModel.startAddressVerification(it, sampleKey)
                            } else {
                                selectRecipient(Recipient(ContactDetail(it)))
                            }
                        }
                    }
                    else -> selectContact(it)
                }

                // Runs after every non-null lead, whichever branch handled it. Null values are
                // skipped by the check above.
                contactDetailViewModel.resetLead()
            }
        }

        verifyViewModel.verifiedRecipient.observe(this) {
            if (it != null) {
                selectRecipient(it)
            }
        }

        // The state checks are independent ifs, so only the matching state type acts. reset is
        // then called for any non-null state.
        verifyViewModel.state.observe(this) {
            if (it != null) {
                if (it is VerifyViewModel.VerifyState.VerifyScreen) {
                    selectAddresses(it.recipient, it.suggestedAddress)
                }
                if (it is VerifyViewModel.VerifyState.VerifyCantShip) {
                    cantShipToAddress(this, it.message).show()
                }
                if (it is VerifyViewModel.VerifyState.VerifyError) {
                    showGenericDialog(
                        this,
                        translate(getString(R.string.verify_address_error_title)),
                        it.message
                    ).show()
                }
                if (it is VerifyViewModel.VerifyState.VerifyUnable) {
                    // Only the positive button returns the unverified recipient. Any other button
                    // dismisses the dialog and keeps the activity open.
                    showUnableVerifyAddressDialog(this) { _, which ->
                        if (which == DialogInterface.BUTTON_POSITIVE) {
                            selectRecipient(it.recipient)
                        }

                    }.show()
                }
                verifyViewModel.reset()
            }
        }

        contactDetailViewModel.getContact().observe(this) { handleContact(it) }

        // ContactAdd pushes an empty EditContactFragment. Both success states pop back with
        // onBackPressed.
        contactDetailViewModel.getEditState().observe(this) { action ->
            if (action != null) {
                if (action is ContactEditState.ContactAdd) {
                    supportFragmentManager.beginTransaction()
                        .replace(R.id.container, EditContactFragment.newInstance())
                        .addToBackStack(EditContactFragment::class.java.name)
                        .commit()
                }
                if (action is ContactEditState.ContactEditSuccess) {
                    onBackPressed()
                }
                // After the add screen is popped, the new contact, when present, is opened through
                // the view model.
                if (action is ContactEditState.ContactAddSuccess) {
                    onBackPressed()
                    action.contact?.let {
                        contactDetailViewModel.openContact(it)
                    }
                }
            }
        }

        // A non-null contact opens EditContactFragment prefilled with it, on the same back-stack
        // name as the add case.
        contactDetailViewModel.getEditContact().observe(this) {
            if (it != null) {
                supportFragmentManager.beginTransaction()
                    .replace(R.id.container, EditContactFragment.newInstance(it))
                    .addToBackStack(EditContactFragment::class.java.name)
                    .commit()
            }
        }

        // A verified lead returns through selectContact even when isPicking is true.
        contactDetailViewModel.getVerifiedLead().observe(this) {
            if (it != null) {
                selectContact(it)
            }
        }

        contactDetailViewModel.handleIntent(intent)
    }

    /**
     * Loading is hidden for every value, including null. Values that are neither Regular nor Share
     * do nothing else.
     */
    private fun handleContact(openContact: OpenContactAction?) {
        contactDetailViewModel.hideLoadingView()
        when {
            // The detail fragment is pushed on the back stack, so back returns to the search
            // screen. Its second argument is the inverse of isPicking.
            openContact is OpenContactAction.Regular -> supportFragmentManager.beginTransaction()
                .addToBackStack(null)
                .replace(
                    R.id.container,
                    ExternalContactDetailFragment.newInstance(
                        openContact.contact,
                        !isPicking
                    )
                )
                .commit()
            // Share ends the activity with only the share option under
            // "CONTACT_SHARE_RESULT_OPTION", not a contact.
            openContact is OpenContactAction.Share -> {
                val intent = Intent()
                intent.putExtra("CONTACT_SHARE_RESULT_OPTION", openContact.shareOption)
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
        }
    }

    private fun showEditDialog(message: String) {
        showMissingInformationExternalContact(this, message).show()
    }

    /**
     * setIntent makes later getIntent calls see the new intent. isPicking, sampleKey and isSharing
     * are not re-read here, so they keep their values from onCreate.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        contactDetailViewModel.handleIntent(intent)
    }

    /**
     * Shows both addresses in a bottom sheet. Tapping either row dismisses the sheet and returns a
     * recipient, so the sheet ends the activity either way.
     */
    private fun selectAddresses(recipient: Recipient, suggestedAddress: ReturnAddressFragment.Address) {
        val dialog = BottomSheetDialog(this)
        val view = layoutInflater.inflate(R.layout.bottomsheet_select_address, null)
        view.findViewById<TextView>(R.id.tvSuggestedAddress).text = suggestedAddress.formattedAddress
        view.findViewById<TextView>(R.id.tvOriginalAddress).text = recipient.address?.formattedAddress
        view.findViewById<RelativeLayout>(R.id.llSuggestedAddressContainer).setOnClickListener {
            // Copies every field of the original recipient except the address string and Address
            // object, which come from the suggestion.
            val suggestedRecipient = Recipient(
                recipient.apiContactId,
                recipient.apiEmailMain,
                recipient.fullName,
                recipient.photoUrl,
                suggestedAddress.formattedAddress,
                recipient.id,
                suggestedAddress
            )
            // Toggles the selection marks right before dismissing, so they are visible only
            // briefly.
            view.findViewById<View>(R.id.suggestedSelector).show()
            view.findViewById<View>(R.id.originalSelector).gone()
            dialog.dismiss()
            selectRecipient(suggestedRecipient)
        }
        view.findViewById<RelativeLayout>(R.id.llOriginalAddressContainer).setOnClickListener {
            view.findViewById<View>(R.id.suggestedSelector).gone()
            view.findViewById<View>(R.id.originalSelector).show()
            dialog.dismiss()
            selectRecipient(
                recipient
            )
        }
        dialog.setContentView(view)
        dialog.show()
    }

    /**
     * Every result path ends in finish. A recipient is returned under EXTRA_RECIPIENT, a contact
     * under "args_contact".
     */
    private fun selectRecipient(recipient: Recipient) {
        val intent = Intent()
        intent.putExtra(EXTRA_RECIPIENT, recipient)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    private fun selectContact(contact: Contact) {
        val intent = Intent()
        // The caller reads the contact under "args_contact", a different key from the recipient
        // result.
        intent.putExtra("args_contact", contact)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    override fun onPause() {
        super.onPause()

        // isFinishing limits the exit animation to when the activity is actually closing, not when
        // another screen covers it.
        if (isFinishing) {
            overridePendingTransition(R.anim.stay, R.anim.slide_out_bottom)
        }
    }

    companion object {

        const val EXTRA_RECIPIENT = "extra:recipient"
        const val EXTRA_NATIVE = "extra:pick:native"

        /**
         * Builds a launch intent in share mode. It never sets "extra:contact:pick", so the
         * activity starts with isPicking false and isSharing true. Both share permissions default
         * to true.
         */
        @JvmStatic
        fun getContactPickerIntent(
            activity: Activity,
            shareAction: Int,
            isSmsShareAllowed: Boolean = true,
            isEmailShareAllowed: Boolean = true
        ): Intent {
            val intent = Intent(activity, SearchContactActivity::class.java)
            intent.putExtra("args_share_action", shareAction)
            intent.putExtra("args_allow_sms_share", isSmsShareAllowed)
            intent.putExtra("args_allow_email_share", isEmailShareAllowed)
            return intent
        }
    }
}
