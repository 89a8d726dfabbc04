/*
 * Binds any table tile from one pagination. It sets the title and subtitle, builds a table from
 * inflated rows of bold header cells and value cells, adds a view-all button that opens the given
 * activity with the pagination id, and adds CTA buttons handled by BusinessTileCtaHelper. Each
 * container is emptied first, so a reused view shows no old rows or buttons. Both the row
 * selection and the view-all test use STANDARD_TABLE_SHORT_ROWS.
 */
package com.renlenor.mybuilder.features.downline_reporting.viewholders

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.data.managers.LocalizationManager
import com.renlenor.mybuilder.features.downline_reporting.models.standard.general.Cta
import com.renlenor.mybuilder.features.downline_reporting.models.standard.general.Pagination
import com.renlenor.mybuilder.features.downline_reporting.utils.BusinessTileCtaHelper

/** Rows a table tile shows before "view all" takes over. */
internal const val STANDARD_TABLE_SHORT_ROWS = 3

/**
 * Fills a table tile (layout list_item_widget_standard_*: tv_title, tv_subtitle, widget_rows,
 * b_all, cta_container) from one pagination: the header row, the first rows plus the highlighted
 * row(s) beyond them, a "view all" button opening viewAll with the pagination's id when rows were
 * cut, and the CTA buttons.
 */
internal fun View.bindStandardTable(title: String?, pagination: Pagination?, ctas: List<Cta?>, viewAll: Class<out Activity>?) {
    // An explicit title wins over the pagination's title. If both are missing, the title is empty.
    findViewById<TextView>(R.id.tv_title).text = title ?: pagination?.title.orEmpty()
    val subtitle = findViewById<TextView>(R.id.tv_subtitle)
    subtitle.text = pagination?.subTitle.orEmpty()
    subtitle.visibility = if (pagination?.subTitle.isNullOrEmpty()) View.GONE else View.VISIBLE

    val rows = findViewById<LinearLayout>(R.id.widget_rows)
    rows.removeAllViews()
    val table = pagination?.tableContent
    if (table != null) {
        val inflater = LayoutInflater.from(context)
        fun addRow(texts: List<String>, bold: Boolean) {
            val row = inflater.inflate(R.layout.grid_item_standard_order_history, rows, false)
            row.findViewById<LinearLayout>(R.id.row_cells).fillCells(texts, bold)
            rows.addView(row)
        }
        addRow(table.headers.map { it?.label.orEmpty() }, true)
        table.rows.forEachIndexed { index, row ->
            if (row != null && (index < STANDARD_TABLE_SHORT_ROWS || row.isHighlighted)) {
                addRow(row.content.map { it?.value ?: it?.attributes?.text.orEmpty() }, row.isHighlighted)
            }
        }
    }

    val all = findViewById<Button>(R.id.b_all)
    // The button appears only when the table has more rows than STANDARD_TABLE_SHORT_ROWS,
    // counting null rows: 4 rows show it, 3 do not.
    if (viewAll != null && pagination != null && (table?.rows?.size ?: 0) > STANDARD_TABLE_SHORT_ROWS) {
        all.visibility = View.VISIBLE
        all.text = LocalizationManager.translate(context.getString(R.string.view_all))
        all.setOnClickListener {
            val intent = Intent(context, viewAll)
            intent.putExtra("pagination_id", pagination.uId)
            context.startActivity(intent)
        }
    } else {
        all.visibility = View.GONE
    }

    val ctaContainer = findViewById<LinearLayout>(R.id.cta_container)
    ctaContainer.removeAllViews()
    ctas.filterNotNull().forEach { cta ->
        val button = LayoutInflater.from(context).inflate(R.layout.cta_button_standard_overview, ctaContainer, false) as TextView
        button.text = cta.label.orEmpty()
        button.setOnClickListener { BusinessTileCtaHelper.openCta(context, cta) }
        ctaContainer.addView(button)
    }
}
