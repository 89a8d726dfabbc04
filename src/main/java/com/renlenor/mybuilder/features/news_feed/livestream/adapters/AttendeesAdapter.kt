/*
 * Binds a fixed list of livestream attendees into rows that show an avatar built from the
 * attendee's name, a display name, a click count with the number in bold and, for the stream
 * owner, a line naming the referrer in bold. The row label comes from getName, which shows the
 * full name only when the attendee's referrer is the signed-in user and otherwise uses the
 * redacted name. Tapping a row passes that row's attendee to the supplied click listener.
 */
package com.renlenor.mybuilder.features.news_feed.livestream.adapters

import android.graphics.Typeface
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.data.managers.LocalizationManager
import com.renlenor.mybuilder.data.managers.UserManager
import com.renlenor.mybuilder.databinding.ListItemLiveAttendeeBinding
import com.renlenor.mybuilder.extensions.gone
import com.renlenor.mybuilder.extensions.show
import com.renlenor.mybuilder.features.videoanalytics.VideoAttendee
import com.renlenor.mybuilder.interfaces.ItemClickListener
import com.renlenor.mybuilder.utils.Utils

/**
 * owner turns on the referred-by line in onBindViewHolder, and its default of false keeps that
 * line hidden.
 */
class AttendeesAdapter(
        val items: List<VideoAttendee>,
        val onAttendeClick: ItemClickListener.OnOneClickListener<VideoAttendee>,
        val owner: Boolean = false,
        val streamEnded : Boolean = false
) : RecyclerView.Adapter<AttendeesAdapter.AttendeeViewHolder>() {

    class AttendeeViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
        val binding = ListItemLiveAttendeeBinding.bind(view)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AttendeeViewHolder {
        return AttendeeViewHolder(
                LayoutInflater.from(parent.context).inflate(
                        R.layout.list_item_live_attendee,
                        parent,
                        false
                )
        )
    }

    override fun onBindViewHolder(holder: AttendeeViewHolder, position: Int) {
        val item = items[position]
        with(holder.binding) {
            ivAttendeeAvatar.setImageDrawable(Utils.iconFromName(item.name))
            tvAttendeeName.text = getName(position)

            val totalClicks = item.numberOfClicks.toString()
            val clickedWord = LocalizationManager.translate(holder.view.context.getString(R.string.livestream_clicked))
            // The click count is put into the translated template, so "Clicked TOTAL_INTERACTIONS
            // times" with 5 clicks becomes "Clicked 5 times", and the bold span then covers
            // characters 8 to 9.
            val replaceVar = clickedWord.replace("TOTAL_INTERACTIONS", totalClicks)
            val clickedWordSpan = SpannableString(replaceVar)
            clickedWordSpan.setSpan(
                    StyleSpan(Typeface.BOLD),
                    replaceVar.indexOf(totalClicks),
                    replaceVar.indexOf(totalClicks) + totalClicks.length,
                    Spanned.SPAN_INCLUSIVE_INCLUSIVE
            )

            tvClicked.text = clickedWordSpan

            // The referred-by line shows only for the owner, when a referrer name exists and the
            // referrer is not the signed-in user; the else branch hides it because a recycled row
            // may still show a previous attendee's line.
            if (!item.referrerName.isNullOrEmpty() && owner && item.referrerId != UserManager.getUserId()) {
                tvRefferedBy.show()
                val spannedRefferedBy = SpannableStringBuilder().append(
                        LocalizationManager.translate(holder.view.context.getString(R.string.livestream_referred_by)) + " "
                )
                // The bold span starts after the label and its trailing space, so only the
                // referrer's name is bold.
                val boldStart = spannedRefferedBy.length
                spannedRefferedBy.append(item.referrerName)
                spannedRefferedBy.setSpan(
                        StyleSpan(Typeface.BOLD),
                        boldStart,
                        spannedRefferedBy.length,
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
                tvRefferedBy.text = SpannedString(spannedRefferedBy)
            } else {
                tvRefferedBy.gone()
            }

            // The listener is set again on every bind so a recycled row reports the attendee it
            // now shows, not an earlier one.
            container.setOnClickListener {
                onAttendeClick.onItemClicked(item)
            }
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * The full name is returned only when this attendee's referrer is the current user; for every
     * other attendee the redacted name is used.
     */
    fun getName(position: Int) : String? {
        val item = items[position]
        return if (item.referrerId == UserManager.getUserId()){
            item.name
        } else {
            item.redactedName
        }
    }

}
