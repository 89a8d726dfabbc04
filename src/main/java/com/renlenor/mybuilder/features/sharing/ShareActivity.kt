/*
 * Lets the user pick a contact and an email address or phone number, confirms the choice, and
 * hands the asset key to a Sharer that performs the share. onCreate either uses a contact id from
 * the extras or calls share(), which opens one of three contact pickers whose results come back
 * through onActivityResult. Both paths narrow a contact to a single address through
 * shareAssetWithContact and chooseOneFrom, confirm in proceedWithSelectedData, then reach
 * shareAsset, saving the contact through the API first when it has no server id. mShareType and
 * mAssetKey are read once in onCreate and reused by every later step, and the Sharer's completion
 * callback sets RESULT_OK and finishes.
 */
package com.renlenor.mybuilder.features.sharing

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.provider.ContactsContract
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import com.renlenor.mybuilder.App
import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.base.BaseActivity
import com.renlenor.mybuilder.data.database.ContactsDbHelper
import com.renlenor.mybuilder.data.managers.AppConfigManager
import com.renlenor.mybuilder.data.managers.LocalizationManager
import com.renlenor.mybuilder.data.managers.UserManager
import com.renlenor.mybuilder.data.remote.Contact
import com.renlenor.mybuilder.data.remote.ContactDetail
import com.renlenor.mybuilder.extensions.Logger
import com.renlenor.mybuilder.features.account_settings.UserContactInformationFragment
import com.renlenor.mybuilder.features.contacts.SearchContactActivity
import com.renlenor.mybuilder.features.people_feed.ContactsActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.launch

class ShareActivity : BaseActivity() {

    /**
     * Created by shareAsset and kept so that a later UserContactInformationFragment.RESULT_CODE
     * result can call getShareableAsset on the same Sharer; null until a share has started.
     */
    private var mSharer: Sharer? = null
    /**
     * Taken from ARGS_TYPE in onCreate, defaulting to SHARE_ACTION_ALL; reused when a result from
     * the external contact search arrives and inside the address-selection callbacks.
     */
    var mShareType: Int = 0
    var mAssetKey: String? = null
    var mEmail: String? = null
    var mPhone: String? = null
    private var mContactId: String? = null
    /**
     * Holds the pending add-contact API call so onDestroy can dispose it and its callbacks do not
     * touch a destroyed activity.
     */
    private var mAddContactDisposable: Disposable? = null

    interface OnStringSelectedCallback {
        /**
         * Triggered when one of the given options is selected.
         *
         * @param address Null, when nothing is given to choose from.
         */
        fun onSelected(address: String?)
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_share)

        // Every launcher in the companion object puts at least the asset key, so missing extras
        // only happen when the activity is started some other way; it then closes at once.
        val data = intent.extras
        if (data == null) {
            finish()
            return
        }

        val contactId = data.getString(ARGS_CONTACT_ID)

        // shareToContact puts no ARGS_TYPE, so that path gets SHARE_ACTION_ALL.
        mShareType = data.getInt(ARGS_TYPE, SHARE_ACTION_ALL)

        mAssetKey = data.getString(ARGS_ASSET_KEY)
        mEmail = data.getString(ARGS_EMAIL)
        mPhone = data.getString(ARGS_PHONE)

