/*
 * Hosts a contact's detail fragment and swaps in the edit form on request, both coordinated
 * through one ExternalContactViewModel scoped to this activity. A non-null edit contact from the
 * view model opens the edit fragment, and a ContactEditSuccess edit state pops it again.
 */
package com.renlenor.mybuilder.features.contacts

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.base.BaseActivity
import com.renlenor.mybuilder.features.contacts.fragments.ExternalContactDetailFragment
import com.renlenor.mybuilder.features.contacts.viewmodels.ExternalContactViewModel
import com.renlenor.mybuilder.features.contacts.viewmodels.ExternalContactViewModel.ContactEditState

/**
 * Shows one external (CRM) contact, read-only, by its id (extra "detail_contact_id", e.g. from a
 * feed item); its edit button opens the edit form, and a saved edit returns to the contact.
 */
class ExternalContactDetailActivity : BaseActivity() {

    private lateinit var contactViewModel: ExternalContactViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_external_contact_detail)
        contactViewModel = ViewModelProvider(this).get(ExternalContactViewModel::class.java)

        // Without an id there is nothing to show, so the activity closes before any observer is
        // registered.
        val contactId = intent.getStringExtra(EXTRA_CONTACT_ID)
        if (contactId == null) {
            finish()
            return
        }
        // After recreation the fragment manager restores the detail fragment itself, so it is
        // added only on first creation.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.container, ExternalContactDetailFragment.newInstance(contactId))
                .commit()
        }

        // The edit form goes on the back stack, so back, or onBackPressed after a save, returns to
        // the detail fragment.
        contactViewModel.getEditContact().observe(this) {
            if (it != null) {
                supportFragmentManager.beginTransaction()
                    .replace(R.id.container, EditContactFragment.newInstance(it))
                    .addToBackStack(EditContactFragment::class.java.name)
                    .commit()
            }
        }
        contactViewModel.getEditState().observe(this) { state ->
            if (state is ContactEditState.ContactEditSuccess) {
                onBackPressed()
            }
        }
    }

    companion object {
        const val EXTRA_CONTACT_ID = "detail_contact_id"
    }
}
