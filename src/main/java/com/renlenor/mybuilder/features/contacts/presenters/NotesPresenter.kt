/*
 * Loads a contact's notes from the local contacts database into the view and, on save, writes the
 * edited text to three places: the local database, the device contacts provider and the remote
 * API. saveNotesClick drives the flow. It re-reads mContact and saves it locally, and only after a
 * positive local result does it build the provider update batch into mOperations and send the API
 * request. The batch is applied at once when WRITE_CONTACTS is already granted, or later from
 * onRequestPermissionsResult after a grant, which is why the operations are kept in a field
 * between calls. The API request runs on the io scheduler, reports on the main thread and is held
 * in mDisposable until detachView.
 */
package com.renlenor.mybuilder.features.contacts.presenters

import android.Manifest
import android.app.Activity
import android.content.ContentProviderOperation
import android.content.ContentProviderResult
import android.content.OperationApplicationException
import android.content.pm.PackageManager
import android.os.RemoteException
import android.provider.ContactsContract

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import com.renlenor.mybuilder.App
import com.renlenor.mybuilder.base.BaseMvpPresenter
import com.renlenor.mybuilder.data.database.ContactsDbHelper
import com.renlenor.mybuilder.data.remote.ContactDetail
import com.renlenor.mybuilder.data.services.ApiService
import com.renlenor.mybuilder.extensions.logD
import com.renlenor.mybuilder.extensions.logE
import com.renlenor.mybuilder.features.contacts.contracts.NotesContract
import com.renlenor.mybuilder.features.launch_steps.data.launch_step.RequestStatus

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers

import java.util.ArrayList
import java.util.HashMap

