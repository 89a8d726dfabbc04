/*
 * The view type is the layout resource id. getItemViewType returns getLayoutIdForPosition,
 * onCreateViewHolder inflates that id through DataBindingUtil, and the subclass wraps the binding
 * in its holder. Only GenericViewHolder holders are bound to their items. ListAdapter diffs
 * submitted lists with ItemDiff, which compares items only by equals.
 */
package com.renlenor.mybuilder.features.keyboard.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

/**
 * A list of data-bound rows. Each position's layout id is its view type: the subclass names the
 * layout and wraps the inflated binding in its holder; a GenericViewHolder is bound to its item.
 */
abstract class BaseKeyboardRecyclerViewAdapter<T : Any>(
    private val clickCallback: ((T) -> Unit)? = null
) : ListAdapter<T, RecyclerView.ViewHolder>(ItemDiff<T>()) {

    abstract fun getLayoutIdForPosition(position: Int): Int

    abstract fun getVariableIdForPosition(position: Int): Int

    abstract fun createViewHolder(binding: ViewDataBinding, viewType: Int): RecyclerView.ViewHolder

    override fun getItemViewType(position: Int): Int = getLayoutIdForPosition(position)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context), viewType, parent, false
        )
        return createViewHolder(binding, viewType)
    }

    /**
     * Holders of any other class are created but left unbound here.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as? GenericViewHolder<T>)?.bind(getItem(position))
    }

    private class ItemDiff<T : Any> : DiffUtil.ItemCallback<T>() {
        /**
         * Equal items count as the same item, so an edited item shows up as a removal plus an
         * insertion rather than as a change in place.
         */
        override fun areItemsTheSame(oldItem: T, newItem: T): Boolean = oldItem == newItem

        @SuppressLint("DiffUtilEquals")
        override fun areContentsTheSame(oldItem: T, newItem: T): Boolean = oldItem == newItem
    }
}
