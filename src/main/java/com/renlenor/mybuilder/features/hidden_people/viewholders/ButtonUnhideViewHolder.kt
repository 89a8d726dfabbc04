package com.renlenor.mybuilder.features.hidden_people.viewholders

import androidx.recyclerview.widget.RecyclerView
import com.renlenor.mybuilder.databinding.ListItemHiddenUnhideBinding

/**
 * The last row of the hidden contacts list with the unhide and delete buttons.
 */
class ButtonUnhideViewHolder(val binding: ListItemHiddenUnhideBinding) : RecyclerView.ViewHolder(binding.root)
