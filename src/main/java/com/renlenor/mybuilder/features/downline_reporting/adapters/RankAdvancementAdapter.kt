package com.renlenor.mybuilder.features.downline_reporting.adapters

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import com.renlenor.mybuilder.data.managers.ThemeManager

/**
 * The closed rank spinner of the rank-advancement tile: the chosen rank title, bold in the accent
 * color. The open list comes from RankAdvancementDropdownAdapter.
 */
class RankAdvancementAdapter(context: Context, ranks: List<String>) :
    ArrayAdapter<String>(context, android.R.layout.simple_spinner_item, ranks) {

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = super.getView(position, convertView, parent) as TextView
        view.setTypeface(view.typeface, Typeface.BOLD)
        view.setTextColor(Color.parseColor(ThemeManager.ACCENT_COLOR()))
        return view
    }
}
