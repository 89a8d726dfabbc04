/*
 * Drives a RecyclerView where the user picks contacts to sync: row 0 is a sync-all toggle, row 1
 * opens groups until setHasGroup hides it, and the remaining rows are contacts. setData keeps only
 * contacts not yet synced, and setSelected then marks the chosen ones by changing each Contact's
 * synced flag in place. Taps never change the list; they flip flags and report ids or the toggle
 * state through the listeners from setListeners, which stay null until that call.
 * offsetViewHolders must equal the header row count so that getItemViewType, getItemCount and
 * onBindViewHolder agree on positions.
 */
package com.renlenor.mybuilder.features.people_feed.adapters

import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.data.managers.LocalizationManager
import com.renlenor.mybuilder.data.managers.ThemeManager
import com.renlenor.mybuilder.features.people_feed.Contact
import com.renlenor.mybuilder.features.people_feed.viewholders.SyncAllViewHolder
import com.renlenor.mybuilder.features.people_feed.viewholders.SyncContactViewHolder
import com.renlenor.mybuilder.features.people_feed.viewholders.SyncGroupsViewHolder
import com.renlenor.mybuilder.interfaces.ItemClickListener
import com.renlenor.mybuilder.utils.Utils

class ContactsSelectAdapter(
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    /**
     * Holds the caller's own Contact objects, because filterNot copies the list but not its
     * elements, so flag changes made here show on the objects the caller passed in.
     */
    private var contacts: MutableList<Contact> = mutableListOf()

    // Number of header rows ("sync all" and, unless hidden, "groups") before the contacts
    private var offsetViewHolders: Int = 2
    private var addListener: ItemClickListener.OnClickListener<String>? = null
    private var deleteListener: ItemClickListener.OnClickListener<String>? = null
    private var selectListener: ItemClickListener.OnClickListener<String>? = null
    /**
     * Receives the new sync-all state after each toggle, not a contact id.
     */
    private var groupListener: ItemClickListener.OnClickListener<Boolean>? = null
    private var openGroupsListener: ItemClickListener.OnSimpleClickListener? = null
    /**
     * State of the sync-all toggle: flipped by the header button and recomputed by setSelected.
     */
    private var synced = false
    private var hasGroup = false

    fun setListeners(
        addListener: ItemClickListener.OnClickListener<String>,
        deleteListener: ItemClickListener.OnClickListener<String>,
        groupListener: ItemClickListener.OnClickListener<Boolean>,
        selectListener: ItemClickListener.OnClickListener<String>,
        openGroupsListener: ItemClickListener.OnSimpleClickListener
    ) {
        this.addListener = addListener
        this.deleteListener = deleteListener
        this.groupListener = groupListener
        this.selectListener = selectListener
        this.openGroupsListener = openGroupsListener
    }

    // Hides the "groups" header row
    fun setHasGroup() {
        hasGroup = true
        // Shrinks the header offset so position 1 becomes the first contact; with 5 contacts,
        // getItemCount drops from 7 to 6.
        offsetViewHolders--
        notifyItemRemoved(1)
    }

    // Keeps only contacts that are not synced yet
    fun setData(newContacts: List<Contact>) {
        contacts = newContacts.filterNot { contact -> contact.synced }
            .toMutableList()
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        when (viewType) {
            SYNC_ALL -> return SyncAllViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.list_item_contact_sync_all, parent, false)
            )

            SYNC_GROUPS -> return SyncGroupsViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.list_item_contact_sync_groups, parent, false)
            )

            SYNC_CONTACT -> return SyncContactViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.list_item_contact_sync, parent, false)
            )

            else -> return SyncContactViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.list_item_contact_sync, parent, false)
            )
        }
    }

    override fun getItemCount(): Int {
        return contacts.size + offsetViewHolders
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is SyncAllViewHolder -> {
                // Redraws from the adapter's synced field on every bind, because a recycled header
                // view keeps whatever it showed last.
                holder.switchButton(holder.itemView.context, synced)
                holder.itemView.findViewById<Button>(R.id.contact_sync_all)
                    .setOnClickListener {
                        // Only the toggle and groupListener are affected here; each contact's own
                        // flag is left as it is.
                        synced = !synced
                        groupListener?.onItemCounted(synced)
                        holder.switchButton(holder.itemView.context, synced)
                    }
            }

            is SyncGroupsViewHolder -> {
                holder.itemView.setOnClickListener {
                    openGroupsListener?.onClick()
                }
            }

            else -> {
                // Maps row to list index: with the groups row shown, position 2 is contacts[0];
                // after setHasGroup, position 1 is.
                val contact = contacts[position - offsetViewHolders]
                val id = contact.id
                // getItemViewType gives every non-header position SYNC_CONTACT, so these rows hold
                // that holder type.
                holder as SyncContactViewHolder
                holder.itemView.findViewById<TextView>(R.id.contact_name).text = contact.name

                holder.itemView.findViewById<Button>(R.id.contact_sync_all)
                    .setOnClickListener {
                        // The lambda captures this Contact, so the flipped flag stays on the
                        // object across rebinds; unlike setSelected, it does not recompute the
                        // sync-all toggle.
                        if (contact.synced) {
                            contact.synced = false
                            deleteListener?.onItemCounted(id)
                        } else {
                            contact.synced = true
                            addListener?.onItemCounted(id)
                        }
                        performClick(holder, contact.synced)
                    }

                holder.itemView.setOnClickListener {
                    selectListener?.onItemCounted(contact.id)
                }

                // Applied on every bind so a recycled row never keeps the previous contact's label
                // or tint.
                performClick(holder, contact.synced)

                // The initials icon is the placeholder while loading, the fallback on failure, and
                // the image when there is no photo.
                val drawable = Utils.iconFromName(contact.name)
                if (!TextUtils.isEmpty(contact.photo.toString())) {
                    Glide.with(holder.itemView)
                        .load(contact.photo)
                        .apply(
                            RequestOptions()
                                .circleCrop()
                                .placeholder(drawable)
                        )
                        .listener(object : RequestListener<Drawable> {
                            override fun onLoadFailed(
                                e: GlideException?,
                                model: Any?,
                                target: Target<Drawable>,
                                isFirstResource: Boolean
                            ): Boolean {
                                // Fall back to the generated initials icon
                                holder.itemView.findViewById<ImageView>(R.id.contact_photo)
                                    .setImageDrawable(drawable)
                                // Returning true tells Glide the failure is handled, so the
                                // initials set just above stay in place.
                                return true
                            }

                            override fun onResourceReady(
                                resource: Drawable,
                                model: Any,
                                target: Target<Drawable>?,
                                dataSource: DataSource,
                                isFirstResource: Boolean
                            ): Boolean {
                                // Returning false lets Glide put the loaded photo into the
                                // ImageView as usual.
                                return false
                            }
                        })
                        .into(holder.itemView.findViewById<ImageView>(R.id.contact_photo))
                } else {
                    // Cancels any load still running for this recycled view, so an earlier
                    // contact's photo cannot land on it after the initials are set.
                    Glide.with(holder.itemView).clear(holder.itemView.findViewById<ImageView>(R.id.contact_photo))
                    holder.itemView.findViewById<ImageView>(R.id.contact_photo)
                        .setImageDrawable(drawable)
                }
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        return when (position) {
            0 -> SYNC_ALL
            // Position 1 is the groups row only while hasGroup is false; otherwise it is the first
            // contact.
            1 -> if (hasGroup) SYNC_CONTACT else SYNC_GROUPS
            else -> SYNC_CONTACT
        }
    }

    /**
     * Contacts a and b with users {a} leave a marked, b unmarked and the sync-all toggle off.
     */
    fun setSelected(users: Set<String>) {
        contacts.forEach {
            it.synced = users.contains(it.id)
        }
        // Sync-all is on only when every shown contact is in the set, and an empty set with no
        // contacts turns it on too.
        synced = contacts.all { it.synced }
        notifyDataSetChanged()
    }

    // Updates the sync button's label and tint for the given state
    private fun performClick(holder: RecyclerView.ViewHolder, synced: Boolean) {
        (holder as SyncContactViewHolder).itemView
            .findViewById<Button>(R.id.contact_sync_all).text =
            if (synced) {
                // The synced state shows the translated synced label; otherwise the label is the
                // translated sync text prefixed with " + ".
                LocalizationManager.translate(
                    holder.itemView.context
                        .getString(R.string.contacts_synced)
                )
            } else {
                " + ${
                    LocalizationManager.translate(
                        holder.itemView.context
                            .getString(R.string.sync)
                    )
                }"
            }
        // SRC_ATOP tints the button background gray when synced and with the accent color
        // otherwise.
        holder.itemView
            .findViewById<Button>(R.id.contact_sync_all)
            .background
            .setColorFilter(if (synced) GRAY else ACCENT, PorterDuff.Mode.SRC_ATOP)
    }

    companion object {
        private const val SYNC_ALL = 0
        private const val SYNC_GROUPS = 1
        private const val SYNC_CONTACT = 2

        private val GRAY = Color.parseColor("#929292")
        /**
         * Evaluated once, when the companion object is first initialized, so ThemeManager's accent
         * is read only at that point.
         */
        private val ACCENT = Color.parseColor(ThemeManager.ACCENT_COLOR())
    }
}
