package com.renlenor.mybuilder.features.contacts.viewmodels

import com.renlenor.mybuilder.data.remote.Contact
import com.renlenor.mybuilder.features.contacts.ContactShareOption

/**
 * What opening an external contact leads to: its detail screen (Regular) or, when the contact was
 * picked for a share, the share through the chosen option (Share).
 */
sealed class OpenContactAction {
    class Regular(val contact: Contact) : OpenContactAction()

    class Share(val contact: Contact, val shareOption: ContactShareOption) : OpenContactAction()
}
