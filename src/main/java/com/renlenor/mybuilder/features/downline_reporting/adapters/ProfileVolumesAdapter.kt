/*
 * Binds each profile in items to a shared SectionRowViewHolder. The name goes in the title, the
 * rank title and qualified text go in the subtitle, and the join date and volumes go in the value,
 * together with the photo URL. bind hides any part left empty.
 */
package com.renlenor.mybuilder.features.downline_reporting.adapters

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.data.managers.LocalizationManager
import com.renlenor.mybuilder.features.downline_reporting.models.qconnect.VolumesExigo

/**
 * The profile-with-volumes section: one row per profile (photo, name, rank and qualification,
 * join date, PV/CV/OV).
 */
class ProfileVolumesAdapter(private val items: List<VolumesExigo?>) : RecyclerView.Adapter<SectionRowViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = SectionRowViewHolder.create(parent)

    override fun onBindViewHolder(holder: SectionRowViewHolder, position: Int) {
        val item = items[position] ?: return
        val context = holder.itemView.context
        val qualified = LocalizationManager.translate(
            context.getString(if (item.isQualified) R.string.downline_label_qualified else R.string.downline_label_qualified_no)
        )
        // joined is null without a join date. With a date but a null label, the trim drops the
        // leading space, so only the date text remains.
        val joined = item.joinDate?.let { "${item.joinDateLabel ?: ""} $it".trim() }
        val volumes = item.volumes?.let { "PV ${it.pV}  CV ${it.cV}  OV ${it.oV}" }
        // listOfNotNull drops missing parts. With no rank title the subtitle is only the qualified
        // text. With neither a join date nor volumes the value is "", which bind hides.
        holder.bind(
            "${item.firstName.orEmpty()} ${item.lastName.orEmpty()}".trim(),
            listOfNotNull(item.rank?.title, qualified).joinToString(" · "),
            listOfNotNull(joined, volumes).joinToString("\n"),
            item.photoUrl
        )
    }

    override fun getItemCount() = items.size
}
