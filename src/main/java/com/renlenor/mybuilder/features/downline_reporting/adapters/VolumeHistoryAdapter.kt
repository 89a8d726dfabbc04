/*
 * Shows one section row per month. The month is the title and the non-null volume entries become
 * "key: value" lines in the value slot. A null list gives no rows.
 */
package com.renlenor.mybuilder.features.downline_reporting.adapters

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.renlenor.mybuilder.features.downline_reporting.models.data.VolumeHistoryData

/** The volume-history section: one row per month with its volumes ("key: value" lines). */
class VolumeHistoryAdapter(private val months: List<VolumeHistoryData?>?) : RecyclerView.Adapter<SectionRowViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = SectionRowViewHolder.create(parent)

    override fun onBindViewHolder(holder: SectionRowViewHolder, position: Int) {
        // The !! holds because getItemCount is 0 when months is null, so no row is bound then.
        val month = months!![position]
        // An entry with key "PV" and value 120 gives "PV: 120"; a null key gives ": 120".
        val volumes = month?.data.orEmpty().filterNotNull().joinToString("\n") { "${it.key.orEmpty()}: ${it.value}" }
        holder.bind(month?.month, null, volumes)
    }

    override fun getItemCount() = months?.size ?: 0
}
