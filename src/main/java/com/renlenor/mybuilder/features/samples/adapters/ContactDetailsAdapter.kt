/*
 * Shows one list of contact choices, either email entries or addresses, with a checkmark on the
 * chosen row. setEmailsData and setAddressesData load a list and flip the isEmails/isAddresses
 * flags, so onBindViewHolder knows which list to read. selectEmail and selectAddress find a row by
 * its value and store its index, and setAddressError attaches a message to the selected address
 * row. Every setter ends with notifyDataSetChanged, so all rows rebind from the current fields.
 * Row taps go to the listener that matches the mode.
 */
package com.renlenor.mybuilder.features.samples.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.extensions.gone
import com.renlenor.mybuilder.extensions.show
import com.renlenor.mybuilder.features.samples.ReturnAddressFragment
import com.renlenor.mybuilder.features.samples.viewholders.ContactDetailViewHolder
import com.renlenor.mybuilder.interfaces.ItemClickListener

class ContactDetailsAdapter(val emailListener: ItemClickListener.OnClickListener<String>? = null, val addressListener: ItemClickListener.OnOneClickListener<ReturnAddressFragment.Address>? = null) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var isEmails: Boolean = false
    var isAddresses: Boolean = false
    /**
     * Each entry holds the type label at index 0 and the email value at index 1, and both binding
     * and selectEmail depend on that layout.
     */
    var emails: MutableList<Array<String>> = mutableListOf()
    var addresses: MutableList<ReturnAddressFragment.Address> = mutableListOf()
    var errorMessage: String? = null
    /**
     * A value of -1 means no row is checked. Loading new data does not reset these indices, so
     * they point at positions in whichever list is loaded.
     */
    var selectedEmail: Int = -1
    var selectedAddress: Int = -1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.list_item_contact_detail_checkmark, parent, false)
        return ContactDetailViewHolder(view)
    }

    override fun getItemCount(): Int = emails.size + addresses.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Only the list named by the mode flag is read, and the size check keeps position inside
        // that list.
        if (holder is ContactDetailViewHolder && isEmails && emails.size > position) {
            val binding = holder.binding
            binding.listItemContactType.text = emails[position][0]
            binding.listItemContactValue.text = emails[position][1]
            binding.checkmark.visibility = if (position == selectedEmail) View.VISIBLE else View.GONE
            holder.itemView.setOnClickListener {
                // Passes the email value at index 1, which is the same key selectEmail matches on.
                emailListener?.onItemCounted(emails[position][1])
            }
        } else if (holder is ContactDetailViewHolder && isAddresses && addresses.size > position) {
            val binding = holder.binding
            binding.listItemContactType.text = addresses[position].type
            binding.listItemContactValue.text = addresses[position].formattedAddress
            binding.checkmark.visibility = if (position == selectedAddress) View.VISIBLE else View.GONE
            holder.itemView.setOnClickListener {
                addressListener?.onItemClicked(addresses[position])
            }

            // Set address error message
            if (errorMessage != null && position == selectedAddress) {
                binding.tvErrorMessage.show()
                binding.tvErrorMessage.text = errorMessage
                binding.checkmark.gone()
                binding.ivAddressError.show()
            } else {
                binding.tvErrorMessage.gone()
                binding.ivAddressError.gone()
            }
        }
    }

    fun setEmailsData(emails: List<Array<String>>) {
        // Copies the caller's list into a new ArrayList, so later changes to the argument do not
        // reach the adapter.
        this.emails = ArrayList(emails)
        isEmails = true
        isAddresses = false
        notifyDataSetChanged()
    }

    fun setAddressesData(newAddresses: List<ReturnAddressFragment.Address>) {
        addresses = ArrayList()
        newAddresses.forEach {
            // Keeps only addresses whose hasEverything() is true. An address is skipped when the
            // list already contains an equal Address built from it, so a repeated address keeps
            // only its first copy.
            if (it.hasEverything() && !addresses.contains(ReturnAddressFragment.Address(it))) {
                addresses.add(it)
            }
        }
        isEmails = false
        isAddresses = true
        notifyDataSetChanged()
    }

    fun selectAddress(address: ReturnAddressFragment.Address?) {
        address?.let {
            loop@ for ((index, addressItem) in addresses.withIndex()) {
                // Matches on formattedAddress, the text shown in the row. The first match wins,
                // and a miss leaves the current selection and error unchanged.
                if (it.formattedAddress == addressItem.formattedAddress) {
                    selectedAddress = index
                    // Choosing an address clears any earlier error, so the old error does not show
                    // on the new row.
                    errorMessage = null
                    notifyDataSetChanged()
                    break@loop
                }
            }
        }
    }

    fun setAddressError(error: String?) {
        errorMessage = error
        notifyDataSetChanged()
    }

    fun selectEmail(email: String?) {
        email?.let {
            loop@ for ((index, item) in emails.withIndex()) {
                // The email is compared with the value at index 1. A null email, or one not in the
                // list, changes nothing.
                if (item[1] == it) {
                    selectedEmail = index
                    notifyDataSetChanged()
                    break@loop
                }
            }
        }
    }
}
