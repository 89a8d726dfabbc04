/*
 * Holds the state for contact search, opening a contact or lead, and adding or editing contacts,
 * and exposes each piece through a LiveData that is created on first access. Network calls go
 * through App.apiManager.apiService with RxJava: requests run on the io scheduler, results arrive
 * on the main thread, and every subscription is added to one CompositeDisposable that is cleared
 * in onCleared. Each method that publishes state does so only if its LiveData already exists, so a
 * screen must call the matching getter before it triggers an action, or the update is dropped. Two
 * flags allow only one search and one contact fetch to run at a time.
 */
package com.renlenor.mybuilder.features.contacts.viewmodels

import android.app.SearchManager
import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.renlenor.mybuilder.App
import com.renlenor.mybuilder.data.managers.AppConfigManager
import com.renlenor.mybuilder.data.remote.Contact
import com.renlenor.mybuilder.data.remote.ContactDetail
import com.renlenor.mybuilder.data.remote.ContactRemote
import com.renlenor.mybuilder.data.remote.user_custom_fields.PWS
import com.renlenor.mybuilder.extensions.toStringDefaultEmpty
import com.renlenor.mybuilder.features.contacts.ContactShareOption
import com.renlenor.mybuilder.features.launch_steps.data.launch_step.RequestStatus
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import retrofit2.HttpException

class ExternalContactViewModel : ViewModel() {

    /**
     * Created lazily by getSearches; search posts into it only after that getter has run.
     */
    private lateinit var _searchResults : MutableLiveData<List<ContactRemote>>
    private lateinit var _selectedContact : MutableLiveData<OpenContactAction>
    private lateinit var _selectedEditContact: MutableLiveData<Contact>
    private val disposable = CompositeDisposable()
    private lateinit var _searchState: MutableLiveData<ContactSearchState>
    private lateinit var _editState: MutableLiveData<ContactEditState>
    /**
     * While true, fetchContact returns at once and never calls its callback. It is cleared in both
     * onNext and onError.
     */
    private var isFetchingContact = false
    private lateinit var _verifiedLead : MutableLiveData<Contact>

    fun getVerifiedLead() : LiveData<Contact> {
        if(!::_verifiedLead.isInitialized) {
            _verifiedLead = MutableLiveData()
        }
        return _verifiedLead
    }


    /**
     * Clearing the disposables cancels requests still in flight, so their observers do not touch
     * LiveData after the ViewModel is gone.
     */
    override fun onCleared() {
        super.onCleared()
        disposable.clear()
    }

    /**
     * Works like isFetchingContact but for search. A query that arrives while this is true is
     * dropped, not queued.
     */
    private var isSearchingContact = false

    private lateinit var _selectedLead : MutableLiveData<Contact>

    fun getSelectedLead() : LiveData<Contact> {
        if(!::_selectedLead.isInitialized) {
            _selectedLead = MutableLiveData()
        }

        return _selectedLead
    }

    /**
     * Fetches only when the LiveData is first created. A later call with a different id returns
     * the existing LiveData and makes no request. The fetched contact uses the internal endpoint
     * and is published as OpenContactAction.Regular through openContact.
     */
    fun getContact(id : String) : LiveData<OpenContactAction> {
        if(!::_selectedContact.isInitialized) {
            _selectedContact = MutableLiveData()

            fetchContact(id, { contact -> openContact(contact) }, true)
        }

        return _selectedContact
    }

    fun getContact() : LiveData<OpenContactAction> {
        if(!::_selectedContact.isInitialized) {
            _selectedContact = MutableLiveData()
        }

        return _selectedContact
    }

    /**
     * Does nothing unless getEditState has run. postValue lets this be called from any thread.
     */
    fun createContact() {
        if(::_editState.isInitialized)
        _editState.postValue(ContactEditState.ContactAdd())
    }

    fun getEditContact() : LiveData<Contact> {
        if(!::_selectedEditContact.isInitialized) {
            _selectedEditContact = MutableLiveData()
        }

        return _selectedEditContact
    }

    fun getEditState() : LiveData<ContactEditState> {
        if(!::_editState.isInitialized) {
            _editState = MutableLiveData()
        }

        return _editState
    }

    /**
     * Uses setValue, so it must run on the main thread. Observers receive null and must handle it.
     */
    fun resetEditState() {
        if(::_editState.isInitialized) {
            _editState.value = null
        }
    }

    fun resetLead() {
        if(::_selectedLead.isInitialized) {
            _selectedLead.value = null
        }
    }

    fun getSearchState() : LiveData<ContactSearchState> {
        if(!::_searchState.isInitialized) {
            _searchState = MutableLiveData()
        }

        return _searchState
    }

    fun getSearches() : LiveData<List<ContactRemote>> {
        if(!::_searchResults.isInitialized) {
            _searchResults = MutableLiveData()
        }

        return _searchResults
    }

