/*
 * Shows new enrollees, binding each NewEnrollmentsData entry's name, rank, level, days enrolled,
 * sponsored count and up to four labeled volume figures into NewEnrollmentViewHolder rows. The
 * list is capped at two rows until setViewAll(true) is called. The theme accent color is parsed
 * once at construction and handed to every holder.
 */
package com.renlenor.mybuilder.features.downline_reporting.adapters

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.data.managers.ThemeManager
import com.renlenor.mybuilder.features.downline_reporting.models.data.NewEnrollmentsData
import com.renlenor.mybuilder.features.downline_reporting.viewholders.NewEnrollmentViewHolder

class NewEnrollmentsAdapter(private val mDatas: List<NewEnrollmentsData>?) :
    RecyclerView.Adapter<NewEnrollmentViewHolder>() {

    private val mColor: Int = Color.parseColor(ThemeManager.M_ACCENT_COLOR())
    private var mViewAll = false

    /**
     * Only changes the flag that getItemCount reads; the adapter is not notified here, so the list
     * must be refreshed afterwards for the new row count to appear.
     */
    fun setViewAll(viewAll: Boolean) {
        mViewAll = viewAll
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NewEnrollmentViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.list_item_new_enrollment, parent, false)
        return NewEnrollmentViewHolder(view, mColor)
    }

    override fun onBindViewHolder(h: NewEnrollmentViewHolder, position: Int) {
        val data = mDatas!![position]
        h.name.text = data.full_name
        h.title.text = data.rank
        h.level.text = data.level.toString()
        h.daysEnrolled.text = data.days_enrolled.toString()
        h.sponsored.text = data.sponsored_count.toString()

        // Index 0 fills the PV fields and index 1 the GV fields; the value text is cut at its
        // first dot, so 1234.56 shows as 1234.
        data.current_data?.get(0)?.let {
            h.currentPv.text = it.value.toString().split(Regex("\\.")).toTypedArray()[0]
            h.currentPvLabel.text = it.key
        }

        data.current_data?.get(1)?.let {
            h.currentGv.text = it.value.toString().split(Regex("\\.")).toTypedArray()[0]
            h.currentGvLabel.text = it.key
        }

        data.previous_data?.get(0)?.let {
            h.previousPv.text = it.value.toString().split(Regex("\\.")).toTypedArray()[0]
            h.previousPvLabel.text = it.key
        }

        data.previous_data?.get(1)?.let {
            h.previousGv.text = it.value.toString().split(Regex("\\.")).toTypedArray()[0]
            h.previousGvLabel.text = it.key
        }

    }

    /**
     * Returns 2 when there are more than two entries and view-all is off, so 5 entries give 2
     * rows; a null list gives 0.
     */
    override fun getItemCount (): Int {
        return mDatas?.let {
            if (it.size > 2 && !mViewAll) {
                2
            } else {
                it.size
            }
        } ?: 0
    }
}
