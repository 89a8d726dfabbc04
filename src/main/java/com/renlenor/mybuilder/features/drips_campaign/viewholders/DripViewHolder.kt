package com.renlenor.mybuilder.features.drips_campaign.viewholders

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.data.managers.ThemeManager
import com.renlenor.mybuilder.features.drips_campaign.data.DripItem
import com.renlenor.mybuilder.features.drips_campaign.data.drip_items.index.DripDetailed

/**
 * One message of a drip: its subject and, once the detailed items are loaded, the SMS text or the
 * subject. active marks the message the campaign sends next. A section's first row (title or
 * support layout) also shows the section's title.
 */
class DripViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    private val sectionTitle: TextView? = itemView.findViewById(R.id.dripSectionTitle)
    private val subject: TextView = itemView.findViewById(R.id.dripSubject)
    private val preview: TextView = itemView.findViewById(R.id.dripPreview)
    private val activeMark: ImageView = itemView.findViewById(R.id.dripActiveMark)

    fun setData(item: DripItem, title: String?, detailed: DripDetailed?, active: Boolean) {
        sectionTitle?.apply {
            text = title ?: ""
            setTextColor(Color.parseColor(ThemeManager.ACCENT_COLOR()))
        }
        subject.text = detailed?.subject ?: item.subject ?: ""
        val previewText = detailed?.sms ?: ""
        preview.text = previewText
        preview.visibility = if (previewText.isEmpty()) View.GONE else View.VISIBLE
        activeMark.visibility = if (active) View.VISIBLE else View.INVISIBLE
        if (active) subject.setTextColor(Color.parseColor(ThemeManager.ACCENT_COLOR()))
        else subject.setTextColor(Color.BLACK)
    }
}
