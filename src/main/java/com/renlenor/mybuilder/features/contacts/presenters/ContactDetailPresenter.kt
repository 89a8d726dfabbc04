/*
 * Backs a contact detail screen by showing the locally stored contact at once, then refreshing it
 * from the remote API, merging the reply into the local contacts database and rendering the
 * reloaded row again. It also sets or clears a Hot or Cold folder, hides and deletes contacts, and
 * pushes local edits to the API: it adds the contact when it has no API id and edits it otherwise.
 * Network calls run on the io scheduler and deliver on the main thread, and their subscriptions go
 * into one CompositeDisposable that detachView disposes. mContact caches the last loaded contact,
 * while mContactId is the id used for reloads after hide, fetch and email lookups. The companion
 * functions take no presenter state, so the fragment can call them directly to open the system
 * contact editor or attach addresses.
 */
package com.renlenor.mybuilder.features.contacts.presenters

import android.Manifest
import android.app.Activity
import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.provider.ContactsContract
import android.provider.ContactsContract.CommonDataKinds.StructuredPostal
import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.renlenor.mybuilder.App
import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.base.BaseMvpPresenter
import com.renlenor.mybuilder.data.database.ContactsContentProvider
import com.renlenor.mybuilder.data.database.ContactsDbHelper
import com.renlenor.mybuilder.data.managers.AnalyticsManager
import com.renlenor.mybuilder.data.managers.AppConfigManager
import com.renlenor.mybuilder.data.managers.DataManager
import com.renlenor.mybuilder.data.managers.LocalizationManager
import com.renlenor.mybuilder.data.managers.UserManager
import com.renlenor.mybuilder.data.remote.ContactDetail
import com.renlenor.mybuilder.data.remote.ContactsWrapper
import com.renlenor.mybuilder.data.remote.users.CheckResult
import com.renlenor.mybuilder.data.remote.users.CheckUser
import com.renlenor.mybuilder.data.services.ApiService
import com.renlenor.mybuilder.extensions.logD
import com.renlenor.mybuilder.features.contacts.ContactDetailFragment
import com.renlenor.mybuilder.features.contacts.contracts.ContactDetailContract
import com.renlenor.mybuilder.features.drips_campaign.CampaignsActivity
import com.renlenor.mybuilder.features.launch_steps.data.launch_step.RequestStatus
import com.renlenor.mybuilder.features.samples.ReturnAddressFragment.Address
import com.renlenor.mybuilder.utils.ContactsDbUtils
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers

class ContactDetailPresenter(private val mContext: Activity, contactId: String?) : BaseMvpPresenter<ContactDetailContract.View>(), ContactDetailContract.Presenter {
    /**
     * Holds every subscription made by this presenter. Once detachView disposes it, RxJava
     * disposes anything added later at once, so the presenter cannot be reused after detach.
     */
    private val mDisposable = CompositeDisposable()
    private val mApi: ApiService = App.getApiManager().apiService
    private val mDataManager: DataManager
    /**
     * Last contact read from the database or produced by a save. It stays null until a lookup
     * finds a row.
     */
    private var mContact: ContactDetail? = null

    /**
     * Set from the constructor in init and replaced in getContactByEmail with the id from the
     * server reply. Every reload passes it through getInternalContactId.
     */
    private var mContactId: String? = null

    /**
     * Shows the local copy first so the screen fills without waiting, then always starts
     * fetchContact whether or not a local row existed. The return value is the local result, which
     * is null when nothing is stored; the fresher server copy reaches the view later through
     * updateUI.
     */
    override fun getContact(contactId: String?): ContactDetail? {
        val contact = ContactsDbHelper.getContactById(ContactsDbHelper.getInternalContactId(contactId))
        if (contact != null) {
            mContact = contact
            mvpView!!.updateUI(contact)
        }
        fetchContact(contactId)
        return contact
    }

    override fun getContact(): ContactDetail? {
        return mContact
    }

