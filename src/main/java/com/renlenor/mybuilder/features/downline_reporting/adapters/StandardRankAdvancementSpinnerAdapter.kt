package com.renlenor.mybuilder.features.downline_reporting.adapters

import android.content.Context
import android.graphics.Typeface
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView

/**
 * The closed rank spinner of the dynamic rank tiles and their view-all screen: the chosen rank as a
 * large bold header. The open list comes from RankAdvancementDropdownAdapter.
 */
class StandardRankAdvancementSpinnerAdapter(context: Context, ranks: List<String>) :
    ArrayAdapter<String>(context, android.R.layout.simple_spinner_item, ranks) {

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = super.getView(position, convertView, parent) as TextView
        view.setTypeface(view.typeface, Typeface.BOLD)
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20f)
        return view
    }
}
