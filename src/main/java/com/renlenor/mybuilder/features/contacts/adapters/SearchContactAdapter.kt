/*
 * Shows remote contacts in a RecyclerView, one row per item, each with a full name, an optional id
 * and an icon built from the name. Tapping a row's container passes that contact to the callback
 * given at construction.
 */
package com.renlenor.mybuilder.features.contacts.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.data.remote.ContactRemote
import com.renlenor.mybuilder.databinding.ListItemContactSearchBinding
import com.renlenor.mybuilder.extensions.gone
import com.renlenor.mybuilder.extensions.show
import com.renlenor.mybuilder.utils.Utils

class SearchContactAdapter(val items: List<ContactRemote>, val onContactClick: (ContactRemote) -> Unit) :
    RecyclerView.Adapter<SearchContactAdapter.SearchContactViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchContactViewHolder {
        return SearchContactViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.list_item_contact_search, parent, false)
        )
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: SearchContactViewHolder, position: Int) {
        items[position].apply {
            val fullName = "$first_name $last_name"
            holder.tvName.text = fullName
            // Keeps the text after the last "|", so "a|b|42" gives "42". With no "|", the whole
            // string is kept. An empty result hides the field.
            val jobId = third_party_id.substringAfterLast("|")
            holder.tvId.text = jobId
            if (jobId.isEmpty()) {
                // Both branches set visibility because holders are recycled and may still be
                // hidden from an earlier row.
                holder.tvId.gone()
            } else holder.tvId.show()

            val draw = Utils.iconFromName(fullName)
            holder.ivPhoto.setImageDrawable(draw)

            holder.container.setOnClickListener { onContactClick(this@apply) }
        }

    }

    class SearchContactViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        /**
         * The binding and view lookups happen once per holder, not on every bind.
         */
        val binding = ListItemContactSearchBinding.bind(v)
        val tvName = binding.tvName
        val tvId = binding.tvId
        val ivPhoto = binding.ivPhoto
        val container = binding.container
    }
}
