package com.renlenor.mybuilder.features.downline_reporting.viewholders

import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.data.managers.LocalizationManager
import com.renlenor.mybuilder.features.downline_reporting.models.Widget

/**
 * The product bonus tile: its two headers, the content, the number of enrollments and whether the
 * bonus is unlocked, then the link and CTAs.
 */
class StandardProductBonusViewHolder(v: View) : RecyclerView.ViewHolder(v) {
    private val rows: LinearLayout = v.findViewById(R.id.widget_rows)

    fun setData(widget: Widget) {
        val bonus = widget.standardProductBonus.firstOrNull() ?: return
        itemView.bindTileTitle(bonus.header1 ?: widget.title, bonus.header2)
        rows.removeAllViews()
        rows.addInfoRow(LocalizationManager.translate("Enrollments"), bonus.number_of_enrollments)
        rows.addInfoRow(
            LocalizationManager.translate("Bonus"),
            LocalizationManager.translate(if (bonus.unlocked) "Unlocked" else "Locked")
        )
        rows.addInfoRow("", bonus.content)
        itemView.bindTileCtas(listOfNotNull(bonus.link) + bonus.cta)
    }
}
