package com.renlenor.mybuilder.features.swipe_contacts.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.meetic.shuffle.Shuffle
import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.data.remote.ContactDetail
import com.renlenor.mybuilder.interfaces.ItemClickListener
import com.renlenor.mybuilder.utils.Utils

/**
 * The swipe deck's cards: one contact each, its photo (or initials) and name. Binding a card tells
 * bindListener (the screen then shows the top contact's details); a tap on a card tells
 * clickListener with its contact.
 */
class SwipeAdapter(
    private val context: Context,
    private val bindListener: ItemClickListener.OnOneClickListener<ContactDetail>,
    private val clickListener: ItemClickListener.OnOneClickListener<ContactDetail>
) : Shuffle.Adapter<SwipeAdapter.CardViewHolder>() {

    var contactDetails: List<ContactDetail>? = null
        private set

    /** Replaces the deck's contacts; the deck starts again at its first card. */
    fun setDataset(contacts: List<ContactDetail>) {
        contactDetails = ArrayList(contacts)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup): CardViewHolder {
        return CardViewHolder(LayoutInflater.from(context).inflate(R.layout.list_item_swipe_card, parent, false))
    }

    override fun onBindViewHolder(holder: CardViewHolder, position: Int) {
        val contact = contactDetails?.getOrNull(position) ?: return
        val initials = Utils.iconFromName(contact.fullName)
        holder.name.text = contact.fullName
        if (contact.photoUrl.isNullOrEmpty()) {
            Glide.with(holder.itemView).clear(holder.photo)
            holder.photo.setImageDrawable(initials)
        } else {
            Glide.with(holder.itemView).load(contact.photoUrl)
                .apply(RequestOptions().circleCrop().placeholder(initials).error(initials))
                .into(holder.photo)
        }
        holder.itemView.setOnClickListener { clickListener.onItemClicked(contact) }
        bindListener.onItemClicked(contact)
    }

    override fun getItemCount(): Int = contactDetails?.size ?: 0

    class CardViewHolder(view: View) : Shuffle.ViewHolder(view) {
        val photo: ImageView = view.findViewById(R.id.swipe_card_photo)
        val name: TextView = view.findViewById(R.id.swipe_card_name)
    }
}
