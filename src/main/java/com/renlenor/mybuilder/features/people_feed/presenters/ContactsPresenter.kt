/*
 * Presents the people list. It queries the contacts content provider on an IO thread, using a name
 * search, a folder filter picked by tab and the user's sort order. It then narrows the rows by the
 * current ContactsFilter and passes the result to the view. Swipes and uploads write a folder
 * value into the local row, then either edit the contact on the API or add it there and store the
 * returned API id. A background poll of the sync service reloads the list each time a sync
 * finishes. The sync-choice methods store the user's decision in AppConfigManager before starting
 * the sync service. setTab must run before getContacts for a tab's filter to take effect, and
 * detachView disposes the tracked work.
 */
package com.renlenor.mybuilder.features.people_feed.presenters

import android.Manifest
import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.renlenor.mybuilder.App
import com.renlenor.mybuilder.base.BaseMvpPresenter
import com.renlenor.mybuilder.data.database.ContactsContentProvider
import com.renlenor.mybuilder.data.database.ContactsDbHelper
import com.renlenor.mybuilder.data.managers.AnalyticsManager
import com.renlenor.mybuilder.data.managers.AppConfigManager
import com.renlenor.mybuilder.data.managers.UserManager
import com.renlenor.mybuilder.data.remote.ContactDetail
import com.renlenor.mybuilder.data.services.ApiService
import com.renlenor.mybuilder.data.services.ContactsSyncService
import com.renlenor.mybuilder.extensions.logD
import com.renlenor.mybuilder.features.contacts.presenters.ContactDetailPresenter
import com.renlenor.mybuilder.features.launch_steps.data.launch_step.RequestStatus
import com.renlenor.mybuilder.features.people_feed.ContactsFilter
import com.renlenor.mybuilder.features.people_feed.contracts.ContactsMvpContract
import com.renlenor.mybuilder.features.sharing.ShareActivity
import com.renlenor.mybuilder.utils.ContactsDbUtils
import com.renlenor.mybuilder.utils.DateUtil
import com.renlenor.mybuilder.utils.ErrorType

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.observers.DisposableObserver
import io.reactivex.observers.DisposableSingleObserver
import io.reactivex.schedulers.Schedulers

import kotlin.jvm.JvmStatic

