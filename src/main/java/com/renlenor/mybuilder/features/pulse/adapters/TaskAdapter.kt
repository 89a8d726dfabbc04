/*
 * Turns a list of task sections into the flat row list a RecyclerView shows, made of section
 * header rows and task rows. Construction runs in declaration order: the sections are sorted,
 * uiItems is built from them, then originalItems is pointed at the same list for filtering.
 * uiItems is what the view shows, and items holds the section data. removeItem, completeTask and
 * updateItem change both lists by taskId so they stay in step. Header taps and the filter rebuild
 * or splice uiItems and then send the matching RecyclerView notifications.
 */
package com.renlenor.mybuilder.features.pulse.adapters

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.Filter
import android.widget.Filterable
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.data.managers.LocalizationManager
import com.renlenor.mybuilder.data.managers.ThemeManager
import com.renlenor.mybuilder.databinding.ListItemBucketActiveHeaderBinding
import com.renlenor.mybuilder.databinding.ListItemBucketItemBinding
import com.renlenor.mybuilder.extensions.gone
import com.renlenor.mybuilder.extensions.hide
import com.renlenor.mybuilder.extensions.show
import com.renlenor.mybuilder.extensions.translate
import com.renlenor.mybuilder.features.pulse.models.BucketItem
import com.renlenor.mybuilder.features.pulse.models.BucketSection
import com.renlenor.mybuilder.utils.DateUtil
import com.renlenor.mybuilder.utils.Utils

/**
 * items is replaced by originalItems whenever a filter result is published; setupTaskListener
 * false leaves task rows without a click handler.
 */
