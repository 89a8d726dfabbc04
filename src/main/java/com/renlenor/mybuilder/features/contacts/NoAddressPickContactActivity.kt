/*
 * Lists a contact's phone numbers and email addresses and returns the one the user taps to the
 * caller as an activity result, together with the contact's id. The contact arrives as a
 * Parcelable intent extra and is saved under the same key, so it survives recreation. The Edit
 * button opens the device's contact editor. When that returns RESULT_OK, the contact is reloaded
 * on an IO thread and reCheckDetails either shows a missing-info dialog or finishes with just the
 * id. Reload subscriptions live in a CompositeDisposable that onDestroy disposes.
 */
package com.renlenor.mybuilder.features.contacts

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.provider.ContactsContract
import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.base.BaseActivity
import com.renlenor.mybuilder.data.database.ContactsDbHelper
import com.renlenor.mybuilder.data.managers.LocalizationManager
import com.renlenor.mybuilder.data.managers.ThemeManager
import com.renlenor.mybuilder.data.remote.ContactDetail
import com.renlenor.mybuilder.databinding.ActivityNoAddressPickContactBinding
import com.renlenor.mybuilder.extensions.gone
import com.renlenor.mybuilder.extensions.show
import com.renlenor.mybuilder.features.contacts.adapters.NoAddressContactsAdapter
import com.renlenor.mybuilder.features.contacts.presenters.ContactDetailPresenter
import com.renlenor.mybuilder.features.samples.viewmodels.ContactsPickerViewModel
import com.renlenor.mybuilder.ui.ConfirmationDialog
import com.renlenor.mybuilder.utils.Utils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers

/**
 * Contact picker for a contact without an address.
 * User can only select Email or Phone.
 */
class NoAddressPickContactActivity : BaseActivity() {


    private var _binding: ActivityNoAddressPickContactBinding? = null
    private val binding: ActivityNoAddressPickContactBinding
        get() = _binding!!

    /**
     * Set in onCreate before any view setup and replaced when a reload delivers a fresh copy.
     */
    lateinit var contact: ContactDetail
    /**
     * Once disposed in onDestroy, anything added later is disposed at once instead of running.
     */
    var cd = CompositeDisposable()


    companion object {
        const val REQUEST_CONTACT = 10201

        // Result keys that tell the caller whether the returned value came from the email list or
        // the phone list.
        const val SHARE_EMAIL_VALUE = "request:address:email:value"
        const val SHARE_PHONE_VALUE = "request:address:phone:value"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Pairs with the slide-out set in onPause, so the screen enters and leaves from the
        // bottom.
        overridePendingTransition(R.anim.slide_in_bottom, R.anim.stay)


        _binding = ActivityNoAddressPickContactBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // A recreated activity takes the contact from its saved state, so a copy reloaded after an
        // edit is not replaced by the original launch extra.
        if (savedInstanceState == null) {
            contact = intent.getParcelableExtra<Parcelable>("extra:contact") as ContactDetail
        } else {
            contact = savedInstanceState.getParcelable<Parcelable>("extra:contact") as ContactDetail
        }

        bindViews()
        updateMenu()
    }


    private fun updateMenu() {
        binding.mainToolbar.setBackgroundColor(Color.parseColor(ThemeManager.HEADER_BACKGROUND()))
        binding.mainToolbar.title =
            LocalizationManager.translate(getString(R.string.contact_title))

        binding.mainToolbar.setNavigationOnClickListener {
            this.onBackPressed()
        }
    }

    private fun bindViews() {
        binding.bEdit.setOnClickListener {
            // The editor is addressed by the device contact id, not the app's own id; getLookupUri
            // resolves it into that contact's lookup URI.
            val uri = Uri.withAppendedPath(
                ContactsContract.Contacts.CONTENT_URI, contact.deviceContactId.toString()
            )
            val lookupUri = ContactsContract.Contacts.getLookupUri(contentResolver, uri)
            val intent = Intent(Intent.ACTION_EDIT)
            intent.setDataAndType(lookupUri, ContactsContract.Contacts.CONTENT_ITEM_TYPE)
            // Asks the contacts editor to return here once the contact is saved, instead of
            // staying open.
            intent.putExtra("finishActivityOnSaveCompleted", true)
            // Edit result is handled in onActivityResult
            startActivityForResult(intent, ContactDetailFragment.EDIT_CONTACT_REQUEST)
        }
        updateUI()
    }