    /**
     * The info dialog appears only when drip SMS is off and the contact has no email: a null
     * contact, a null list or an empty list. Example: SMS off and 0 emails gives the dialog; SMS
     * off and 1 email opens campaigns.
     */
    override fun onDripsCampaignsClick() {
        val contact = mContact
        if (!UserManager.isDripSmsEnabled() &&
                !(contact != null
                        && contact.emailAddresses != null && contact.emailAddresses.size > 0)) {
            // The view reads these keys to build the dialog; the single OK label goes under the
            // negative-button key.
            val extras = Bundle()
            extras.putString("extra_message",
                    LocalizationManager.translate(
                            mContext.getString(R.string.dialog_email_zero)))
            extras.putString("extra_title",
                    LocalizationManager.translate(
                            mContext.getString(R.string.dialog_email_zero_title)))
            extras.putString("extra_neg_button",
                    LocalizationManager.translate(mContext.getString(R.string.okay)))
            mvpView!!.showConfirmationDialog(extras)
        } else {
            val intent = Intent(mContext, CampaignsActivity::class.java)
            // The cast requires ContactDetail to be Parcelable; a null mContact is passed as a
            // null extra.
            intent.putExtra("contacts", mContact as Parcelable?)
            mContext.startActivity(intent)
        }
    }

