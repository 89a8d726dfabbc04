/*
 * Shows a short list of radio-button sort rows (three, or four when customAdapter is true) and
 * reports the tapped row's position to the listener. Every row uses the same layout, and its title
 * is picked from its position. The adapter does not change the checked row when a row is tapped.
 * The caller must call selectRadio, which turns a Filter into a row index, stores it in selected
 * and rebinds all rows so that only that row shows as checked.
 */
package com.renlenor.mybuilder.features.view_all

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.data.managers.LocalizationManager
import com.renlenor.mybuilder.data.managers.ThemeManager
import com.renlenor.mybuilder.databinding.ListItemFilterSampleBinding
import com.renlenor.mybuilder.extensions.gone
import com.renlenor.mybuilder.extensions.show
import com.renlenor.mybuilder.features.samples.viewholders.UniversalViewHolder
import com.renlenor.mybuilder.interfaces.ItemClickListener

/**
 * The listener receives the row position, not a Filter, so a caller that maps it back has to use
 * the same one-row shift that customAdapter applies in selectRadio.
 */
class FilterAdapter(var listener: ItemClickListener.OnOneClickListener<Int>, var customAdapter: Boolean = false): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        const val SORT_OPTIONS = 3
    }

    /**
     * Index of the checked row, starting at 0, which is the first row in either mode.
     */
    private var selected = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ListItemFilterSampleBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return UniversalViewHolder(binding)
    }

    override fun getItemCount(): Int {
        // For example, this gives 3 rows in the plain mode and 4 when customAdapter adds the tool
        // type row.
        return SORT_OPTIONS + if(customAdapter) 1 else 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The whole row and its radio button both report the same position, captured at bind time,
        // so tapping either one has the same effect.
        holder.itemView.setOnClickListener {
            listener.onItemClicked(position)
        }

        // The cast relies on onCreateViewHolder always making a UniversalViewHolder that wraps
        // this binding type.
        val binding = (holder as UniversalViewHolder).binding as ListItemFilterSampleBinding
        binding.button.setOnClickListener {
            listener.onItemClicked(position)
        }

        // Only the last row has no divider, which is position 2 in the plain mode or 3 with
        // customAdapter.
        if (position == itemCount - 1) {
            binding.divider.gone()
        } else {
            binding.divider.show()
            binding.divider.setBackgroundColor(Color.parseColor(if(ThemeManager.isDarkTheme())"#222222" else  "#F6F6F7"))
        }
        binding.title.setTextColor(Color.parseColor(ThemeManager.M_TITLE_TEXT()))

        // The checked state is set on every bind, so a recycled holder cannot keep a checked
        // button from the row it showed before.
        binding.button.isChecked = position == selected
        // The custom adapter has an extra "tool type" option at the top, shifting the others down
        when(position) {
            0 -> if (customAdapter) binding.title.text = LocalizationManager.translate(holder.itemView.context.getString(R.string.tool_type)) else binding.title.text = LocalizationManager.translate(holder.itemView.context.getString(R.string.chronological))
            1 -> if(customAdapter) binding.title.text = LocalizationManager.translate(holder.itemView.context.getString(R.string.chronological)) else binding.title.text = LocalizationManager.translate(holder.itemView.context.getString(R.string.alphabetical))
            2-> if(customAdapter) binding.title.text =  LocalizationManager.translate(holder.itemView.context.getString(R.string.alphabetical)) else binding.title.text = LocalizationManager.translate(holder.itemView.context.getString(R.string.tags))
            else -> binding.title.text = LocalizationManager.translate(holder.itemView.context.getString(R.string.tags))
        }
    }

    /**
     * For example, ALPHABETICAL maps to row 1 in the plain mode and to row 2 with customAdapter.
     * TYPE always maps to row 0.
     */
    fun selectRadio(position:  FilterViewAllViewModel.Filter) {
        selected = when(position){
            FilterViewAllViewModel.Filter.CHRONOLOGICAL -> if(customAdapter) 1 else 0
            FilterViewAllViewModel.Filter.ALPHABETICAL -> if(customAdapter) 2 else 1
            FilterViewAllViewModel.Filter.TAGS -> if(customAdapter) 3 else 2
            FilterViewAllViewModel.Filter.TYPE -> 0
        }
        // Every row is rebound so that the button that was checked before is cleared as well as
        // the new one set.
        notifyDataSetChanged()
    }
}
