package com.renlenor.mybuilder.features.samples.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.renlenor.mybuilder.App
import com.renlenor.mybuilder.data.remote.Contact
import com.renlenor.mybuilder.data.remote.ContactDetail
import com.renlenor.mybuilder.data.remote.address.CanUserShipStateResponse
import com.renlenor.mybuilder.data.remote.address.VerifiedAddressResponse
import com.renlenor.mybuilder.data.services.ApiService
import com.renlenor.mybuilder.features.launch_steps.data.launch_step.RequestError
import com.renlenor.mybuilder.features.samples.ReturnAddressFragment
import com.renlenor.mybuilder.features.samples.viewmodels.ContactsPickerViewModel.Recipient
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers
import retrofit2.HttpException
import java.io.IOException

/**
 * Checks that a sample can be shipped to a contact and that the contact's address is deliverable
 * before the contact becomes a recipient: address/can_send_asset_to_contact.json for the sample,
 * then address/verification.json for the address. A verified contact comes out of
 * verifiedRecipient, one whose address the service corrected as VerifyScreen; anything else is
 * one VerifyState (and, for an address the server refused, an ErrorModel on errorMessage and
 * editContact so the screens can show it or offer to edit it).
 */
class VerifyViewModel : ViewModel() {

    private val api: ApiService = App.getApiManager().apiService
    private val disposable = CompositeDisposable()

    private val _state = MutableLiveData<VerifyState?>()
    val state: LiveData<VerifyState?> get() = _state

    private val _verifiedRecipient = MutableLiveData<Recipient?>()
    val verifiedRecipient: LiveData<Recipient?> get() = _verifiedRecipient

    private val _errorMessage = MutableLiveData<ErrorModel?>()
    val errorMessage: LiveData<ErrorModel?> get() = _errorMessage

    private val editContact = MutableLiveData<ErrorModel?>()

    fun getEditcontact(): LiveData<ErrorModel?> = editContact

    /**
     * sampleKey is the sample's key ("myship_asset_42"); without it only the address is verified.
     */
    fun startAddressVerification(lead: Contact, sampleKey: String?) {
        val address = ReturnAddressFragment.Address(
            lead.address, lead.address2, lead.zip, lead.city, lead.country, lead.state
        )
        val recipient = Recipient(ContactDetail(lead), lead.email.orEmpty(), address)
        val canShip: Observable<CanUserShipStateResponse> =
            if (sampleKey != null) api.canShipToContact(lead.id?.toLongOrNull(), sampleKey.removePrefix(SAMPLE_PREFIX))
            else Observable.just(CanUserShipStateResponse())
        disposable.add(
            canShip
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableObserver<CanUserShipStateResponse>() {
                    override fun onNext(response: CanUserShipStateResponse) {
                        verifyAddress(recipient, lead.id)
                    }

                    override fun onError(e: Throwable) {
                        e.printStackTrace()
                        val message = serverMessage(e)
                        _state.value = if (e is HttpException && message != null) VerifyState.VerifyCantShip(message)
                        else VerifyState.VerifyError(message ?: e.message.orEmpty())
                    }

                    override fun onComplete() {}
                })
        )
    }

    private fun verifyAddress(recipient: Recipient, contactId: String?) {
        val address = recipient.address ?: ReturnAddressFragment.Address()
        disposable.add(
            api.verifyAddress(address.primary, address.secondary, address.city, address.state, address.zip)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableObserver<VerifiedAddressResponse>() {
                    override fun onNext(response: VerifiedAddressResponse) {
                        // An address the service corrected is offered next to the one entered.
                        val suggested = response.success?.let { ReturnAddressFragment.Address(it.address, it.address2, it.zip, it.city, address.country, it.state) }
                        if (suggested != null && !(suggested.primary.equals(address.primary, ignoreCase = true) &&
                                    suggested.secondary.equals(address.secondary, ignoreCase = true) &&
                                    suggested.city.equals(address.city, ignoreCase = true) &&
                                    suggested.state.equals(address.state, ignoreCase = true) &&
                                    suggested.zip.equals(address.zip, ignoreCase = true))) {
                            _state.value = VerifyState.VerifyScreen(recipient, suggested)
                        } else {
                            _verifiedRecipient.value = recipient
                        }
                    }

                    override fun onError(e: Throwable) {
                        e.printStackTrace()
                        if (e is IOException || e !is HttpException) {
                            _state.value = VerifyState.VerifyError(e.message.orEmpty())
                            return
                        }
                        val message = serverMessage(e)
                        if (message == null) {
                            // The service answered without saying why: the user may send anyway.
                            _state.value = VerifyState.VerifyUnable(recipient)
                        } else {
                            val error = ErrorModel(contactId.orEmpty(), message)
                            _errorMessage.value = error
                            editContact.value = error
                            _state.value = VerifyState.VerifyError(message)
                        }
                    }

                    override fun onComplete() {}
                })
        )
    }

    private fun serverMessage(e: Throwable): String? {
        if (e !is HttpException) return null
        return try {
            Gson().fromJson(e.response()?.errorBody()?.string(), RequestError::class.java)?.message
        } catch (ex: Exception) {
            null
        }
    }

    fun reset() {
        _state.value = null
        _verifiedRecipient.value = null
    }

    fun resetMessage() {
        _errorMessage.value = null
    }

    fun resetEditContact() {
        editContact.value = null
    }

    override fun onCleared() {
        disposable.dispose()
        super.onCleared()
    }

    /** An address the server refused: the contact to edit and the server's reason. */
    data class ErrorModel(val contactId: String, val message: String)

    sealed class VerifyState {
        /** The server suggests another address; the user picks it or the one entered. */
        class VerifyScreen(val recipient: Recipient, val suggestedAddress: ReturnAddressFragment.Address) : VerifyState()
        class VerifyCantShip(val message: String) : VerifyState()
        class VerifyError(val message: String) : VerifyState()
        /** The address could not be verified; the user may use it anyway. */
        class VerifyUnable(val recipient: Recipient) : VerifyState()
    }

    companion object {
        private const val SAMPLE_PREFIX = "myship_asset_"
    }
}
