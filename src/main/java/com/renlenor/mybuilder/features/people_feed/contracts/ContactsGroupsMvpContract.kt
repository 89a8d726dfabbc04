package com.renlenor.mybuilder.features.people_feed.contracts

import com.renlenor.mybuilder.base.MvpView
import com.renlenor.mybuilder.features.people_feed.Group

/**
 * Choosing device contact groups to sync (ContactsGroupsFragment) and its presenter
 * (ContactsGroupsPresenter).
 */
interface ContactsGroupsMvpContract {

    interface View : MvpView {
        fun setGroups(groups: List<Group>)

        /** No group has a contact left to sync. */
        fun showEmpty()
    }

    interface Presenter {
        /** Groups whose title contains filter (all when null). */
        fun getGroups(filter: String?)
    }
}
