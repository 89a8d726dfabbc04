package com.renlenor.mybuilder.data.database

import android.content.Context
import com.renlenor.mybuilder.App
import com.renlenor.mybuilder.data.managers.UserManager
import com.renlenor.mybuilder.data.remote.ContactsWrapper
import com.renlenor.mybuilder.utils.ContactsDbUtils
import io.reactivex.Observable
import java.util.concurrent.atomic.AtomicInteger

// The stages of SyncExternal.syncExternal: the first answer (one contact per page) tells how many
// contacts the server holds, the pages of PAGE_LIMIT (SyncExternal's API_PAGE_LIMIT) contacts are
// then fetched and merged one after another, and the result closes the sync. The pages are asked
// for with the same as_of_date as the first answer, so a sync since the last date merges the
// pages of the changed contacts only.

private const val PAGE_LIMIT = 1000

/** The number of contacts the server holds, from its first answer. */
internal fun syncExternalContacts(contacts: ContactsWrapper, droppedCount: AtomicInteger): Int {
    droppedCount.set(0)
    return maxOf(contacts.count, contacts.pages)
}

/** The page numbers to fetch for [count] contacts, in order. */
internal fun syncExternalPages(count: Int): Observable<Int> {
    val pages = (count + PAGE_LIMIT - 1) / PAGE_LIMIT
    return Observable.range(1, pages)
}

/**
 * Fetches page [page] (of the contacts changed since [asOfDate], or of all with null) and merges
 * its contacts into the app's database; a contact without a server id is dropped. The page is done
 * before the next one is emitted (the call blocks), and the progress is stored so an interrupted
 * sync resumes after it. Emits the number merged.
 */
internal fun syncExternalSwitch(page: Int, asOfDate: String?, syncProgressCount: AtomicInteger, notifications: ContactsSyncNotifications,
                                context: Context, droppedCount: AtomicInteger): Observable<Int> =
        Observable.fromCallable {
            val username = UserManager.getUsername() ?: return@fromCallable 0
            val wrapper = App.apiManager.apiService.getContacts(username, page.toString(), PAGE_LIMIT.toString(), asOfDate).blockingFirst()
            val all = wrapper.contacts.orEmpty()
            val kept = all.filter { !it.id.isNullOrEmpty() }
            droppedCount.addAndGet(all.size - kept.size)
            ContactsDbUtils.mergeApiContacts(wrapper)
            UserManager.setSyncProgress(page)
            syncProgressCount.incrementAndGet()
            notifications.issueNotification()
            kept.size
        }

/**
 * Closes the sync: it is marked complete at this time and its stored progress cleared, and the
 * notification is removed. True when every page emitted was merged.
 */
internal fun syncExternalResult(results: List<Int>, notifications: ContactsSyncNotifications, droppedCount: AtomicInteger,
                                syncProgressCount: AtomicInteger, context: Context): Boolean {
    UserManager.setSyncProgress(0)
    UserManager.setLastSyncTime(System.currentTimeMillis())
    UserManager.setSyncCompleted(true)
    notifications.cancel()
    return syncProgressCount.get() == results.size
}
