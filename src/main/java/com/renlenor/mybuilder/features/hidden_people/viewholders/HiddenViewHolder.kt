package com.renlenor.mybuilder.features.hidden_people.viewholders

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.data.managers.ThemeManager
import com.renlenor.mybuilder.interfaces.ItemClickListener.OnOneClickListener
import com.renlenor.mybuilder.utils.Utils

/**
 * A contact row of the hide / unhide lists: photo (or initials), name and, in pick mode, a
 * checkbox; a tap on the row or the checkbox reports the contact id to the checked listener.
 */
class HiddenViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    private val photo: ImageView = view.findViewById(R.id.people_hidden_picture)
    private val name: TextView = view.findViewById(R.id.people_hidden_name)
    private val checkBox: CheckBox = view.findViewById(R.id.people_hidden_checkbox)

    private var id: String? = null
    private var listener: OnOneClickListener<String>? = null

    init {
        checkBox.buttonTintList = ColorStateList.valueOf(Color.parseColor(ThemeManager.ACCENT_COLOR()))
        // The listener reads id at click time, so a recycled row reports the contact it shows.
        checkBox.setOnClickListener { id?.let { listener?.onItemClicked(it) } }
        itemView.setOnClickListener {
            if (checkBox.visibility == View.VISIBLE) {
                checkBox.isChecked = !checkBox.isChecked
                id?.let { listener?.onItemClicked(it) }
            }
        }
    }

    fun bind(id: String?, fullName: String?, photoUrl: String?, pickMode: Boolean, checked: Boolean) {
        this.id = id
        name.text = fullName
        checkBox.visibility = if (pickMode) View.VISIBLE else View.GONE
        checkBox.isChecked = checked
        val initials = Utils.iconFromName(fullName)
        if (photoUrl.isNullOrEmpty()) {
            Glide.with(itemView).clear(photo)
            photo.setImageDrawable(initials)
        } else {
            Glide.with(itemView).load(photoUrl)
                .apply(RequestOptions().circleCrop().placeholder(initials).error(initials))
                .into(photo)
        }
    }

    fun setOnCheckedListener(listener: OnOneClickListener<String>?) {
        this.listener = listener
    }
}
