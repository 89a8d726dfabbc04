/*
 * Binds each non-null profile into a SectionRowViewHolder. A null entry returns before binding.
 * The count includes null entries.
 */
package com.renlenor.mybuilder.features.downline_reporting.adapters

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.renlenor.mybuilder.features.downline_reporting.models.items.ProfileItem

/** The status section of a composite tile: one row per profile (name, title, PV/GV, last order). */
class MyStatusAdapter(private val items: List<ProfileItem?>) : RecyclerView.Adapter<SectionRowViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = SectionRowViewHolder.create(parent)

    override fun onBindViewHolder(holder: SectionRowViewHolder, position: Int) {
        val item = items[position] ?: return
        holder.bind(
            item.full_name,
            item.title,
            "PV ${item.pv_value}  GV ${item.gv_value}" + (item.last_order?.let { "  ·  $it" } ?: ""),
            item.profile_image
        )
    }

    override fun getItemCount() = items.size
}
