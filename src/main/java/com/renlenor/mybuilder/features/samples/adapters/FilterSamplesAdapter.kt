package com.renlenor.mybuilder.features.samples.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.data.managers.LocalizationManager
import com.renlenor.mybuilder.databinding.ListItemFilterSampleBinding
import com.renlenor.mybuilder.extensions.gone
import com.renlenor.mybuilder.extensions.show
import com.renlenor.mybuilder.features.people_feed.ContactsFilter
import com.renlenor.mybuilder.features.samples.ContactsFilterFragment.SamplesAdapterSelect
import com.renlenor.mybuilder.features.samples.data.Sample
import com.renlenor.mybuilder.features.samples.viewholders.UniversalViewHolder
import com.renlenor.mybuilder.interfaces.ItemClickListener

/**
 * The "which contacts" choices of the contacts filter: all contacts, contacts with a request,
 * contacts not yet sent the sample being sent (only when sampleId is not 0), then one row per
 * sample for the contacts it was sent to. One row is checked, following the filter state.
 */
class FilterSamplesAdapter(
    val listener: ItemClickListener.OnOneClickListener<SamplesAdapterSelect>,
    val sampleId: Int
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var samples: List<Sample> = ArrayList()
    private var selected = 0

    /** Rows before the sample rows. */
    private val fixedRows: Int get() = if (sampleId != 0) 3 else 2

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return UniversalViewHolder(
            ListItemFilterSampleBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun getItemCount(): Int = fixedRows + samples.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val binding = (holder as UniversalViewHolder).binding as ListItemFilterSampleBinding
        val context = holder.itemView.context
        val sample = if (position >= fixedRows) samples[position - fixedRows] else null
        binding.title.text = when {
            sample != null -> LocalizationManager.translate(context.getString(R.string.filter_sample_sent))
                .replace("SAMPLE_TITLE", sample.getTitle().orEmpty())
            position == 0 -> LocalizationManager.translate(context.getString(R.string.filter_all_contacts))
            position == 1 -> LocalizationManager.translate(context.getString(R.string.filter_requests))
            else -> LocalizationManager.translate(context.getString(R.string.filter_sample_not_sent))
        }
        binding.button.isChecked = position == selected
        if (position == itemCount - 1) binding.divider.gone() else binding.divider.show()
        val select = SamplesAdapterSelect(position, sample)
        holder.itemView.setOnClickListener { listener.onItemClicked(select) }
        binding.button.setOnClickListener { listener.onItemClicked(select) }
    }

    fun addSamples(samples: List<Sample>?) {
        this.samples = ArrayList(samples ?: listOf())
        notifyDataSetChanged()
    }

    /**
     * Checks the row of the given filter; a search or an unknown sample checks "all contacts".
     */
    fun setPosition(state: ContactsFilter?) {
        selected = when (state) {
            is ContactsFilter.Requests -> 1
            is ContactsFilter.Unsent -> if (sampleId != 0) 2 else 0
            is ContactsFilter.SampleSelected -> {
                val index = samples.indexOfFirst { it.getId() == state.sampleId }
                if (index >= 0) fixedRows + index else 0
            }
            else -> 0
        }
        notifyDataSetChanged()
    }
}
