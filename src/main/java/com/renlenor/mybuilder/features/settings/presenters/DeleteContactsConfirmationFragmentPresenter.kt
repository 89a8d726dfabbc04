/*
 * Backs the delete confirmation screen. It shows how many contacts are stored locally and asks the
 * server to delete all contacts, optionally passing an email address, and on server success it
 * wipes local data. The companion function is the shared local cleanup that the other two
 * presenters also call after their own server deletes. It clears the contacts database, resets the
 * sync flags to the not-now state, marks the deletion as successful and soft-relaunches.
 */
package com.renlenor.mybuilder.features.settings.presenters

import android.content.Context
import android.provider.BaseColumns
import com.renlenor.mybuilder.App
import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.base.BaseMvpPresenter
import com.renlenor.mybuilder.data.database.ContactsContentProvider
import com.renlenor.mybuilder.data.database.ContactsDbHelper
import com.renlenor.mybuilder.data.managers.AppConfigManager
import com.renlenor.mybuilder.data.managers.LocalizationManager
import com.renlenor.mybuilder.data.services.ApiService
import com.renlenor.mybuilder.features.launch_steps.data.launch_step.RequestStatus
import com.renlenor.mybuilder.features.settings.contracts.DeleteContactsConfirmationFragmentContract
import com.renlenor.mybuilder.utils.Utils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers

class DeleteContactsConfirmationFragmentPresenter(private val context: Context) :
    BaseMvpPresenter<DeleteContactsConfirmationFragmentContract.View>(),
    DeleteContactsConfirmationFragmentContract.Presenter {

    val preferences: AppConfigManager = AppConfigManager.getInstance()
    val api: ApiService = App.getApiManager().apiService

    private val disposable = CompositeDisposable()

    /**
     * csv holds the email from sendCopyContacts, or null from the plain delete, and is passed to
     * the api unchanged. Local cleanup runs only on a successful status.
     */
    private fun deleteAllContacts(csv: String?) {
        disposable.add(
            api.deleteAllContacts(csv)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(object : DisposableObserver<RequestStatus?>() {
                    override fun onNext(value: RequestStatus) {
                        if (value.isSuccess) {
                            deleteAllContactsLocally(preferences, context)
                        } else {
                            mvpView?.showError(value.errorMessage)
                        }
                    }

                    override fun onError(e: Throwable) {
                        e.printStackTrace()
                        mvpView?.showError(e.message)
                    }

                    override fun onComplete() {}
                })
        )
    }

    override fun deleteAllContacts() {
        deleteAllContacts(null)
    }

    override fun checkNumOfContacts() {
        val resolver = context.contentResolver
        var contactsCount = 0
        resolver.query(
            ContactsContentProvider.PEOPLE_CONTENT_URI,
            arrayOf(BaseColumns._ID), null, null, null
        ).use { cursor -> contactsCount = cursor?.count ?: 0 }

        // The translated template is expected to contain CONTACT_COUNT, matched ignoring case;
        // with 12 stored contacts it becomes 12. The !! throws if translate returns null.
        val text = LocalizationManager.translate(context.getString(R.string.contacts_delete_count))!!
            .replace("CONTACT_COUNT", contactsCount.toString(), true)

        mvpView?.showNumOfContacts(text)
    }

    override fun sendCopyContacts(email: String) {
        deleteAllContacts(email)
    }

    override fun detachView() {
        super.detachView()

        // After dispose, any later call to deleteAllContacts or sendCopyContacts adds to a
        // disposed container, and its request is disposed at once.
        disposable.dispose()
    }

    companion object {
        /**
         * Leaves the flags in the same not-now state as choosing no sync with an empty store, and
         * also sets the deleted-success flag. All of these writes finish before softRelaunch is
         * called.
         */
        fun deleteAllContactsLocally(preferences: AppConfigManager, context: Context) {
            ContactsDbHelper.clearDatabase()

            preferences.run {
                setContactsSyncNotNow(true)
                setContactsSyncDecided(false)
                setContactsAutoSync(false)

                setDeletedContactsSuccess(true)
            }

            Utils.softRelaunch(context)
        }
    }
}
