package com.renlenor.mybuilder.features.samples.viewholders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.renlenor.mybuilder.databinding.ListItemContactDetailCheckmarkBinding

/**
 * Holds a list_item_contact_detail_checkmark row: one email or address of a contact, with a checkmark when chosen.
 */
class ContactDetailViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val binding: ListItemContactDetailCheckmarkBinding = ListItemContactDetailCheckmarkBinding.bind(itemView)
}
