/*
 * Binds the personally-enrolled tile by handing its first pagination, its CTAs and its view-all
 * screen to the shared bindStandardTable helper.
 */
package com.renlenor.mybuilder.features.downline_reporting.viewholders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.renlenor.mybuilder.features.downline_reporting.activities.StandardPersonallyEnrolledViewAllActivity
import com.renlenor.mybuilder.features.downline_reporting.models.standard.personally.StandardPersonallyEnrolled

/** The dynamic personally-enrolled tile: the first page as a table, "view all" and CTAs. */
class StandardPersonallyEnrolledSectionViewHolder(v: View) : RecyclerView.ViewHolder(v) {

    fun setData(enrolled: StandardPersonallyEnrolled) {
        // An empty pagination list gives null, so the title is blank, the table is empty and the
        // view-all button is hidden.
        val pagination = enrolled.pagination.firstOrNull()
        itemView.bindStandardTable(null, pagination, enrolled.cta, StandardPersonallyEnrolledViewAllActivity::class.java)
    }
}
