/*
 * Binds a fixed list of ContactDetailItem rows to list_item_contact_detail views, one row per
 * item, with no click handling.
 */
package com.renlenor.mybuilder.features.contacts.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.features.drips_campaign.ContactDetailItem

/**
 * The phone numbers, e-mail and address rows of an external contact: each row shows its label
 * (e.g. "Home", "Main") over its value.
 */
class ContactDetailsAdapter(val list: List<ContactDetailItem>) :
    RecyclerView.Adapter<ContactDetailsAdapter.ContactDetailViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContactDetailViewHolder {
        return ContactDetailViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.list_item_contact_detail, parent, false)
        )
    }

    /**
     * The adapter never announces changes to list, so the count always reflects the list as handed
     * in.
     */
    override fun getItemCount(): Int = list.size

    /**
     * The label goes into the type view and item.item into the value view.
     */
    override fun onBindViewHolder(holder: ContactDetailViewHolder, position: Int) {
        val item = list[position]
        holder.type.text = item.label
        holder.value.text = item.item
    }

    /**
     * Both text views are looked up once per inflated row, so binding only sets their text.
     */
    class ContactDetailViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        val type: TextView = v.findViewById(R.id.list_item_contact_type)
        val value: TextView = v.findViewById(R.id.list_item_contact_value)
    }
}
