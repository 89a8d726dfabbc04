/*
 * Shows an autoship summary as a list: one row per product, then a total row that is always last.
 * Product rows show the translated "Qty" with the quantity, and volume · price beside it. The
 * total row shows the total's volume · price, or no side text when the total is missing. It gets a
 * button only when manage_autoship_button_link is set, and the button opens that link in
 * WebsiteActivity.
 */
package com.renlenor.mybuilder.features.downline_reporting.adapters

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.renlenor.mybuilder.data.managers.LocalizationManager
import com.renlenor.mybuilder.features.downline_reporting.models.items.MyAutoshipItem
import com.renlenor.mybuilder.features.webview.WebsiteActivity

/**
 * The autoship section: one row per product (name, quantity, volume, price), then a total row with
 * the "manage autoship" button when the server sends its link.
 */
class MyAutoshipAdapter(private val item: MyAutoshipItem) : RecyclerView.Adapter<SectionRowViewHolder>() {

    /**
     * Read from item on each call; a null product list counts as empty.
     */
    private val products get() = item.data.orEmpty()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = SectionRowViewHolder.create(parent)

    override fun onBindViewHolder(holder: SectionRowViewHolder, position: Int) {
        // Every position below the product count is a product, and the next position is the total
        // row.
        if (position < products.size) {
            val product = products[position] ?: return
            holder.bind(product.name, "${LocalizationManager.translate("Qty")}: ${product.qty}", "${product.vol} · ${product.price}")
        } else {
            val total = item.total
            holder.bind(
                LocalizationManager.translate("Total"),
                null,
                total?.let { "${it.vol} · ${it.price}" },
                buttonLabel = item.manage_autoship_button_link?.let { item.manage_autoship_button_label ?: it }
            )
            item.manage_autoship_button_link?.let { link ->
                holder.button.setOnClickListener { WebsiteActivity.openWebsite(holder.itemView.context, link) }
            }
        }
    }

    /**
     * The extra 1 is the total row, so even with zero products the list has one row.
     */
    override fun getItemCount() = products.size + 1
}
