/*
 * Shows a contact's details as a pick list and reports the tapped one. In address mode each postal
 * address becomes one comma-joined line, and the address object is returned. Otherwise the dialog
 * lists distinct non-blank phone and/or e-mail values and returns the chosen string. The listener
 * set by the factory is used first, then a parent fragment or the activity that implements the
 * interface.
 */
package com.renlenor.mybuilder.features.drips_campaign

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.data.remote.ContactDetail
import com.renlenor.mybuilder.extensions.translate
import com.renlenor.mybuilder.features.drips_campaign.interfaces.ContactDetailsPickListener
import com.renlenor.mybuilder.features.people_feed.ContactDetailsAddressPickListener
import com.renlenor.mybuilder.features.samples.ReturnAddressFragment

/**
 * Lets the user pick how a contact is reached: one of its phone numbers ("phones_extra") and/or
 * e-mail addresses ("emails_extra"), or one of its postal addresses ("addresses_extra"). The
 * contact comes in "contacts". The pick goes to the listener given to newInstance /
 * newAddressInstance.
 */
class ContactDetailsDialog : DialogFragment() {

    enum class DETAIL_TYPE { PHONE, EMAIL, ADDRESS }

    /**
     * These are plain fields, not stored in the arguments. After the dialog is recreated they are
     * null, and the parent fragment or activity fallback is used.
     */
    private var itemListener: ContactDetailsPickListener? = null
    private var addressListener: ContactDetailsAddressPickListener? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val args = requireArguments()
        val contact: ContactDetail? = args.getParcelable("contacts")
        val builder = AlertDialog.Builder(requireContext())
            .setTitle(contact?.fullName ?: "")
            .setNegativeButton(getString(R.string.cancel).translate(), null)
        // Without a contact the dialog shows only an empty title and the cancel button.
        if (contact == null) return builder.create()

        if (args.getBoolean("addresses_extra", false)) {
            val addresses: List<ReturnAddressFragment.Address> = contact.addresses.orEmpty()
            // Blank parts are dropped, so parts A, blank and C give "A, C".
            val labels = addresses.map { a ->
                listOfNotNull(a.primary, a.secondary, a.city, a.state, a.zip, a.country)
                    .filter { it.isNotBlank() }.joinToString(", ")
            }
            val pickEmail = args.getBoolean("extra_pick_email", false)
            builder.setItems(labels.toTypedArray()) { _, which ->
                (addressListener ?: parentFragment as? ContactDetailsAddressPickListener ?: activity as? ContactDetailsAddressPickListener)
                    ?.onContactItemSelected(contact, addresses[which], pickEmail)
            }
        } else {
            val values = ArrayList<String>()
            if (args.getBoolean("phones_extra", false)) {
                // Each entry is a list whose element at index 1 is the value. Entries shorter than
                // that, or with a blank value, are skipped.
                contact.phoneNumbers.orEmpty().mapNotNullTo(values) { it.getOrNull(1)?.takeIf { v -> v.isNotBlank() } }
            }
            // E-mails are listed unless emails_extra is explicitly false, while phones need
            // phones_extra set to true.
            if (args.getBoolean("emails_extra", true)) {
                contact.emailAddresses.orEmpty().mapNotNullTo(values) { it.getOrNull(1)?.takeIf { v -> v.isNotBlank() } }
            }
            // Duplicates across phones and e-mails are removed. The click recomputes the same
            // distinct list, so which matches the position shown.
            builder.setItems(values.distinct().toTypedArray()) { _, which ->
                (itemListener ?: parentFragment as? ContactDetailsPickListener ?: activity as? ContactDetailsPickListener)
                    ?.onContactItemPick(contact, values.distinct()[which])
            }
        }
        return builder.create()
    }

    companion object {
        @JvmStatic
        fun newInstance(listener: ContactDetailsPickListener, args: Bundle) = ContactDetailsDialog().apply {
            itemListener = listener
            arguments = args
        }

        @JvmStatic
        fun newAddressInstance(listener: ContactDetailsAddressPickListener, args: Bundle) = ContactDetailsDialog().apply {
            addressListener = listener
            arguments = args
        }
    }
}
