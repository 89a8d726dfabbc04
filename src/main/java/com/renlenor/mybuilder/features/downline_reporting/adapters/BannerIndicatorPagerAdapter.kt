/*
 * Reuses PagesAdapter's page-indicator holders but gives each indicator image only a right margin
 * of 5.toPx() and no other margins.
 */
package com.renlenor.mybuilder.features.downline_reporting.adapters

import android.view.ViewGroup

import com.renlenor.mybuilder.extensions.toPx
import com.renlenor.mybuilder.features.downline_reporting.viewholders.PageIndicatorViewHolder

class BannerIndicatorPagerAdapter(numPages: Int) : PagesAdapter(numPages, true) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PageIndicatorViewHolder {
        val vh = super.onCreateViewHolder(parent, viewType)

        val lp = vh.imageView.layoutParams as ViewGroup.MarginLayoutParams
        lp.rightMargin = 5.toPx()
        lp.topMargin = 0
        lp.bottomMargin = 0
        lp.leftMargin = 0

        // Reassigning the params makes the view apply the changed margins.
        vh.imageView.layoutParams = lp

        return vh
    }
}
