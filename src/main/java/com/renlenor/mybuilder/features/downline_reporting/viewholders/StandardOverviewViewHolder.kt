/*
 * Binds one overview tile: the profile photo, name, rank, optional subtitle, join date, and a
 * paged grid with a row of page dots under it. setData fills the text fields first. It then
 * installs a fresh grid adapter and a fresh page-dot adapter, both sized from overview.pagination.
 * Finally it swaps the page-change listener so the dots follow the grid.
 */
package com.renlenor.mybuilder.features.downline_reporting.viewholders

import android.view.View
import android.webkit.URLUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.Glide
import com.renlenor.mybuilder.databinding.ListItemWidgetStandardOverviewBinding
import com.renlenor.mybuilder.extensions.gone
import com.renlenor.mybuilder.extensions.show
import com.renlenor.mybuilder.features.downline_reporting.adapters.PagesAdapter
import com.renlenor.mybuilder.features.downline_reporting.adapters.StandardOverviewPageAdapter
import com.renlenor.mybuilder.features.downline_reporting.models.standard.overview.StandardOverview

class StandardOverviewViewHolder(v: View) : RecyclerView.ViewHolder(v) {

    val binding = ListItemWidgetStandardOverviewBinding.bind(v)

    /**
     * Holds the callback registered on rvGrid during the last bind. This lets the next bind of a
     * recycled holder remove it before adding a new one. Without that, listeners would pile up and
     * keep driving page-dot adapters from earlier binds.
     */
    private var pageChangeCallback: ViewPager2.OnPageChangeCallback? = null

    fun setData(title: String?, overview: StandardOverview) {
        with(binding) {
            // Set values
            this.title.text = title ?: ""

            val photoUrl = overview.photoUrl
            // Invalid URLs clear the image view instead of leaving it alone. Otherwise a recycled
            // holder could go on showing the photo from the item it showed before.
            if (URLUtil.isValidUrl(photoUrl)) {
                Glide.with(itemView).load(photoUrl)
                        .circleCrop()
                        .into(binding.profilePhoto)
            } else {
                Glide.with(itemView).clear(binding.profilePhoto)
            }

            name.text = overview.name ?: ""
            rankTxt.text = overview.rank ?: ""

            // The subtitle is hidden with gone rather than just left empty, so it takes no space
            // when absent.
            if (!overview.subtitle.isNullOrEmpty()) {
                subtitleTxt.show()
                subtitleTxt.text = overview.subtitle
            } else {
                subtitleTxt.gone()
            }

            joinDate.text = overview.joinDate ?: ""
            joinDateTitle.text = overview.joinDateLabel ?: ""

            // Grid pages and dots share the same count. For example, three pagination entries give
            // three grid pages and three dots.
            rvGrid.adapter = StandardOverviewPageAdapter(overview.pagination)
            rvGridPages.layoutManager = LinearLayoutManager(itemView.context, RecyclerView.HORIZONTAL, false)

            val pagesAdapter = PagesAdapter(overview.pagination.size, true)
            rvGridPages.adapter = pagesAdapter
            rvGridPages.setHasFixedSize(true)
            // Keep the page indicator in sync with the grid pager
            pageChangeCallback?.let { rvGrid.unregisterOnPageChangeCallback(it) }
            // The callback captures this bind's pagesAdapter, so it always updates the dots built
            // just above.
            pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    pagesAdapter.setActive(position)
                    // Scrolling the horizontal dot list keeps the active dot on screen when there
                    // are more dots than fit.
                    this@StandardOverviewViewHolder.binding.rvGridPages.scrollToPosition(position)
                }
            }.also { rvGrid.registerOnPageChangeCallback(it) }

        }
    }
}
