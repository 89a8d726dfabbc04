/*
 * Fills the Vasayo profile tile: four fixed rows for name, join date, rank and qualification, then
 * six volume rows only when volumes is present. Old rows are cleared first.
 */
package com.renlenor.mybuilder.features.downline_reporting.viewholders

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.data.managers.LocalizationManager
import com.renlenor.mybuilder.features.downline_reporting.models.vasayo.ProfileVasayo

/** The Vasayo profile tile: name, rank, qualification and volumes. */
class ProfileVasayoViewHolder(v: View) : RecyclerView.ViewHolder(v) {
    private val tvTitle: TextView = v.findViewById(R.id.tv_title)
    private val rows: LinearLayout = v.findViewById(R.id.widget_rows)

    fun setData(title: String?, profile: ProfileVasayo) {
        tvTitle.text = title.orEmpty()
        rows.removeAllViews()
        // Joins first and last name with a space and trims the result. "X" with a null last name
        // gives "X", and both null give "".
        rows.addInfoRow(LocalizationManager.translate("Name"), "${profile.firstName.orEmpty()} ${profile.lastName.orEmpty()}".trim())
        // A join-date label sent with the profile replaces the default translated label.
        rows.addInfoRow(profile.joinDateLabel ?: LocalizationManager.translate("Join date"), profile.joinDate)
        rows.addInfoRow(LocalizationManager.translate("Rank"), profile.rank?.title)
        // A null isQualified is shown as "No", the same as false.
        rows.addInfoRow(LocalizationManager.translate("Qualified"), LocalizationManager.translate(if (profile.isQualified == true) "Yes" else "No"))
        // Without volumes the method returns after the four fixed rows, and no volume rows are
        // added.
        val volumes = profile.volumes ?: return
        // The PV, CV and OV labels are not passed through translate. A null figure is passed on as
        // null.
        rows.addInfoRow("PV", volumes.pV?.toString())
        rows.addInfoRow("CV", volumes.cV?.toString())
        rows.addInfoRow("OV", volumes.oV?.toString())
        rows.addInfoRow(LocalizationManager.translate("Left volume"), volumes.totalLeftVolume)
        rows.addInfoRow(LocalizationManager.translate("Right volume"), volumes.totalRightVolume)
        rows.addInfoRow(LocalizationManager.translate("Days to inactive"), volumes.daysToInactive)
    }
}
