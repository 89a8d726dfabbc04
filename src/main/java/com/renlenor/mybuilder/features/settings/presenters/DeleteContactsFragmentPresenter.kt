/*
 * Serves the delete contacts screen with three separate actions. One is a server delete of all
 * contacts that, on success, hands off to the shared local cleanup in
 * DeleteContactsConfirmationFragmentPresenter. Another is a local broadcast carrying the
 * delete_contacts_confirmation key. The third is a check that tells the view whether the local
 * contacts store is empty. The server subscription is kept in a CompositeDisposable that
 * detachView disposes.
 */
package com.renlenor.mybuilder.features.settings.presenters

import android.content.Context
import android.content.Intent
import android.provider.BaseColumns
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.renlenor.mybuilder.App
import com.renlenor.mybuilder.base.BaseMvpPresenter
import com.renlenor.mybuilder.data.database.ContactsContentProvider
import com.renlenor.mybuilder.data.managers.AppConfigManager
import com.renlenor.mybuilder.data.services.ApiService
import com.renlenor.mybuilder.features.launch_steps.data.launch_step.RequestStatus
import com.renlenor.mybuilder.features.settings.contracts.DeleteContactsFragmentContract
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers

class DeleteContactsFragmentPresenter(private val context: Context) :
    BaseMvpPresenter<DeleteContactsFragmentContract.View>(), DeleteContactsFragmentContract.Presenter {

    private val api: ApiService = App.getApiManager().apiService
    private val preferences: AppConfigManager = AppConfigManager.getInstance()

    private val disposable = CompositeDisposable()

    /**
     * Same server delete as ContactsSyncTypeFragmentPresenter.deleteAllContacts, with no email
     * argument. Local data is cleared only on a successful status; a failed status or an error
     * goes to showError.
     */
    override fun deleteAllContacts() {
        disposable.add(
            api.deleteAllContacts()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(object : DisposableObserver<RequestStatus?>() {
                    override fun onNext(value: RequestStatus) {
                        if (value.isSuccess) {
                            DeleteContactsConfirmationFragmentPresenter.deleteAllContactsLocally(
                                preferences,
                                context
                            )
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

    /**
     * Uses the same action and extra as the neutral button in
     * ContactsSyncTypeFragmentPresenter.syncNone, so a receiver of that action cannot tell which
     * screen sent it.
     */
    override fun backupDeleteContacts() {
        val broadcast = Intent("application-broadcast")
        broadcast.putExtra("broadcast-key", "delete_contacts_confirmation")
        LocalBroadcastManager.getInstance(context).sendBroadcast(broadcast)
    }

    override fun checkContactsPresent() {
        val resolver = context.contentResolver
        // Reports empty only when the cursor exists and has zero rows. A null cursor yields false,
        // so a failed query is shown as contacts being present.
        resolver.query(
            ContactsContentProvider.PEOPLE_CONTENT_URI,
            arrayOf(BaseColumns._ID), null, null, null
        ).use { cursor -> mvpView?.showNoContacts(cursor != null && cursor.count == 0) }
    }

    override fun detachView() {
        super.detachView()
        // Disposing cancels a server delete still in flight, so its result never reaches the local
        // cleanup or the view.
        disposable.dispose()
    }

}
