package com.renlenor.mybuilder.data.database

import android.content.Context
import com.renlenor.mybuilder.App
import com.renlenor.mybuilder.data.managers.UserManager
import com.renlenor.mybuilder.utils.LocalizationUtils
import io.reactivex.Single
import java.util.concurrent.atomic.AtomicInteger

class SyncExternal {

    companion object {

        private const val API_PAGE_LIMIT = 1000

        /**
         * Emits false when UserManager has no username, otherwise what syncExternalResult makes of
         * all handled pages.
         */
        fun syncExternal(context: Context, notifications: ContactsSyncNotifications, checkOnlySinceLastUpdate: Boolean): Single<Boolean> {
            if (UserManager.getUsername() == null) {
                return Single.just(false)
            }
            // Fresh counters per call, shared by every stage below.
            val droppedCount = AtomicInteger()
            val syncProgressCount = AtomicInteger()
            // A null date fetches all contacts, otherwise only those since the last sync; the count
            // and every page are asked for with the same date.
            val asOfDate = if (checkOnlySinceLastUpdate) (LocalizationUtils.getFullDate(UserManager.getLastSyncTime())) else null
            return UserManager.getUsername()?.let {
                // switchMap drops a page's unfinished work once the next page arrives.
                App.apiManager.apiService.getContacts(it, "1", "1", asOfDate)
                        .map { contacts -> syncExternalContacts(contacts, droppedCount) }
                        .flatMap { contacts -> syncExternalPages(contacts) }
                        // resume after the items already handled by an earlier sync
                        .skip(UserManager.getSyncProgress().toLong())
                        .switchMap { page -> syncExternalSwitch(page, asOfDate, syncProgressCount, notifications, context, droppedCount) }
                        .toList()
                        .map { results -> syncExternalResult(results, notifications, droppedCount, syncProgressCount, context) }
            }
                    ?: Single.just(false)
        }
    }
}
