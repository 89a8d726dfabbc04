/*
 * Drives the contacts sync choice screen. It maps three stored preference flags onto a radio
 * button index, and when the user picks a mode it writes those flags and calls Utils.softRelaunch.
 * Choosing no sync first counts the local contacts; if there are any, it goes through a
 * delete-backup dialog and a password confirmation to a server delete, and local data is cleared
 * only after that delete succeeds. Network calls subscribe on the io scheduler and deliver on the
 * main thread. They are collected in one CompositeDisposable that detachView disposes.
 */
package com.renlenor.mybuilder.features.settings.presenters

import android.content.ContentResolver
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.provider.BaseColumns
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.renlenor.mybuilder.App
import com.renlenor.mybuilder.base.BaseMvpPresenter
import com.renlenor.mybuilder.data.database.ContactsContentProvider
import com.renlenor.mybuilder.data.managers.AnalyticsManager
import com.renlenor.mybuilder.data.managers.AppConfigManager
import com.renlenor.mybuilder.data.services.ApiService
import com.renlenor.mybuilder.features.launch_steps.data.launch_step.RequestStatus
import com.renlenor.mybuilder.features.settings.contracts.ContactsSyncTypeFragmentContract
import com.renlenor.mybuilder.ui.ConfirmationDialog
import com.renlenor.mybuilder.ui.DialogFactory
import com.renlenor.mybuilder.utils.Utils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers

class ContactsSyncTypeFragmentPresenter(private val context: Context) :
    BaseMvpPresenter<ContactsSyncTypeFragmentContract.View>(),
    ContactsSyncTypeFragmentContract.Presenter {

    val api: ApiService = App.getApiManager().apiService
    val preferences: AppConfigManager  = AppConfigManager.getInstance()

    private val disposable = CompositeDisposable()

    /**
     * Index mapping: decided with auto gives 0, decided without auto gives 1, not decided but
     * not-now gives 2, and neither gives -1. If decided and not-now are both set, decided wins.
     */
    override fun checkSyncType() {
        if (preferences.isContactsSyncDecided()) {
            if (preferences.isContactsAutoSync()) {
                mvpView?.checkRadioButtons(0)
            } else {
                mvpView?.checkRadioButtons(1)
            }
        } else if (preferences.isContactsSyncNotNow()) {
            mvpView?.checkRadioButtons(2)
        } else {
            mvpView?.checkRadioButtons(-1)
        }
    }

    override fun syncNone() {
        AnalyticsManager.contactsSyncNone()

        //Count locally stored contacts first
        val resolver: ContentResolver = context.getContentResolver()
        var contactsCount = 0
        // Counts rows by querying only the _ID column. A null cursor counts as zero, and use
        // closes the cursor afterwards.
        resolver.query(
            ContactsContentProvider.PEOPLE_CONTENT_URI,
            arrayOf(BaseColumns._ID), null, null, null
        ).use { cursor -> contactsCount = cursor?.count ?: 0 }

        //Delete contacts before turning off app
        if (contactsCount > 0) {
            // The positive button opens a password confirmation whose positive button runs
            // deleteAllContacts. The neutral button sends the delete_contacts_confirmation key on
            // the application-broadcast action. The outer dialog is dismissed after any button.
            DialogFactory.showDeleteContactsBackupDialog(context) { di, i ->
                when (i) {
                    DialogInterface.BUTTON_POSITIVE -> ConfirmationDialog.deleteContactsConfirmationWithPassword(
                        context
                    ) { dialogInterface, i ->
                        when (i) {
                            DialogInterface.BUTTON_POSITIVE -> deleteAllContacts()
                        }
                    }.show()
                    DialogInterface.BUTTON_NEUTRAL -> {
                        val broadcast = Intent("application-broadcast")
                        broadcast.putExtra("broadcast-key", "delete_contacts_confirmation")
                        LocalBroadcastManager.getInstance(context).sendBroadcast(broadcast)
                    }
                }
                di.dismiss()
            }.show()
        } else {
            // With no local contacts there is nothing to delete, so the flags go straight to the
            // not-now state. This is the same triple that deleteAllContactsLocally writes, minus
            // the deleted-success flag.
            preferences.run {
                setContactsSyncNotNow(true)
                setContactsSyncDecided(false)
                setContactsAutoSync(false)
            }

            Utils.softRelaunch(context)
        }
    }

    /**
     * Not part of the contract. Local data is cleared through the shared companion function only
     * when the server reports success. A failed status or an error is passed to showError, and
     * local contacts stay in place.
     */
    fun deleteAllContacts() {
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
     * syncSelect and syncAll differ only in the auto-sync flag. False here means decided but not
     * automatic, which checkSyncType shows as index 1.
     */
    override fun syncSelect() {
        AnalyticsManager.contactsSyncSelect()

        preferences.run {
            setContactsSyncDecided(true)
            setContactsSyncNotNow(false)
            setContactsAutoSync(false)
        }

        Utils.softRelaunch(context)
    }

    override fun syncAll() {
        AnalyticsManager.contactsSyncAll()

        preferences.run {
            setContactsSyncDecided(true)
            setContactsSyncNotNow(false)
            setContactsAutoSync(true)
        }

        Utils.softRelaunch(context)
    }

    override fun isDataPolicyAgreed() = preferences.isContactsDataPolicyAgreed()

    override fun setDataPolicyAgreed() {
        // Errors are only printed here, so the view gets no signal when saving the agreement
        // fails.
        disposable.add(
            api.addCustomField("key_data_policy_agreed", "true")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableObserver<RequestStatus?>() {
                    // Only a successful status sets the local flag. On a failed status or an
                    // error it stays unset, so isDataPolicyAgreed keeps returning false.
                    override fun onNext(value: RequestStatus) {
                        if (value.isSuccess) {
                            preferences.setContactsDataPolicyAgreed(true)
                        }
                    }

                    override fun onError(e: Throwable) {
                        e.printStackTrace()
                    }

                    override fun onComplete() {}
                })
        )
    }

    override fun detachView() {
        super.detachView()

        // Disposing cancels pending requests. A disposed CompositeDisposable also disposes
        // anything added to it later, so requests made after detaching never deliver.
        disposable.dispose()
    }

}
