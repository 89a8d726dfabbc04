package com.renlenor.mybuilder.features.drips_campaign.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.data.remote.ContactDetail
import com.renlenor.mybuilder.features.drips_campaign.ContactDetailItem
import com.renlenor.mybuilder.features.drips_campaign.ContactDetailsDialog.DETAIL_TYPE
import com.renlenor.mybuilder.features.drips_campaign.interfaces.OnRemoveListener
import com.renlenor.mybuilder.features.drips_campaign.viewholders.ChipViewHolder

/**
 * The recipients (or the support contact) of a drip campaign as chips. contacts and
 * contactDetailItems are parallel lists: the contact and the phone/e-mail the drip goes to. A
 * support list holds one contact at most. A historical campaign shows no remove buttons.
 */
class ContactsAdapter(
    private val listener: OnRemoveListener?,
    private val isHistorical: Boolean,
    private val isSupport: Boolean
) : RecyclerView.Adapter<ChipViewHolder>(), OnRemoveListener {

    val contacts: MutableList<ContactDetail> = mutableListOf()
    val contactDetailItems: MutableList<ContactDetailItem> = mutableListOf()

    val contactsCount: Int
        get() = contacts.size

    /** Adds a contact with its detail; a null contact is ignored, a support list keeps only one. */
    fun addItem(contact: ContactDetail?, item: ContactDetailItem) {
        if (contact == null) return
        if (isSupport && contacts.isNotEmpty()) {
            contacts.clear()
            contactDetailItems.clear()
        }
        contacts.add(contact)
        contactDetailItems.add(item)
        notifyDataSetChanged()
    }

    override fun onItemRemoved(position: Int) {
        if (position !in contacts.indices) return
        contacts.removeAt(position)
        if (position in contactDetailItems.indices) contactDetailItems.removeAt(position)
        notifyItemRemoved(position)
        listener?.onItemRemoved(position)
    }

    override fun getItemCount() = contacts.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ChipViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.list_item_chip, parent, false))

    override fun onBindViewHolder(holder: ChipViewHolder, position: Int) {
        val detail = contactDetailItems.getOrNull(position)
        holder.bindItem(contacts[position], this, isHistorical, detail?.contactInfoType == DETAIL_TYPE.PHONE)
        holder.tvDescription.text = detail?.item ?: ""
    }
}
