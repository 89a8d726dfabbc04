/*
 * Loads device contacts, optionally filtered by name and group, marks those already recorded
 * locally as synced, and shows only the unsynced ones. getContacts runs getAndSortContacts on an
 * io thread. That method queries the contacts Data table, builds a Contact with a photo URI for
 * each row, collects them in a set and sorts them by name. The main-thread observer then drops
 * synced contacts and picks either the list or the empty state. Every load goes into one
 * CompositeDisposable that detachView disposes.
 */
package com.renlenor.mybuilder.features.people_feed.presenters

import android.content.ContentUris
import android.content.Context
import android.net.Uri
import android.provider.ContactsContract
import com.renlenor.mybuilder.base.BaseMvpPresenter
import com.renlenor.mybuilder.data.database.ContactsDbHelper
import com.renlenor.mybuilder.features.people_feed.Contact
import com.renlenor.mybuilder.features.people_feed.contracts.ContactsSelectMvpContract
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers
import java.util.ArrayList
import java.util.Collections
import java.util.HashSet

class ContactsSelectPresenter(private val context: Context) :
    BaseMvpPresenter<ContactsSelectMvpContract.View>(),
    ContactsSelectMvpContract.Presenter {
    /**
     * Holds the last list built by getAndSortContacts, synced contacts included. It is written on
     * the io thread.
     */
    private var sortedContacts: List<Contact>? = null
    private val disposable = CompositeDisposable()

    override fun getContacts(filter: String?, groupId: String?) {
        disposable.add(Observable.create<Any> {
            try {
                it.onNext(getAndSortContacts(filter, groupId))
                it.onComplete()
            } catch (e: Exception) {
                // If the subscriber is already disposed, the exception is printed rather than
                // delivered.
                if (!it.isDisposed) it.onError(e)
                else e.printStackTrace()
            }
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DisposableObserver<Any>() {
                override fun onNext(t: Any) {
                    @Suppress("UNCHECKED_CAST")
                    val unsortedContacts = t as List<Contact>
                    // Only contacts not synced yet are passed on. If every contact is already
                    // synced, the view shows empty.
                    val contacts = unsortedContacts.filter { !it.synced }
                    if (contacts.isEmpty())
                        getMvpView()?.showEmpty()
                    else
                        getMvpView()?.setContacts(contacts)
                }

                // Errors reach the view through showError, unlike an empty result, which shows the
                // empty state.
                override fun onError(e: Throwable) {
                    getMvpView()?.showError(e)
                    e.printStackTrace()
                }

                override fun onComplete() {
                }
            })
        )
    }

    private fun getAndSortContacts(filter: String?, filterGroupId: String?): List<Contact> {
        val contacts = HashSet<Contact>()
        // With filter "an" and group "3", the final selection reads IN_VISIBLE_GROUP = 1 AND
        // DISPLAY_NAME_SOURCE > 0 AND DISPLAY_NAME LIKE ? AND GROUP_ROW_ID = 3, with the single
        // argument "%an%". A null or empty filter adds neither the clause nor the argument.
        val selection = "${ContactsContract.Data.IN_VISIBLE_GROUP} = 1 " +
                "AND ${ContactsContract.Data.DISPLAY_NAME_SOURCE} > 0 " +
                if (!filter.isNullOrEmpty())
                    "AND ${ContactsContract.Data.DISPLAY_NAME} LIKE ?"
                else ""
        val selectionArgs = if (!filter.isNullOrEmpty()) arrayOf("%$filter%") else null

        context.contentResolver.query(
            ContactsContract.Data.CONTENT_URI,
            arrayOf(ContactsContract.Data._ID, ContactsContract.Data.CONTACT_ID, ContactsContract.CommonDataKinds.GroupMembership.GROUP_ROW_ID, ContactsContract.Data.DISPLAY_NAME, ContactsContract.CommonDataKinds.Photo.PHOTO_URI),
            selection + if (!filterGroupId.isNullOrEmpty()) " AND ${ContactsContract.CommonDataKinds.GroupMembership.GROUP_ROW_ID} = $filterGroupId" else "",
            selectionArgs,
            "${ContactsContract.CommonDataKinds.Contactables.DISPLAY_NAME} ASC"
        ).use {
            // A null or empty cursor returns an empty list, which the observer shows as the empty
            // state.
            if (it == null || it.count == 0) return emptyList()
            // Read once before the loop. Each contact's synced flag is whether its id is in this
            // collection.
            val addedContacts = ContactsDbHelper.getAddedContacts()

            while (it.moveToNext()) {
                val name = it.getString(it.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME))
                val contactId = it.getString(it.getColumnIndex(ContactsContract.Data.CONTACT_ID))
                val personUri = ContactsContract.Contacts.CONTENT_URI
                // Builds the display-photo URI from the contact id. For example, id 42 gives the
                // Contacts URI for 42 with the display photo path appended. A non-numeric id
                // throws here, and the exception ends up in onError.
                val contactPhotoUri = Uri.withAppendedPath(
                    ContentUris.withAppendedId(personUri, contactId.toLong()),
                    ContactsContract.Contacts.Photo.DISPLAY_PHOTO
                )
                // Several data rows can belong to one contact, so the set merges them only as far
                // as Contact's equality allows.
                contacts.add(Contact(name, contactPhotoUri, contactId, addedContacts.contains(contactId)))
            }
        }
        // The set has no order, so the sort is repeated here, ignoring case, even though the query
        // already ordered by display name.
        val listContacts = ArrayList(contacts)
        Collections.sort(listContacts) { contact1, contact2 -> contact1.name.compareTo(contact2.name, ignoreCase = true) }
        sortedContacts = listContacts
        return listContacts
    }

    override fun detachView() {
        // Disposing here keeps a running load from calling the view once it is detached.
        disposable.dispose()
        super.detachView()
    }
}