class ContactsPresenter(private val fragment: Fragment) :
    BaseMvpPresenter<ContactsMvpContract.View>(), ContactsMvpContract.Presenter {

    /**
     * Read once at construction, so the presenter must be created while the fragment is attached,
     * since requireContext throws otherwise.
     */
    private val context: Context = fragment.requireContext()

    /**
     * Holds long-lived work: the sync poll, API edits, data-policy uploads and the add/insert
     * jobs. It is disposed only in detachView.
     */
    private val disposable = CompositeDisposable()
    /**
     * Holds only the current list query. getContacts disposes it and swaps in a new one, so a
     * slower earlier query can never overwrite a newer result.
     */
    private var contactsDisposable = CompositeDisposable()
    private val apiService: ApiService = App.apiManager.apiService
    private val preferences: AppConfigManager = AppConfigManager.getInstance()
    /**
     * Nullable, but every reader falls back to ContactsFilter.All when it is null.
     */
    private var state: ContactsFilter? = ContactsFilter.All()

    /**
     * Set while the sync poll has seen the service running. The running-to-stopped transition is
     * what triggers a reload.
     */
    private var isUpdating = false
    override var searchString: String = ""

    /**
     * Argument array for the unfiltered tab. getContacts writes the search pattern into slot 0 in
     * place, so the array is reused rather than rebuilt.
     */
    private val SELECTION_ARGS = arrayOf(searchString)

    /**
     * Points at either SELECTION_ARGS or SELECTION_FILTER_ARGS. Writes through it change the
     * shared array, which is why getContacts copies it before querying.
     */
    private var selectionArgs = SELECTION_ARGS

    /**
     * Kept in step with selectionArgs by setTab: SELECTION takes one argument and SELECTION_FILTER
     * takes two.
     */
    private var selectionInit: String = SELECTION

    /**
     * The sort key used by the last query. refreshContacts() compares it with the stored sort to
     * decide whether a reload is needed.
     */
    private var sortType: String? = null
    private var filterString = "%Hot%"

    /**
     * Argument array for the Hot and Cold tabs: slot 0 is the name pattern and slot 1 the folder
     * pattern.
     */
    private val SELECTION_FILTER_ARGS = arrayOf(searchString, filterString)


    /**
     * Starts polling the sync service so the list reloads after each sync completes.
     */
    override fun initContacts() {
        initServiceObserver()
    }

    /**
     * Checks that a contact has the channel a share action needs. For SMS it needs a mobile phone,
     * for email an email address, and SHARE_ACTION_ALL opens the contact sheet. A contact missing
     * from the local DB goes straight to onContactClickedAfterChecking. Any other shareAction
     * value does nothing.
     */
    override fun checkContact(contactId: String, shareAction: Int) {
        val contact = ContactsDbHelper.getContactById(contactId)
        if (contact != null) {
            when (shareAction) {
                ShareActivity.SHARE_ACTION_SMS -> if (contact.whateverMobilePhone.isNullOrEmpty()) {
                    mvpView?.showMissingInfo(contactId, ShareActivity.SHARE_ACTION_SMS)
                } else {
                    mvpView?.onContactClickedAfterChecking(contactId)
                }
                ShareActivity.SHARE_ACTION_EMAIL -> if (contact.whateverEmail.isNullOrEmpty()) {
                    mvpView?.showMissingInfo(contactId, ShareActivity.SHARE_ACTION_EMAIL)
                } else {
                    mvpView?.onContactClickedAfterChecking(contactId)
                }
                ShareActivity.SHARE_ACTION_ALL -> {
                    mvpView?.showContactSheet(contact)
                }
            }
        } else {
            mvpView?.onContactClickedAfterChecking(contactId)
        }


    }

    /**
     * Reloads the list for a search and a filter state. It shows progress, builds a LIKE pattern
     * from the search, queries the provider on an IO thread, filters the rows by state and
     * delivers them on the main thread. For example, search "ann" on tab 1 queries "full_name like
     * ? and folders like ?" with ["%ann%", "%Hot%"]. A null search becomes an empty pattern, "%%".
     */
    override fun getContacts(search: String?, state: ContactsFilter) {
        this.state = state
        // Cancels any query still running, so only the latest call reaches the view.
        contactsDisposable.dispose()
        contactsDisposable = CompositeDisposable()


        mvpView?.showProgress(true, isFiltering(state))

        searchString = search ?: ""

        selectionArgs[0] = "%${searchString}%"
        // The copy and the captured selection freeze the query inputs. Later setTab or getContacts
        // calls on the main thread then cannot change arguments the IO thread is still using.
        val queryArgs = selectionArgs.copyOf()
        val querySelection = selectionInit

        contactsDisposable.add(
            Observable.create<List<ContactDetail>> {
                try {

                    // Stores the sort used by this query in sortType, which refreshContacts()
                    // checks later.
                    var sort = UserManager.getPeopleSort().also { sortType = it }

                    // "first_name" and "last_name" become case-insensitive two-column orders. Any
                    // other stored value is passed to the provider unchanged as the sort order.
                    sort = when {
                        sort.equals("first_name") -> "first_name COLLATE NOCASE, last_name COLLATE NOCASE"
                        sort.equals("last_name") -> "last_name COLLATE NOCASE, first_name COLLATE NOCASE"
                        else -> sort
                    }

                    // Hidden contacts and company-only entries are left out
                    val cursor =
                        context.contentResolver.query(
                            ContactsContentProvider.PEOPLE_CONTENT_URI,
                            null,
                            "$querySelection AND NOT ( ( folders LIKE '%Hidden%' ) OR ( first_name = '' AND last_name = '' AND org_company <> '' ) ) GROUP BY full_name",
                            queryArgs,
                            "$sort"
                        )
                    // Each cursor row becomes one ContactDetail. The cursor is closed after
                    // reading, and a null cursor yields an empty list.
                    val list = mutableListOf<ContactDetail>()
                    cursor?.also {
                        if (it.moveToFirst())
                            do {
                                list.add(ContactDetail(it))
                            } while (it.moveToNext())

                        it.close()
                    }
                    it.onNext(list)
                    it.onComplete()


                } catch (e: Exception) {
                    // Once the subscriber has disposed, the error can no longer be delivered, so
                    // it is only printed.
                    if (!it.isDisposed)
                        it.onError(e)
                    else e.printStackTrace()

                }
            }.subscribeOn(Schedulers.io())
                .map {
                    // contactsMapper, contactsSorter and contactsFlattener form a fixed pipeline:
                    // the first two return the list unchanged and the third emits each contact on
                    // its own so the filter below can test one at a time.
                    contactsMapper(state, this@ContactsPresenter, it)
                }.map {
                    contactsSorter(state, it)
                }.flatMap {
                    contactsFlattener(it)
                }.filter { contact ->
                    when (state) {
                        is ContactsFilter.All -> true
                        is ContactsFilter.Requests -> !contact.activeRequest.isNullOrEmpty()
                        is ContactsFilter.Unsent -> !contact.sentSamples.contains(state.sampleId)
                        is ContactsFilter.SampleSelected -> contact.sentSamples.contains(
                            state.sampleId
                        )
                        is ContactsFilter.Search -> true
                    }
                }.toList()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableSingleObserver<List<ContactDetail>>() {
                    // If the view reports a swipe start and there are results, it navigates back
                    // to launch steps. That branch neither sets the list nor hides progress.
                    override fun onSuccess(contacts: List<ContactDetail>) {
                        if (mvpView?.isSwipeStart() == true && contacts.isNotEmpty()) {
                            mvpView?.goBackToLaunchSteps()
                        } else {

                            // Contacts whose id is in the deleted-contacts set are dropped. Ids
                            // are compared as strings.
                            val deletedContacts = ContactsDbHelper.getDeletedContacts()
                            val list: List<ContactDetail> =
                                contacts.filter { !deletedContacts.contains(it.id.toString()) }


                            // The second flag is true when auto-sync is off, and the third is true
                            // when the sort is by first name. The date string uses the "EEE MMM
                            // dd" pattern.
                            mvpView?.setContacts(
                                list,
                                !preferences.isContactsAutoSync,
                                UserManager.getPeopleSort() == "first_name",
                                DateUtil.currentDateIntoFormat("EEE MMM dd")
                            )
                            mvpView?.playRefreshSound()
                            mvpView?.switchTabs()


                            decideView(list.isEmpty(), searchString.isNotEmpty(), isFiltering(state))

                            mvpView?.showProgress(false, false)

                        }
                    }

                    // Any failure in the query or the filtering ends here. Progress is hidden and
                    // the error is shown.
                    override fun onError(e: Throwable) {
                        mvpView?.showProgress(false, false)
                        mvpView?.showError(ErrorType.newInstance(e))
                    }
                })
        )


    }

    /**
     * Returns the list as given. The state and presenter parameters are not read.
     */
    private fun contactsMapper(
        state: ContactsFilter,
        presenter: ContactsPresenter,
        contacts: List<ContactDetail>
    ): List<ContactDetail> {
        return contacts
    }

    /**
     * Returns the list as given, so the order stays the provider's sort order.
     */
    private fun contactsSorter(state: ContactsFilter, contacts: List<ContactDetail>): List<ContactDetail> {
        return contacts
    }

    /**
     * Emits the contacts one by one so the chain can filter per contact and then collect them
     * again with toList.
     */
    private fun contactsFlattener(contacts: List<ContactDetail>): Observable<ContactDetail> {
        return Observable.fromIterable(contacts)
    }

    /**
     * Picks the query shape for a tab. Tab 0 matches name only. Tab 1 adds folders LIKE "%Hot%"
     * and tab 2 adds "%Cold%". Other positions keep the current setup. It takes effect on the next
     * getContacts call.
     */
    override fun setTab(position: Int) {
        when (position) {
            0 -> {
                selectionArgs = SELECTION_ARGS
                selectionInit = SELECTION
            }
            1 -> {
                selectionArgs = SELECTION_FILTER_ARGS


                selectionInit = SELECTION_FILTER
                filterString = "%Hot%"

                // Writes the folder pattern into the shared filter array, so tabs 1 and 2 reuse
                // the same array with a different slot 1.
                selectionArgs[1] = filterString


            }
            2 -> {
                selectionArgs = SELECTION_FILTER_ARGS


                selectionInit = SELECTION_FILTER
                filterString = "%Cold%"
                selectionArgs[1] = filterString

            }

        }
    }

    /**
     * Reloads only when the stored sort differs, ignoring case, from the one the last query used,
     * and returns whether it did. On the first call sortType is null, so the comparison is false
     * and a reload happens.
     */
    override fun refreshContacts(): Boolean {
        if (!UserManager.getPeopleSort().equals(sortType, true)) {
            getContacts(searchString, state ?: ContactsFilter.All())
            return true
        }
        return false
    }


    /**
     * Toggles a contact's Hot/Cold folder after a swipe, writes it locally and pushes it to the
     * API. contactId is first mapped to the internal id, which must be numeric because toLong() is
     * applied to it.
     */
    override fun swipeContact(
        designation: String,
        contactId: String,
        isHotMovement: Boolean,
        position: Int
    ) {
        val internalContactId: String = ContactsDbHelper.getInternalContactId(contactId)
        val contactDetail: ContactDetail? = ContactsDbHelper.getContactById(internalContactId)

        if (contactDetail == null) {
            mvpView?.showMissingInfo(contactId, -1)
        } else {
            // true when the swipe repeats the current designation. For example, designation "Hot"
            // with a hot swipe gives "" and clears the folder, while "Cold" with a hot swipe gives
            // "Hot".
            val containsBoth =
                designation.contains("Hot") && isHotMovement ||
                        designation.contains("Cold") && !isHotMovement

            val state = when {
                containsBoth -> ""
                isHotMovement -> "Hot"
                else -> "Cold"
            }

            AnalyticsManager.swipeOnListing(
                when (state) {
                    "" -> "unmark"
                    "Hot" -> "hot"
                    else -> "cold"
                }
            )

            val contentValues = ContentValues()
            contentValues.put("folders", state)

            // Replaces the whole folders column of this one row with the new state.
            context.contentResolver
                ?.update(
                    ContentUris.withAppendedId(
                        ContactsContentProvider.PEOPLE_CONTENT_URI,
                        internalContactId.toLong()
                    ), contentValues, null, null
                )


            // Re-reads the row so the upload carries the folder just written. A positive
            // apiContactId means the API already knows the contact, so it is edited. Otherwise it
            // is created.
            val updatedContact: ContactDetail? = ContactsDbHelper.getContactById(internalContactId)

            if (updatedContact != null)
                if (updatedContact.apiContactId > 0)
                    assignContact(contactId, updatedContact, position)
                else addContactToApi(updatedContact, position)

        }


    }

    /**
     * Clears the contact's folder locally and then follows the same edit-or-create path as
     * swipeContact.
     */
    override fun uploadContactToServer(contactId: String, position: Int) {
        val internalContactId: String = ContactsDbHelper.getInternalContactId(contactId)
        val contactDetail: ContactDetail? = ContactsDbHelper.getContactById(internalContactId)

        if (contactDetail == null) {
            mvpView?.showMissingInfo(contactId, -1)
        } else {
            val state = ""

            val contentValues = ContentValues()
            contentValues.put("folders", state)

            context.contentResolver
                ?.update(
                    ContentUris.withAppendedId(
                        ContactsContentProvider.PEOPLE_CONTENT_URI,
                        internalContactId.toLong()
                    ), contentValues, null, null
                )


            val updatedContact: ContactDetail? = ContactsDbHelper.getContactById(internalContactId)

            if (updatedContact != null)
                if (updatedContact.apiContactId > 0)
                    assignContact(contactId, updatedContact, position)
                else addContactToApi(updatedContact, position)

        }


    }

    /**
     * Creates the contact on the API from its field map. The resulting disposable is not added to
     * either composite, so detachView does not cancel it.
     */
    private fun addContactToApi(
        contactDetail: ContactDetail,
        position: Int
    ) {
        var upload = contactDetail.toMap()
        apiService.addContact(upload).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(AddContactObserver(contactDetail, this, position))


    }

    /**
     * Handles the add-contact response. It takes the server's contact id and stores it as the
     * local row's API id, which lets later swipes edit the contact instead of adding it again.
     */
    private class AddContactObserver(
        private val contactDetail: ContactDetail,
        private val presenter: ContactsPresenter,
        private val position: Int
    ) : DisposableObserver<Any>() {

        override fun onNext(o: Any) {
            if (o is RequestStatus) {
                if (o.requestSuccess != null) {

                    logD("Success: " + (o.requestSuccess?.contactId))

                    // A success without a contactId stores 0, which swipeContact treats as "not on
                    // the API yet".
                    val id = o.requestSuccess?.contactId ?: 0
                    ContactsDbHelper.updateContactApiIdById(contactDetail.id, id)
                    presenter.mvpView?.refreshAdapter(position, contactDetail)

                }

            }
        }

        override fun onError(e: Throwable) {
            e.printStackTrace()
            // Checks attachment first because this observer outlives detachView.
            if (presenter.isViewAttached) {
                presenter.mvpView?.showError(ErrorType.newInstance(e))
            }
        }

        override fun onComplete() {

        }
    }

    /**
     * Sends the contact's folders value as "tags_complete" to the API contact with this id.
     */
    private fun assignContact(id: String, contactDetail: ContactDetail, position: Int) {
        val updateParams = mutableMapOf<String, String>()
        updateParams["tags_complete"] = contactDetail.folders

        disposable.add(
            apiService.editContact(id, updateParams)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableObserver<RequestStatus>() {
                    override fun onNext(value: RequestStatus) {
                        if (value.requestSuccess != null) {
                            logD("Success: " + (value.requestSuccess?.contactId))
                        } else if (value.error != null) {
                            logD("Error: " + (value.error?.message))
                        }
                        // Refreshes the row after either a success or an error body, so the view
                        // shows the local change regardless of the server's answer.
                        mvpView?.refreshAdapter(position, contactDetail)
                    }

                    override fun onError(e: Throwable) {
                        e.printStackTrace()
                        if (isViewAttached) mvpView?.showError(ErrorType.newInstance(e))
                    }

                    override fun onComplete() = Unit
                })
        )
    }


    /**
     * Polls the sync service every 100 ms on an IO thread and emits true while an instance exists
     * or its job is on. For example, the sequence true, true, false triggers one getContacts, and
     * further false values do nothing until another true arrives.
     */
    private fun initServiceObserver() {
        isUpdating = false
        disposable.add(
            Observable.create<Boolean> {
                try {
                    // Polls the sync service state until disposed
                    while (true) {
                        // The service is taken as running when either an instance exists or the
                        // job service is active.
                        val response = ContactsSyncService.isInstanceCreated()
                                || ContactsSyncService.isJobServiceOn(context)
                        it.onNext(response)
                        Thread.sleep(100)
                    }
                } catch (e: Exception) {
                    if (!it.isDisposed)
                        it.onError(e)
                    else e.printStackTrace()
                }
            }.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableObserver<Any>() {
                    override fun onNext(o: Any) {
                        if (o is Boolean) {
                            if (o) {
                                isUpdating = true
                            } else {
                                if (isUpdating) {
                                    isUpdating = false
                                    getContacts(null, state ?: ContactsFilter.All())
                                }
                            }
                        }
                    }

                    override fun onError(e: Throwable) {
                        e.printStackTrace()
                        mvpView?.showError(ErrorType.newInstance(e))
                    }

                    override fun onComplete() = Unit
                })
        )
    }

    /**
     * Reports whether READ_CONTACTS is currently granted. The list view and sync requests both
     * depend on it.
     */
    private fun permissionsGranted(): Boolean {
        return ContextCompat.checkSelfPermission(
            this.context,
            Manifest.permission.READ_CONTACTS
        ) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Starts the sync service unless the data policy is not yet agreed, a sync is already running
     * or the user has not decided on syncing. For pull-to-refresh, the spinner stops right away
     * when the service is started and also when the policy is not agreed.
     */
    override fun refreshContacts(quickSync: Boolean, isPullToRefresh: Boolean?) {
        if (!preferences.isContactsDataPolicyAgreed) {
            mvpView?.setRefreshing(false)
            return
        }
        if (!ContactsSyncService.isInstanceCreated() && !ContactsSyncService.isJobServiceOn(context)) {
            if (preferences.isContactsSyncDecided) {
                // A full sync resets the stored progress to 0. A quick sync keeps it.
                if (!quickSync)
                    UserManager.setSyncProgress(0)

                val intent = Intent(context, ContactsSyncService::class.java)
                intent.putExtra(
                    "sync_type",
                    if (preferences.isContactsAutoSync) if (quickSync) 0 else 1
                    else 3
                )
                context.startService(intent)
                if (isPullToRefresh == true)
                    mvpView?.setRefreshing(false)
            }
        }
    }

    /**
     * Saves the picked contact ids on an IO thread, then starts a quick sync and hides progress.
     * On failure it only hides progress.
     */
    override fun addContacts(contacts: List<String>) {
        mvpView?.showProgress(true, false)
        disposable.add(
            Observable.create<Boolean> {
                try {
                    ContactsDbUtils.addSelectedContactsIds(context, contacts)
                    it.onNext(true)
                    it.onComplete()
                } catch (e: Exception) {
                    if (!it.isDisposed)
                        it.onError(e)
                    else e.printStackTrace()
                }
            }.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableObserver<Any>() {
                    override fun onNext(o: Any) {
                    }

                    override fun onError(e: Throwable) {
                        e.printStackTrace()
                        mvpView?.showProgress(false, false)
                    }

                    override fun onComplete() {
                        // Resolves to the two-parameter overload. The second argument takes the
                        // default declared on the contract method.
                        refreshContacts(true)
                        mvpView?.showProgress(false, false)
                    }
                })
        )
    }

    /**
     * Same flow as addContacts, but it records the newly added contact's id instead of a list.
     */
    override fun insertAddedContact() {
        mvpView?.showProgress(true, false)
        disposable.add(
            Observable.create<Boolean> {
                try {
                    ContactsDbUtils.insertNewAddedContactId(context)
                    it.onNext(true)
                    it.onComplete()
                } catch (e: Exception) {
                    if (!it.isDisposed)
                        it.onError(e)
                    else e.printStackTrace()
                }
            }.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableObserver<Any>() {
                    override fun onNext(o: Any) {
                    }

                    override fun onError(e: Throwable) {
                        e.printStackTrace()
                        mvpView?.showProgress(false, false)
                    }

                    override fun onComplete() {
                        refreshContacts(true)
                        mvpView?.showProgress(false, false)
                    }
                })
        )
    }


    /**
     * Marks the sync choice as made and stores whether it is automatic. Nothing is started here.
     */
    override fun setSyncType(autosync: Boolean) {
        preferences.isContactsSyncDecided = true
        preferences.isContactsAutoSync = autosync
    }

    /**
     * Without permission it asks the view to request it. With auto-sync it starts a full sync.
     * Otherwise it opens contact selection and reloads the current list.
     */
    override fun requestSync() {
        if (!permissionsGranted())
            mvpView?.requestPermission(preferences.isContactsAutoSync)
        else {
            if (preferences.isContactsAutoSync) {
                mvpView?.showProgress(true, false)
                refreshContacts(false)

            } else {
                mvpView?.startSelectActivity()
                mvpView?.showProgress(true, false)
                getContacts(null, state ?: ContactsFilter.All())
            }
        }
    }

    /**
     * The order matters. agreeDataPolicy and the two flags are set before refreshContacts, so its
     * checks pass and the intent carries sync type 1.
     */
    override fun syncAll() {
        mvpView?.showProgress(true, false)
        AnalyticsManager.contactsSyncAll()
        agreeDataPolicy()
        preferences.isContactsSyncDecided = true
        preferences.isContactsAutoSync = true
        preferences.isContactsSyncNotNow = false
        refreshContacts(false)

        decideView(true, false)
    }

    /**
     * Sets the local flag at once. The server upload is best-effort, and errors are only printed.
     */
    private fun agreeDataPolicy() {
        preferences.isContactsDataPolicyAgreed = true
        disposable.add(
            apiService.addCustomField("key_data_policy_agreed", "true")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableObserver<Any>() {
                    override fun onNext(o: Any) = Unit

                    override fun onError(e: Throwable) {
                        e.printStackTrace()
                    }

                    override fun onComplete() = Unit
                })
        )
    }

    /**
     * Unlike syncAll, it keeps the stored auto-sync setting, so the sync type sent depends on the
     * earlier choice.
     */
    override fun syncSelect() {
        AnalyticsManager.contactsSyncSelect()
        agreeDataPolicy()
        preferences.isContactsSyncDecided = true
        preferences.isContactsSyncNotNow = false
        decideView(true, false)
        refreshContacts(false)
        mvpView?.startSelectActivity()

    }

    /**
     * Leaves sync undecided but records "not now", so decideView calls showSyncDecision(true,
     * false).
     */
    override fun syncNotNow() {
        AnalyticsManager.contactsSyncNone()
        preferences.isContactsSyncDecided = false
        preferences.isContactsSyncNotNow = true
        decideView(true, false)
    }

    override fun isNotNow(): Boolean {
        return preferences.isContactsSyncNotNow
    }

    /**
     * true only when a choice was made and it was not "not now".
     */
    override fun isSyncDecided(): Boolean {
        return preferences.isContactsSyncDecided && !preferences.isContactsSyncNotNow
    }

    /**
     * Records the choice as made without changing auto-sync, then refreshes the visible panels.
     */
    fun syncDeniedPermissions() {
        preferences.isContactsSyncDecided = true
        decideView(true, false)
    }

    /**
     * Does nothing for a null id. Otherwise it fetches and saves the contact through
     * ContactDetailPresenter and reports the updated name for each emission.
     */
    fun updateApiContact(contactId: String?) {
        contactId?.apply {
            disposable.add(
                ContactDetailPresenter.getAndSaveContact(ContactsDbHelper.getContactById(contactId))
                    .subscribeWith(object : DisposableObserver<ContactDetail>() {

                        override fun onNext(contact: ContactDetail) {
                            mvpView?.showContactUpdated(contact.fullName)
                        }

                        override fun onError(e: Throwable) {
                            mvpView?.showError(ErrorType.DEFAULT)
                        }

                        override fun onComplete() = Unit
                    })

            )

        }

    }

    /**
     * Shows the list state when permission is granted. Otherwise it uses
     * shouldShowRequestPermissionRationale: when that returns false it shows the
     * permission-required panel, and when it returns true it resets the sync decision so the
     * choice is offered again. It always finishes by updating the sync-decision panel from the
     * stored flags.
     */
    private fun decideView(empty: Boolean, search: Boolean, filters: Boolean = false) {
        if (permissionsGranted()) {
            mvpView?.showPermissionsRequired(false)
            mvpView?.showContacts(empty, search, filters)
        } else {
            //must be never ask
            val requested = fragment.shouldShowRequestPermissionRationale(Manifest.permission.READ_CONTACTS)
            if (!requested) {
                mvpView?.showPermissionsRequired(true)
            } else {
                preferences.isContactsSyncDecided = false
            }
        }

        mvpView?.showSyncDecision(!preferences.isContactsSyncDecided, !preferences.isContactsSyncNotNow)
    }


    /**
     * The data policy must be agreed before either sync path runs. Once agreed, show=true runs
     * syncAll and show=false runs syncSelect.
     */
    override fun showDataPolicy(show: Boolean) {
        if (!preferences.isContactsDataPolicyAgreed)
            mvpView?.showDataPolicy(show)
        else
            if (show)
                syncAll()
            else syncSelect()
    }


    /**
     * After dispose, anything later added to these composites is disposed at once. getContacts
     * still works because it replaces contactsDisposable.
     */
    override fun detachView() {
        super.detachView()
        disposable.dispose()
        contactsDisposable.dispose()
    }

    /**
     * Gives callers a non-null filter, falling back to All.
     */
    fun getState(): ContactsFilter {
        return state ?: ContactsFilter.All()
    }

    companion object {
        /**
         * Both selections start with a name LIKE on full_name. The filter form adds a folders LIKE
         * and so needs a two-slot argument array.
         */
        private const val SELECTION = "full_name like ?"
        private const val SELECTION_FILTER = "full_name like ? and folders like ?"

        @JvmStatic
        fun isFiltering(state: ContactsFilter?): Boolean {
            return when (state) {
                null -> false
                else -> state.address || state.email
                        || state is ContactsFilter.Unsent
                        || state is ContactsFilter.SampleSelected
                        || state is ContactsFilter.Requests
            }
        }
    }
}
