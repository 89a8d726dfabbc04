package com.renlenor.mybuilder.features.settings.presenters

import com.renlenor.mybuilder.App
import com.renlenor.mybuilder.base.BaseMvpPresenter
import com.renlenor.mybuilder.data.database.ContactsContentProvider
import com.renlenor.mybuilder.data.database.ContactsDbHelper
import com.renlenor.mybuilder.features.settings.contracts.HiddenVsDeleteFragmentContract

/**
 * Counts the contacts the user has hidden (folders containing "Hidden") for the hide-or-delete
 * setting. The local query runs on the calling thread, so the count reaches the view while it
 * exists.
 */
class HiddenVsDeletePresenter : BaseMvpPresenter<HiddenVsDeleteFragmentContract.View>(),
    HiddenVsDeleteFragmentContract.Presenter {

    override fun getHiddenContactsCount() {
        App.instance.contentResolver.query(
            ContactsContentProvider.PEOPLE_CONTENT_URI,
            arrayOf(ContactsDbHelper.ID),
            "${ContactsDbHelper.FOLDERS} LIKE ?",
            arrayOf("%Hidden%"),
            null
        ).use { cursor -> mvpView?.showHiddenContactsCount(cursor?.count ?: 0) }
    }
}
