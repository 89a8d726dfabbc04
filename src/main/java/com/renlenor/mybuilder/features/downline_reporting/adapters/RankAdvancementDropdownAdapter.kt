package com.renlenor.mybuilder.features.downline_reporting.adapters

import android.content.Context
import android.widget.ArrayAdapter

/**
 * The open list of the rank spinners (DropdownSpinner): one plain row per rank title.
 */
class RankAdvancementDropdownAdapter(context: Context, ranks: List<String>) :
    ArrayAdapter<String>(context, android.R.layout.simple_spinner_dropdown_item, ranks)
