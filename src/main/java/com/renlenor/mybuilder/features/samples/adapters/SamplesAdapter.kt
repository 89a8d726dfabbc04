/*
 * Shows one row per sample with its image, title and a send button. Three optional action buttons
 * appear only when the sample carries the matching request form or in-person drip campaign. Every
 * tap is routed to the OnSampleClick listener with that row's sample. Optional buttons share
 * bindAction, which either labels and wires a button or hides it and drops its handler.
 */
package com.renlenor.mybuilder.features.samples.adapters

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
import com.renlenor.mybuilder.data.managers.LocalizationManager
import com.renlenor.mybuilder.extensions.gone
import com.renlenor.mybuilder.extensions.show
import com.renlenor.mybuilder.features.samples.data.Sample

/**
 * The samples of the Samples tab: image, title and the actions the sample offers — send it, open
 * its sample request or address request form, open its in-person drip campaign (each shown only
 * when the sample has one).
 */
class SamplesAdapter(
    private var items: List<Sample>,
    private val listener: OnSampleClick
) : RecyclerView.Adapter<SamplesAdapter.SampleTabViewHolder>() {

    /**
     * Callbacks for the row actions, each given the tapped sample.
     */
    interface OnSampleClick {
        fun onSendSample(sample: Sample)
        fun onSampleRequest(sample: Sample)
        fun onAddressRequest(sample: Sample)
        fun onDripCampaign(sample: Sample)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SampleTabViewHolder {
        return SampleTabViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.list_item_sample_tab, parent, false)
        )
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: SampleTabViewHolder, position: Int) {
        val sample = items[position]
        val context = holder.itemView.context
        holder.title.text = sample.getTitle()
        // isValidUrl is false for null or empty text, so those samples take the clearing branch.
        if (URLUtil.isValidUrl(sample.getImageUrl())) {
            Glide.with(holder.itemView).load(sample.getImageUrl()).centerCrop().into(holder.image)
        } else {
            // Cancels any load still pending for a recycled holder so an earlier sample's image
            // cannot land here.
            Glide.with(holder.itemView).clear(holder.image)
            holder.image.setImageDrawable(null)
        }
        holder.send.text = LocalizationManager.translate(context.getString(R.string.sample_send))
        holder.send.setOnClickListener { listener.onSendSample(sample) }
        // Each optional button's visibility depends on whether the sample has that item, and only
        // the in-person drip stage counts for the drip button.
        bindAction(holder.sampleRequest, sample.getSample_request() != null,
            context.getString(R.string.sample_request_form)) { listener.onSampleRequest(sample) }
        bindAction(holder.addressRequest, sample.getAddress_request() != null,
            context.getString(R.string.sample_address_request_form)) { listener.onAddressRequest(sample) }
        bindAction(holder.drip, sample.getDrips()?.in_person != null,
            context.getString(R.string.sample_drip_title)) { listener.onDripCampaign(sample) }
    }

    /**
     * Translates the label only when the button is shown. A hidden button also loses its handler
     * so a recycled row cannot fire an old action.
     */
    private fun bindAction(button: Button, shown: Boolean, label: String, action: () -> Unit) {
        if (shown) {
            button.text = LocalizationManager.translate(label)
            button.setOnClickListener { action() }
            button.show()
        } else {
            button.setOnClickListener(null)
            button.gone()
        }
    }

    /**
     * Replaces the rows with a copy of the given list and sends no change notification itself.
     */
    fun setItems(items: List<Sample>) {
        this.items = ArrayList(items)
    }

    /**
     * Holds the row's views, looked up once per holder.
     */
    class SampleTabViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val image: ImageView = itemView.findViewById(R.id.sample_tab_image)
        val title: TextView = itemView.findViewById(R.id.sample_tab_title)
        val send: Button = itemView.findViewById(R.id.sample_tab_send)
        val sampleRequest: Button = itemView.findViewById(R.id.sample_tab_sample_request)
        val addressRequest: Button = itemView.findViewById(R.id.sample_tab_address_request)
        val drip: Button = itemView.findViewById(R.id.sample_tab_drip)
    }
}
