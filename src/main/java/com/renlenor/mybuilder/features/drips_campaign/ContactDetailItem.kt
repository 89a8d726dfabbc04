package com.renlenor.mybuilder.features.drips_campaign

import com.renlenor.mybuilder.features.drips_campaign.ContactDetailsDialog.DETAIL_TYPE

/**
 * One way of reaching a contact: its kind (phone, e-mail, address), a label ("Home", "Work",
 * "Main", or empty) and the value itself.
 */
class ContactDetailItem(
    var contactInfoType: DETAIL_TYPE? = null,
    var label: String? = "",
    var item: String? = null
)
