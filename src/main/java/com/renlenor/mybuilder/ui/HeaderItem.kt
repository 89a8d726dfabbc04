package com.renlenor.mybuilder.ui

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.renlenor.mybuilder.R

/**
 * Sticky alphabet header of the contact lists (list_item_alpha_header): layout is the whole
 * header row, mTextView its letter.
 */
class HeaderItem(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val layout: View = itemView.findViewById(R.id.alpha_header_layout)
    val mTextView: TextView = itemView.findViewById(R.id.alpha_header_text)
}
