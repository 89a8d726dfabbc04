package com.renlenor.mybuilder.features.keyboard.adapter

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/**
 * A data-bound row: bind sets the item on the binding variable the subclass names and makes a tap
 * on the row call clickCallback with that item.
 */
abstract class GenericViewHolder<T>(
    private val binding: ViewDataBinding,
    private val clickCallback: ((T) -> Unit)?
) : RecyclerView.ViewHolder(binding.root) {

    abstract fun getBindingVariable(): Int

    fun bind(item: T) {
        binding.setVariable(getBindingVariable(), item)
        binding.executePendingBindings()
        itemView.setOnClickListener { clickCallback?.invoke(item) }
    }
}
