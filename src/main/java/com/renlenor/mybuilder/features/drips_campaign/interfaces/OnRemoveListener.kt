package com.renlenor.mybuilder.features.drips_campaign.interfaces

/**
 * Told when the user removes a contact chip (ChipViewHolder's close button) at a list position.
 */
interface OnRemoveListener {
    fun onItemRemoved(position: Int)
}