    fun editContact(contact: Contact) {
        if(::_selectedEditContact.isInitialized)_selectedEditContact.value = contact
    }

    /**
     * A non-null shareOption publishes Share, and null publishes Regular. postValue makes this
     * callable from background threads, such as fetchContact's callback.
     */
    fun openContact(contact: Contact, shareOption : ContactShareOption? = null) {
        if(shareOption != null) {
            if(::_selectedContact.isInitialized) {
                _selectedContact.postValue(OpenContactAction.Share(contact, shareOption))
            }
        } else {
            if(::_selectedContact.isInitialized) {
                _selectedContact.postValue(OpenContactAction.Regular(contact))
            }
        }
    }

    fun openLead(contact: Contact) {
        if(::_selectedLead.isInitialized)
        _selectedLead.postValue(contact)
    }

    fun hideLoadingView() {
        if(::_searchState.isInitialized)_searchState.postValue(ContactSearchState.ContactSearchFinished())
    }

    /**
     * Only ACTION_SEARCH intents with a non-null QUERY extra start a search. Every other intent is
     * ignored.
     */
    fun handleIntent(intent: Intent) {
        if (Intent.ACTION_SEARCH == intent.action) {
            intent.getStringExtra(SearchManager.QUERY)?.also { query ->
                search(query)
            }
        }
    }

    /**
     * Publishes ContactSearchStart, then requests searchContacts(query). Results replace the
     * search results LiveData, and ContactSearchFinished is posted whether the request succeeds or
     * fails.
     */
    fun search(query : String) {
        if(isSearchingContact) {
            return
        }

        isSearchingContact = true

        if(::_searchState.isInitialized)_searchState.postValue(ContactSearchState.ContactSearchStart())

        // The map sits upstream of observeOn, so searchResultMapper runs on the io thread. Only
        // the observer callbacks run on the main thread.
        App.apiManager.apiService
            .searchContacts(query)
            .map {
                searchResultMapper(it)
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(object : Observer<List<ContactRemote>> {
                override fun onNext(contacts: List<ContactRemote>) {
                    if(::_searchResults.isInitialized)_searchResults.postValue(contacts)
                    isSearchingContact = false
                    hideLoadingView()
                }

                // A failed search posts no results and no ContactSearchFailed. Observers only see
                // the loading state end.
                override fun onError(e: Throwable) {
                    e.printStackTrace()
                    isSearchingContact = false
                    hideLoadingView()
                }

                override fun onComplete() {
                }

                override fun onSubscribe(d: Disposable) {
                    disposable.add(d)
                }
            })
    }

    /**
     * When internalEndpoint is true, getContact(id) is called directly. Otherwise getCustomFields
     * is fetched first, and its result is passed to the function returned by
     * fetchContactObservable(id), so the contact request waits for the custom fields. Either
     * stream goes through fetchContactMapper before reaching onFetch.
     */
    fun fetchContact(id : String, onFetch : (Contact) -> Unit, internalEndpoint : Boolean = false) {
        if(isFetchingContact) {
            return
        }

        isFetchingContact = true

        val observable = if(internalEndpoint) App.apiManager.apiService
            .getContact(id) else {
                val f = fetchContactObservable(id)

                App.apiManager.apiService.getCustomFields().flatMap {
                    f(it)
                }
            }

        observable
            .map {
                fetchContactMapper(it)
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(object : Observer<Contact>{
                override fun onComplete() {
                }

                override fun onSubscribe(d: Disposable) {
                    disposable.add(d)
                }

                override fun onNext(contact: Contact) {
                    onFetch(contact)

                    // Finished is posted after onFetch, so a contact posted by the callback and
                    // the Finished state are both queued with postValue.
                    hideLoadingView()
                    isFetchingContact = false
                }

                override fun onError(e: Throwable) {
                    e.printStackTrace()
                    hideLoadingView()
                    isFetchingContact = false

                    // Only HTTP failures produce ContactSearchFailed. Other errors end with just
                    // ContactSearchFinished. Finished is posted before Failed, and postValue
                    // delivers only the latest value if both are pending, so observers see Failed.
                    if(e is HttpException) {
                        val errBody = e.response()?.errorBody()
                        val errStr = errBody?.string()

                        if (errStr != null) {
                            try {
                                val status = Gson().fromJson(errStr, RequestStatus::class.java)
                                    ?: throw JsonSyntaxException("Empty error body")
                                if(::_searchState.isInitialized)_searchState.postValue(ContactSearchState.ContactSearchFailed(status.errorMessage))

                                return
                            } catch (ex: JsonSyntaxException) {
                                ex.printStackTrace()
                            }
                        }

                        if(::_searchState.isInitialized)_searchState.postValue(ContactSearchState.ContactSearchFailed(e.message()))
                    }
                }
            })
    }

    /**
     * Sets ContactEditStart with setValue, so callers must be on the main thread. The contact is
     * sent as ContactDetail.toSaveMap(). Success publishes ContactAddSuccess with
     * requestSuccess.contact.
     */
    fun addContact(contact: Contact) {
        if(::_editState.isInitialized) {
            _editState.value = ContactEditState.ContactEditStart()
        }

        val contactDetail = ContactDetail(contact)

        App.apiManager.apiService
            .addContact(contactDetail.toSaveMap())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<RequestStatus>{
                override fun onComplete() {
                }

                override fun onSubscribe(d: Disposable) {
                    disposable.add(d)
                }

                override fun onNext(t: RequestStatus) {
                    if(::_editState.isInitialized)_editState.value = ContactEditState.ContactAddSuccess(t.requestSuccess.contact)
                }

                override fun onError(e: Throwable) {
                    e.printStackTrace()

                    // If the error body is missing, errStr is null. Gson then returns null, the
                    // elvis throws, and the catch falls through to the Throwable message. Unlike
                    // fetchContact, non-HTTP errors still publish ContactEditFailed, with an empty
                    // string when the message is null.
                    if(e is HttpException) {
                        try {
                            val errStr = e.response()?.errorBody()?.string()
                            val status = Gson().fromJson(errStr, RequestStatus::class.java)
                                ?: throw JsonSyntaxException("Empty error body")
                            if(::_editState.isInitialized)_editState.value = ContactEditState.ContactEditFailed(status.errorMessage)

                            return
                        } catch (ex: JsonSyntaxException) {
                            ex.printStackTrace()
                        }
                    }

                    if(::_editState.isInitialized)_editState.value = ContactEditState.ContactEditFailed(e.message.toStringDefaultEmpty())
                }
            })
    }

    /**
     * Same flow as addContact but calls editContact with contact.id. Success publishes
     * ContactEditSuccess instead of ContactAddSuccess, so observers can tell an edit from an add.
     */
    fun saveContact(contact: Contact) {
        if(::_editState.isInitialized) {
            _editState.value = ContactEditState.ContactEditStart()
        }

        val contactDetail = ContactDetail(contact)

        App.apiManager.apiService
            .editContact(contact.id, contactDetail.toSaveMap())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<RequestStatus>{
                override fun onComplete() {
                }

                override fun onSubscribe(d: Disposable) {
                    disposable.add(d)
                }

                override fun onNext(t: RequestStatus) {
                    if(::_editState.isInitialized) _editState.value = ContactEditState.ContactEditSuccess(t.requestSuccess.contact)
                }

                override fun onError(e: Throwable) {
                    e.printStackTrace()

                    if(e is HttpException) {
                        // The error body is read once here. The parsed errorMessage wins over the
                        // generic message below.
                        try {
                            val errStr = e.response()?.errorBody()?.string()
                            val status = Gson().fromJson(errStr, RequestStatus::class.java)
                                ?: throw JsonSyntaxException("Empty error body")
                            if(::_editState.isInitialized)_editState.value = ContactEditState.ContactEditFailed(status.errorMessage)

                            return
                        } catch (ex: JsonSyntaxException) {
                            ex.printStackTrace()
                        }
                    }

                    if(::_editState.isInitialized)_editState.value = ContactEditState.ContactEditFailed(e.message.toStringDefaultEmpty())
                }
            })
    }

