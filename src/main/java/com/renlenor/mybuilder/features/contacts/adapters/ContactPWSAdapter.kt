/*
 * Shows the PWS list as radio rows and keeps one selected index. Taps go to the optional listener
 * with the row's current position; the adapter does not change the selection on a tap, and its
 * owner calls setSelectedPw, which redraws only the old and new rows.
 */
package com.renlenor.mybuilder.features.contacts.adapters

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.data.managers.ThemeManager
import com.renlenor.mybuilder.data.remote.user_custom_fields.PersonalWebsite
import com.renlenor.mybuilder.interfaces.ItemClickListener

/**
 * The user's personal websites (PWS) to share with a contact, the selected one checked. Without a
 * click listener the list only shows the selection.
 */
class ContactPWSAdapter(
    val list: List<PersonalWebsite>,
    private var selected: Int,
    private val clickListener: ItemClickListener.OnOneClickListener<Int>? = null
) : RecyclerView.Adapter<ContactPWSAdapter.PWSViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PWSViewHolder {
        return PWSViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.list_item_contact_pws, parent, false)
        )
    }

    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: PWSViewHolder, position: Int) {
        val pws = list[position]
        holder.title.text = pws.title
        holder.url.text = pws.url
        // selected can lie outside the list, e.g. -1, and then no radio is checked.
        holder.radio.isChecked = position == selected
        holder.radio.buttonTintList = ColorStateList.valueOf(Color.parseColor(ThemeManager.ACCENT_COLOR()))
        // Without a listener the radio is disabled and both click listeners are cleared, so a
        // recycled row keeps no handler from an earlier bind.
        holder.radio.isEnabled = clickListener != null
        val click = View.OnClickListener {
            // Read at click time, since rows can move after binding; NO_POSITION means the row is
            // being removed, and the tap is dropped.
            val current = holder.adapterPosition
            if (current != RecyclerView.NO_POSITION) clickListener?.onItemClicked(current)
        }
        holder.itemView.setOnClickListener(if (clickListener != null) click else null)
        holder.radio.setOnClickListener(if (clickListener != null) click else null)
    }

    /** Checks the website at position and unchecks the one checked before. */
    fun setSelectedPw(position: Int) {
        // With 2 selected, setSelectedPw(0) rebinds rows 2 and 0; an old or new index out of range
        // is just not redrawn.
        val previous = selected
        selected = position
        if (previous in list.indices) notifyItemChanged(previous)
        if (position in list.indices) notifyItemChanged(position)
    }

    class PWSViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        val radio: RadioButton = v.findViewById(R.id.pws_radio)
        val title: TextView = v.findViewById(R.id.pws_title)
        val url: TextView = v.findViewById(R.id.pws_url)
    }
}
