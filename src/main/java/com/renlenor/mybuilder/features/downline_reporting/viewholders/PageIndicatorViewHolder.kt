/*
 * Exposes the single ImageView of one page-indicator dot so the binding code can set it.
 */
package com.renlenor.mybuilder.features.downline_reporting.viewholders

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.renlenor.mybuilder.R

/** One dot of a page indicator. */
class PageIndicatorViewHolder(v: View) : RecyclerView.ViewHolder(v) {
    val imageView: ImageView = v.findViewById(R.id.page_indicator)
}