class TaskAdapter(var items: List<BucketSection>,
                  val emptyCallback: () -> Unit,
                  val taskListener: (BucketItem) -> Unit,
                  val setupTaskListener: Boolean = true)
    : RecyclerView.Adapter<RecyclerView.ViewHolder>(), Filterable {

    companion object {
        /**
         * View type codes returned by getItemViewType and checked in onCreateViewHolder and
         * onBindViewHolder.
         */
        const val TYPE_HEADER = 0
        const val TYPE_TASK = 1
    }

    init {
        // Sorts the caller's list in place, so the list passed in must be mutable at runtime for
        // the cast to succeed; a list with zero or one section is left untouched.
        if (items.size > 1) {
            (items as MutableList<BucketSection>).sortWith(SpecialSectionComparator())
        }
    }

    /**
     * Rows as currently displayed; every index passed to a notify call refers to this list.
     */
    var uiItems: MutableList<TaskUIObject> = mutableListOf()

    init {
        initUiItems()
    }

    /**
     * Holds the same list object as items, so removals made later through items are also seen by
     * the filter.
     */
    var originalItems: List<BucketSection>

    init {
        originalItems = items
    }

    /**
     * A header is added only for a section with a real subcategory and at least one task, and only
     * once per subcategory id. For example, sections A(2 tasks) then A(1 task) give one header
     * with nTasks 2, followed by three task rows. Tasks inside each section are sorted with
     * TasksDescendingComparator.
     */
    private fun initUiItems() {
        uiItems.clear()
        for (section in items) {
            if (!section.sub_category.isNullOrBlank() && section.sub_category != "NO_SUBCATEGORY" && section.tasks.isNotEmpty()) {
                val header = TaskUIObject.TaskHeader(section.sub_category, section.sub_category_localize, section.tasks.size)
                if (!uiItems.any { it is TaskUIObject.TaskHeader && it.headerId == section.sub_category }) {
                    uiItems.add(header)
                }
            }
            for (item in section.tasks.sortedWith(TasksDescendingComparator())) {
                uiItems.add(TaskUIObject.TaskItem(item))
            }
        }
    }

    /**
     * Same rules as initUiItems, but it fills a new list and leaves uiItems alone, so the filter
     * can call it off the main thread.
     */
    private fun buildUiItems(sections: List<BucketSection>): MutableList<TaskUIObject> {
        val result = mutableListOf<TaskUIObject>()
        for (section in sections) {
            if (!section.sub_category.isNullOrBlank() && section.sub_category != "NO_SUBCATEGORY" && section.tasks.isNotEmpty()) {
                if (result.none { it is TaskUIObject.TaskHeader && it.headerId == section.sub_category }) {
                    result.add(TaskUIObject.TaskHeader(section.sub_category, section.sub_category_localize, section.tasks.size))
                }
            }
            for (item in section.tasks.sortedWith(TasksDescendingComparator())) {
                result.add(TaskUIObject.TaskItem(item))
            }
        }
        return result
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == TYPE_HEADER) {
            val binding = ListItemBucketActiveHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            HeaderViewHolder(binding)
        } else {
            val binding = ListItemBucketItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            ItemViewHolder(binding)
        }
    }

    /**
     * The view type decides the cast, so a header row always reaches bindHeaderGeneral and a task
     * row always reaches bindItem.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (getItemViewType(position) == TYPE_HEADER) {
            holder as HeaderViewHolder
            bindHeaderGeneral(holder, uiItems[position] as TaskUIObject.TaskHeader, position)
        } else {
            holder as ItemViewHolder
            bindItem(holder, uiItems[position] as TaskUIObject.TaskItem, position)
        }
    }

    override fun getItemViewType(position: Int): Int = if (uiItems[position] is TaskUIObject.TaskHeader) TYPE_HEADER else TYPE_TASK

    /**
     * Every view is set explicitly to shown or gone on each bind because recycled views keep their
     * state from an earlier row.
     */
    private fun bindItem(holder: ItemViewHolder, taskItem: TaskUIObject.TaskItem, position: Int) {
        val bucketItem = taskItem.bucketItem
        val binding = holder.binding
        binding.apply {
            if (setupTaskListener) {
                container.setOnClickListener {
                    taskListener(bucketItem)
                }
            }
            tvName.text = bucketItem.customer.name
            Glide.with(root)
                .load(bucketItem.customer.photo)
                .apply(RequestOptions.circleCropTransform().placeholder(Utils.iconFromName(bucketItem.customer.name))).into(binding.ivAvatar)
            // The status tag appears only for these four categories and only when the status
            // carries newTag.
            when (bucketItem.category) {
                "active", "firstorder", "inactive", "autoship" -> {
                    if (bucketItem.status.newTag) {
                        tvStatus.show()
                    } else {
                        tvStatus.gone()
                    }
                }
                else -> {
                    tvStatus.gone()
                }
            }
            binding.tvLabel.show()
            // The translated templates hold placeholder tokens (DATE, DAY_COUNT) that are replaced
            // here. The active branch needs a non-null last order date, because !! throws
            // otherwise.
            binding.tvLabel.text = when (bucketItem.category) {
                "active" -> {
                    var s = LocalizationManager.translate(holder.itemView.context.getString(R.string.task_last_purchase))
                    s = s.replace("DATE", bucketItem.getLastOrderDateForDisplay()!!)
                    s
                }
                "firstorder" -> "${LocalizationManager.translate(holder.itemView.context.getString(R.string.task_firstorder_description))}: ${bucketItem.getOrderDateForDisplay()}"
                "inactive" -> {
                    var s = LocalizationManager.translate(holder.itemView.context.getString(R.string.task_last_order))
                    s = s.replace("DAY_COUNT", bucketItem.lastOrderDays().toString())
                    s
                }
                "autoship" -> {
                    if (bucketItem.sub_category == "canceled") {
                        val cancelStringTranslated = LocalizationManager.translate(holder.itemView.context.getString(R.string.tasks_shipment_canceled))
                        val cancelDate = bucketItem.getAutoshipCancelDateForDisplay()
                        "$cancelStringTranslated: $cancelDate"
                    } else {
                        val nextStringTranslated = LocalizationManager.translate(holder.itemView.context.getString(R.string.tasks_shipment_upcoming))
                        val nextDate = bucketItem.getNextAutoshipDateForDisplay()
                        "$nextStringTranslated: $nextDate"
                    }
                }
                else -> {
                    // Unknown categories hide the label, and the empty string keeps the when
                    // expression typed as text.
                    binding.tvLabel.gone()
                    ""
                }
            }

            setSecondaryMessage(binding.tvMessageSent, bucketItem)

            // Completed tasks skip animateCompleted, so their checkmark view is neither hidden nor
            // animated here.
            if (bucketItem.category != "completed") {
                animateCompleted(bucketItem, binding)
            }
        }
    }

    private fun getHeaderId(bi: BucketItem) =
        bi.sub_category ?: ""

    /**
     * position is not used, and the click handler looks the header up again by id because its
     * index changes as rows above it are inserted or removed.
     */
    private fun bindHeaderGeneral(holder: HeaderViewHolder, taskHeader: TaskUIObject.TaskHeader, position: Int) {
        holder.binding.apply {
            tvHeader.text = taskHeader.subHeaderTitle?.translate()
            tvHeader.setTextColor(Color.parseColor(ThemeManager.ACCENT_COLOR()))
            ivToggle.setColorFilter(Color.parseColor(ThemeManager.ACCENT_COLOR()))
            tvNItems.setTextColor(Color.parseColor(ThemeManager.ACCENT_COLOR()))
            // Alpha 25 of 255 gives a background tint of roughly 10% of the accent color.
            root.setBackgroundColor(ColorUtils.setAlphaComponent(Color.parseColor(ThemeManager.ACCENT_COLOR()), 25))
            tvNItems.text = taskHeader.nTasks.toString()
            // Toggling a header inserts or removes its section's tasks right below it
            holder.itemView.setOnClickListener {
                taskHeader.expanded = !taskHeader.expanded
                // Counts the tasks of every section sharing this id. This count drives both the
                // insert and the remove notifications.
                val nSubitems = items.filter { taskHeader.headerId == it.sub_category }.sumOf { section -> section.tasks.count {
                    taskHeader.headerId == it.sub_category

                } }
                // The tasks go right after the header. For example, a header at index 3 with 4
                // tasks gives inserted rows 4 to 7.
                val positionInOriginal = uiItems.indexOfFirst {
                    it is TaskUIObject.TaskHeader && it.headerId == taskHeader.headerId
                }
                val realPosition = positionInOriginal + 1
                if (taskHeader.expanded) {
                    // Every section sharing the header id contributes its tasks in section order;
                    // they are not sorted again.
                    val originals = items.filter { taskHeader.headerId == it.sub_category }
                    val tasksFromSections = originals.flatMap { it.tasks }
                    uiItems.addAll(realPosition, tasksFromSections.map { TaskUIObject.TaskItem(it) }.toList())
                    notifyItemRangeInserted(realPosition, nSubitems)
                } else {
                    // Which rows are dropped is decided by RemoveHeaderItems. The removed range
                    // assumes they are the nSubitems rows right after the header.
                    uiItems.removeAll(RemoveHeaderItems(taskHeader, this@TaskAdapter))
                    notifyItemRangeRemoved(realPosition, nSubitems)
                }

            }
        }
    }

    /**
     * The row is removed from the display first, then the task is removed from the first section
     * whose subcategory matches. toRemove is cleared so the completion animation is not replayed
     * on the same object.
     */
    fun removeItem(bucketItem: BucketItem) {
        bucketItem.toRemove = false
        val position = uiItems.indexOfFirst { it is TaskUIObject.TaskItem && it.bucketItem.taskId == bucketItem.taskId }
        if (position > -1) {
            uiItems.removeAt(position)
            notifyItemRemoved(position)
        }
        val section = items.firstOrNull { it.sub_category == bucketItem.sub_category }
        if (section != null) {
            val positionInOriginal = section.tasks.indexOfFirst { it.taskId == bucketItem.taskId }
            if (positionInOriginal > -1) {
                section.tasks.removeAt(positionInOriginal)
            }
        }
        // If there are no more items, notify the empty callback
        if (uiItems.filterIsInstance<TaskUIObject.TaskItem>().isEmpty()) {
            emptyCallback()
        }
    }

    /**
     * The flag is set before notifyItemChanged so that the rebind sees toRemove and plays the
     * completion animation in animateCompleted.
     */
    fun completeTask(task: BucketItem) {
        val position = uiItems.indexOfFirst { it is TaskUIObject.TaskItem && it.bucketItem.taskId == task.taskId }
        if (position > -1) {
            (uiItems[position] as TaskUIObject.TaskItem).bucketItem.toRemove = true
            notifyItemChanged(position)
        }

        // The section copy is flagged too, so rows rebuilt later from items or by the filter keep
        // the pending state.
        val section = items.firstOrNull { it.sub_category == task.sub_category }
        if (section != null) {
            val positionInOriginal = section.tasks.indexOfFirst { it.taskId == task.taskId }
            if (positionInOriginal > -1) {
                section.tasks[positionInOriginal].toRemove = true
            }
        }
    }

    /**
     * Both lists are matched by taskId and the item keeps its place. The section is looked up by
     * the new task's subcategory, so if it moved to another subcategory the old section is left
     * unchanged.
     */
    fun updateItem(task: BucketItem) {
        val position = uiItems.indexOfFirst { it is TaskUIObject.TaskItem && it.bucketItem.taskId == task.taskId }
        if (position > -1) {
            uiItems.removeAt(position)
            uiItems.add(position, TaskUIObject.TaskItem(task))
            notifyItemChanged(position)
        }

        val section = items.firstOrNull { it.sub_category == task.sub_category }
        if (section != null) {
            val positionInOriginal = section.tasks.indexOfFirst { it.taskId == task.taskId }
            if (positionInOriginal > -1) {
                section.tasks.removeAt(positionInOriginal)
                section.tasks.add(positionInOriginal, task)
            }
        }
    }

    class HeaderViewHolder(val binding: ListItemBucketActiveHeaderBinding) : RecyclerView.ViewHolder(binding.root)
    class ItemViewHolder(val binding: ListItemBucketItemBinding) : RecyclerView.ViewHolder(binding.root)

    sealed class TaskUIObject {
        /**
         * expanded starts true because the initial build already puts every task row under its
         * header.
         */
        class TaskHeader(val headerId: String, val subHeaderTitle: String? = null, val nTasks: Int, var expanded: Boolean = true) : TaskUIObject()
        class TaskItem(val bucketItem: BucketItem) : TaskUIObject()
    }

    override fun getItemCount() = uiItems.size

    private fun animateCompleted(bi: BucketItem, binding: ListItemBucketItemBinding) {

        // Hidden first so that a recycled view never shows a checkmark left over from another row.
        binding.ivCompleted.hide()

        if (bi.toRemove) {
            // AnimationEndListener receives the binding, the adapter and the item, so any
            // follow-up such as removal runs once the zoom ends.
            val animation = AnimationUtils.loadAnimation(binding.root.context, R.anim.zoom_in)
            animation.setAnimationListener(AnimationEndListener(binding, this, bi))
            binding.ivCompleted.startAnimation(animation)
        }
    }

    /**
     * Precedence is a sent message, then a follow-up, then completion; when none apply the view is
     * hidden. A sent message therefore hides any follow-up date.
     */
    fun setSecondaryMessage(tv: TextView, bi: BucketItem) {
        if (bi.sentMessage()) {
            val toTranslate = LocalizationManager.translate(tv.context.getString(R.string.task_message_sent))
            val sentDate = DateUtil.convertToPulseDate(bi.status.messageSentDate)
            tv.text = toTranslate.replace("SENT_DATE", sentDate)
            tv.setTextColor(ContextCompat.getColor(tv.context, R.color.success))
            tv.show()
        } else if (bi.hasFollowUp()) {
            tv.show()
            if (bi.isOverdue()) {
                // Overdue follow-ups are shown in the error color and scheduled ones in the
                // success color; both pass true to convertToPulseDate.
                tv.text = "${LocalizationManager.translate(tv.context.getString(R.string.task_overdue))}: ${DateUtil.convertToPulseDate(bi.status.followupLaterDate, true)}"
                tv.setTextColor(ContextCompat.getColor(tv.context, R.color.error))
            } else {
                tv.text = "${LocalizationManager.translate(tv.context.getString(R.string.task_scheduled))}: ${DateUtil.convertToPulseDate(bi.status.followupLaterDate, true)}"
                tv.setTextColor(ContextCompat.getColor(tv.context, R.color.success))
            }
        } else if (bi.hasCompleted()) {
            tv.show()
            tv.text = "${LocalizationManager.translate(tv.context.getString(R.string.task_completed))}: ${DateUtil.convertToPulseDate(bi.status.completedDate)}"
            tv.setTextColor(ContextCompat.getColor(tv.context, R.color.text_empty))
        } else {
            tv.gone()
        }
    }

    /**
     * Android runs performFiltering on a worker thread and publishResults on the main thread.
     */
    override fun getFilter(): Filter {
        return object: Filter() {

            /**
             * Every pass builds new rows from originalItems; publishResults restores items and
             * swaps the rows in. Headers are recreated expanded, so earlier collapses are lost.
             */
            override fun performFiltering(constraint: CharSequence?): FilterResults {
                val filterResults = FilterResults()
                val rebuilt = buildUiItems(originalItems)
                if (constraint.isNullOrBlank()) {
                    filterResults.values = rebuilt
                } else {
                    // A non-blank query keeps only task rows whose customer name contains it,
                    // ignoring case, and drops every header. For example, "ann" matches "Joanna".
                    filterResults.values = rebuilt.filter {
                        it is TaskUIObject.TaskItem && it.bucketItem.customer.name.lowercase().contains(constraint.toString().lowercase())
                    }
                }
                return filterResults
            }

            override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
                // When a result is published, items is pointed back at originalItems before the
                // rows are swapped and the whole list is redrawn.
                if (results?.values != null) {
                    items = originalItems
                    @Suppress("UNCHECKED_CAST")
                    uiItems = results.values as MutableList<TaskUIObject>
                    notifyDataSetChanged()
                }
            }
        }
    }
}
