/*
 * Shows a downline's users as a RecyclerView list under a title row, either in full or cut to two
 * users plus a view-all row. getItemCount and getItemViewType derive the row layout from the user
 * count and the full flag. onCreateViewHolder inflates one holder per row type. onBindViewHolder
 * fills user rows from downlineUsers, shifted past the title row. A user row's email button opens
 * a mail chooser, and the view-all row starts TilesAllActivity with the downline as an extra.
 */
package com.renlenor.mybuilder.features.downline_reporting.adapters

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.data.managers.LocalizationManager
import com.renlenor.mybuilder.data.managers.ThemeManager
import com.renlenor.mybuilder.databinding.ListItemExigoLeaderBinding
import com.renlenor.mybuilder.databinding.ListItemExigoUserTitleBinding
import com.renlenor.mybuilder.databinding.ListItemViewAllBinding
import com.renlenor.mybuilder.extensions.gone
import com.renlenor.mybuilder.extensions.show
import com.renlenor.mybuilder.features.downline_reporting.TilesAllActivity
import com.renlenor.mybuilder.features.downline_reporting.models.o2connection.ActiveDownline
import com.renlenor.mybuilder.features.downline_reporting.viewholders.LeaderViewAllViewHolder
import com.renlenor.mybuilder.features.downline_reporting.viewholders.OrderExigoTitleViewHolder
import com.renlenor.mybuilder.features.downline_reporting.viewholders.OrderExigoViewHolder
import com.renlenor.mybuilder.utils.LocalizationUtils

/**
 * A null downline gives a title-only list, and full chooses between the whole list and the cut
 * preview.
 */
class ActiveDownlineAdapter(
    private var downline: ActiveDownline?,
    private val full: Boolean = true
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    companion object {
        /**
         * User i of downlineUsers sits at row i + 1 because row 0 is the title.
         */
        const val TITLE_OFFSET = 1
        const val VIEW_ALL_OFFSET = 1

        /**
         * These are the view types returned by getItemViewType; onCreateViewHolder throws on any
         * other value.
         */
        const val TITLE = 0
        const val USER = 1
        const val VIEW_ALL = 2
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TITLE -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.list_item_exigo_user_title, parent, false)
                OrderExigoTitleViewHolder(view, ListItemExigoUserTitleBinding.bind(view))
            }
            USER -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.list_item_exigo_leader, parent, false)
                OrderExigoViewHolder(view, ListItemExigoLeaderBinding.bind(view))
            }
            VIEW_ALL -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.list_item_view_all, parent, false)
                LeaderViewAllViewHolder(view, ListItemViewAllBinding.bind(view))
            }
            else -> {
                throw IllegalArgumentException("Unsupported tile")
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is OrderExigoViewHolder) {
            // Without a downline the row is left unbound.
            val downlineUsers = downline?.downlineUsers ?: return
            // Row 1 maps to index 0, so a cut list only reads indices 0 and 1.
            val user = downlineUsers.get(position.minus(TITLE_OFFSET))
            val name = "${user?.firstName} ${user?.lastName}"

            with(holder.binding as ListItemExigoLeaderBinding) {
                this.name.text = name
                orderId.text = user?.id.toString()
                date.text = LocalizationUtils.getFormattedDateNoZeroes(
                    LocalizationUtils.getFormattedISODate(user?.enrollDate.toString())
                )
                // Holders are recycled, so the previous user's listener is cleared first; a user
                // without an email then gets a button that does nothing.
                this.email.setOnClickListener(null)
                user?.email?.let { email ->
                    this.email.setOnClickListener {
                        sendAnEmail(holder.itemView.context, email)
                    }
                }
                // Hides the divider under the last user row: with five users in the full list that
                // is row 5; in a cut list the rows stop at 2 while the size is above two, so the
                // divider stays.
                if (position == downlineUsers.size) {
                    divider.gone()
                } else {
                    divider.show()
                }
            }
        } else if (holder is LeaderViewAllViewHolder) {
            with(holder.binding as ListItemViewAllBinding) {
                // downline is read at click time, and a null downline makes the tap do nothing.
                viewAll.setOnClickListener {
                    downline?.let {
                        val intent = Intent(holder.itemView.context, TilesAllActivity::class.java)
                        intent.putExtra("active_downline", it)
                        holder.itemView.context.startActivity(intent)
                    }
                }

                // Color.parseColor throws IllegalArgumentException if the accent value is not a
                // color string it understands.
                viewAll.setColor(Color.parseColor(ThemeManager.ACCENT_COLOR()))
                viewAll.text = LocalizationManager.translate(holder.itemView.context.getString(R.string.view_all))
            }
        }
    }

    /**
     * ACTION_SENDTO with a mailto URI from Uri.fromParts narrows the targets to mail handlers, and
     * the chooser gets a translated title.
     */
    private fun sendAnEmail(mCtx: Context, email: String) {
        val intentEmail = Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", email, null))

        mCtx.startActivity(
            Intent.createChooser(
                intentEmail, LocalizationManager.translate(
                    mCtx.getString(R.string.share_via)
                )
            )
        )
    }

    // Title row, the users (at most two unless full) and a view-all row when the list is cut
    override fun getItemCount() = when {
        full -> downline?.downlineUsers?.size ?: 0
        // Elvis binds tighter than >, so this compares (size ?: 0) with 2 and treats a null
        // downline as zero users.
        downline?.downlineUsers?.size ?: 0 > 2 -> 2
        else -> downline?.downlineUsers?.size ?: 0
    }.let { it.plus(TITLE_OFFSET) }.let {
        it.plus(
            when {
                full -> 0
                downline?.downlineUsers?.size ?: 0 > 2 -> VIEW_ALL_OFFSET
                else -> 0
            }
        )
    }

    /**
     * Row 0 is always the title. Outside the full list, the last row is the view-all row when the list is cut.
     */
    override fun getItemViewType(position: Int) = if (position == 0) TITLE
    else if (full || (downline?.downlineUsers?.size ?: 0) <= 2 || position != itemCount - VIEW_ALL_OFFSET) USER
    else VIEW_ALL
}
