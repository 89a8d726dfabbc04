package com.renlenor.mybuilder.features.downline_reporting.viewholders

import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.features.downline_reporting.models.standard.general.Cta
import com.renlenor.mybuilder.features.downline_reporting.utils.BusinessTileCtaHelper

/** Adds a progress line (title, "value" text, bar at progress percent) to a tile's rows. */
internal fun LinearLayout.addProgressRow(title: String?, text: String?, progress: Float) {
    val label = TextView(context)
    label.text = listOfNotNull(title, text).filter { it.isNotEmpty() }.joinToString("  ")
    addView(label)
    val bar = ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal)
    bar.max = 100
    bar.progress = progress.coerceIn(0f, 100f).toInt()
    addView(bar)
}

/** Sets a tile's title and subtitle (hidden when empty). */
internal fun View.bindTileTitle(title: String?, subtitle: String?) {
    findViewById<TextView>(R.id.tv_title).text = title.orEmpty()
    val sub = findViewById<TextView>(R.id.tv_subtitle)
    sub.text = subtitle.orEmpty()
    sub.visibility = if (subtitle.isNullOrEmpty()) View.GONE else View.VISIBLE
}

/** Replaces a tile's CTA buttons; each opens its link (autologin when it has an sso slug). */
internal fun View.bindTileCtas(ctas: List<Cta?>) {
    val container = findViewById<LinearLayout>(R.id.cta_container)
    container.removeAllViews()
    ctas.filterNotNull().forEach { cta ->
        val button = LayoutInflater.from(context).inflate(R.layout.cta_button_standard_overview, container, false) as TextView
        button.text = cta.label.orEmpty()
        button.setOnClickListener { BusinessTileCtaHelper.openCta(context, cta) }
        container.addView(button)
    }
}
