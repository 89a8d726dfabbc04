/*
 * Binds one leaderboard entry. The views and showFlag are protected and the class is open, so
 * SelectedViewHolder can fill the same views through its own setUser.
 */
package com.renlenor.mybuilder.features.downline_reporting.viewholders

import android.view.View
import android.webkit.URLUtil
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.features.downline_reporting.models.mydailychoice.Leader

/** One leader: place, country flag, name and enrollment count. */
open class LeaderViewHolder(v: View) : RecyclerView.ViewHolder(v) {
    protected val place: TextView = v.findViewById(R.id.leader_position)
    protected val flag: ImageView = v.findViewById(R.id.leader_flag)
    protected val name: TextView = v.findViewById(R.id.leader_name)
    protected val count: TextView = v.findViewById(R.id.leader_count)

    /** position is the place on the board (the title row makes it start at 1). */
    fun setData(position: Int, leader: Leader?) {
        // The position is shown exactly as passed. Any offset for the title row has to be applied
        // by the caller.
        place.text = position.toString()
        name.text = leader?.name.orEmpty()
        // A numeric count wins even when enrolled is also set. For example, count 7 shows "7".
        // With a null count, the enrolled string is shown, and if that is also null, "".
        count.text = leader?.count?.toString() ?: leader?.enrolled.orEmpty()
        showFlag(leader?.flagUrl)
    }

    protected fun showFlag(url: String?) {
        // URLUtil.isValidUrl returns false for null, so a missing flag URL takes the else branch.
        if (URLUtil.isValidUrl(url)) {
            flag.visibility = View.VISIBLE
            Glide.with(itemView).load(url).into(flag)
        } else {
            // INVISIBLE rather than GONE keeps the flag's space in the layout.
            flag.visibility = View.INVISIBLE
        }
    }
}
