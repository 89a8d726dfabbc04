/*
 * Shows one list built from two sources: the item's banners come first, then its tool providers,
 * all bound through SectionRowViewHolder. A banner row opens its url in WebsiteActivity, and a
 * provider row's button goes to the listener, with the title as the fallback label. Both lists are
 * read from item on every call, and a null list counts as empty.
 */
package com.renlenor.mybuilder.features.downline_reporting.adapters

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.renlenor.mybuilder.features.downline_reporting.models.data.AdditionalServicesData
import com.renlenor.mybuilder.features.downline_reporting.models.items.BannerItem
import com.renlenor.mybuilder.features.webview.WebsiteActivity
import com.renlenor.mybuilder.interfaces.ItemClickListener.OnOneClickListener

/**
 * The tools section: the banners first (a tap opens the banner's url), then the tool providers,
 * whose button hands the provider to the listener like the services section.
 */
class BannerToolsAdapter(
    private val item: BannerItem,
    private val context: Context,
    private val listener: OnOneClickListener<AdditionalServicesData>
) : RecyclerView.Adapter<SectionRowViewHolder>() {

    private val banners get() = item.banners.orEmpty()
    private val providers get() = item.providers.orEmpty()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = SectionRowViewHolder.create(parent)

    override fun onBindViewHolder(holder: SectionRowViewHolder, position: Int) {
        // Positions map by offset: with 2 banners and 3 providers, positions 0–1 are banners and
        // positions 2–4 are providers 0–2 (position minus 2).
        if (position < banners.size) {
            val banner = banners[position] ?: return
            // Banner rows pass no description or side text, and the banner's location goes in the
            // fourth slot.
            holder.bind(banner.name, null, null, banner.location)
            holder.itemView.setOnClickListener { WebsiteActivity.openWebsite(context, banner.url) }
        } else {
            val provider = providers[position - banners.size] ?: return
            holder.bind(provider.title, provider.description, null, provider.logo_url, provider.button_label ?: provider.title)
            holder.button.setOnClickListener { listener.onItemClicked(provider) }
        }
    }

    /**
     * The count has to match the split in onBindViewHolder: banners plus providers.
     */
    override fun getItemCount() = banners.size + providers.size
}
