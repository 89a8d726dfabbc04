package com.renlenor.mybuilder.features.people_feed

import com.renlenor.mybuilder.data.remote.ContactDetail
import com.renlenor.mybuilder.features.samples.ReturnAddressFragment

/**
 * Takes the address picked from a contact's addresses; pickEmailAsWell asks for an e-mail of the
 * contact too.
 */
interface ContactDetailsAddressPickListener {
    fun onContactItemSelected(contact: ContactDetail?, address: ReturnAddressFragment.Address?, pickEmailAsWell: Boolean?)
}
