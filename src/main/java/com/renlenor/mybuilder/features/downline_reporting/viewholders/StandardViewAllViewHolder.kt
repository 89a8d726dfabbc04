package com.renlenor.mybuilder.features.downline_reporting.viewholders

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.databinding.GridItemStandardViewAllBinding
import com.renlenor.mybuilder.features.downline_reporting.models.standard.general.Cta
import com.renlenor.mybuilder.features.downline_reporting.utils.BusinessTileCtaHelper

/**
 * The footer of a dynamic table: the "view all" button (hidden until the adapter shows it) and the
 * tile's CTA buttons.
 */
class StandardViewAllViewHolder(v: View) : RecyclerView.ViewHolder(v) {
    val binding = GridItemStandardViewAllBinding.bind(v)

    fun bindCta(ctas: List<Cta?>) {
        // The holder is reused, so buttons of an earlier bind are removed first.
        binding.ctaContainer.removeAllViews()
        val inflater = LayoutInflater.from(itemView.context)
        ctas.filterNotNull().forEach { cta ->
            val button = inflater.inflate(R.layout.cta_button_standard_overview, binding.ctaContainer, false) as TextView
            button.text = cta.label.orEmpty()
            button.setOnClickListener {
                BusinessTileCtaHelper.openCta(itemView.context, cta)
            }
            binding.ctaContainer.addView(button)
        }
    }
}