    private fun updateUI() {
        binding.tvName.text = contact.fullName
        binding.ivAvatar.setImageDrawable(Utils.iconFromName(contact.fullName))
        // Each phone or email entry is indexed at 0 and 1, so every entry needs at least two
        // elements. Those two become the key and value pair that the adapter passes back on a tap.
        val phones: MutableList<Pair<String, String>> = mutableListOf()
        val emails: MutableList<Pair<String, String>> = mutableListOf()
        contact.phoneNumbers.forEach {
            phones.add(Pair(it[0], it[1]))
        }
        contact.emailAddresses.forEach {
            emails.add(Pair(it[0], it[1]))
        }

        binding.rvContacts.adapter =
            NoAddressContactsAdapter(phones, emails, object : NoAddressContactsAdapter.OnItemClicked {
                // Serves phone rows: the value goes under SHARE_PHONE_VALUE and the contact id
                // under args_contact_id as a string, and the activity finishes with RESULT_OK.
                override fun onItemClicked(key: String, value: String) {
                    val intent = Intent()
                    intent.putExtra(SHARE_PHONE_VALUE, value)
                    intent.putExtra("args_contact_id", this@NoAddressPickContactActivity.contact.id.toString())
                    setResult(Activity.RESULT_OK, intent)
                    finish()
                }
            }, object : NoAddressContactsAdapter.OnItemClicked {
                // Serves email rows the same way under SHARE_EMAIL_VALUE, so the caller can tell
                // the two apart by which extra is present.
                override fun onItemClicked(key: String, value: String) {
                    val intent = Intent()
                    intent.putExtra(SHARE_EMAIL_VALUE, value)
                    intent.putExtra("args_contact_id", this@NoAddressPickContactActivity.contact.id.toString())
                    setResult(Activity.RESULT_OK, intent)
                    finish()
                }
            })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or unrelated results are ignored. Only a saved edit triggers a reload, which
        // is keyed by the app's contact id rather than the device id.
        if (requestCode == ContactDetailFragment.EDIT_CONTACT_REQUEST && resultCode == Activity.RESULT_OK) {
            binding.vLoading.show()
            getAndSaveContact(contact.id.toString())
        }
    }

    fun reCheckDetails() {
        // A contact still missing shipping info keeps the user here with a dialog naming what is
        // absent. Otherwise the activity finishes with only the contact id and no phone or email
        // value.
        if (contact.isMissingShippingInfo) {
            ConfirmationDialog.contactMissingInfo(
                this,
                ContactsPickerViewModel.InfoMissing.getMissing(contact),
                null,
                false
            ).show()
        } else {
            val intent = Intent()
            intent.putExtra("args_contact_id", this@NoAddressPickContactActivity.contact.id.toString())
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
        // Rebinds the name, avatar and lists from the refreshed contact, so the screen matches it
        // if the activity stays open.
        updateUI()
    }

    fun getAndSaveContact(contactId: String) {
        // Looks up the stored contact and runs the presenter's fetch-and-save on an IO thread. It
        // delivers on the main thread, where the views and contact can be touched.
        cd.add(
            ContactDetailPresenter.getAndSaveContact(ContactsDbHelper.getContactById(contactId))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableObserver<ContactDetail>() {
                    override fun onNext(t: ContactDetail) {
                        binding.vLoading.gone()
                        contact = t
                        reCheckDetails()
                    }

                    // On failure the spinner is hidden and the previously held contact stays in
                    // place.
                    override fun onError(e: Throwable) {
                        binding.vLoading.gone()
                        e.printStackTrace()
                    }

                    override fun onComplete() {

                    }
                })
        )
    }

    override fun onPause() {
        super.onPause()
        // Runs only when the activity is leaving for good; a pause for the editor keeps the
        // default transition.
        if (isFinishing) {
            overridePendingTransition(R.anim.stay, R.anim.slide_out_bottom)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelable("extra:contact", contact)
    }

    override fun onDestroy() {
        // Disposed before the binding is cleared, so an in-flight reload cannot touch a null
        // binding afterwards.
        cd.dispose()
        super.onDestroy()
        _binding = null
    }
}
