/*
 * Sets the leaderboard title row's single text view to the month string it is given.
 */
package com.renlenor.mybuilder.features.downline_reporting.viewholders

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.renlenor.mybuilder.R

/** The leaderboard's title row: the month it covers. */
class LeaderTitleViewHolder(v: View) : RecyclerView.ViewHolder(v) {
    /**
     * The month text goes into the view whose id is leader_name.
     */
    private val month: TextView = v.findViewById(R.id.leader_name)

    fun setData(month: String) {
        this.month.text = month
    }
}
