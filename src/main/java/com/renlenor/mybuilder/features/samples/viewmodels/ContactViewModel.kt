/*
 * Holds the state of one picked contact for a screen: the chosen recipient, its stored detail
 * record, a picker state and an init flag, each exposed as LiveData. selectRecipient creates the
 * recipient, detail and flag holders that the edit methods write to, so recipient edits made
 * before it are dropped. Address choices are checked against ContactsPickerViewModel rules and
 * either replace the recipient's address or set an error state. updateContact loads and saves the
 * detail on an IO thread and posts the result on the main thread.
 */
package com.renlenor.mybuilder.features.samples.viewmodels

import android.Manifest
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.renlenor.mybuilder.data.database.ContactsDbHelper
import com.renlenor.mybuilder.data.remote.ContactDetail
import com.renlenor.mybuilder.features.contacts.presenters.ContactDetailPresenter
import com.renlenor.mybuilder.features.samples.ReturnAddressFragment
import com.renlenor.mybuilder.features.samples.viewmodels.ContactsPickerViewModel.Recipient
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers

class ContactViewModel : ViewModel() {

    private var _state: MutableLiveData<ContactsPickerViewModel.PickerState>? = null
    private var contactPicked: MutableLiveData<ContactsPickerViewModel.Recipient>? = null
    private var contactDetailed: MutableLiveData<ContactDetail>? = null
    private var contactInit: MutableLiveData<Boolean>? = null

    /**
     * Holds the updateContact subscription so onCleared can dispose it when the ViewModel goes
     * away.
     */
    private val disposable by lazy { CompositeDisposable() }

    override fun onCleared() {
        super.onCleared()
        disposable.clear()
    }

    fun selectContactEmail(email : String?) {
        // Returns early when no recipient value exists. Otherwise a new Recipient with only the
        // email changed is set, so observers see a new value.
        val value = contactPicked?.value ?: return
        contactPicked?.value = Recipient(
            value.apiContactId,
            email,
            value.fullName,
            value.photoUrl,
            value.formattedAddress,
            value.id,
            value.address
        )

    }

    fun selectContactAddress(address: ReturnAddressFragment.Address) {
        // A return address equal to the sender's wins over the country check. In either failing
        // case the recipient keeps its previous address.
        if (ContactsPickerViewModel.returnAddressSame(address)) {
            _state?.value = ContactsPickerViewModel.PickerState.AddressReturnSame()
        } else if (!ContactsPickerViewModel.isCountrySupported(address.country)){
            _state?.value = ContactsPickerViewModel.PickerState.IncorrectCountry()
        } else {
            val recipient = contactPicked?.value
            if (recipient != null) {
                contactPicked?.value = Recipient(
                    recipient.apiContactId,
                    recipient.apiEmailMain,
                    recipient.fullName,
                    recipient.photoUrl,
                    recipient.formattedAddress,
                    recipient.id,
                    address
                )
            }
        }
    }

    fun getRecipient() : LiveData<ContactsPickerViewModel.Recipient>{
        if (contactPicked == null)
            contactPicked = MutableLiveData()
        return contactPicked!!
    }


    fun getState() : LiveData<ContactsPickerViewModel.PickerState> {
        if (_state == null) {
            _state = MutableLiveData()
            // The state is seeded with Ok only when the holder is first created.
            _state?.value = ContactsPickerViewModel.PickerState.Ok()
        }
        return _state!!
    }

    /**
     * Creates and keeps the holder on first call, so later calls return the same object until
     * selectRecipient replaces it.
     */
    fun getContactDetails(): LiveData<ContactDetail> = contactDetailed ?: MutableLiveData<ContactDetail>().let {
        contactDetailed = it

        contactDetailed!!
    }

    fun resetContact() {
        // Values are cleared but the holders are kept, so current observers receive null.
        _state?.value = null
        contactInit?.value = null
        contactDetailed?.value = null
        contactPicked?.value = null
    }

    fun presetContact(contactDetail: ContactDetail?){
        // Has no effect until selectRecipient or getContactDetails has created the holder.
        contactDetailed?.value = contactDetail
    }

    fun selectRecipient(recipient: Recipient) : LiveData<Boolean> {

      // Each call replaces all three holders. Observers attached to holders returned earlier stay
      // on the old objects and miss later updates. The picker state is left untouched.
      contactInit = MutableLiveData<Boolean>().apply{value = true}

        contactPicked = MutableLiveData<Recipient>().apply {value = recipient}

        // The detail is read from ContactsDbHelper by recipient.id on the calling thread.
        contactDetailed = MutableLiveData<ContactDetail>().apply{value = ContactsDbHelper.getContactById(recipient.id)}

        return contactInit!!
    }

    fun editContact(fragment: Fragment) {
        // The fragment must be attached, or the context unwrap throws. Without the permission,
        // only a request is made, and the edit does not proceed.
        if (ContextCompat.checkSelfPermission(fragment.context!!,
                Manifest.permission.WRITE_CONTACTS) == PackageManager.PERMISSION_GRANTED) {
            ContactDetailPresenter.editContact(fragment, contactDetailed?.value, null)
        } else {
            fragment.requestPermissions(arrayOf(Manifest.permission.WRITE_CONTACTS), 4)
        }
    }


    fun updateContact() {
        // The current detail, possibly null, is passed as it stands when the call is made.
        disposable.add(ContactDetailPresenter.getAndSaveContact(this.contactDetailed?.value)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DisposableObserver<ContactDetail>() {
                override fun onNext(contact: ContactDetail) {
                    this@ContactViewModel.contactDetailed?.value = contact
                }

                override fun onError(e: Throwable) {
                    // On failure the error is only printed, and the stored detail stays unchanged.
                    e.printStackTrace()
                }

                override fun onComplete() {
                }
            }))
    }

}