        if (contactId == null) {
            // Empty argument means show contact picker
            share(mShareType)

        } else {

            // An explicit email is checked before an explicit phone. If the contact is not in the
            // local database, or neither address was given, shareAssetWithContact runs instead and
            // either picks from the stored addresses or shows an error for the null contact.
            val contact = ContactsDbHelper.getContactById(contactId)
            //Retrieve supplied argument
            if (contact != null && mEmail != null) {
                // mEmail is a mutable property, so Kotlin cannot smart-cast it after the null
                // check, hence the !!.
                proceedWithSelectedData(mShareType, contact, mEmail!!, mAssetKey)

            } else if (contact != null && mPhone != null) {
                proceedWithSelectedData(mShareType, contact, mPhone!!, mAssetKey)

            } else
                shareAssetWithContact(mShareType, contact, data.getString(ARGS_ASSET_KEY))
        }
    }

    override fun onDestroy() {
        mAddContactDisposable?.dispose()
        super.onDestroy()
    }

    /**
     * Only SHARE_ACTION_EMAIL and SHARE_ACTION_SMS have branches, so any other type leads to no
     * dialog and no share. A null address here only comes from an empty list, so the first
     * callback retries with the contact's other address list (onlyEmails or onlyPhoneNumbers). The
     * second callback forwards null too, and proceedWithSelectedData then shows the "not
     * available" dialog and finishes.
     */
    private fun shareAssetWithContact(type: Int, contact: ContactDetail?, assetKey: String?) {

        if (contact != null) {
            when (type) {
                SHARE_ACTION_EMAIL -> chooseOneFrom(ArrayList(contact.whatEverEmailAddresses.values), "email", object : OnStringSelectedCallback {
                    override fun onSelected(address: String?) {
                        if (address != null) {
                            proceedWithSelectedData(mShareType, contact, address, assetKey)
                        } else {
                            Logger.logW(this, "Call again???")

                            chooseOneFrom(contact.onlyEmails, "email", object : OnStringSelectedCallback {
                                override fun onSelected(address: String?) {
                                    proceedWithSelectedData(mShareType, contact, address, assetKey)
                                }
                            })
                        }
                    }
                })

                SHARE_ACTION_SMS -> chooseOneFrom(ArrayList(contact.apiPhoneNumbers.values), "phone", object : OnStringSelectedCallback {
                    override fun onSelected(address: String?) {
                        if (address != null) {
                            proceedWithSelectedData(mShareType, contact, address, assetKey)
                        } else {
                            Logger.logW(this, "Call again???")
                            chooseOneFrom(contact.onlyPhoneNumbers, "phone", object : OnStringSelectedCallback {
                                override fun onSelected(address: String?) {
                                    proceedWithSelectedData(mShareType, contact, address, assetKey)
                                }
                            })
                        }
                    }
                })
            }


        } else {
            // A null contact means the id was not found locally, so the user sees an error and the
            // activity closes.
            Toast.makeText(this, LocalizationManager.translate(getString(R.string.error)), Toast.LENGTH_SHORT).show()
            finish()
        }
    }

    /**
     * Since there may be multiple options to choose from,
     * accordingly displays the dialog to allow user choose from the possible options.
     *
     * @param aLot     possible options user can choose from.
     * @param typeName Used to generate the type name in the dialog.
     * @param callback the callback to use to communicate with the callee.
     */
    fun chooseOneFrom(aLot: List<String>, typeName: String, callback: OnStringSelectedCallback) {
        // Zero options yield null, one option is used without asking, and two or more open a list
        // dialog; for example ["a@x", "b@x"] with typeName "email" shows a dialog titled "Select a
        // email".
        when (aLot.size) {
            //FoundNONE
            0 -> {
                Logger.logW(this, "found NONE")
                callback.onSelected(null)
            }
            //FoundONE: proceed!
            1 -> {
                Logger.logW(this, "found only one " + aLot[0])
                callback.onSelected(aLot[0])
            }
            //FoundMORE: display a dialog
            else -> presentDialog(typeName, aLot, callback)
        }
    }

    /**
     * Picker routes are tried in order: the external contact search, then the in-app contact
     * picker when contacts are enabled and sync was not deferred, then the system picker. The
     * in-app picker's result reaches the final branch of onActivityResult, which treats the
     * request code as the share type.
     */
    private fun share(shareType: Int) {
        if (UserManager.isExternalContactsEnabled()) {

            startActivityForResult(Intent(this, SearchContactActivity::class.java)
                    .putExtra(ARGS_TYPE, shareType), REQUEST_CODE_EXTERNAL_CONTACT)

        } else if (UserManager.isContactsEnabled() && !AppConfigManager.getInstance().isContactsSyncNotNow) {
            when (shareType) {
                SHARE_ACTION_ALL -> ContactsActivity.openContactPicker(this, SHARE_ACTION_ALL)

                SHARE_ACTION_SMS -> ContactsActivity.openContactPicker(this, SHARE_ACTION_SMS, SHARE_ACTION_SMS)

                SHARE_ACTION_EMAIL -> ContactsActivity.openContactPicker(this, SHARE_ACTION_EMAIL, SHARE_ACTION_EMAIL)
            }
        } else {
            pickContactNatively(shareType)
        }
    }

    /**
     * SMS picks from phone data and every other type, including SHARE_ACTION_ALL, picks from email
     * data. Intent.setType clears the data URI passed to the constructor, so the system picker is
     * chosen by MIME type alone.
     */
    private fun pickContactNatively(shareType: Int) {
        val pickContactIntent = Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI)
        if (shareType == SHARE_ACTION_SMS) {
            pickContactIntent.type = ContactsContract.CommonDataKinds.Phone.CONTENT_TYPE
        } else {
            pickContactIntent.type = ContactsContract.CommonDataKinds.Email.CONTENT_TYPE
        }
        startActivityForResult(pickContactIntent, REQUEST_CODE_LOCAL_CONTACT)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == REQUEST_CODE_LOCAL_CONTACT) {

            // Cancelling the system picker returns no data, which ends the activity.
            if (data == null || data.data == null) {
                finish()
                return
            }

            val cr = contentResolver
            // use closes the cursor; when the query returns no row nothing is shared and the
            // activity stays open.
            cr.query(data.data!!, null, null, null, null)
                    .use { cursor ->
                        if (cursor != null && cursor.moveToFirst()) {
                            // DATA1 holds the address itself for both the email and the phone data
                            // kinds.
                            val shareInfo = cursor.getString(
                                    cursor.getColumnIndexOrThrow(ContactsContract.Data.DATA1))

                            val email = cursor.getString(
                                    cursor.getColumnIndexOrThrow(ContactsContract.Data.DATA2))
                            Logger.logW(this, "Email: $email $shareInfo")

                            // The kind is read from the MIME type of the returned URI: the email
                            // item type gives "email" and any other type gives "sms".
                            val type = if (cr.getType(data.data!!) == ContactsContract.CommonDataKinds.Email.CONTENT_ITEM_TYPE) "email" else "sms"
                            // No contact is saved here; the address is passed as both email and
                            // phone, and shareAsset keeps the one that matches the type.
                            doShareWithContact(type, mAssetKey, shareInfo!!, shareInfo)
                        }
                    }

        } else if (requestCode == REQUEST_CODE_EXTERNAL_CONTACT) {

            if (data == null) {
                finish()
                return
            }


            // The search screen can ask to fall back to the system picker, passing back the type
            // to use; SMS is assumed when none is given.
            if (data.getBooleanExtra("extra:pick:native", false)) {
                pickContactNatively(data.getIntExtra("type", SHARE_ACTION_SMS))
                return
            }

            // A result other than RESULT_OK leaves the activity open with nothing more to do.
            if (resultCode == Activity.RESULT_OK) {
                val contact = data.getParcelableExtra<Contact>("args_contact")
                shareAssetWithContact(mShareType, ContactDetail(contact), mAssetKey)
            }

        } else {

            // Any other request code comes from the in-app contact picker or from a screen that
            // Sharer started. RESULT_OK expects data with a contact id, and data!! throws without
            // it.
            when (resultCode) {
                Activity.RESULT_OK -> {
                    mContactId = data!!.getStringExtra("args_contact_id")
                    val contact = ContactsDbHelper.getContactById(mContactId)

                    shareAssetWithContact(requestCode, contact, mAssetKey)
                }

                UserContactInformationFragment.RESULT_CODE -> {
                    if (mSharer != null) {
                        // Resumes the share already in progress; getShareableAsset is suspending,
                        // so it runs in lifecycleScope, which cancels it if the activity is
                        // destroyed.
                        lifecycleScope.launch {
                            mSharer!!.getShareableAsset()
                        }
                    } else {
                        finish()
                    }
                }

                else -> finish()
            }

            // A Sharer.CREATE_ACCOUNT_REQUEST result closes the activity, even after the RESULT_OK
            // branch above has already started a share, unless the code was the contact-info
            // result.
            if (resultCode != UserContactInformationFragment.RESULT_CODE) {
                if (requestCode == Sharer.CREATE_ACCOUNT_REQUEST) {
                    finish()
                }
            }
        }
    }

    fun proceedWithSelectedData(type: Int, contact: ContactDetail?,
                                shareAddress: String?, assetKey: String?) {
        val requiresDialog = shareAddress == null

        var email: String? = null
        var phone: String? = null
        val shareType: String = if (type == SHARE_ACTION_EMAIL) {
            email = shareAddress
            "email"

        } else {
            phone = shareAddress
            "sms"
        }

        if (requiresDialog) {
            val dialog = AlertDialog.Builder(this)
                    .setPositiveButton(LocalizationManager.translate(getString(R.string.okay))) { dialog, _ ->
                        dialog.dismiss()
                        finish()
                    }
                    .create()
            dialog.setMessage(LocalizationManager.translate(getString(R.string.email_not_available)))
            dialog.setTitle(LocalizationManager.translate(getString(R.string.share_title)))
            dialog.show()

        } else {
            val dialog = AlertDialog.Builder(this)
                    .setPositiveButton(LocalizationManager.translate(getString(R.string.okay))) { dialog, _ ->
                        doShareWithContact(contact, email, shareType, phone, assetKey)
                        dialog.dismiss()
                    }
                    .create()
            var confirmationText: String = LocalizationManager.translate(this.getString(R.string.contact_selected_warning))
            // The placeholders are filled by the next line with the contact's full name and the
            // chosen address, each on its own line under the translated warning.
            confirmationText += "\n\n %1\$s \n %2\$s"
            // contact!! throws when no contact is given; every caller that reaches this branch
            // passes one.
            confirmationText = String.format(confirmationText, contact!!.fullName, shareAddress)
            dialog.setMessage(confirmationText)
            dialog.setTitle(LocalizationManager.translate(this.getString(R.string.share_title)))
            dialog.show()
        }
    }

    /**
     * An apiContactId of zero or less means the contact has no server record yet, so it is added
     * through the API first and the share uses the id the server returns. The request runs on the
     * io scheduler and its callbacks run on the main thread; an error shows a toast and closes the
     * activity.
     */
    private fun doShareWithContact(contact: ContactDetail?, email: String?, share_type: String, phone: String?, assetKey: String?) {
        //Save contact first via API... and then
        if (contact!!.apiContactId <= 0) {
            mAddContactDisposable = App.getApiManager().apiService.addContact(contact.toMap())
                    .map { it.requestSuccess.contact }
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(object : DisposableObserver<Contact>() {
                        override fun onNext(added: Contact) {
                            shareAsset(ContactDetail(added).apiContactId.toString(), share_type, assetKey, email, phone)
                        }

                        override fun onError(e: Throwable) {
                            Toast.makeText(this@ShareActivity, LocalizationManager.translate(getString(R.string.error)), Toast.LENGTH_SHORT).show()
                            finish()
                        }

                        override fun onComplete() {
                        }
                    })

        } else {
            //Ready: shareWith!
            shareAsset(contact.apiContactId.toString(), share_type, assetKey, email, phone)
        }
    }

    /**
     * Used for an address picked from the system picker, which has no contact record, so the
     * contact id is null.
     */
    private fun doShareWithContact(shareType: String, assetKey: String?, email: String?, phone: String?) {
        // Share without a saved contact
        shareAsset(null, shareType, assetKey, email, phone)
    }

    /**
     * The type is matched case-insensitively and normalized to "email" or "sms". The Sharer's
     * completion callback sets RESULT_OK and finishes, and only the address that matches the type
     * is passed to doShare.
     */
    internal fun shareAsset(contactId: String?, share_type: String,
                             assetKey: String?,
                             email: String?, phone: String?) {

        mContactId = contactId

        val isEmail = share_type.equals("email", ignoreCase = true)
        mSharer = Sharer(this, if (isEmail) "email" else "sms", assetKey) {
                setResult(RESULT_OK)
                finish()
        }

        lifecycleScope.launch {
            // doShare is suspending, so it runs in lifecycleScope and is cancelled if the activity
            // is destroyed first.
            mSharer!!.doShare(if (isEmail) email else phone, contactId)
        }
    }

    /**
     * Show presets from where user can choose to
     * eventually share asset.
     *
     * @param type     Name of the type/category.
     * @param presets  The data to present to the user in a dialog.
     * @param callback The callback to call when user makes a choice.
     */
    private fun presentDialog(type: String, presets: List<String>, callback: OnStringSelectedCallback) {
        // Tapping an item passes its text to the callback; dismissing the dialog without a tap
        // calls nothing, so the flow stops there with the activity still open.
        val builder = AlertDialog.Builder(this)
        val possibilities: Array<out CharSequence> = presets.toTypedArray()
        builder.setTitle("Select a $type")
                .setItems(possibilities) { _, which -> callback.onSelected(possibilities[which].toString()) }
        builder.create().show()
    }

    companion object {

        /**
         * Public because the same key carries the share type to SearchContactActivity.
         */
        const val ARGS_TYPE = "type"

        /**
         * These values double as request codes for the in-app contact picker and are read back as
         * share types in onActivityResult.
         */
        const val SHARE_ACTION_SMS = 1
        const val SHARE_ACTION_EMAIL = 2
        const val SHARE_ACTION_ALL = 3

        /**
         * Kept distinct from the share-type values 1 to 3 so onActivityResult can tell the pickers
         * apart.
         */
        const val REQUEST_CODE_LOCAL_CONTACT = 761
        const val REQUEST_CODE_EXTERNAL_CONTACT = 762

        private const val ARGS_ASSET_KEY = "asset_key"
        private const val ARGS_CONTACT_ID = "contact_id"
        private const val ARGS_EMAIL = "email"
        private const val ARGS_PHONE = "phone"

        /**
         * No contact id and no type, so onCreate opens a contact picker with SHARE_ACTION_ALL.
         */
        @JvmStatic
        fun shareToContact(activity: Activity, assetKey: String?, requestCode: Int) {
            activity.startActivityForResult(
                    Intent(activity, ShareActivity::class.java)
                            .putExtra(ARGS_ASSET_KEY, assetKey),
                    requestCode)
        }

        /**
         * No address is given, so onCreate picks one from the contact's stored email addresses.
         */
        @JvmStatic
        fun shareToContactWithEmail(activity: Activity,
                                    contactId: String?,
                                    assetKey: String?, requestCode: Int) {
            activity.startActivityForResult(
                    Intent(activity, ShareActivity::class.java)
                            .putExtra(ARGS_CONTACT_ID, contactId)
                            .putExtra(ARGS_TYPE, SHARE_ACTION_EMAIL)
                            .putExtra(ARGS_ASSET_KEY, assetKey),
                    requestCode)
        }

        /**
         * With a non-null email and a known contact, onCreate goes straight to the confirmation
         * dialog.
         */
        @JvmStatic
        fun shareToContactWithEmail(activity: Activity,
                                    contactId: String?,
                                    assetKey: String?,
                                    requestCode: Int,
                                    email: String?) {
            activity.startActivityForResult(
                    Intent(activity, ShareActivity::class.java)
                            .putExtra(ARGS_CONTACT_ID, contactId)
                            .putExtra(ARGS_TYPE, SHARE_ACTION_EMAIL)
                            .putExtra(ARGS_EMAIL, email)
                            .putExtra(ARGS_ASSET_KEY, assetKey),
                    requestCode)
        }

        /**
         * No phone number is given, so onCreate picks one from the contact's stored phone numbers.
         */
        @JvmStatic
        fun shareToContactWithSms(activity: Activity,
                                  contactId: String?,
                                  assetKey: String?,
                                  requestCode: Int) {
            activity.startActivityForResult(
                    Intent(activity, ShareActivity::class.java)
                            .putExtra(ARGS_CONTACT_ID, contactId)
                            .putExtra(ARGS_TYPE, SHARE_ACTION_SMS)
                            .putExtra(ARGS_ASSET_KEY, assetKey),
                    requestCode)
        }

        /**
         * With a non-null phone and a known contact, onCreate goes straight to the confirmation
         * dialog, unless an email extra is also present.
         */
        @JvmStatic
        fun shareToContactWithSms(activity: Activity,
                                  contactId: String?,
                                  assetKey: String?,
                                  requestCode: Int,
                                  phone: String?) {
            activity.startActivityForResult(
                    Intent(activity, ShareActivity::class.java)
                            .putExtra(ARGS_CONTACT_ID, contactId)
                            .putExtra(ARGS_TYPE, SHARE_ACTION_SMS)
                            .putExtra(ARGS_PHONE, phone)
                            .putExtra(ARGS_ASSET_KEY, assetKey),
                    requestCode)
        }
    }
}
