/*
 * Presents two lists as one: positions below phones.size are phones and the rest are e-mails. Each
 * row shows a pair's label over its value, and the click handler chosen at bind time sends the
 * pair to the listener for its list.
 */
package com.renlenor.mybuilder.features.contacts.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.renlenor.mybuilder.R

/**
 * The phone numbers, then the e-mail addresses of a contact without an address (label, value
 * pairs); a tap hands the row to the phone or the e-mail listener.
 */
class NoAddressContactsAdapter(
    private val phones: List<Pair<String, String>>,
    private val emails: List<Pair<String, String>>,
    private val phoneListener: OnItemClicked,
    private val emailListener: OnItemClicked
) : RecyclerView.Adapter<NoAddressContactsAdapter.ItemViewHolder>() {

    interface OnItemClicked {
        fun onItemClicked(key: String, value: String)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        return ItemViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.list_item_contact_detail, parent, false)
        )
    }

    override fun getItemCount(): Int = phones.size + emails.size

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        // With 2 phones and 3 e-mails the count is 5, and position 3 maps to emails[3 - 2], the
        // second address.
        val isPhone = position < phones.size
        val item = if (isPhone) phones[position] else emails[position - phones.size]
        holder.type.text = item.first
        holder.value.text = item.second
        // isPhone and item are captured at each bind; both lists are fixed, so they stay right for
        // the row.
        holder.itemView.setOnClickListener {
            if (isPhone) phoneListener.onItemClicked(item.first, item.second)
            else emailListener.onItemClicked(item.first, item.second)
        }
    }

    class ItemViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        val type: TextView = v.findViewById(R.id.list_item_contact_type)
        val value: TextView = v.findViewById(R.id.list_item_contact_value)
    }
}
