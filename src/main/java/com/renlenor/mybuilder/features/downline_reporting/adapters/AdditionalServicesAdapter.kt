/*
 * Shows the additional-services list with the shared SectionRowViewHolder layout. Each row's
 * button hands its provider object back to the listener. A null list gives zero rows. The button
 * label is the provider's button_label, or its title when that label is missing.
 */
package com.renlenor.mybuilder.features.downline_reporting.adapters

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.renlenor.mybuilder.features.downline_reporting.models.data.AdditionalServicesData
import com.renlenor.mybuilder.interfaces.ItemClickListener.OnOneClickListener

/**
 * The additional-services section: one row per provider (logo, title, description); its button
 * hands the provider to the listener (the presenter opens it).
 */
class AdditionalServicesAdapter(
    private val providers: List<AdditionalServicesData?>?,
    private val context: Context,
    private val listener: OnOneClickListener<AdditionalServicesData>
) : RecyclerView.Adapter<SectionRowViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = SectionRowViewHolder.create(parent)

    override fun onBindViewHolder(holder: SectionRowViewHolder, position: Int) {
        // Rows exist only when getItemCount is above zero, which needs a non-null list.
        val provider = providers!![position] ?: return
        holder.bind(provider.title, provider.description, null, provider.logo_url, provider.button_label ?: provider.title)
        holder.button.setOnClickListener { listener.onItemClicked(provider) }
    }

    override fun getItemCount() = providers?.size ?: 0
}
