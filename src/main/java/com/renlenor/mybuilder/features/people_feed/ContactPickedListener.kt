package com.renlenor.mybuilder.features.people_feed

import com.renlenor.mybuilder.data.remote.ContactDetail

/**
 * The host of a contact picker that takes the chosen contact with the one e-mail or phone number
 * picked from it.
 */
interface ContactPickedListener {
    fun onContactItemSelected(contact: ContactDetail, contactItem: String)
}
