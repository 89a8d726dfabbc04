/*
 * Decides which sharing options a contact-share bottom sheet shows. setupViewsVisibility turns the
 * contact's data and the two permission flags into two booleans, and private helpers each toggle
 * one group of views from them.
 */
package com.renlenor.mybuilder.features.contacts.viewmodels

import android.view.View
import com.renlenor.mybuilder.data.remote.ContactDetail
import com.renlenor.mybuilder.databinding.FragmentBottomSheetContactShareBinding

/** Առանձնացված View-only ֆունկցիաներ */
fun FragmentBottomSheetContactShareBinding.setupViewsVisibility(
    contact: ContactDetail,
    smsAllowed: Boolean,
    emailAllowed: Boolean
) {
    val hasPhone = contact.phoneNumbers.isNotEmpty() && smsAllowed
    val hasEmail = contact.emailAddresses.isNotEmpty() && emailAllowed
    showSmsPanel(hasPhone)
    showEmailPanel(hasEmail)
    // For example, a contact with phone numbers but smsAllowed false and no email addresses gives
    // both flags false, so the update-contact button, label and divider appear instead.
    showNoDataPlaceholder(!(hasPhone || hasEmail))
}

private fun FragmentBottomSheetContactShareBinding.showSmsPanel(show: Boolean) {
    flSmsContainer.visibility = if (show) View.VISIBLE else View.GONE
    smsDivider.visibility = if (show) View.VISIBLE else View.GONE
}

private fun FragmentBottomSheetContactShareBinding.showEmailPanel(show: Boolean) {
    flEmailContainer.visibility = if (show) View.VISIBLE else View.GONE
}

private fun FragmentBottomSheetContactShareBinding.showNoDataPlaceholder(show: Boolean) {
    // This divider is inverted relative to the others: it shows only when at least one share panel
    // is visible.
    linkDivider.visibility = if (show) View.GONE else View.VISIBLE
    bUpdateContact.visibility = if (show) View.VISIBLE else View.GONE
    updateDivider.visibility = if (show) View.VISIBLE else View.GONE
    tvUpdateContactLabel.visibility = if (show) View.VISIBLE else View.GONE
}