    /**
     * Mutates the caller's pws before the request, so the object shows the new selection even if
     * saving fails. The same JSON string is sent as the "pws" custom field and, only on success,
     * stored under "pws" in AppConfigManager. Errors are only logged, so the stored config keeps
     * the old value.
     */
    fun updateSelectedPWS(pws : PWS, idx : Int) {
        pws.selected = idx

        val pwsString = Gson().toJson(pws)

        App.apiManager.apiService
            .addCustomField("pws", pwsString)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<RequestStatus> {
                override fun onComplete() {
                }

                override fun onSubscribe(d: Disposable) {
                    disposable.add(d)
                }

                override fun onNext(t: RequestStatus) {
                    AppConfigManager.set("pws", pwsString)
                }

                override fun onError(e: Throwable) {
                    e.printStackTrace()
                }
            })
    }

    /**
     * Posted by search and fetchContact. Finished follows every completed request, and Failed
     * carries either the server's errorMessage or the HTTP status message.
     */
    sealed class ContactSearchState {
        class ContactSearchStart : ContactSearchState()
        class ContactSearchFinished : ContactSearchState()
        class ContactSearchFailed(val message : String) : ContactSearchState()
    }

    /**
     * Start is set before each add or save request. Add is a separate signal from createContact.
     * The two success types tell an add from an edit, and their contact is whatever the server
     * returned, possibly null.
     */
    sealed class ContactEditState {
        class ContactEditStart : ContactEditState()
        class ContactEditSuccess(val contact : Contact? = null) : ContactEditState()
        class ContactEditFailed(val message: String) : ContactEditState()
        class ContactAdd : ContactEditState()
        class ContactAddSuccess(val contact: Contact?) : ContactEditState()
    }
}