    override fun hideContact(hide: Boolean) {
        // Hides by mContactId, not by the cached contact's id, and reloads with the same key.
        mDisposable.add(ContactsDbUtils.hideContact(mContext, mContactId, hide)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableObserver<RequestStatus?>() {
                    override fun onNext(requestStatus: RequestStatus) {
                        // On success the row is re-read so the view shows the new hidden state. An
                        // error is only logged, and a status with neither field changes nothing.
                        if (requestStatus.requestSuccess != null) {
                            mContact = ContactsDbHelper.getContactById(ContactsDbHelper.getInternalContactId(mContactId))
                            mvpView!!.updateUI(mContact)
                        } else if (requestStatus.error != null) {
                            logD(this, "Error: " + requestStatus.error.message)
                        }
                    }

                    override fun onError(e: Throwable) {
                        e.printStackTrace()
                    }

                    // onComplete and onError are exclusive in RxJava, so the reset flag and the
                    // local broadcast happen only when the hide stream completes. The broadcast
                    // lets other screens listening for "hide_show_contacts" reload their lists.
                    override fun onComplete() {
                        AppConfigManager.RESET_CONTACT_DATA(true)
                        val intent = Intent("application-broadcast")
                        intent.putExtra("broadcast-key", "hide_show_contacts")
                        LocalBroadcastManager.getInstance(mContext).sendBroadcast(intent)
                    }
                }))
    }

    /**
     * If the cached user settings already allow drips, the button is shown at once; otherwise the
     * user is fetched and the same check runs again.
     */
    override fun requestDrips() {
        if (UserManager.isDripsAllowed() && mDataManager.isDripsOrSamplesAvailable()) {
            mvpView!!.initDripButton()
        } else checkUserDripsStatus()
    }

    override fun checkUserDripsStatus() {
        mDisposable.add(mApi.getUser()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableObserver<CheckResult?>() {
                    override fun onNext(checkResult: CheckResult) {
                        // A reply with no success part leaves the stored user settings unchanged.
                        val user: CheckUser? = if (checkResult.success != null) checkResult.success!!.user else null
                        if (user != null) {
                            UserManager.setUserSettings(user)
                        }
                    }

                    override fun onError(e: Throwable) {
                        e.printStackTrace()
                    }

                    // The check is repeated after the settings refresh. If drips are still not
                    // allowed, or the request failed so onComplete never runs, the button stays
                    // hidden.
                    override fun onComplete() {
                        if (UserManager.isDripsAllowed() && mDataManager.isDripsOrSamplesAvailable()) {
                            mvpView!!.initDripButton()
                        }
                    }
                }))
    }

    /**
     * A null id sends no request. A cached contact with a nonzero API id overrides the argument,
     * because 0 marks a contact never synced to the server. Example: argument "42" with cached
     * apiContactId 9001 requests "9001".
     */
    override fun fetchContact(contactId: String?) {
        var contactId = contactId
        if (contactId == null) return
        if (mContact != null) {
            if (mContact!!.apiContactId != 0L) {
                contactId = mContact!!.apiContactId.toString()
            }
        }
        mDisposable.add(mApi.getContact(contactId!!)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableObserver<ContactsWrapper?>() {
                    override fun onNext(contactsWrapper: ContactsWrapper) {
                        if (contactsWrapper.contact == null) {
                            return
                        }
                        // The server copy is merged into the database before the reload, so the
                        // re-read row already holds the remote fields.
                        ContactsDbUtils.mergeApiContacts(contactsWrapper)
                        if (mContact != null) {
                            if (mContact!!.deviceContactId != 0L) ContactsDbUtils.addContact(mContext, mContact!!.deviceContactId.toString())
                        }
                        // The reload keys off mContactId, not the id that was requested.
                        mContact = ContactsDbHelper.getContactById(ContactsDbHelper.getInternalContactId(mContactId))
                        mvpView!!.updateUI(mContact)
                    }

                    override fun onError(e: Throwable) {
                        e.printStackTrace()
                    }

                    override fun onComplete() {}
                }))
    }

    /**
     * Works like fetchContact but looks the contact up by email. It adopts the server contact's id
     * as mContactId, so later reloads and hides use it.
     */
    fun getContactByEmail(contactEmail: String?) {
        mDisposable.add(mApi.getContactByEmail(contactEmail!!)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableObserver<ContactsWrapper?>() {
                    override fun onNext(contactsWrapper: ContactsWrapper) {
                        if (contactsWrapper.contact == null) {
                            return
                        }
                        ContactsDbUtils.mergeApiContacts(contactsWrapper)
                        mContactId = contactsWrapper.contact.id
                        if (mContact != null) {
                            if (mContact!!.deviceContactId != 0L) ContactsDbUtils.addContact(mContext, mContact!!.deviceContactId.toString())
                        }
                        mContact = ContactsDbHelper.getContactById(ContactsDbHelper.getInternalContactId(mContactId))
                        mvpView!!.updateUI(mContact)
                    }

                    override fun onError(e: Throwable) {
                        e.printStackTrace()
                    }

                    override fun onComplete() {}
                }))
    }

    /**
     * Loads the row by internal id and re-saves it through the companion getAndSaveContact on the
     * io scheduler. A missing row makes that stream fail, and the empty onError drops the failure.
     */
    fun getAndSaveContact(internalId: String?) {
        mDisposable.add(getAndSaveContact(ContactsDbHelper.getContactById(internalId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableObserver<ContactDetail?>() {
                    override fun onNext(contact: ContactDetail) {
                        mvpView!!.updateUI(contact)
                    }

                    override fun onError(e: Throwable) {}
                    override fun onComplete() {}
                }))
    }

    /**
     * @param apiContactId id of contact
     */
    override fun updateRemoteContact(apiContactId: String?) {
        updateRemoteContact(apiContactId, null)
    }

    /**
     * The argument goes straight to getContactById; setDesignation passes a contact's local id
     * here. With no local row the method returns and finished is never run. API id 0 means the
     * contact is added; otherwise it is edited with its toMap fields. finished runs only on
     * completion.
     */
    override fun updateRemoteContact(apiContactId: String?, finished: Runnable?) {
        val contactDetail = ContactsDbHelper.getContactById(apiContactId) ?: return
        if (contactDetail.apiContactId == 0L) {
            // addContactToApi sets its own schedulers, so none are added here.
            mDisposable.add(addContactToApi(contactDetail)
                    .subscribeWith(RemoteContactAddObserver(finished)))
        } else {
            val remoteId = contactDetail.apiContactId.toString()
            val params = contactDetail.toMap()
            mDisposable.add(mApi.editContact(remoteId, params!!)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(RemoteContactEditObserver(finished)))
        }
    }

    override fun detachView() {
        super.detachView()
        mDisposable.dispose()
    }

    /**
     * Local rows go first: the person row through the content provider, then the email and phone
     * rows keyed by the same _id. The API delete follows, so the local data is gone whether or not
     * the server call succeeds.
     */
    override fun deleteContact(contactDetail: ContactDetail?) {
        mContext.contentResolver.delete(ContactsContentProvider.PEOPLE_CONTENT_URI, "_id = " + contactDetail!!.id, null)
        val db = ContactsDbHelper.getDatabase().writableDatabase
        val idStr = contactDetail.id.toString()
        db.delete("jt_persons_email", "_id = $idStr", null)
        db.delete("jt_persons_phone", "_id = $idStr", null)
        // subscribeOn works wherever it sits in the chain, so the request still runs on io and
        // results arrive on the main thread.
        mDisposable.add((mApi.deleteContact(contactDetail.apiContactId.toString()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(object : DisposableObserver<RequestStatus?>() {
                    override fun onNext(requestStatus: RequestStatus) {
                        logD(this, requestStatus.toString())
                        mvpView!!.showContactDeleted(requestStatus.toString())
                    }

                    override fun onError(e: Throwable) {
                        e.printStackTrace()
                        mvpView!!.showError()
                    }

                    override fun onComplete() {
                        AppConfigManager.RESET_CONTACT_DATA(true)
                    }
                }))
    }

    override fun openMap(address: String?) {
        // The address is URI-encoded into a geo query. Example: "1 Main St" becomes
        // "geo:0,0?q=1%20Main%20St".
        val gmmIntentUri = Uri.parse("geo:0,0?q=" + Uri.encode(address))
        val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
        mapIntent.setPackage("com.google.android.apps.maps")
        // Google Maps is preferred; when it is not installed the package is cleared so any app
        // that handles geo URIs can open it.
        if (mapIntent.resolveActivity(mContext.packageManager) == null) {
            mapIntent.setPackage(null)
        }
        mContext.startActivity(mapIntent)
    }

    /**
     * folders holds a single string value. A substring match on "Cold" clears it to "", and
     * anything else, including "Hot", is replaced by "Cold". setDisgnationHot below does the same
     * for "Hot".
     */
    fun setDesignationCold() {
        if (mContact != null) {
            if (mContact!!.folders!!.contains("Cold")) setDesignation("", R.id.cold_button) else setDesignation("Cold", R.id.cold_button)
        }
    }

    fun setDisgnationHot() {
        if (mContact != null) {
            if (mContact!!.folders!!.contains("Hot")) setDesignation("", R.id.hot_button) else setDesignation("Hot", R.id.hot_button)
        }
    }

    /**
     * Writes the new folder value to the person row by local id and updates the cached object in
     * place. It then reports the analytics event, updates the buttons, re-saves the contact and
     * pushes it to the API. Example: "" with cold_button gives isCold false, event "unmark" and
     * buttons (false, false).
     */
    private fun setDesignation(designation: String?, res: Int) {
        val values = ContentValues()
        val contact = getContact()
        if (contact == null) {
            mvpView!!.showError()
            return
        }
        values.put("folders", designation)
        // The row id comes from the cached contact's local id.
        mContext.contentResolver.update(ContentUris.withAppendedId(ContactsContentProvider.PEOPLE_CONTENT_URI,
                contact.id), values, null, null)
        contact.folders = designation
        if (res == R.id.cold_button) {
            val isCold = designation.equals("Cold", ignoreCase = true)
            AnalyticsManager.swipeOnDetails(if (isCold) "cold" else "unmark")
            mvpView!!.showDestinationButtons(false, isCold)
        } else {
            val isHot = designation.equals("Hot", ignoreCase = true)
            AnalyticsManager.swipeOnDetails(if (isHot) "hot" else "unmark")
            mvpView!!.showDestinationButtons(isHot, false)
        }
        // getAndSaveContact uses Observable.create with no subscribeOn, so this database work runs
        // on the calling thread before subscribeWith returns.
        mDisposable.add(getAndSaveContact(mContact)
                .subscribeWith(object : DisposableObserver<ContactDetail?>() {
                    override fun onNext(contact: ContactDetail) {
                        mContact = contact
                        mvpView!!.updateUI(contact)
                        // Sends the updated folder to the server after the local save, keyed by
                        // local id.
                        updateRemoteContact(contact.id.toString())
                    }

                    override fun onError(e: Throwable) {
                        e.printStackTrace()
                    }

                    override fun onComplete() {}
                }))
    }

    /**
     * Logs the created contact's name and runs finished on completion. Errors are dropped, so
     * finished is not run after a failed add.
     */
    private class RemoteContactAddObserver(private val finished: Runnable?) : DisposableObserver<ContactDetail?>() {
        override fun onError(e: Throwable) {}
        override fun onComplete() {
            if (finished != null) {
                finished.run()
            }
        }

        override fun onNext(contactDetail: ContactDetail) {
            logD(this, contactDetail.name)
        }
    }

    /**
     * Edit counterpart of the add observer: finished runs only when the edit stream completes.
     */
    private class RemoteContactEditObserver(private val finished: Runnable?) : DisposableObserver<RequestStatus?>() {
        override fun onComplete() {
            if (finished != null) {
                finished.run()
            }
        }

        override fun onError(e: Throwable) {}
        override fun onNext(requestStatus: RequestStatus) {
            logD(this, requestStatus.toString())
        }
    }

    companion object {
        @JvmStatic
        fun editContact(fragment: Fragment, contactDetail: ContactDetail?, internalId: String?): Boolean {
            AnalyticsManager.contactEdit()
            val contact = contactDetail
                    ?: ContactsDbHelper.getContactById(ContactsDbHelper.getInternalContactId(internalId))

            // Check device contact
            var contactId: Long = -1
            try {
                contactId = contact?.deviceContactId ?: -1
            } catch (ignore: NumberFormatException) {
                ignore.printStackTrace()
            }
            if (contact != null && contactId < 1) {
                contactId = addContactToNativeList(fragment.requireContext(), contact)
            }
            if (contactId == -1L) return false

            // Locate contact by id
            var contactUri =
                    Uri.withAppendedPath(ContactsContract.Contacts.CONTENT_URI, contactId.toString())
            // Converts the id-based URI into a lookup URI for the edit intent.
            contactUri = ContactsContract.Contacts.getLookupUri(fragment.requireContext().contentResolver, contactUri)

            // Create intent for editing contact
            val intent = Intent(Intent.ACTION_EDIT)
            intent.setDataAndType(contactUri, "vnd.android.cursor.item/contact")
            // Asks the contacts app to return to this screen once the edit is saved.
            intent.putExtra("finishActivityOnSaveCompleted", true)
            fragment.startActivityForResult(intent, ContactDetailFragment.EDIT_CONTACT_REQUEST)
            return true
        }

        /**
         * Cold Observable: each subscription re-saves the contact through
         * ContactsDbUtils.addContact by local id, re-reads that row and emits it once. A null
         * contact or missing row throws inside the try and becomes onError. The error is printed
         * instead when the subscriber has already disposed, which keeps RxJava from reporting an
         * undeliverable error. The switchMap re-emits the same item.
         */
        fun getAndSaveContact(contactDetail: ContactDetail?): Observable<ContactDetail> {
            val idOb = Observable.create { emitter: ObservableEmitter<ContactDetail> ->
                try {
                    ContactsDbUtils.addContact(App.instance, contactDetail!!.id.toString())
                    val contact = ContactsDbHelper.getContactById(contactDetail.id.toString())
                    emitter.onNext(contact!!)
                    emitter.onComplete()
                } catch (e: Exception) {
                    if (!emitter.isDisposed) {
                        emitter.onError(e)
                    } else {
                        e.printStackTrace()
                    }
                }
            }
            return idOb.switchMap { contact: ContactDetail -> Observable.just(contact) }
        }

        /**
         * ContactsDbUtils.addContact returns the new device contact id. Only a positive id is
         * written to the person row's device_contact_id column, but the raw value is returned
         * either way, so 0 or a negative value reaches the caller.
         */
        fun addContactToNativeList(context: Context, contactDetail: ContactDetail): Long {
            val deviceContactId = ContactsDbUtils.addContact(context, contactDetail)
            if (deviceContactId > 0) {
                val values = ContentValues()
                values.put("device_contact_id", deviceContactId)
                context.contentResolver.update(ContentUris.withAppendedId(ContactsContentProvider.PEOPLE_CONTENT_URI, contactDetail.id), values, null, null)
            }
            return deviceContactId
        }

        fun addContactToApi(contactDetail: ContactDetail): Observable<ContactDetail> {
            // When creating a contact through the device, the new contact does not have an API id
            // so if we have success we will get one in the response
            val apiService = App.getApiManager().apiService
            val params = contactDetail.toMap()
            // Errors from the add request itself reach the subscriber. A reply without a created
            // contact emits the original contact unchanged.
            return apiService.addContact(params)
                    .subscribeOn(Schedulers.io())
                    .switchMap { requestStatus: RequestStatus ->
                        if (requestStatus.requestSuccess != null && requestStatus.requestSuccess
                                        .contact != null) {

                            // Keep our local id on the newly created contact and save it to the contacts db
                            val newContact = ContactDetail(requestStatus.requestSuccess.contact)
                            // Copying the local id onto the server copy ties it to the existing
                            // local row when it is saved.
                            newContact.id = contactDetail.id
                            ContactsDbHelper.saveContact(newContact)

                            ContactsDbHelper.saveContact(newContact)
                            // A failed follow-up sync is replaced by newContact, so the add still
                            // reports the created contact.
                            saveContactToApi(newContact)
                                    .onErrorReturnItem(newContact)
                        } else {
                            Observable.just(contactDetail)
                        }
                    }
                    .observeOn(AndroidSchedulers.mainThread())
        }

        @JvmStatic
        fun setContactWithAddress(context: Context, contactDetail: ContactDetail?) {
            if (contactDetail == null) return
            val addresses = ArrayList<Address>()
            if (ActivityCompat.checkSelfPermission(App.instance, Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED) {
                val contentResolver = context.contentResolver
                val addrCur = contentResolver.query(
                        StructuredPostal.CONTENT_URI, null,
                        StructuredPostal.CONTACT_ID + " = ?",
                        arrayOf(contactDetail.deviceContactId.toString()), null) ?: return
                addrCur.use { c ->
                    val addrFormatted = c.getColumnIndex(StructuredPostal.FORMATTED_ADDRESS)
                    val typeOfAddr = c.getColumnIndex(StructuredPostal.TYPE)
                    val addr = c.getColumnIndex(StructuredPostal.STREET)
                    val addrCity = c.getColumnIndex(StructuredPostal.CITY)
                    val addrState = c.getColumnIndex(StructuredPostal.REGION)
                    val addrPost = c.getColumnIndex(StructuredPostal.POSTCODE)
                    val addrCountry = c.getColumnIndex(StructuredPostal.COUNTRY)
                    while (c.moveToNext()) {
                        val formattedAddress = c.getString(addrFormatted)
                        val street = c.getString(addr)
                        val city = c.getString(addrCity)
                        val state = c.getString(addrState)
                        val postCode = c.getString(addrPost)
                        val country = c.getString(addrCountry)
                        val type = c.getInt(typeOfAddr)
                        // Rows whose formatted address is 5 characters or fewer are skipped.
                        // Example: "12 A" (4) is dropped and "1 Main St" is kept. The stored
                        // Address uses the separate street, city and region fields, not the
                        // formatted text.
                        if (formattedAddress != null && formattedAddress.length > 5) {
                            // Turns the postal type code into a localized label such as Home or
                            // Work.
                            val label = context.getString(StructuredPostal.getTypeLabelResource(type))
                            addresses.add(Address(street, "", postCode, city, country,
                                    state, label))
                        }
                    }
                }
            }
            val apiAddress = contactDetail.formattedAddress
            if (apiAddress.isNotEmpty()) {
                addresses.add(Address(contactDetail.address, contactDetail.apiAddress2,
                        contactDetail.apiZip, contactDetail.apiCity, contactDetail.apiCountry,
                        contactDetail.apiState))
            }
            contactDetail.addresses = addresses
        }

        /**
         * The GET reply is discarded; its arrival only gates the edit. If the GET fails, no edit
         * is sent and the error flows downstream. On success the stream emits the contact that was
         * passed in, not server data.
         */
        fun saveContactToApi(contactDetail: ContactDetail): Observable<ContactDetail> {
            // Make sure this contact is up to date before
            // sending it to the api
            val remote = App.getApiManager().apiService.getContact(contactDetail.apiContactId.toString())
            return remote.switchMap { _: ContactsWrapper ->
                        App.getApiManager().apiService.editContact(contactDetail.apiContactId.toString(), contactDetail.toMap())
                    }
                    .switchMap { _: RequestStatus -> Observable.just(contactDetail) }
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
        }
    }

    /**
     * Runs after the property initializers, so mApi and mDisposable already exist when mContactId
     * is set.
     */
    init {
        mDataManager = App.getDataManager()
        mContactId = contactId
    }
}
