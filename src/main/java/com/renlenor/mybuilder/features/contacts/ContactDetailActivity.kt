/*
 * Opens the detail screen for one contact by adding ContactDetailFragment to the container, using
 * either an id passed in extras or a deep link with a contact_id query parameter. The deep-link
 * path needs a stored username and the READ_CONTACTS permission. It looks the id up in the local
 * contacts database and only fetches the contact from the API when no local match exists. That
 * fetch is held in mDisposable so that onDestroy can dispose it, and a failed fetch shows a dialog
 * that can lead to MainActivity. The static helpers start this activity for other screens, but
 * only when the permission is already granted.
 */
package com.renlenor.mybuilder.features.contacts

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.renlenor.mybuilder.App
import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.base.BaseActivity
import com.renlenor.mybuilder.data.database.ContactsDbHelper
import com.renlenor.mybuilder.data.managers.LocalizationManager
import com.renlenor.mybuilder.data.managers.UserManager
import com.renlenor.mybuilder.data.remote.ContactDetail
import com.renlenor.mybuilder.data.remote.ContactsWrapper
import com.renlenor.mybuilder.databinding.ActivityDetailContactBinding
import com.renlenor.mybuilder.features.app_launch.SplashScreenActivity
import com.renlenor.mybuilder.features.drips_campaign.interfaces.NoticeDialogListener
import com.renlenor.mybuilder.features.main.MainActivity
import com.renlenor.mybuilder.ui.ConfirmationDialog
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers

class ContactDetailActivity : BaseActivity() {

    /**
     * Starts as an empty CompositeDisposable and is replaced by the subscription from
     * downloadContact; onDestroy disposes whatever it holds last.
     */
    private var mDisposable: Disposable? = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(ActivityDetailContactBinding.inflate(layoutInflater).root)

        val intent: Intent = intent

