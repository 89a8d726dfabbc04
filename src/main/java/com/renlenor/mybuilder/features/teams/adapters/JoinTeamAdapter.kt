/*
 * Lists the teams the user has joined, with one header row above them when the list is not empty.
 * Row 0 is the header, and each later row at position p shows items[p - HEADER_OFFSET]. The item
 * list is changed through clear, add and remove, and each change refreshes every row. Tapping a
 * row's close icon only passes the item to the listener and does not remove it from the list.
 */
package com.renlenor.mybuilder.features.teams.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.databinding.ListItemJoinTeamDetailBinding
import com.renlenor.mybuilder.extensions.gone
import com.renlenor.mybuilder.extensions.show
import com.renlenor.mybuilder.features.teams.models.TeamSubscriberWrapper
import com.renlenor.mybuilder.interfaces.ItemClickListener

class JoinTeamAdapter(val listener: ItemClickListener.OnOneClickListener<TeamSubscriberWrapper>?) : RecyclerView.Adapter<ViewHolder>() {

    private val items = ArrayList<TeamSubscriberWrapper>()

    override fun getItemCount(): Int {
        // The header appears only when there are items. With 0 items there are 0 rows, and with 3
        // items there are 4 rows.
        return if (items.isEmpty()) items.size else items.size + HEADER_OFFSET
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == HEADER) {
            JoinTeamViewHolderHeader(inflater.inflate(R.layout.list_item_join_team_detail_header, parent, false))
        } else {
            JoinTeamViewHolder(inflater.inflate(R.layout.list_item_join_team_detail, parent, false))
        }
    }

    override fun getItemViewType(position: Int): Int {
        return if (position == 0) HEADER else BODY
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if (holder is JoinTeamViewHolderHeader) {
            return
        }
        if (holder is JoinTeamViewHolder) {
            // The header offset is subtracted from the position. For example, position 1 maps to
            // items[0].
            val item = items[position - HEADER_OFFSET]
            holder.bindView(listener, item)
        }
    }

    class JoinTeamViewHolderHeader(v: View) : ViewHolder(v)
    class JoinTeamViewHolder(v: View) : ViewHolder(v) {
        val binding = ListItemJoinTeamDetailBinding.bind(v)

        fun bindView(listener: ItemClickListener.OnOneClickListener<TeamSubscriberWrapper>?, item: TeamSubscriberWrapper) {
            // Each text view is hidden when its value is null or empty. The else branches also
            // matter because row views are recycled and could otherwise keep a previous row's
            // text.
            if (!item.team?.name.isNullOrEmpty()) {
                binding.tvName.show()
                binding.tvName.text = item.team?.name
            } else {
                binding.tvName.gone()
            }

            if (!item.owner?.fullName.isNullOrEmpty()) {
                binding.tvAuthor.show()
                binding.tvAuthor.text = item.owner?.fullName
            } else {
                binding.tvAuthor.gone()
            }

            if (!item.team?.code.isNullOrEmpty()) {
                binding.tvCode.show()
                binding.tvCode.text = item.team?.code
            } else {
                binding.tvCode.gone()
            }

            // A new click listener replaces the old one on every bind. When listener is null, taps
            // do nothing.
            binding.ivClose.setOnClickListener {
                listener?.onItemClicked(item)
            }

        }
    }

    fun clearAllJoinedTeams() {
        items.clear()
        notifyDataSetChanged()
    }

    fun addJoinTeam(item: TeamSubscriberWrapper) {
        items.add(item)
        notifyDataSetChanged()
    }

    fun removeJoinTeam(item: TeamSubscriberWrapper) {
        // indexOf matches by equals, so only the first equal item is removed. An item that is not
        // in the list is ignored.
        val position = items.indexOf(item)
        if (position > -1) {
            items.removeAt(position)
            notifyDataSetChanged()
        }
    }

    companion object {
        const val HEADER = 0
        const val BODY = 1
        /**
         * The number of header rows placed before the first item.
         */
        const val HEADER_OFFSET = 1
    }
}
