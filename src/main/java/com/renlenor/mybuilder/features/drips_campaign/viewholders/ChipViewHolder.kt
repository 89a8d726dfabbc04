/*
 * Binds one ContactDetail into a chip row: a phone or email icon tinted white, a circular photo,
 * the name in the theme accent colour and an optional close button. bindItem has to run on every
 * bind, because it stores the listener and replaces the close button's click handler. Remove
 * clicks go to that stored listener with the row's position.
 */
package com.renlenor.mybuilder.features.drips_campaign.viewholders

import android.graphics.Color
import android.graphics.PorterDuff
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.data.managers.ThemeManager
import com.renlenor.mybuilder.data.remote.ContactDetail
import com.renlenor.mybuilder.databinding.ListItemChipBinding
import com.renlenor.mybuilder.features.drips_campaign.interfaces.OnRemoveListener

class ChipViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    private val binding = ListItemChipBinding.bind(itemView)
    var tvDescription: TextView = binding.tvDescription
    var ivPhoto: ImageView = binding.ivPhoto
    var tvName: TextView = binding.tvName
    /**
     * Replaced on each bindItem call. The click lambda reads this field rather than a captured
     * argument, so a recycled row reports to its latest listener.
     */
    private var mListener: OnRemoveListener? = null
    var ibClose: ImageButton = binding.ibClose
    var ivContactType: ImageView = binding.contactDetailType

    fun bindItem(
        entity: ContactDetail,
        listener: OnRemoveListener?,
        isHistorical: Boolean,
        isPhone: Boolean
    ) {
        mListener = listener

        ivContactType.setImageResource(if (isPhone) R.drawable.ic_local_phone_black_24dp else R.drawable.ic_email_black_24dp)
        ivContactType.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_ATOP)

        // A null or empty photoUrl skips loading and clears ivPhoto, so it shows no image.
        if (entity.photoUrl.isNullOrEmpty()) {
            // Clearing also cancels any Glide load still pending from a previous row, so a late
            // photo cannot appear in this recycled view.
            Glide.with(itemView).clear(ivPhoto)
            ivPhoto.setImageDrawable(null)
        }
        entity.photoUrl?.let {
            if (it.isNotEmpty())
                Glide.with(itemView).load(entity.photoUrl).circleCrop().into(ivPhoto)
        }

        tvName.text = entity.fullName
        // Color.parseColor throws IllegalArgumentException if the theme string is not a valid
        // colour.
        tvName.setTextColor(Color.parseColor(ThemeManager.ACCENT_COLOR()))

        if (isHistorical) {
            ibClose.visibility = View.GONE
        } else {
            ibClose.visibility = View.VISIBLE
            ibClose.setOnClickListener {
                // The position is read at click time, not bind time, so it follows later moves.
                // NO_POSITION during removal or layout drops the click.
                if (adapterPosition != RecyclerView.NO_POSITION) {
                    // When isHistorical is false, callers must pass a non-null listener, or a
                    // click throws NullPointerException.
                    mListener!!.onItemRemoved(adapterPosition)
                }
            }
        }
    }

}
