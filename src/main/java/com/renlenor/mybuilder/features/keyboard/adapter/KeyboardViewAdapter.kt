/*
 * Shows a mixed list of Asset and TemplatedMessage items. It picks a layout for each item by its
 * type, then a view holder by that layout, so createViewHolder must receive the layout id as its
 * view type. After the base class binds a row, onBindViewHolder tells the holder whether it is the
 * final row. Every holder gets the same click callback. The companion's binding adapter loads any
 * imageUrl attribute through CachedUrlFactory and Glide.
 */
package com.renlenor.mybuilder.features.keyboard.adapter

import android.widget.ImageView
import androidx.databinding.BindingAdapter
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.data.database.room.model.TemplatedMessage
import com.renlenor.mybuilder.data.remote.Asset
import com.renlenor.mybuilder.utils.network.CachedUrlFactory

class KeyboardViewAdapter(
    private val clickCallback: ((Any) -> Unit)? = null
) : BaseKeyboardRecyclerViewAdapter<Any>(clickCallback) {

    companion object {
        @JvmStatic
        @BindingAdapter("imageUrl")
        fun bindImage(view: ImageView, imageUrl: String?) {
            // If no URL comes back, any pending load is cleared and the unavailable image is
            // shown instead.
            CachedUrlFactory.getCachedUrl(view.context, imageUrl, "link", 0.5f)?.let { url ->
                val options = RequestOptions()
                    .placeholder(R.drawable.ic_pulse_image_unavailable)
                    .error(R.drawable.ic_pulse_image_unavailable)

                // The placeholder shows while the image loads, and the error drawable replaces it
                // if the load fails.
                Glide.with(view.context).load(url).apply(options).into(view)
            } ?: run {
                // Clearing matters for recycled views: a request for an earlier item that is still
                // running could otherwise finish later and overwrite the fallback image.
                Glide.with(view.context).clear(view)
                view.setImageResource(R.drawable.ic_pulse_image_unavailable)
            }
        }
    }

    // Data-binding variable id of the item
    override fun getVariableIdForPosition(position: Int): Int {
        return 2
    }

    override fun getLayoutIdForPosition(position: Int): Int {
        // Any other item type throws, and the message carries the position rather than the type.
        return when (getItem(position)) {
            is Asset -> R.layout.item_keyboard_autotext
            is TemplatedMessage -> R.layout.item_keyboard_template
            else -> throw IllegalArgumentException("Invalid type of data $position")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The base class binds the item first, and the last-item flag is set after it.
        super.onBindViewHolder(holder, position)

        val itemCount = itemCount

        // With 5 items only position 4 gets true and every other row gets false, so a recycled
        // holder that was once last loses the flag.
        val isLastItem = position == itemCount - 1

        // Holders of any other class get no flag.
        when (holder) {
            is AssetViewHolder -> holder.bindIsLastItem(isLastItem)
            is TemplateViewHolder -> holder.bindIsLastItem(isLastItem)
        }
    }

    override fun createViewHolder(binding: ViewDataBinding, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            // Templates get TemplateViewHolder and assets AssetViewHolder, matching the layouts
            // chosen in getLayoutIdForPosition.
            R.layout.item_keyboard_template -> TemplateViewHolder(binding, clickCallback)
            R.layout.item_keyboard_autotext -> AssetViewHolder(binding, clickCallback)
            else -> throw IllegalArgumentException("Invalid view type")
        }
    }

    class TemplateViewHolder(
        private val binding: ViewDataBinding,
        clickCallback: ((Any) -> Unit)?
    ) : GenericViewHolder<TemplatedMessage>(binding, clickCallback) {
        fun bindIsLastItem(isLastItem: Boolean) {
            // Data-binding variable id of the "is last item" flag
            binding.setVariable(1, isLastItem)
            // Applies the new flag at once instead of on the next frame, so the row is laid out
            // correctly when first drawn.
            binding.executePendingBindings()
        }

        /**
         * This is the same variable id that getVariableIdForPosition returns for every position.
         */
        override fun getBindingVariable(): Int = 2
    }

    class AssetViewHolder(
        private val binding: ViewDataBinding,
        clickCallback: ((Any) -> Unit)?
    ) : GenericViewHolder<Asset>(binding, clickCallback) {
        fun bindIsLastItem(isLastItem: Boolean) {
            // Data-binding variable id of the "is last item" flag
            binding.setVariable(1, isLastItem)
            binding.executePendingBindings()
        }

        override fun getBindingVariable(): Int = 2
    }
}
