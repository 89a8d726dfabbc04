package com.renlenor.mybuilder.features.samples.viewholders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.renlenor.mybuilder.databinding.ListItemSampleBinding

/**
 * Holds a list_item_sample row: one sample's credits row.
 */
class SampleViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val binding: ListItemSampleBinding = ListItemSampleBinding.bind(itemView)
}
