/*
 * Shows two fixed switch rows for the contacts filter, e-mail at position 0 and address at
 * position 1, each checked from a private flag. A tap never changes those flags here. It sends the
 * proposed pair to the listener, and the rows change only when the caller pushes the new state
 * back through setSelection.
 */
package com.renlenor.mybuilder.features.samples.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.data.managers.LocalizationManager
import com.renlenor.mybuilder.databinding.ListItemFilterSampleBinding
import com.renlenor.mybuilder.extensions.gone
import com.renlenor.mybuilder.extensions.show
import com.renlenor.mybuilder.features.samples.ContactsFilterFragment.ContactsAdapterSelect
import com.renlenor.mybuilder.features.samples.viewholders.UniversalViewHolder
import com.renlenor.mybuilder.interfaces.ItemClickListener

/**
 * The two "contacts that have" switches of the contacts filter: an e-mail (row 0) and an address
 * (row 1). A tap toggles its row and reports both flags.
 */
class FilterContactsAdapter(
    val listener: ItemClickListener.OnClickListener<ContactsAdapterSelect>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Written only by setSelection, so these mirror the state the caller last pushed rather than
     * what the user just tapped.
     */
    private var email = false
    private var address = false

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return UniversalViewHolder(
            ListItemFilterSampleBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    /**
     * Fixed at two, which is what the position 0 / else split in onBindViewHolder relies on.
     */
    override fun getItemCount(): Int = 2

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val binding = (holder as UniversalViewHolder).binding as ListItemFilterSampleBinding
        val context = holder.itemView.context
        binding.title.text = LocalizationManager.translate(
            context.getString(if (position == 0) R.string.filter_with_email else R.string.filter_with_address)
        )
        binding.button.isChecked = if (position == 0) email else address
        // Only the last row, position 1 here, hides its divider.
        if (position == itemCount - 1) binding.divider.gone() else binding.divider.show()
        // Inverts only this row's flag. For example, with email=false and address=true, a tap on
        // row 0 reports (true, true) and a tap on row 1 reports (false, false).
        val toggle = {
            val select = if (position == 0) ContactsAdapterSelect(!email, address)
            else ContactsAdapterSelect(email, !address)
            listener.onItemCounted(select)
        }
        // The row and its switch share one toggle, so either target reports the same pair.
        holder.itemView.setOnClickListener { toggle() }
        binding.button.setOnClickListener { toggle() }
    }

    fun setSelection(email: Boolean, address: Boolean) {
        this.email = email
        this.address = address
        // Rebinds both rows so each switch is set again from the new flags.
        notifyDataSetChanged()
    }
}
