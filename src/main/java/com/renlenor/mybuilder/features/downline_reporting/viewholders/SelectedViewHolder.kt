package com.renlenor.mybuilder.features.downline_reporting.viewholders

import android.view.View

/**
 * The signed-in user's row on the leaderboard: either the user's own entry on the board or, when
 * the user is not on it, the user's name and personal figure. In the short list (not full) an
 * off-board row shows no place, since it does not sit at the user's rank.
 */
class SelectedViewHolder(v: View, private val full: Boolean) : LeaderViewHolder(v) {

    fun setUser(position: Int, displayName: String?, flagUrl: String?, personal: String?) {
        place.text = if (full) position.toString() else ""
        name.text = displayName.orEmpty()
        count.text = personal.orEmpty()
        showFlag(flagUrl)
    }
}
