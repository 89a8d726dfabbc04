/*
 * Shows calls to action as cards and highlights each one whose start-to-end range contains a
 * stored time. setData replaces the list sorted by start time, addCallToAction inserts or replaces
 * one entry by id, and highlight stores the time; each of these rebinds every row.
 * onBindViewHolder picks theme-dependent colors from that time and fills the text. All taps go
 * through one listener that reads the action from the row's tag.
 */
package com.renlenor.mybuilder.features.add_video.adapters

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.data.managers.LocalizationManager
import com.renlenor.mybuilder.data.managers.ThemeManager
import com.renlenor.mybuilder.extensions.getColorCompat
import com.renlenor.mybuilder.features.add_video.ActionsFragment.CallToAction
import com.renlenor.mybuilder.features.add_video.viewholders.StoryViewHolder
import com.renlenor.mybuilder.interfaces.ItemClickListener
import com.renlenor.mybuilder.utils.LocalizationUtils
import com.renlenor.mybuilder.utils.Utils

/**
 * Adapter for the calls to action list
 */
class ActionsAdapter(private val context: Context, private val listener: ItemClickListener.OnOneClickListener<CallToAction>) : RecyclerView.Adapter<StoryViewHolder>() {

    /**
     * The time checked against each action's range in onBindViewHolder. It starts at 0, so before
     * highlight is called only actions whose range includes 0 are highlighted.
     */
    private var time: Int = 0

    var callToActions: MutableList<CallToAction> = mutableListOf()
    /**
     * This one listener is shared by all rows. It relies on onBindViewHolder having set each row's
     * tag to its CallToAction, because it casts the tag to that type.
     */
    private val onClickListener = View.OnClickListener {
        val action = it.tag as CallToAction
        listener.onItemClicked(action)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StoryViewHolder {
        return StoryViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_list_story, parent, false))
    }

    override fun onBindViewHolder(holder: StoryViewHolder, position: Int) {
        val action = callToActions[position]

        // Highlight the currently active action
        val isInBounds = action.startTime <= time && time <= action.endTime

        // mutate gives this row its own drawable state. Without it, the stroke and color set below
        // could be shared with other drawables loaded from the same resource.
        val background = ContextCompat.getDrawable(context, R.drawable.action_outline)!!.mutate() as GradientDrawable

        val outlineStrokeWidth = Utils.dpToPx(1)
        background.setStroke(outlineStrokeWidth, context.getColorCompat(getHighlightBorderColor()))

        background.setColor(context.getColorCompat(getHighlightBackgroundColor(isInBounds)))

        holder.layout.background = background
        holder.image.setImageResource(action.interactionType.imageResId)
        holder.image.setBackgroundResource(getCallToActionBackgroundHighlightedGray(isInBounds))

        // Populate URL
        if (action.interactionType.isShop) {
            val title = action.asset?.title ?: action.action
            holder.content.text = title
        } else {
            holder.content.text = action.action
        }

        // Populate shop/website
        holder.type.text = LocalizationManager.translate(holder.itemView.context.getString(action.interactionType.textResId))

        // Populate length
        val actionStartText = LocalizationUtils.getFormattedTimeMinutesSeconds(action.startTime)
        val actionEndText = LocalizationUtils.getFormattedTimeMinutesSeconds(action.endTime)
        var durationText = action.durationSecondsText
        // The localized template is used only when seconds text exists, and its TIME_LENGTH
        // placeholder is replaced by that text. An empty value stays empty, so the line then
        // starts with a space before the bracketed range.
        if (durationText.isNotEmpty()) {
            durationText = LocalizationManager.translate(holder.itemView.context.getString(action.durationText))
                    .replace("TIME_LENGTH", durationText)
        }

        val text = "$durationText ($actionStartText-$actionEndText)"
        holder.length.text = text

        holder.itemView.tag = action
        holder.itemView.setOnClickListener(onClickListener)
    }

    override fun getItemCount() = callToActions.size

    companion object {

        private fun getHighlightBorderColor(): Int {
            return if (ThemeManager.isDarkTheme()) {
                R.color.default_user_header
            } else {
                R.color.gray_25
            }
        }

        private fun getHighlightBackgroundColor(isInBounds: Boolean): Int {
            return if (ThemeManager.isDarkTheme()) {
                if (isInBounds) R.color.gray_darker else R.color.black
            } else {
                if (isInBounds) R.color.gray_light_non_transparent else R.color.white
            }
        }

        private fun getCallToActionBackgroundHighlightedGray(isInBounds: Boolean): Int {
            return if (ThemeManager.isDarkTheme()) {
                if (isInBounds) R.drawable.shape_oval_gray_darker_with_border else R.drawable.shape_oval_gray_darker
            } else {
                if (isInBounds) R.drawable.shape_oval_gray_light_with_border else R.drawable.shape_oval_gray_light
            }
        }
    }

    fun setData(actions: List<CallToAction>) {
        callToActions.clear()
        callToActions.addAll(actions)
        // Only setData sorts the list. Entries later added through addCallToAction are appended
        // without re-sorting.
        callToActions.sortBy { it.startTime }
        notifyDataSetChanged()
    }

    /**
     * Adds a single call to action. Adds it at the end if it is a new action or replaces it at the
     * old position if the action is being updated
     */
    fun addCallToAction(cta: CallToAction?) {
        if (cta == null) return
        // Actions are matched by id. An existing id is replaced in place, and an unknown id is
        // appended at the end.
        val position = callToActions.indexOfFirst { cta.id == it.id }

        if (position >= 0) {
            callToActions.set(position, cta)
        } else {
            callToActions.add(cta)
        }
        notifyDataSetChanged()
    }

    /**
     * Highlight a story based on the time
     *
     * @param time The current time
     */
    fun highlight(time: Int) {
        // The range check is inclusive at both ends. An action from 5 to 10 is highlighted for
        // times 5 through 10 and not at 11, and every row is rebound, not only those whose state
        // changes.
        this.time = time

        notifyDataSetChanged()
    }
}
