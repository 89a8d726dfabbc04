package com.renlenor.mybuilder.features.samples.viewholders

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * A row holder for any view binding; the adapter casts binding back to the type it inflated.
 */
class UniversalViewHolder(val binding: ViewBinding) : RecyclerView.ViewHolder(binding.root)
