package com.renlenor.mybuilder.features.samples.viewholders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.renlenor.mybuilder.databinding.ListItemTotalBinding

/**
 * Holds a list_item_total row: the total credits row.
 */
class TotalViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val binding: ListItemTotalBinding = ListItemTotalBinding.bind(itemView)
}
