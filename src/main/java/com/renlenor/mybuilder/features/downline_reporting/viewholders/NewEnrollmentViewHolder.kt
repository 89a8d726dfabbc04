/*
 * Holds the views of one new-enrollment row. The views are public fields so the code that binds
 * this holder can set their texts. The constructor takes an accent color, and the init block tints
 * the numeric figure views with it once, so the tint lasts for the holder's whole life.
 */
package com.renlenor.mybuilder.features.downline_reporting.viewholders

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.renlenor.mybuilder.R

/**
 * One new enrollment: name, rank, level, days enrolled, sponsored count and the current and
 * previous PV/GV figures, the figures drawn in the accent color.
 */
class NewEnrollmentViewHolder(v: View, color: Int) : RecyclerView.ViewHolder(v) {
    val name: TextView = v.findViewById(R.id.enrollment_name)
    val title: TextView = v.findViewById(R.id.enrollment_title)
    val level: TextView = v.findViewById(R.id.enrollment_level)
    val daysEnrolled: TextView = v.findViewById(R.id.enrollment_days_enrolled)
    val sponsored: TextView = v.findViewById(R.id.enrollment_sponsored)
    val currentPv: TextView = v.findViewById(R.id.enrollment_current_pv)
    val currentPvLabel: TextView = v.findViewById(R.id.enrollment_current_pv_label)
    val currentGv: TextView = v.findViewById(R.id.enrollment_current_gv)
    val currentGvLabel: TextView = v.findViewById(R.id.enrollment_current_gv_label)
    val previousPv: TextView = v.findViewById(R.id.enrollment_previous_pv)
    val previousPvLabel: TextView = v.findViewById(R.id.enrollment_previous_pv_label)
    val previousGv: TextView = v.findViewById(R.id.enrollment_previous_gv)
    val previousGvLabel: TextView = v.findViewById(R.id.enrollment_previous_gv_label)

    init {
        // Only the seven figure views are tinted. The name, title and four label views keep the
        // layout's color. setTextColor takes a packed color int, so passing a color resource id
        // here would produce a wrong color.
        for (figure in listOf(level, daysEnrolled, sponsored, currentPv, currentGv, previousPv, previousGv)) {
            figure.setTextColor(color)
        }
    }
}
