package com.renlenor.mybuilder.features.pulse.adapters

import android.view.animation.Animation
import com.renlenor.mybuilder.databinding.ListItemBucketItemBinding
import com.renlenor.mybuilder.extensions.show
import com.renlenor.mybuilder.features.pulse.models.BucketItem
import com.renlenor.mybuilder.features.pulse.models.BucketSection

/**
 * Orders a bucket's sections: the section without a sub-category (blank or "NO_SUBCATEGORY") comes
 * first, the others follow by their sort_order.
 */
class SpecialSectionComparator : Comparator<BucketSection> {
    override fun compare(a: BucketSection, b: BucketSection): Int {
        val aPlain = isPlain(a)
        val bPlain = isPlain(b)
        if (aPlain != bPlain) return if (aPlain) -1 else 1
        return a.sort_order.compareTo(b.sort_order)
    }

    private fun isPlain(s: BucketSection) = s.sub_category.isNullOrBlank() || s.sub_category == "NO_SUBCATEGORY"
}

/**
 * Newest task first, by the task's date (ISO text, so text order is time order); tasks without a
 * date go last.
 */
class TasksDescendingComparator : Comparator<BucketItem> {
    override fun compare(a: BucketItem, b: BucketItem): Int {
        val ad = a.date
        val bd = b.date
        return when {
            ad == null && bd == null -> 0
            ad == null -> 1
            bd == null -> -1
            else -> bd.compareTo(ad)
        }
    }
}

/**
 * Selects the task rows of a collapsed header: the tasks whose sub-category is the header's id.
 */
class RemoveHeaderItems(
    private val header: TaskAdapter.TaskUIObject.TaskHeader,
    private val adapter: TaskAdapter
) : (TaskAdapter.TaskUIObject) -> Boolean {
    override fun invoke(item: TaskAdapter.TaskUIObject): Boolean =
        item is TaskAdapter.TaskUIObject.TaskItem && (item.bucketItem.sub_category ?: "") == header.headerId &&
                adapter.items.any { it.sub_category == header.headerId }
}

/**
 * Shows the completed mark while it zooms in and, when the zoom ends, takes the completed task out
 * of the list.
 */
class AnimationEndListener(
    private val binding: ListItemBucketItemBinding,
    private val adapter: TaskAdapter,
    private val item: BucketItem
) : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation?) {
        binding.ivCompleted.show()
    }

    override fun onAnimationEnd(animation: Animation?) {
        adapter.removeItem(item)
    }

    override fun onAnimationRepeat(animation: Animation?) {}
}
