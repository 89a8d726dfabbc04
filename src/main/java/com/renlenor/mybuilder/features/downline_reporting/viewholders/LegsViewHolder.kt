/*
 * Builds the legs tile from a Dashboard as up to two blocks of rows: the left leg, then the right
 * leg. Each block has a heading row and seven volume rows, added after the container is cleared.
 */
package com.renlenor.mybuilder.features.downline_reporting.viewholders

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.data.managers.LocalizationManager
import com.renlenor.mybuilder.features.downline_reporting.models.mydailychoice.Dashboard
import com.renlenor.mybuilder.features.downline_reporting.models.mydailychoice.MydailyLeg

/** The legs tile: the left and right leg volumes side by side (one block each). */
class LegsViewHolder(v: View) : RecyclerView.ViewHolder(v) {
    private val tvTitle: TextView = v.findViewById(R.id.tv_title)
    private val rows: LinearLayout = v.findViewById(R.id.widget_rows)

    fun setData(title: String?, legs: Dashboard) {
        tvTitle.text = title.orEmpty()
        rows.removeAllViews()
        // Left is added before right, so the left block always sits on top.
        addLeg(LocalizationManager.translate("Left leg"), legs.leftLeg)
        addLeg(LocalizationManager.translate("Right leg"), legs.rightLeg)
    }

    private fun addLeg(name: String, leg: MydailyLeg?) {
        // A missing leg adds no rows. Both legs null leaves the container empty under the title.
        if (leg == null) return
        // The leg's heading row carries its timestamp. When timeStamp is null, a single space is
        // passed instead.
        rows.addInfoRow(name, leg.timeStamp ?: " ")
        // The seven volume rows follow in a fixed order for each leg.
        rows.addInfoRow(LocalizationManager.translate("Total BV"), leg.totalBv)
        rows.addInfoRow(LocalizationManager.translate("Binary BV"), leg.binaryBv)
        rows.addInfoRow(LocalizationManager.translate("Enroller BV"), leg.enrollerBv)
        rows.addInfoRow(LocalizationManager.translate("Personal volume"), leg.personalVolume)
        rows.addInfoRow(LocalizationManager.translate("Carry over"), leg.carryOver)
        rows.addInfoRow(LocalizationManager.translate("Autoships"), leg.autoships)
        rows.addInfoRow(LocalizationManager.translate("New affiliates"), leg.newAffiliates)
    }
}
