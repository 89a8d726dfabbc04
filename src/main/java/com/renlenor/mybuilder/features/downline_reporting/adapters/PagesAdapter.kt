package com.renlenor.mybuilder.features.downline_reporting.adapters

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.data.managers.ThemeManager
import com.renlenor.mybuilder.features.downline_reporting.viewholders.PageIndicatorViewHolder

/**
 * A row of page dots under a pager: one dot per page, the active one highlighted (in the theme's
 * accent color when accentActive, else dark) and the others light gray.
 */
open class PagesAdapter(private val numPages: Int, private val accentActive: Boolean) :
    RecyclerView.Adapter<PageIndicatorViewHolder>() {

    private var active = 0

    /** Moves the highlight to the page at position. */
    fun setActive(position: Int) {
        val previous = active
        active = position
        notifyItemChanged(previous)
        notifyItemChanged(active)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PageIndicatorViewHolder {
        return PageIndicatorViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.list_item_downline_page_indicator, parent, false)
        )
    }

    override fun onBindViewHolder(holder: PageIndicatorViewHolder, position: Int) {
        val color = when {
            position != active -> Color.LTGRAY
            accentActive -> Color.parseColor(ThemeManager.ACCENT_COLOR())
            else -> Color.DKGRAY
        }
        holder.imageView.imageTintList = ColorStateList.valueOf(color)
    }

    override fun getItemCount() = numPages
}
