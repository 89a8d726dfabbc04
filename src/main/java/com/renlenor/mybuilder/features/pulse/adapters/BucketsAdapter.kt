/*
 * Shows Bucket rows in a RecyclerView, each with a translated label and an icon on a faint
 * accent-tinted circle. Only autoship and first-order buckets also get a capped new-task badge and
 * a description. Tapping a row passes its Bucket to bucketClick. The owner keeps rows current
 * through updateItem, which asks the matching bucket to update itself and redraws that row, and
 * through addToCompleted, which appends a task to the completed bucket.
 */
package com.renlenor.mybuilder.features.pulse.adapters

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.graphics.ColorUtils
import androidx.recyclerview.widget.RecyclerView
import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.data.managers.LocalizationManager
import com.renlenor.mybuilder.data.managers.ThemeManager
import com.renlenor.mybuilder.databinding.ListItemBucketBinding
import com.renlenor.mybuilder.extensions.gone
import com.renlenor.mybuilder.extensions.show
import com.renlenor.mybuilder.features.pulse.models.Bucket
import com.renlenor.mybuilder.features.pulse.models.BucketItem

class BucketsAdapter(
    var items: List<Bucket>,
    val bucketClick: (Bucket) -> Unit,
) : RecyclerView.Adapter<BucketsAdapter.BucketsViewHolder>() {

    /**
     * Category strings compared with Bucket.category to choose how a row is drawn and which bucket
     * receives completed tasks.
     */
    companion object {
        const val TYPE_TEAM_NOTIFICAITONS = "team-notifications"
        const val TYPE_ACTIVE = "active"
        const val TYPE_INACTIVE = "inactive"
        const val TYPE_COMPLETED = "completed"
        const val TYPE_AUTOSHIP = "autoship"
        const val TYPE_PERSONAL_SPONSORED = "personal-sponsored"
        const val TYPE_DIRECT_MESSAGE = "direct-messages"
        const val TYPE_FIRSTORDER = "firstorder"
    }


    override fun getItemCount() = items.count()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        BucketsViewHolder(
            ListItemBucketBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    override fun onBindViewHolder(holder: BucketsViewHolder, position: Int) {
        val data = items[position]
        holder.binding.tvLabel.text = LocalizationManager.translate(data.category_localize)
        holder.binding.ivIcon.apply {
            setImageResource(getIconFromLabel(data.category))
            setBackgroundResource(R.drawable.circle_white)
            // An alpha of 100.div(4) is 25 out of 255, so the accent colour is applied at about a
            // tenth of full opacity.
            backgroundTintList =
                ColorStateList.valueOf(
                    ColorUtils.setAlphaComponent(
                        Color.parseColor(ThemeManager.ACCENT_COLOR()),
                        100.div(4)
                    )
                )
        }
        // Both views are set to visible or gone on every bind because holders are reused. Without
        // this, a row recycled from an autoship bucket would keep its badge.
        if (data.category == TYPE_AUTOSHIP || data.category == TYPE_FIRSTORDER) {
            if (data.newTasks > 0) {
                val count = data.newTasks
                // Counts above nine collapse to a fixed label, so 12 new tasks shows 9+ and 7
                // shows 7.
                if (count > 9) holder.binding.tvNotification.text = "9+"
                else holder.binding.tvNotification.text = count.toString()
                holder.binding.tvNotification.show()
            } else holder.binding.tvNotification.gone()

            if (data.items.isNotEmpty()) {
                holder.binding.tvDescription.show()
                holder.binding.tvDescription.text = data.bucketDescription
            } else holder.binding.tvDescription.gone()
        } else {
            holder.binding.tvNotification.gone()
            holder.binding.tvDescription.gone()
        }

        holder.binding.rlContainer.setOnClickListener { bucketClick(data) }
    }

    /**
     * Every bucket that shares the task's category is updated. A row is redrawn only when its
     * bucket's updateItem returns a position greater than zero.
     */
    fun updateItem(task: BucketItem) {
        for ((bkPosition, bk) in items.withIndex()) {
            if (bk.category == task.category) {
                val position = bk.updateItem(task)
                if (position > 0) notifyItemChanged(bkPosition)
            }

        }
    }

    /**
     * Only the first content group of the first completed bucket receives the task. Nothing
     * happens when there is no such bucket or its content is null or empty, and no row is redrawn
     * here.
     */
    fun addToCompleted(task: BucketItem) {
        items.find { it.category == TYPE_COMPLETED }?.content?.let {
            if (it.isNotEmpty()) {
                it[0].tasks.add(task)
            }
        }
    }

    class BucketsViewHolder(val binding: ListItemBucketBinding) :
        RecyclerView.ViewHolder(binding.root)
}
