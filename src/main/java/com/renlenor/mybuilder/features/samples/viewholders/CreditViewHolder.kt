package com.renlenor.mybuilder.features.samples.viewholders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.renlenor.mybuilder.databinding.ListItemCreditBinding

/**
 * Holds a list_item_credit row: one expiry date and its credit count.
 */
class CreditViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val binding: ListItemCreditBinding = ListItemCreditBinding.bind(itemView)
}
