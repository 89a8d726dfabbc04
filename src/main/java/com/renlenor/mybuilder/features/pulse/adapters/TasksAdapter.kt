/*
 * Binds each open task to a bucket row: name, avatar, new tag and description, with the sent and
 * completed marks hidden. The adapter holds the caller's list by reference. removeTaskIfExists and
 * updateItem find a row by taskId and notify only that position. setItems swaps the list without
 * notifying, so the caller must refresh the view after it.
 */
package com.renlenor.mybuilder.features.pulse.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.renlenor.mybuilder.databinding.ListItemBucketItemBinding
import com.renlenor.mybuilder.extensions.gone
import com.renlenor.mybuilder.extensions.show
import com.renlenor.mybuilder.features.pulse.models.BucketItem
import com.renlenor.mybuilder.utils.Utils

/**
 * The pulse tab's list of open tasks (new autoship and first-order tasks). A tap opens the task
 * (taskClick); a long press schedules a follow-up for later (followUpLaterClick).
 */
class TasksAdapter(
    private var tasks: MutableList<BucketItem>,
    val taskClick: (BucketItem?) -> Boolean,
    val followUpLaterClick: (BucketItem?) -> Boolean,
) : RecyclerView.Adapter<TasksAdapter.TaskViewHolder>() {

    /**
     * No notify call happens here: the RecyclerView keeps showing the old rows until the caller
     * signals a change.
     */
    fun setItems(items: MutableList<BucketItem>) {
        tasks = items
    }

    /** Drops the task with the item's id, if it is listed. */
    fun removeTaskIfExists(item: BucketItem) {
        // Only the first task with this id counts; -1 means it is not listed and nothing changes.
        val position = tasks.indexOfFirst { it.taskId == item.taskId }
        if (position > -1) {
            tasks.removeAt(position)
            notifyItemRemoved(position)
        }
    }

    /** Replaces the task with the item's id by the item, in place. */
    fun updateItem(item: BucketItem) {
        // The id match lets a fresh copy of a task from the server replace the stale object at the
        // same position.
        val position = tasks.indexOfFirst { it.taskId == item.taskId }
        if (position > -1) {
            tasks[position] = item
            notifyItemChanged(position)
        }
    }

    override fun getItemCount() = tasks.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        TaskViewHolder(ListItemBucketItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: TaskViewHolder, position: Int) {
        val item = tasks[position]
        holder.binding.apply {
            container.setOnClickListener { taskClick(item) }
            // The lambda's Boolean becomes the long-press result, so returning true consumes the
            // press.
            container.setOnLongClickListener { followUpLaterClick(item) }
            tvName.text = item.customer.name
            Glide.with(root)
                .load(item.customer.photo)
                .apply(RequestOptions.circleCropTransform().placeholder(Utils.iconFromName(item.customer.name)))
                .into(ivAvatar)
            if (item.status.newTag) tvStatus.show() else tvStatus.gone()
            val description = item.getDescriptionMessage(root.context)
            // An empty description hides the label with gone, so the row keeps no space for it.
            if (description.isEmpty()) {
                tvLabel.gone()
            } else {
                tvLabel.show()
                tvLabel.text = description
            }
            // Both marks are reset on every bind because the row may be recycled from one where
            // they were shown.
            tvMessageSent.gone()
            ivCompleted.gone()
        }
    }

    class TaskViewHolder(val binding: ListItemBucketItemBinding) : RecyclerView.ViewHolder(binding.root)
}
