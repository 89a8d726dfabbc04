/*
 * Hosts the contact picker screen and turns a picked contact into this activity's result, then
 * finishes. When started with a sample mode that has bit 1 set, a contact missing shipping info is
 * intercepted. With bit 4 also set, the contact goes to NoAddressPickContactActivity and that
 * activity's address result is forwarded. Otherwise a confirmation dialog offers to edit the
 * contact in the device contacts app, asking for WRITE_CONTACTS first if needed. Request code
 * 10012 is shared by the permission prompt and the edit intent: missingInfoContact carries the
 * contact across the prompt, and contactToEdit carries it across the edit, after which the contact
 * is refetched and the pick replayed.
 */
package com.renlenor.mybuilder.features.people_feed

import android.Manifest
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.ContactsContract
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.base.BaseActivity
import com.renlenor.mybuilder.data.database.ContactsDbHelper
import com.renlenor.mybuilder.data.remote.ContactDetail
import com.renlenor.mybuilder.features.contacts.NoAddressPickContactActivity
import com.renlenor.mybuilder.features.contacts.presenters.ContactDetailPresenter
import com.renlenor.mybuilder.features.samples.viewmodels.ContactsPickerViewModel
import com.renlenor.mybuilder.ui.ConfirmationDialog
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers

class ContactsActivity : BaseActivity(), OnFragmentInteractionListener, ContactPickedListener {
    /**
     * Internal id of the contact sent to the device editor. It is set in editMissingInfoContact,
     * read when the edit returns, and cleared once the refetched contact has been re-selected.
     */
    var contactToEdit:String? = null
    /**
     * Holds the contact while the WRITE_CONTACTS prompt is showing, because the dialog's closure
     * is no longer reachable when onRequestPermissionsResult runs; cleared after use.
     */
    private var missingInfoContact: ContactDetail? = null
    /**
     * Collects the refetch subscription so onDestroy can dispose it.
     */
    private val cd = CompositeDisposable()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_contact_picker)
    }

    /**
     * When contact picker activity picks a contact it will be recieved here for
     * further processing
     *
     * @param id
     * ID of contact that was picked
     */
    override fun onContactSelected(id: String) {
        // A mode of 0 or an absent extra means a plain pick, which falls straight through to
        // returning the id.
        if (intent.getIntExtra(PICK_SAMPLE_SAMPLE_MODE, 0) > 0) {
            //Check if contact was returned to pick the sample or to pick the address.
            val mode = intent.getIntExtra(PICK_SAMPLE_SAMPLE_MODE, 0)
            // Bit 1 turns on the shipping-info check. For example, mode 5 (1+4) checks and routes
            // to the address picker, mode 1 checks and shows the dialog, and mode 4 alone skips
            // the check.
            if(mode and 1 == 1) {
                // Check if contact is missing shipping info.
                val contactDetail = ContactsDbHelper.getContactById(ContactsDbHelper.getInternalContactId(id))
                if (contactDetail != null && contactDetail.isMissingShippingInfo) {
                    if(mode and 4 == 4){
                        // This local intent shadows the activity's intent property inside the
                        // branch.
                        val intent = Intent(this, NoAddressPickContactActivity::class.java)
                        intent.putExtra("extra:contact", contactDetail)
                        // Returns without finishing; the outcome arrives in onActivityResult under
                        // REQUEST_CONTACT.
                        startActivityForResult(intent, NoAddressPickContactActivity.REQUEST_CONTACT)
                        return
                    } else{

                        // Only the positive button acts; any other button closes the dialog and
                        // leaves the picker open.
                        val dialogClick = DialogInterface.OnClickListener{ dialog, which ->
                            if (which == DialogInterface.BUTTON_POSITIVE) {
                                // Without the permission, the contact is parked and the flow
                                // resumes in onRequestPermissionsResult.
                                if (ContextCompat.checkSelfPermission(this@ContactsActivity, Manifest.permission.WRITE_CONTACTS) != PackageManager.PERMISSION_GRANTED) {
                                    this@ContactsActivity.missingInfoContact = contactDetail
                                    ActivityCompat.requestPermissions(this@ContactsActivity, arrayOf(Manifest.permission.WRITE_CONTACTS), 10012)
                                    return@OnClickListener
                                }
                                editMissingInfoContact(contactDetail)
                            }
                        }
                        ConfirmationDialog.contactMissingInfo(this, ContactsPickerViewModel.InfoMissing.getMissing(contactDetail), dialogClick, true).show()
                        // Returns before any result is set, so the pick completes only when the
                        // edited contact is re-selected.
                        return
                    }
                }
            }
        }
        // Plain path: the picked id is handed back under ARGS_CONTACT_ID.
        setResult(Activity.RESULT_OK, Intent().putExtra(ARGS_CONTACT_ID, id))
        finish() // Return active sample intent activity
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Copies the address picker's result onto this activity's result: the email and phone
        // extras only when present, plus the contact id.
        if (requestCode == NoAddressPickContactActivity.REQUEST_CONTACT && resultCode == RESULT_OK) {

            var intent = Intent()
            if(data!!.getStringExtra("request:address:email:value") != null){
                intent.putExtra("request:address:email:value", data.getStringExtra("request:address:email:value"))
            }
            if(data.getStringExtra("request:address:phone:value") != null){
                intent.putExtra("request:address:phone:value", data.getStringExtra("request:address:phone:value"))
            }

            intent.putExtra(ARGS_CONTACT_ID, data.getStringExtra(ARGS_CONTACT_ID))

            setResult(Activity.RESULT_OK, intent)
            finish() // Return active sample intent activity

        }

        // The edit intent came back, so the edited contact is refetched before the pick is
        // replayed.
        if(requestCode == 10012 && resultCode == Activity.RESULT_OK){
            if(contactToEdit != null){
                getAndSaveContact(contactToEdit!!)
            }

        }
    }

    /**
     * Loads contactId from the local database and passes it to
     * ContactDetailPresenter.getAndSaveContact on the io scheduler, handling results on the main
     * thread. Each emitted item re-runs onContactSelected with contactToEdit, which repeats the
     * missing-info check on the updated data, and then clears the field.
     */
    private fun getAndSaveContact(contactId: String){
        cd.add(ContactDetailPresenter.getAndSaveContact(ContactsDbHelper.getContactById(contactId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object: DisposableObserver<ContactDetail>(){
                    override fun onComplete() {
                    }

                    override fun onNext(contactDetail: ContactDetail) {

                        onContactSelected(contactToEdit!!)
                        contactToEdit = null
                    }

                    // Errors are only printed; the activity stays open and contactToEdit stays
                    // set.
                    override fun onError(e: Throwable) {
                        e.printStackTrace()
                    }

                })) }


    private fun editMissingInfoContact(contact: ContactDetail?){
        // A null contact leaves the id at -1, which fails the check below and shows the error
        // toast.
        var deviceContactId:Long = -1
        if(contact != null){
            deviceContactId = contact.deviceContactId
        }
        // If contact is already in the list, just edit it
        // If deviceContactId = 0 that means we dont have it synced so we need to add it before editing it.
        if(contact != null && deviceContactId == 0L){
            deviceContactId = ContactDetailPresenter.addContactToNativeList(this, contact)
        }
        // Recorded before the id check, so it stays set even when the edit cannot start.
        contactToEdit = contact?.id?.toString()


        if(deviceContactId < 1){
            Toast.makeText(this, R.string.contact_can_not_edit_error, Toast.LENGTH_SHORT).show()
            return
        }else{
            var editContactIntent = Intent(Intent.ACTION_EDIT)
            var contactUri = ContactsContract.Contacts.CONTENT_URI
            val uri = Uri.withAppendedPath(contactUri, deviceContactId.toString())
            // Resolves the lookup URI from the plain contact URI so the editor opens that device
            // contact.
            val pickedContactUri = ContactsContract.Contacts.getLookupUri(contentResolver, uri)
            editContactIntent.setDataAndType(pickedContactUri, ContactsContract.Contacts.CONTENT_ITEM_TYPE)
            // Asks the contacts editor to return to this activity once the save completes.
            editContactIntent.putExtra("finishActivityOnSaveCompleted", true)
            startActivityForResult(editContactIntent, 10012)
            return
        }

    }

    override fun onDestroy() {
        // Stops a pending refetch from calling back into a destroyed activity.
        cd.dispose()
        super.onDestroy()
    }

    /**
     * When a contact item is picked it will be recieved here and returned
     * as the result of this activity
     *
     * @param contact
     * Contact that was picked
     * @param contactItem
     * Item of the contact that was picked
     */
    override fun onContactItemSelected(contact: ContactDetail, contactItem: String) {
        val result = Intent()
        result.putExtra(ARGS_CONTACT_ITEM, contactItem)
        // Both the chosen item string and the whole contact are returned.
        result.putExtra(ARGS_CONTACT, contact)
        setResult(Activity.RESULT_OK, result)
        finish()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if(requestCode == 10012){
            // Resumes the edit with the contact parked before the prompt, then clears it.
            editMissingInfoContact(missingInfoContact)
            missingInfoContact = null
        }
    }

    companion object {
        const val ARGS_CONTACT_ID = "args_contact_id"
        const val ARGS_CONTACT_ITEM = "args_contact_email"
        const val ARGS_CONTACT = "args_contact"
        const val ARGS_SMS = "args_contact_sms"
        const val CONTACT_PICK_SAMPLE = 10003
        const val PICK_SAMPLE_SAMPLE_MODE = "pick:sample:sample:mode"

        /**
         * Gets the intent to open contact picker.
         */
        @JvmStatic
        fun getContactPickerIntent(activity: Activity, shareAction: Int, isSmsShareAllowed: Boolean = true, isEmailShareAllowed:Boolean = true): Intent {
            // By default, both SMS and email sharing are allowed.
            val intent = Intent(activity, ContactsActivity::class.java)
            intent.putExtra("args_share_action", shareAction)
            intent.putExtra("args_picker_flag", true)
            intent.putExtra("args_allow_sms_share", isSmsShareAllowed)
            intent.putExtra("args_allow_email_share", isEmailShareAllowed)

            return intent
        }

        /**
         * Opens contact picker and waits for its result.
         */
        @JvmStatic
        fun openContactPicker(activity: Activity, shareAction: Int, requestCode: Int) {
            activity.startActivityForResult(getContactPickerIntent(activity, shareAction), requestCode)
        }

        @JvmStatic
        fun openContactPicker(activity: Activity, requestCode: Int) {
            // The request code is also passed as the share action.
            val contactPickerIntent = getContactPickerIntent(activity, requestCode)
            activity.startActivityForResult(contactPickerIntent, requestCode)
        }

        @JvmStatic
        fun openContactPickerForSample(fragment: Fragment, requestCode: Int, sampleMode: Int){
            // Unlike getContactPickerIntent, no share extras are set. sampleMode drives the
            // missing-info checks in onContactSelected, and the result returns to the fragment.
            var intent = Intent(fragment.activity, ContactsActivity::class.java)
            intent.putExtra("args_picker_flag", true)
            intent.putExtra(PICK_SAMPLE_SAMPLE_MODE, sampleMode)
            fragment.startActivityForResult(intent, requestCode)
        }
    }
}