class NotesPresenter(context: Activity, contactId: Long) : BaseMvpPresenter<NotesContract.View>(),
    NotesContract.Presenter {
    /**
     * Holds the pending editContact subscription. After detachView disposes it, RxJava disposes
     * anything added later straight away, so this presenter cannot send again once detached.
     */
    private val mDisposable = CompositeDisposable()
    private var mContact: ContactDetail? = null
    private val mContext = context
    private val mApi: ApiService = App.apiManager.apiService
    private val mContactId = contactId
    /**
     * Built by saveNotesClick and read by saveNotes, possibly later through
     * onRequestPermissionsResult. saveNotes dereferences it with !!, so a save click must have
     * built it before either path applies it.
     */
    private var mOperations: ArrayList<ContentProviderOperation>? = null

    companion object {
        const val CONTACTS_PERMISSION = 0
    }

    override fun getNotes() {
        // A zero or negative id skips the lookup entirely, so the notes field is left untouched
        // rather than cleared.
        if (mContactId > 0) {
            mContact =
                ContactsDbHelper.getContactById(ContactsDbHelper.getInternalContactId(mContactId.toString()))
            mvpView!!.setNotesText(if (mContact != null) mContact!!.notes else "")
        }
    }

    override fun saveNotesClick() {
        // Re-reads the contact rather than relying on the value cached by getNotes, which is never
        // set when the id is zero or less.
        mContact =
            ContactsDbHelper.getContactById(ContactsDbHelper.getInternalContactId(mContactId.toString()))
        if (mContact != null) {
            mContact!!.notes = mvpView!!.textNotes
            val res = ContactsDbHelper.saveContact(mContact)
            // Device and server updates happen only when the local save returns a positive result.
            // Otherwise the method ends silently, with no error shown.
            if (res > 0) {
                mOperations = ArrayList()
                // Both operations are updates of the note-type Data rows of deviceContactId. A
                // contact with no existing note row is therefore left unchanged on the device.
                mOperations!!.add(
                    ContentProviderOperation.newUpdate(ContactsContract.Data.CONTENT_URI)
                        .withSelection(
                            ContactsContract.Data.CONTACT_ID + "=? AND " +
                                    ContactsContract.Data.MIMETYPE + "='" +
                                    ContactsContract.CommonDataKinds.Note.CONTENT_ITEM_TYPE + "'",
                            arrayOf(mContact!!.deviceContactId.toString())
                        )
                        .withValue(ContactsContract.CommonDataKinds.Note.NOTE, mContact!!.notes)
                        .build()
                )
                // Writes the same text again through the generic DATA1 column, with the mimetype
                // passed as a bound argument instead of inline.
                mOperations!!.add(
                    ContentProviderOperation.newUpdate(ContactsContract.Data.CONTENT_URI)
                        .withSelection(
                            ContactsContract.Data.CONTACT_ID + "=? AND " +
                                    ContactsContract.Data.MIMETYPE + "=?",
                            arrayOf(
                                "" + mContact!!.deviceContactId,
                                ContactsContract.CommonDataKinds.Note.CONTENT_ITEM_TYPE
                            )
                        )
                        .withValue(
                            ContactsContract.Data.MIMETYPE,
                            ContactsContract.CommonDataKinds.Note.CONTENT_ITEM_TYPE
                        )
                        .withValue(
                            ContactsContract.RawContacts.Data.DATA1,
                            mContact!!.notes
                        )
                        .build()
                )
                if (ContextCompat.checkSelfPermission(
                        mContext,
                        Manifest.permission.WRITE_CONTACTS
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    // When a rationale is due, loadPermissions requests nothing, and the device
                    // copy is not written for this save.
                    loadPermissions(
                        Manifest.permission.WRITE_CONTACTS,
                        CONTACTS_PERMISSION
                    )
                } else {
                    saveNotes()
                }
                // The API request is sent whatever the permission outcome, so the server and local
                // database can hold the new note while the device contact does not.
                val fields = HashMap<String, String>()
                fields["notes"] = mContact!!.notes
                mDisposable.add(
                    mApi.editContact("" + mContact!!.apiContactId, fields)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(object : DisposableObserver<RequestStatus>() {
                            override fun onComplete() {

                            }

                            override fun onNext(status: RequestStatus) {
                                // The view is finished whether or not requestSuccess is set; only
                                // the success message depends on it.
                                if (status.requestSuccess != null)
                                    mvpView!!.showSuccess()

                                mvpView!!.finishView()
                            }

                            // On failure the view stays open and no message is shown, although the
                            // local save has already happened.
                            override fun onError(e: Throwable) {
                                e.printStackTrace()
                            }
                        })
                )
            }
        } else {
            mvpView!!.showError()
        }
    }

    // Requests the permission only when no rationale needs to be shown
    private fun loadPermissions(perm: String, requestCode: Int) {
        if (ContextCompat.checkSelfPermission(mContext, perm) != PackageManager.PERMISSION_GRANTED) {
            if (!ActivityCompat.shouldShowRequestPermissionRationale(mContext, perm)) {
                ActivityCompat.requestPermissions(mContext, arrayOf(perm), requestCode)
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        when (requestCode) {
            // Only the first grant result is checked, since a single permission is requested under
            // this code.
            CONTACTS_PERMISSION -> if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                try {
                    saveNotes()
                } catch (e: SecurityException) {
                    e.printStackTrace()
                }
            }
        }
    }

    private fun saveNotes() {
        var res: Array<ContentProviderResult?>? = null
        try {
            // applyBatch runs the operations in order. Failures are only logged and are not
            // reported to the view.
            res = mContext.contentResolver.applyBatch(
                ContactsContract.AUTHORITY,
                mOperations!!
            )
            logD("res:$res")
        } catch (e: RemoteException) {
            logE("Error saving notes", e)
        } catch (e: OperationApplicationException) {
            logE("Error saving notes", e)
        }
    }

    override fun detachView() {
        // Disposing before super.detachView keeps a pending editContact callback from reaching
        // mvpView after detachment.
        mDisposable.dispose()
        super.detachView()
    }
}
