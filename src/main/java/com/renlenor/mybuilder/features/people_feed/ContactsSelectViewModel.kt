/*
 * Holds two observable sets of string ids for a contact-picking screen, one of selected contact
 * ids and one of selected group ids, and updates them as groups or single contacts are added and
 * removed. Group changes query the Android contacts provider through the app-wide content resolver
 * on the caller's thread to find member contact ids. syncAllGroups instead reads every group id on
 * the io scheduler and applies the result on the main thread. Each change edits the held HashSet
 * in place and then reassigns that same set to the LiveData. The backing fields are created only
 * when users or groups is first read, and until then every mutator does nothing.
 */
package com.renlenor.mybuilder.features.people_feed

import android.provider.ContactsContract
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.renlenor.mybuilder.App
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers

class ContactsSelectViewModel : ViewModel() {
    private val disposable = CompositeDisposable()

    private var _users: MutableLiveData<HashSet<String>>? = null
    /**
     * The first read creates a LiveData holding an empty set and caches it in _users, so every
     * later read returns the same instance.
     */
    val users: LiveData<HashSet<String>> get() = _users ?: MutableLiveData<HashSet<String>>().apply {
        value = HashSet()
    }.also { _users = it }

    private var _groups: MutableLiveData<HashSet<String>>? = null
    val groups: LiveData<HashSet<String>> get() = _groups ?: MutableLiveData<HashSet<String>>().apply {
        value = HashSet()
    }.also { _groups = it }

    fun addUser(it: String) {
        _users?.value?.add(it)
        // The in-place add does not notify observers, so the same set is assigned back to trigger
        // them. Because this uses setValue, the call must run on the main thread.
        _users?.value = _users?.value
    }

    /**
     * When groupId is non-null, that group is also deselected, but the group's other members stay
     * selected.
     */
    fun deleteUser(it: String, groupId: String?) {
        _users?.value?.remove(it)
        _users?.value = _users?.value

        if (groupId != null) {
            _groups?.value?.remove(groupId)
            _groups?.value = _groups?.value
        }
    }

    private fun addUsers(groupId: String?) {
        // With a null or empty groupId, getAndSortContacts returns all visible contacts, so
        // syncGroup(null) selects every visible contact.
        _users?.value?.addAll(getAndSortContacts(groupId))
        _users?.value = _users?.value
    }

    fun syncGroup(it: String?) {
        if (it != null) {
            _groups?.value?.add(it)
            _groups?.value = _groups?.value
        }
        addUsers(it)
    }

    fun deleteGroup(it: String?) {
        if (it != null) {
            _groups?.value?.remove(it)
            _groups?.value = _groups?.value
        }
        // Removal is by contact id, so members of this group are deselected even if another
        // selected group also contains them. A null id removes all visible contacts.
        deleteUsers(it)
    }

    private fun deleteUsers(groupId: String?) {
        _users?.value?.removeAll(getAndSortContacts(groupId))
        _users?.value = _users?.value
    }

    // Contact ids of the given group, or of all visible contacts when no group is given
    private fun getAndSortContacts(groupId: String?): Set<String> {
        val resolver = App.instance.contentResolver
        // An empty id is treated like null, so no group filter is applied.
        val isCustomGroup = groupId != null && groupId.isNotEmpty()
        val groupCommand = if (isCustomGroup) {
            " AND data1 = ?"
        } else {
            ""
        }
        // For a custom group, the selection matches data1 (the group row id column of
        // group-membership rows) against groupId and restricts the mime type to group membership.
        // Without a group, rows of any mime type match, so one contact can appear many times, and
        // the set collapses these to one id each.
        val cursor = resolver.query(
                ContactsContract.Data.CONTENT_URI, arrayOf<String>(
                ContactsContract.CommonDataKinds.GroupMembership._ID,
                ContactsContract.CommonDataKinds.GroupMembership.CONTACT_ID,
                ContactsContract.CommonDataKinds.GroupMembership.GROUP_ROW_ID,
                ContactsContract.Contacts.DISPLAY_NAME,
                ContactsContract.Contacts.PHOTO_URI
            ),
                "${ContactsContract.CommonDataKinds.GroupMembership.IN_VISIBLE_GROUP} = 1 AND " +
                        "${ContactsContract.Contacts.DISPLAY_NAME_SOURCE} > 0 " + groupCommand +
                        if (isCustomGroup) {
                            " AND " + ContactsContract.Data.MIMETYPE + "=?";
                        } else {
                            ""
                        },
                if (isCustomGroup) {
                    arrayOf(groupId.orEmpty(), ContactsContract.CommonDataKinds.GroupMembership.CONTENT_ITEM_TYPE)
                } else {
                    null
                },
                ContactsContract.Contacts.DISPLAY_NAME + " ASC"
            )

        val userIds = cursor?.use {
            if (cursor.count == 0) {
                return@use emptySet<String>()
            }

            val userIds = HashSet<String>()
            val contactId =
                cursor.getColumnIndex(ContactsContract.CommonDataKinds.GroupMembership.CONTACT_ID)


            while (cursor.moveToNext()) {
                userIds.add(cursor.getString(contactId))
            }
            userIds
        }

        return if (userIds != null) userIds else HashSet<String>()
    }

    /**
     * Clears both selections and notifies observers of each.
     */
    fun deleteAllGroups() {
        _groups?.value?.clear()
        _groups?.value = _groups?.value
        _users?.value?.clear()
        _users?.value = _users?.value
    }

    /**
     * Collects the id of every group in the provider, adds them to the group set, and then selects
     * all visible contacts through addUsers(null).
     */
    fun syncAllGroups() {
        disposable.add(
            Observable.create<List<String>> model@{ emitter ->
                try {

                    val resolver = App.instance.contentResolver

                    val groupsToSync = ArrayList<String>()

                    val cursor = resolver.query(
                        ContactsContract.Groups.CONTENT_URI, arrayOf<String>(
                            ContactsContract.Groups._ID,
                            ContactsContract.Groups.TITLE
                        ),
                        null,
                        null,
                        null
                    )

                    if (cursor == null) {
                        emitter.onNext(ArrayList())
                        emitter.onComplete()
                        return@model
                    }

                    cursor.use {
                        val groupIdIndex =
                            cursor.getColumnIndex(ContactsContract.CommonDataKinds.GroupMembership._ID)

                        while (cursor.moveToNext()) {
                            val groupId = cursor.getString(groupIdIndex) ?: "0"

                            groupsToSync.add(groupId)
                        }

                        emitter.onNext(groupsToSync)
                        emitter.onComplete()
                    }
                } catch (t: Throwable) {

                    // An error raised after the subscription has been disposed is only printed.
                    if (!emitter.isDisposed) {
                        emitter.onError(t)
                    } else {
                        t.printStackTrace()
                    }
                }
            }.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableObserver<List<String>>() {
                    override fun onNext(groups: List<String>) {
                        // This runs on the main thread because of observeOn, which the setValue
                        // calls require.
                        val ids = _groups?.value
                        groups.forEach { ids?.add(it) }
                        _groups?.value = ids

                        addUsers(null)
                    }

                    override fun onError(e: Throwable) {
                        e.printStackTrace()
                    }

                    override fun onComplete() {}
                })
        )
    }

    override fun onCleared() {
        super.onCleared()
        // Disposing stops a pending sync so its callback cannot update the LiveData after the
        // ViewModel is cleared.
        disposable.dispose()
    }
}
