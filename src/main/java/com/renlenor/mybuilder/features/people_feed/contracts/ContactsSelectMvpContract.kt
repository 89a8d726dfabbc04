package com.renlenor.mybuilder.features.people_feed.contracts

import com.renlenor.mybuilder.base.MvpView
import com.renlenor.mybuilder.features.people_feed.Contact

/**
 * Choosing device contacts to sync (ContactsSelectFragment) and its presenter
 * (ContactsSelectPresenter).
 */
interface ContactsSelectMvpContract {

    interface View : MvpView {
        fun setContacts(contacts: List<Contact>)

        /** No device contact is left to sync. */
        fun showEmpty()

        fun showError(e: Throwable)
    }

    interface Presenter {
        /** Device contacts whose name contains filter, of the group groupId when given. */
        fun getContacts(filter: String?, groupId: String?)
    }
}
