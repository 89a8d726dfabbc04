/*
 * Loads contact groups from the device provider off the main thread and hands them to the attached
 * view. getGroups builds an optional title filter and walks the group rows on an io thread. For
 * each group it calls getGroupSize, which runs two more queries, and groups with a size of zero
 * are dropped before the list is emitted on the main thread. One CompositeDisposable collects
 * every load and is disposed in detachView, so any load added after that is disposed at once.
 */
package com.renlenor.mybuilder.features.people_feed.presenters

import android.content.Context
import android.provider.ContactsContract
import com.renlenor.mybuilder.base.BaseMvpPresenter
import com.renlenor.mybuilder.data.database.ContactsContentProvider
import com.renlenor.mybuilder.features.people_feed.Group
import com.renlenor.mybuilder.features.people_feed.contracts.ContactsGroupsMvpContract
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers

class ContactsGroupsPresenter(private val context: Context) :
    BaseMvpPresenter<ContactsGroupsMvpContract.View>(),
    ContactsGroupsMvpContract.Presenter {
    /**
     * Holds every subscription made by getGroups so that detachView can stop them all at once.
     */
    private val disposable = CompositeDisposable()

    override fun getGroups(filter: String?) {
        disposable.add(Observable.create<Any> {
            try {
                val groups = mutableListOf<Group>()
                // A null filter leaves the selection and its args null, so every group row is
                // read. A non-null filter such as "fam" becomes the argument "%fam%", which
                // matches any title containing it.
                val filterString = if (filter != null) "title LIKE ?" else null
                val filterArgs = if (filter != null) arrayOf("%$filter%") else null
                context.contentResolver.query(
                    ContactsContract.Groups.CONTENT_URI,
                    arrayOf(ContactsContract.Groups._ID, ContactsContract.Groups.TITLE),
                    filterString,
                    filterArgs,
                    null
                ).use {
                    if (it != null) {
                        val idIndex = it.getColumnIndex(ContactsContract.Groups._ID)
                        val nameIndex = it.getColumnIndex(ContactsContract.Groups.TITLE)
                        while (it.moveToNext()) {
                            // A null id falls back to "0" and a null title to an empty name, so
                            // the loop does not fail on them.
                            val groupId: String = it.getString(idIndex) ?: "0"
                            val groupName: String = it.getString(nameIndex) ?: ""
                            // There is one getGroupSize call per group row, and each call makes
                            // its own provider queries on this io thread.
                            val groupSize = getGroupSize(groupId)
                            if (groupSize > 0) groups.add(Group(groupId, groupName, false, groupSize))
                        }
                    }
                }
                it.onNext(groups)
                it.onComplete()
            } catch (e: Throwable) {
                // Once the subscriber has been disposed, the error is printed instead of
                // delivered.
                if (!it.isDisposed) it.onError(e)
                else e.printStackTrace()
            }
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DisposableObserver<Any>() {
                override fun onNext(t: Any) {
                    @Suppress("UNCHECKED_CAST")
                    val groups = t as List<Group>
                    // An empty result shows the empty state rather than an empty list, including
                    // when every group was dropped for having size zero.
                    if (groups.isEmpty())
                        getMvpView()?.showEmpty()
                    else
                        getMvpView()?.setGroups(groups)
                }

                // Failures are printed and shown as the empty state, not as an error.
                override fun onError(e: Throwable) {
                    e.printStackTrace()
                    getMvpView()?.showEmpty()
                }

                override fun onComplete() {
                }
            })
        )
    }

    // Counts the visible members of a group that are not yet in the people list
    private fun getGroupSize(groupId: String): Int {
        // The group id is written straight into the selection text rather than passed as a
        // selection argument.
        val filter = "${ContactsContract.Data.IN_VISIBLE_GROUP} = 1 " +
                "AND ${ContactsContract.Data.DISPLAY_NAME_SOURCE} > 0 " +
                " AND ${ContactsContract.CommonDataKinds.GroupMembership.GROUP_ROW_ID}" +
                " = $groupId"
        context.contentResolver.query(
            ContactsContract.Data.CONTENT_URI,
            arrayOf(ContactsContract.Data.CONTACT_ID),
            filter,
            null,
            null
        ).use {
            if (it == null || it.count == 0) return 0
            // A set counts each contact once, because one contact can have several data rows in
            // the same group. For example, rows for contacts 5, 5 and 7 give {5, 7}.
            val ids = mutableSetOf<String>()
            it.getColumnIndex(ContactsContract.Data.CONTACT_ID).let { idIndex ->
                while (it.moveToNext()) {
                    ids.add(it.getString(idIndex))
                }
            }
            // Every device_contact_id in the people list is removed from the set. With {5, 7} and
            // a people row for 7, the size returned is 1.
            context.contentResolver.query(
                ContactsContentProvider.PEOPLE_CONTENT_URI,
                arrayOf("device_contact_id"),
                null,
                null,
                null
            ).use {  peopleCursor ->
                peopleCursor?.let {
                    val columnIndex = peopleCursor.getColumnIndex("device_contact_id")
                    while (it.moveToNext()) {
                        ids.remove(peopleCursor.getString(columnIndex))
                    }
                }
            }
            return ids.size
        }
    }

    override fun detachView() {
        super.detachView()
        // After dispose, the composite disposes any later add right away.
        disposable.dispose()
    }
}
