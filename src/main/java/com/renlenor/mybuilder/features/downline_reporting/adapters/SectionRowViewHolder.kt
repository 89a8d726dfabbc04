/*
 * Holds the views of one section row, which several section adapters share through create, and
 * fills them in bind. Each text view shows only with non-empty text, the image shows only for a
 * valid URL loaded with Glide, and the button shows only with a label.
 */
package com.renlenor.mybuilder.features.downline_reporting.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.URLUtil
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.renlenor.mybuilder.R

/**
 * One row of a composite tile's section (status, volume history, autoship, services, tools,
 * volumes): optional image, title, subtitle, value and button.
 */
class SectionRowViewHolder(v: View) : RecyclerView.ViewHolder(v) {
    private val image: ImageView = v.findViewById(R.id.section_image)
    private val title: TextView = v.findViewById(R.id.section_title)
    private val subtitle: TextView = v.findViewById(R.id.section_subtitle)
    private val value: TextView = v.findViewById(R.id.section_value)
    val button: Button = v.findViewById(R.id.section_button)

    /**
     * bind resets every part, including both click listeners, so a recycled row keeps nothing from
     * its previous item. Any listener put on button or itemView before bind is removed here, so
     * callers must set listeners after calling bind.
     */
    fun bind(title: String?, subtitle: String?, value: String?, imageUrl: String? = null, buttonLabel: String? = null) {
        show(this.title, title)
        show(this.subtitle, subtitle)
        show(this.value, value)
        // URLUtil.isValidUrl is false for a null or empty string, so a row without a URL hides the
        // image rather than loading nothing into it.
        if (URLUtil.isValidUrl(imageUrl)) {
            image.visibility = View.VISIBLE
            Glide.with(itemView).load(imageUrl).into(image)
        } else {
            image.visibility = View.GONE
        }
        button.visibility = if (buttonLabel.isNullOrEmpty()) View.GONE else View.VISIBLE
        button.text = buttonLabel.orEmpty()
        button.setOnClickListener(null)
        itemView.setOnClickListener(null)
    }

    /**
     * The text is replaced even when the view is hidden, so a hidden view never keeps the previous
     * row's text.
     */
    private fun show(view: TextView, text: String?) {
        view.text = text.orEmpty()
        view.visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    companion object {
        fun create(parent: ViewGroup) = SectionRowViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.list_item_downline_section_row, parent, false)
        )
    }
}
