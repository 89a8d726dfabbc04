package com.renlenor.mybuilder.features.drips_campaign.interfaces

import com.renlenor.mybuilder.data.remote.ContactDetail

/**
 * Told which phone number or e-mail address of a contact the user picked in ContactDetailsDialog.
 */
interface ContactDetailsPickListener {
    fun onContactItemPick(contact: ContactDetail, contactItem: String)
}
