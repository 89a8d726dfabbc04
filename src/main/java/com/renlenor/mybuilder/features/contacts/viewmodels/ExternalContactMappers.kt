package com.renlenor.mybuilder.features.contacts.viewmodels

import com.renlenor.mybuilder.App
import com.renlenor.mybuilder.data.managers.AppConfigManager
import com.renlenor.mybuilder.data.remote.Contact
import com.renlenor.mybuilder.data.remote.ContactRemote
import com.renlenor.mybuilder.data.remote.ContactSearchResult
import com.renlenor.mybuilder.data.remote.ContactsWrapper
import com.renlenor.mybuilder.data.remote.user_custom_fields.UserCustomFields
import io.reactivex.Observable

// Steps of ExternalContactViewModel's external (CRM) contact search and fetch.

/** The contacts of a search answer; none when the answer has no list. */
internal fun searchResultMapper(result: ContactSearchResult): List<ContactRemote> =
    result.contacts ?: emptyList()

/**
 * Given the user's custom fields, fetches the external contact with this third-party id. The
 * user's personal websites (custom field "pws") are kept first, so the contact screen offers the
 * current ones.
 */
internal fun fetchContactObservable(thirdPartyId: String): (UserCustomFields) -> Observable<ContactsWrapper> =
    { fields ->
        fields.getCustomField(AppConfigManager.KEY_PWS)?.value?.let { AppConfigManager.set(AppConfigManager.KEY_PWS, it) }
        App.apiManager.apiService.getExternalContact(thirdPartyId)
    }

/** The contact of a contact answer (its single contact, else the first of its list). */
internal fun fetchContactMapper(wrapper: ContactsWrapper): Contact =
    wrapper.contact ?: wrapper.contacts?.firstOrNull()
    ?: throw NoSuchElementException("The answer holds no contact")
