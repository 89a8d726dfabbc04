/*
 * Shows a leaderboard's monthly leaders, sorted by position, under a title row, either in full or
 * as a preview with a view-all row. init finds the signed-in distributor among the sorted leaders.
 * getItemCount and getItemViewType use that index to give the user's entry a SELECTED row, and the
 * preview adds a row for it when it is missing or outside the top three. Without a leader entry,
 * that row is bound from the board's personal figures.
 */
package com.renlenor.mybuilder.features.downline_reporting.adapters

import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.data.managers.UserManager
import com.renlenor.mybuilder.databinding.ListItemLeaderboardViewAllBinding
import com.renlenor.mybuilder.features.downline_reporting.activities.LeaderboardViewAllActivity
import com.renlenor.mybuilder.features.downline_reporting.models.mydailychoice.Leader
import com.renlenor.mybuilder.features.downline_reporting.models.mydailychoice.Leaderboard
import com.renlenor.mybuilder.features.downline_reporting.viewholders.LeaderTitleViewHolder
import com.renlenor.mybuilder.features.downline_reporting.viewholders.LeaderViewAllViewHolder
import com.renlenor.mybuilder.features.downline_reporting.viewholders.LeaderViewHolder
import com.renlenor.mybuilder.features.downline_reporting.viewholders.SelectedViewHolder

class LeaderboardAdapter(private var leaderboard: Leaderboard, private val full: Boolean = true) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    companion object {
        const val TITLE_OFFSET = 1
        const val VIEW_ALL_OFFSET = 1
        const val VIEW_ALL_LIMIT = 3

        const val TITLE = 0
        const val LEADER = 1
        const val SELECTED = 2
        const val VIEW_ALL = 3
        const val TITLE_FULL = 4
    }

    /**
     * This is the index of the user's entry in the sorted leaders, or -1 when absent; its row is
     * this index + 1.
     */
    var selectedLeader = -1
    var leaders: ArrayList<Leader>? = null

    init {
        // Sorts a copy, so leaderboard.monthlySafe keeps its order; ids are compared
        // case-sensitively and the last match wins.
        leaders = ArrayList(leaderboard.monthlySafe)
        leaders?.sortBy { it.position }

        val disId = UserManager.getDistributorId()
        leaders?.forEachIndexed { index, leader ->
            if (leader.id.equals(disId, false)) selectedLeader = index
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TITLE -> LeaderTitleViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.list_item_leaderboard_title, parent, false)
            )
            TITLE_FULL -> LeaderTitleViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.list_item_leaderboard_title_full, parent, false)
            )
            LEADER -> LeaderViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.list_item_leaderboard_leader, parent, false)
            )
            SELECTED -> SelectedViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.list_item_leaderboard_selected, parent, false),
                full
            )
            VIEW_ALL -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.list_item_leaderboard_view_all, parent, false)
                LeaderViewAllViewHolder(view, ListItemLeaderboardViewAllBinding.bind(view))
            }
            else -> throw IllegalArgumentException("Unsupported tile")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            // SelectedViewHolder is a LeaderViewHolder, so it is matched first.
            is SelectedViewHolder -> {
                if (selectedLeader != -1) {
                    // Uses the sorted index, not the row position: a user at index 5 shown in
                    // preview row 4 is passed rank 6.
                    val leader = leaders?.get(selectedLeader)
                    holder.setData(selectedLeader.plus(TITLE_OFFSET), leader)
                } else {
                    // A user without a leader entry is shown from the display name and the board's
                    // personal figures.
                    holder.setUser(
                        position,
                        UserManager.getDisplayName(),
                        leaderboard.personalFlagUrl,
                        leaderboard.personal
                    )
                }
            }
            is LeaderViewHolder -> holder.setData(position, leaders?.get(position.minus(TITLE_OFFSET)))
            is LeaderTitleViewHolder -> holder.setData(leaderboard.month ?: "")
            is LeaderViewAllViewHolder -> {
                // The intent carries the whole leaderboard and is rebuilt on each bind, so a
                // recycled row opens the current board.
                val intent = Intent(holder.itemView.context, LeaderboardViewAllActivity::class.java)
                intent.putExtra("leaderboard", leaderboard)

                (holder.binding as ListItemLeaderboardViewAllBinding).viewAll.setOnClickListener {
                    holder.itemView.context.startActivity(intent)
                }
            }
        }
    }

    // Leaders (cut to the limit plus a view-all row unless full), an extra row for the
    // user's own entry when it is outside the top entries, and the title row
    override fun getItemCount() = (leaderboard.monthlySafe.size.takeIf { it > 0 } ?: 1).let {
        if (!full) minOf(leaderboard.monthlySafe.size, VIEW_ALL_LIMIT) + VIEW_ALL_OFFSET
        else it
    }.plus(if ((selectedLeader >= VIEW_ALL_LIMIT || selectedLeader == -1) && !full) 1 else 0)
        .plus(TITLE_OFFSET)

    /**
     * Order matters: the view-all check comes before the SELECTED checks, so the last preview row
     * is never taken as the user's entry.
     */
    override fun getItemViewType(position: Int) = when {
        position == 0 -> if (full) TITLE_FULL else TITLE
        !full && position == itemCount - VIEW_ALL_OFFSET -> VIEW_ALL
        // Matches the user's own row among the listed leaders; in a full list that is row index +
        // 1.
        position - TITLE_OFFSET == selectedLeader -> SELECTED
        // The preview row just above view-all becomes the user's own row when the user is missing
        // or outside the top three, such as row 4 of 6.
        !full
                && position == itemCount - VIEW_ALL_OFFSET - TITLE_OFFSET
                && (selectedLeader == -1 || selectedLeader >= VIEW_ALL_LIMIT) -> SELECTED
        // The row of a board without leaders is the user's own entry.
        position - TITLE_OFFSET >= (leaders?.size ?: 0) -> SELECTED
        else -> LEADER
    }
}
