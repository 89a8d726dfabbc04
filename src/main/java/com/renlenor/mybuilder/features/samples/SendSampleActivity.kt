package com.renlenor.mybuilder.features.samples

import android.app.Activity
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.base.BaseActivity
import com.renlenor.mybuilder.features.samples.data.Sample
import com.renlenor.mybuilder.features.samples.viewmodels.ContactsPickerViewModel
import com.renlenor.mybuilder.features.samples.viewmodels.SendSampleViewModel
import com.renlenor.mybuilder.features.samples.viewmodels.VerifyViewModel
import com.renlenor.mybuilder.interfaces.ItemClickListener
import com.renlenor.mybuilder.ui.ConfirmationDialog

/**
 * Sends a physical sample: the order review (ReviewSampleFragment) first, the screens it leads to
 * (recipient's e-mail/address, return address, drip preview...) stacked over it, and the success
 * screen once the order is placed. Extras: "sample_extra" (the sample key) and, to start with one
 * recipient, "detail_contact_id". The result is RESULT_OK once an order has been placed.
 */
class SendSampleActivity : BaseActivity(),
    ItemClickListener.OnOneClickListener<Fragment>,
    ItemClickListener.OnSimpleClickListener {

    private lateinit var model: SendSampleViewModel
    private lateinit var verifyViewModel: VerifyViewModel
    private lateinit var pickerViewModel: ContactsPickerViewModel
    /** The contact whose one-line address is still to be parsed (the picker's first VerifyingAddress). */
    private var verifyingId: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_send_sample)

        model = ViewModelProvider(this)[SendSampleViewModel::class.java]
        verifyViewModel = ViewModelProvider(this)[VerifyViewModel::class.java]
        pickerViewModel = ViewModelProvider(this)[ContactsPickerViewModel::class.java]

        model.getSample(if (savedInstanceState == null) intent.getStringExtra(Sample.EXTRA) else null)

        observePicker()
        observeErrorMessage()
        verifyViewModel.verifiedRecipient.observe(this) { recipient ->
            if (recipient != null) {
                model.addRecipient(recipient)
                verifyViewModel.reset()
            }
        }
        model.getPaymentSuccess().observe(this) { success ->
            if (success == true) {
                model.resetSuccess()
                setResult(Activity.RESULT_OK, intent)
                onClick()
            }
        }

        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.send_sample_container, ReviewSampleFragment.newInstance().also {
                    it.arguments = intent.extras
                })
                .commit()
            intent.getStringExtra(EXTRA_CONTACT_ID)?.let { verifyingId = it; pickerViewModel.selectContactId(it) }
        }
    }

    private fun observePicker() {
        pickerViewModel.getPickedContact().observe(this) { recipient ->
            if (recipient != null) {
                model.addRecipient(recipient)
                pickerViewModel.resetContact()
            }
        }
        pickerViewModel.getState().observe(this) { state ->
            if (state == null || state is ContactsPickerViewModel.PickerState.Initial) return@observe
            when (state) {
                is ContactsPickerViewModel.PickerState.Ok,
                is ContactsPickerViewModel.PickerState.Cancel ->
                    // Back to the review once a recipient is complete (or the choice was dropped).
                    supportFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
                is ContactsPickerViewModel.PickerState.ShowAddresses ->
                    onItemClicked(SelectInfoFragment.newInstance(state.contactId))
                is ContactsPickerViewModel.PickerState.ShowEmails,
                is ContactsPickerViewModel.PickerState.ShowEmailsAddresses ->
                    state.contactId?.let { onItemClicked(ContactFragment.newInstance(it)) }
                is ContactsPickerViewModel.PickerState.MissingInfo ->
                    ConfirmationDialog.contactMissingInfo(this, state.state, null, false).show()
                is ContactsPickerViewModel.PickerState.IncorrectCountry ->
                    ConfirmationDialog.incorrectCountry(this).show()
                is ContactsPickerViewModel.PickerState.VerifyingAddress ->
                    verifyingId?.let { verifyingId = null; pickerViewModel.checkContactAddresses(it) }
                is ContactsPickerViewModel.PickerState.AddressReturnSame ->
                    ConfirmationDialog.identicalAddress(this).show()
                is ContactsPickerViewModel.PickerState.ContactExists ->
                    ConfirmationDialog.contactAlreadyAdded(this).show()
                else -> {}
            }
            pickerViewModel.resetState()
        }
    }

    /**
     * Shows address verification errors as dialogs. SelectInfoFragment takes these messages over
     * while its view exists and hands them back here when it goes.
     */
    fun observeErrorMessage() {
        verifyViewModel.errorMessage.observe(this) { error ->
            if (error != null) {
                ConfirmationDialog.verifyAddressError(this, error.message) { dialog, _ ->
                    dialog?.dismiss()
                }.show()
                verifyViewModel.resetMessage()
            }
        }
    }

    /** Opens the given step over the current one; Back returns to it. */
    override fun onItemClicked(item: Fragment?): Boolean {
        if (item == null) return false
        supportFragmentManager.beginTransaction()
            .replace(R.id.send_sample_container, item)
            .addToBackStack(item.javaClass.name)
            .commit()
        return true
    }

    /** The order is placed: the steps are dropped and the success screen shown. */
    override fun onClick() {
        supportFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        supportFragmentManager.beginTransaction()
            .replace(R.id.send_sample_container, SuccessSampleFragment.newInstance())
            .commit()
    }

    companion object {
        const val EXTRA_CONTACT_ID = "detail_contact_id"
    }
}