        // ACTION_VIEW marks a deep-link launch; any other launch must carry the contact id in its
        // extras.
        if (Intent.ACTION_VIEW == intent.action) {
            startIfDeepLink(intent)
        } else {
            val bundle = intent.extras
            if (bundle == null) {
                showContactMissing(this)
                finish()
                return
            }

            val contactId = bundle.getString(ARGS_CONTACT_ID)
            if (contactId != null) {
                // "extra_remove" selects the fragment variant with a remove button. When it is
                // absent, getBoolean returns false.
                if (bundle.getBoolean("extra_remove")) {
                    startDetailedFragmentWithRemove(contactId)
                } else {
                    startDetailedFragment(contactId)
                }
            } else {
                // A bundle without ARGS_CONTACT_ID is handled the same way as a missing bundle: a
                // toast is shown and the activity closes.
                showContactMissing(this)
                finish()
            }
        }
    }

    private fun startDetailedFragmentWithRemove(contactId: String) {
        supportFragmentManager.beginTransaction().add(
            R.id.container, ContactDetailFragment.newInstanceWithRemoveButton(contactId),
            TAG_DETAIL_CONTACT_FRAGMENT
        ).commit()
    }

    private fun startIfDeepLink(intent: Intent) {
        // With no stored username, the splash screen is started instead and this activity closes.
        if (UserManager.getUsername() == null) {
            startActivity(Intent(this, SplashScreenActivity::class.java))
            finish()
            return
        }
        val uri: Uri? = intent.data
        // If the URI or its contact_id parameter is absent, no fragment is added and the activity
        // stays open with an empty container.
        if (uri != null) {
            val cid = uri.getQueryParameter(QUERY_CONTACT_ID)
            if (cid != null) {
                // When READ_CONTACTS is missing, permissionsGranted has already sent the request.
                // This path then shows a toast and closes without waiting for the user's answer.
                if (permissionsGranted(this)) {
                    // The link's id is first mapped to an internal id. A local match opens with
                    // its local contactId; otherwise the id from the link is sent to the API.
                    val contact = ContactsDbHelper.getContactById(ContactsDbHelper.getInternalContactId(cid))
                    if (contact != null) {
                        startDetailedFragment(contact.contactId.toString())
                    } else {
                        downloadContact(cid)
                    }
                } else {
                    showPermissionsMissing(this)
                    finish()
                }
            }
        }
    }

    private fun downloadContact(contactId: String) {
        // The request runs on the io scheduler and its results arrive on the main thread, because
        // the callbacks add fragments and show dialogs.
        mDisposable = App.getApiManager().apiService.getContact(contactId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DisposableObserver<ContactsWrapper>() {
                override fun onNext(contactsWrapper: ContactsWrapper) {
                    startDetailedFragment(contactsWrapper.contact.id.toString())
                }

                override fun onError(e: Throwable) {
                    // Every error, a network failure included, is presented as the contact not
                    // being in the user's list.
                    showNotInYourList()
                }

                override fun onComplete() {}
            })
    }

    /**
     * Disposing stops callbacks that would otherwise try to add a fragment or show a dialog on a
     * destroyed activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        mDisposable?.let {
            if (!it.isDisposed) {
                it.dispose()
            }
        }
    }

    /**
     * Uses add rather than replace, so each call puts another fragment into the container under
     * the same tag.
     */
    fun startDetailedFragment(contactId: String) {
        supportFragmentManager.beginTransaction().add(
            R.id.container, ContactDetailFragment.newInstance(contactId),
            TAG_DETAIL_CONTACT_FRAGMENT
        ).commit()
    }

    fun showNotInYourList() {
        val dialogFragment = ConfirmationDialog.dialogNoContact(this,
            object : NoticeDialogListener {
                // A positive click leaves this activity open.
                override fun onDialogPositiveClick(status: Int) {
                    // do nothing
                }

                override fun onDialogNegativeClick() {
                    finish()
                    startActivity(Intent(this@ContactDetailActivity, MainActivity::class.java))
                }
            })
        // The fetch error can arrive while the activity is finishing or already destroyed, and
        // showing a DialogFragment then would fail, so the dialog is skipped.
        if (!isFinishing && !isDestroyed) {
            dialogFragment.show(supportFragmentManager, "dialogFragment")
        }
    }

    /**
     * A deep-link launch may have no app screen below it, so Back opens MainActivity instead;
     * SINGLE_TOP reuses MainActivity if it is already at the top.
     */
    override fun onBackPressed() {
        if (intent != null) {
            if (Intent.ACTION_VIEW == intent.action) {
                val mainIntent = Intent(this, MainActivity::class.java)
                mainIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                startActivity(mainIntent)
                finish()
            } else {
                super.onBackPressed()
            }
        } else {
            super.onBackPressed()
        }
    }

    companion object {
        const val ARGS_CONTACT_ID = "detail_contact_id"
        const val ARGS_CONTACT_TEMP_ID = "detail_temp_contact_id"
        const val EXTRA_CONTACT = "extra:contact"
        private const val QUERY_CONTACT_ID = "contact_id"
        private const val TAG_DETAIL_CONTACT_FRAGMENT = "detail_contact_fragment"
        const val INTENT_KEY_FINISH_ACTIVITY_ON_SAVE_COMPLETED = "finishActivityOnSaveCompleted"

        @JvmStatic
        fun openDetailedContactWithInnerId(ctx: Activity, contactId: String?) {
            if (permissionsGranted(ctx)) {
                ctx.startActivityForResult(Intent(ctx, ContactDetailActivity::class.java)
                    .putExtra(ARGS_CONTACT_ID, contactId), 0)
            }
        }

        @JvmStatic
        fun openDetailedContactWithRemoteId(ctx: Context, contactId: String?) {
            if (permissionsGranted(ctx)) {
                val contact = ContactsDbHelper.getContactById(ContactsDbHelper.getInternalContactId(contactId))
                ctx.startActivity(Intent(ctx, ContactDetailActivity::class.java)
                    .putExtra(ARGS_CONTACT_ID, contact?.contactId?.toString() ?: contactId))
            }
        }

        /**
         * Returns true only when READ_CONTACTS is granted. Otherwise, on API 23+ and when ctx is
         * an AppCompatActivity, it asks the user with request code 22 and returns false at once,
         * without waiting for the answer.
         */
        private fun permissionsGranted(ctx: Context): Boolean {
            return if (ContextCompat.checkSelfPermission(
                    ctx, Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED
            ) {
                true
            } else {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (ctx is AppCompatActivity) {
                        ctx.requestPermissions(arrayOf(Manifest.permission.READ_CONTACTS), 22)
                    }
                }
                false
            }
        }

        private fun showContactMissing(ctx: Context) {
            Toast.makeText(ctx,
                LocalizationManager.translate(ctx.getString(R.string.contact_missing)),
                Toast.LENGTH_SHORT).show()
        }

        private fun showPermissionsMissing(ctx: Context) {
            Toast.makeText(ctx, LocalizationManager
                .translate(ctx.getString(R.string.permissions_required)),
                Toast.LENGTH_SHORT).show()
        }
    }
}
