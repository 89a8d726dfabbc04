package com.renlenor.mybuilder.features.people_feed.contracts

import com.renlenor.mybuilder.base.MvpView
import com.renlenor.mybuilder.data.remote.ContactDetail
import com.renlenor.mybuilder.features.people_feed.ContactsFilter
import com.renlenor.mybuilder.utils.ErrorType

/**
 * The contacts list (ContactsFragment) and its presenter (ContactsPresenter).
 */
interface ContactsMvpContract {

    interface View : MvpView {
        /** Whether the list was opened from the launch steps' swipe step. */
        fun isSwipeStart(): Boolean

        fun showProgress(isInProgress: Boolean, filtering: Boolean)

        fun setRefreshing(refreshing: Boolean)

        fun setContacts(contacts: List<ContactDetail>, deviceContacts: Boolean, nameFirst: Boolean, lastDateUpdated: String)

        /** Shows the list, or the empty / no search result / no filter result view. */
        fun showContacts(empty: Boolean, search: Boolean, filter: Boolean)

        fun showPermissionsRequired(show: Boolean)

        fun showSyncDecision(show: Boolean, showNotNow: Boolean)

        fun showDataPolicy(autosync: Boolean)

        fun requestPermission(autosync: Boolean)

        fun startSelectActivity()

        /** The contact lacks what the share needs (1 mobile number, 2 e-mail; -1 not found). */
        fun showMissingInfo(contactId: String, shareAction: Int)

        fun onContactClickedAfterChecking(id: String)

        fun showContactSheet(contact: ContactDetail)

        /** The contact at this list index changed (e.g. its folder after a swipe). */
        fun refreshAdapter(position: Int, contact: ContactDetail)

        fun showContactUpdated(contactName: String)

        fun switchTabs()

        fun playRefreshSound()

        fun goBackToLaunchSteps()

        fun showError(errorType: ErrorType)
    }

    interface Presenter {
        /** The name search of the last query. */
        var searchString: String

        fun initContacts()

        fun getContacts(search: String?, state: ContactsFilter)

        /** 0 all contacts, 1 Hot, 2 Cold. */
        fun setTab(position: Int)

        /** Queries again when the sort preference changed; returns whether it did. */
        fun refreshContacts(): Boolean

        /** Syncs the device contacts with the server (quick or full). */
        fun refreshContacts(quickSync: Boolean, isPullToRefresh: Boolean? = false)

        fun checkContact(contactId: String, shareAction: Int)

        fun swipeContact(designation: String, contactId: String, isHotMovement: Boolean, position: Int)

        fun uploadContactToServer(contactId: String, position: Int)

        fun addContacts(contacts: List<String>)

        fun insertAddedContact()

        fun setSyncType(autosync: Boolean)

        fun requestSync()

        fun syncAll()

        fun syncSelect()

        fun syncNotNow()

        fun isNotNow(): Boolean

        fun isSyncDecided(): Boolean

        fun showDataPolicy(show: Boolean)
    }
}
