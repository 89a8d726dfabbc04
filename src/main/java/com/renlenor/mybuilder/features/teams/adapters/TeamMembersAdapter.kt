/*
 * addTeamMembers replaces the shown member list and redraws it. Each row shows the member's name
 * and an avatar made from that name by Utils.iconFromName. The whole wrapper is kept even when the
 * preview shows fewer rows, so the listener receives every member.
 */
package com.renlenor.mybuilder.features.teams.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.databinding.ListItemTeamMemberBinding
import com.renlenor.mybuilder.features.teams.models.TeamSubscriberWrapper
import com.renlenor.mybuilder.features.teams.models.TeamSubscribersWrapper
import com.renlenor.mybuilder.interfaces.ItemClickListener
import com.renlenor.mybuilder.utils.Utils

/**
 * Members of the leader's team. With showAll false only the first PREVIEW_COUNT members are
 * listed (the edit screen's preview); a tap on any row hands the whole member list to the listener.
 */
class TeamMembersAdapter(
    val listener: ItemClickListener.OnOneClickListener<TeamSubscribersWrapper>?,
    val showAll: Boolean
) : RecyclerView.Adapter<TeamMembersAdapter.TeamMemberViewHolder>() {

    /**
     * Starts empty, so the list shows no rows until addTeamMembers is called.
     */
    private var wrapper = TeamSubscribersWrapper()

    class TeamMemberViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        val binding = ListItemTeamMemberBinding.bind(v)
    }

    fun addTeamMembers(wrapper: TeamSubscribersWrapper) {
        this.wrapper = wrapper
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int =
        if (showAll) wrapper.subscribers.size else minOf(wrapper.subscribers.size, PREVIEW_COUNT)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TeamMemberViewHolder =
        TeamMemberViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.list_item_team_member, parent, false)
        )

    override fun onBindViewHolder(holder: TeamMemberViewHolder, position: Int) {
        // position is always below subscribers.size, because getItemCount never exceeds it.
        val item = wrapper.subscribers[position]
        val name = memberName(item)
        with(holder.binding) {
            ivAvatar.setImageDrawable(Utils.iconFromName(name))
            tvName.text = name
            // The listener may be null, as on the full member list screen, and then a tap does
            // nothing.
            root.setOnClickListener { listener?.onItemClicked(wrapper) }
        }
    }

    /**
     * The subscriber's name, else its user id.
     */
    private fun memberName(item: TeamSubscriberWrapper): String =
        item.owner?.fullName?.takeIf { it.isNotEmpty() } ?: item.subscription?.user_id.orEmpty()

    companion object {
        const val PREVIEW_COUNT = 3
    }
}
