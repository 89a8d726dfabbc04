/*
 * setData fills one row from a ContactCampaign. sectionTitle is null in rows whose layout has no
 * header, so only title rows set it. isActive decides the detail line: a running campaign with a
 * recipient shows its position and due date, and any other shows at most the date.
 */
package com.renlenor.mybuilder.features.drips_campaign.viewholders

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.data.managers.ThemeManager
import com.renlenor.mybuilder.extensions.translate
import com.renlenor.mybuilder.features.drips_campaign.data.contacts.drips.ContactCampaign

/**
 * A contact's drip campaign: the drip's title and, for a running campaign, the next message and
 * when it goes out. The first row of a section (title layout) also shows the section's name.
 */
class CampaignViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    private val sectionTitle: TextView? = itemView.findViewById(R.id.campaignSectionTitle)
    private val title: TextView = itemView.findViewById(R.id.campaignTitle)
    private val detail: TextView = itemView.findViewById(R.id.campaignDetail)
    private val activeMark: ImageView = itemView.findViewById(R.id.campaignActiveMark)

    fun setData(campaign: ContactCampaign, isActive: Boolean) {
        val ctx = itemView.context
        sectionTitle?.apply {
            text = ctx.getString(if (isActive) R.string.campaign_active else R.string.campaign_history).translate()
            setTextColor(Color.parseColor(ThemeManager.ACCENT_COLOR()))
        }
        title.text = campaign.drip?.title ?: ""
        val recipient = campaign.recipient
        // Counts only the recipient's own items, not the support or user bundles.
        val total = campaign.drip?.dripItems?.size ?: 0
        val next = recipient?.nextItemToSend?.toIntOrNull()
        // Example: nextItemToSend "2" with 5 items formats the out-of text with 3 and 5, then adds
        // the next-send label and date, joined by " · ". A part is left out when its data is
        // missing, and the line is empty when both are.
        detail.text = if (isActive && recipient != null) {
            listOfNotNull(
                if (next != null && total > 0) ctx.getString(R.string.drip_campaign_out_of, next + 1, total) else null,
                recipient.dateToSend?.let { ctx.getString(R.string.drip_campaign_next).translate() + " " + it }
            ).joinToString(" · ")
        } else {
            // Ended campaigns, and active ones without a recipient, show only the recipient's
            // date, or nothing.
            recipient?.dateToSend ?: ""
        }
        activeMark.visibility = if (isActive) View.VISIBLE else View.GONE
    }
}
