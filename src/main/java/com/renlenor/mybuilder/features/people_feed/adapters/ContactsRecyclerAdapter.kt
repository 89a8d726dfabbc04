/*
 * Feeds a contact list to a RecyclerView with sticky letter headers from the timehop
 * sticky-headers library. Adapter positions are contact indices shifted by offset, which reserves
 * position 0 for a sync-all row when positive; every lookup subtracts offset before indexing
 * contacts. Hidden or business contacts become empty Space rows with header id 0. Other contacts
 * are bound through PeopleItemViewHolder and grouped by the uppercase first letter of their first
 * or last name, depending on the flag passed to setData. setData replaces the list, and
 * updateContact patches one entry in place.
 */
package com.renlenor.mybuilder.features.people_feed.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Space
import androidx.recyclerview.widget.RecyclerView
import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.data.remote.ContactDetail
import com.renlenor.mybuilder.features.people_feed.OnContactClickedListener
import com.renlenor.mybuilder.features.people_feed.viewholders.PeopleItemViewHolder
import com.renlenor.mybuilder.features.people_feed.viewholders.SyncAllViewHolder
import com.renlenor.mybuilder.interfaces.ItemClickListener
import com.renlenor.mybuilder.ui.HeaderItem
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersAdapter
import java.util.ArrayList

class ContactsRecyclerAdapter(val context: Context, private val mOnContactClickedListener: OnContactClickedListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), StickyRecyclerHeadersAdapter<HeaderItem> {
    /**
     * Always an ArrayList, because setData copies into one; updateContact relies on that to cast
     * and modify it in place.
     */
    private var contacts: List<ContactDetail> = ArrayList()
    private var mListener: ItemClickListener<String, String, Boolean>? = null
    private var mNameFirst = true
    /**
     * Count of leading non-contact rows: adapter position p shows contacts[p - offset], so with
     * offset 1, position 3 shows contacts[2].
     */
    private var offset = 0
    private var mClickListener: View.OnClickListener? = null
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        if (viewHolder is SyncAllViewHolder) {
            viewHolder.itemView.setOnClickListener(mClickListener)
        } else if (viewHolder is PeopleItemViewHolder) {
            // A position past the end of the list leaves the row unbound instead of throwing.
            if (position - offset >= contacts.size) return
            val contact = contacts[position - offset]
            val id = contact.id.toString()
            val fullName = contact.fullName ?: ""
            val firstName = contact.firstName ?: ""
            val lastname = contact.lastname ?: ""
            val photo = contact.photoUrl
            viewHolder.bind(id, fullName, firstName, lastname,
                    photo, mNameFirst)
            // The tag carries the same id the sticky headers use, a Long letter code or 0.
            viewHolder.itemView.tag = getHeaderId(contact)
            viewHolder.setListener(mListener)
        }
    }

    /**
     * Takes an index into contacts, not an adapter position; a caller holding an adapter position
     * must subtract offset first.
     */
    fun getContact(position: Int): ContactDetail {
        return contacts[position]
    }

    /**
     * position is a contacts index. The update is dropped if it is out of range or the ids differ,
     * so a stale index never overwrites a different contact; the row notified is position +
     * offset.
     */
    fun updateContact(position: Int, contact: ContactDetail) {
        if (position < 0 || position >= contacts.size) {
            return
        }
        if (contacts[position].id != contact.id) {
            return
        }

        (contacts as ArrayList<ContactDetail>)[position] = contact

        val correctPosition = position + offset
        if (correctPosition < 0 || correctPosition >= itemCount) {
            return
        }

        notifyItemChanged(correctPosition)
    }

    /**
     * Contacts plus the reserved leading rows.
     */
    override fun getItemCount(): Int {
        return contacts.size + offset
    }

    /**
     * A new offset shifts every position, so the whole list is rebound.
     */
    fun setOffset(offset: Int) {
        this.offset = offset
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            ITEM_TYPE_HIDDEN -> {
                val view = Space(context)
                object : RecyclerView.ViewHolder(view) {}
            }
            ITEM_TYPE_SIMPLE -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.list_item_people, parent, false)
                PeopleItemViewHolder(view, mOnContactClickedListener)
            }
            SYNC_CONTACT -> {
                val view: View = LayoutInflater.from(parent.context).inflate(R.layout.list_item_contact_device, parent, false)
                SyncAllViewHolder(view)
            }
            else -> {
                // Unknown view types fall back to the same empty Space row used for hidden
                // contacts.
                val view = Space(context)
                object : RecyclerView.ViewHolder(view) {}
            }
        }
    }

    fun setListener(listener: ItemClickListener<String, String, Boolean>) {
        mListener = listener
    }

    fun setSyncAllListener(listener: View.OnClickListener) {
        mClickListener = listener
    }

    /**
     * Position 0 is the sync row only when offset is positive; every other position is looked up
     * as contacts[position - offset].
     */
    override fun getItemViewType(position: Int): Int {
        return if (offset > 0 && position == 0) {
            SYNC_CONTACT
        } else {
            if (isHiddenType(contacts[position - offset])) {
                ITEM_TYPE_HIDDEN
            } else {
                ITEM_TYPE_SIMPLE
            }
        }
    }

    /**
     * Positions outside the contact range, such as the sync row, get -1, so they share no header
     * with any contact.
     */
    override fun getHeaderId(position: Int): Long {
        return if (position - offset >= 0 && position - offset < contacts.size) {
            getHeaderId(contacts[position - offset])
        } else -1
    }

    override fun onCreateHeaderViewHolder(parent: ViewGroup): HeaderItem {
        return HeaderItem(LayoutInflater.from(parent.context).inflate(R.layout.list_item_alpha_header, parent, false))
    }

    override fun onBindHeaderViewHolder(holder: HeaderItem, position: Int) {
        if (position - offset >= 0 && position - offset < contacts.size) {
            holder.layout.visibility = View.VISIBLE
            val nameWithSort = getNameWithSort(contacts[position - offset])
            if (nameWithSort.isNotEmpty()) {
                // The header shows the first character of the sort name, or # when that name is
                // empty.
                val sort = nameWithSort.substring(0, 1).uppercase()
                holder.mTextView.text = sort
            } else {
                holder.mTextView.text = "#"
            }

        } else {
            // Rows outside the contact range get no visible header.
            holder.layout.visibility = View.GONE
        }
    }

    /**
     * The header id is the char code of the first sort-name character, so 'A' gives 65. Empty
     * names and hidden or business contacts get 0, and adjacent rows with equal ids share one
     * sticky header.
     */
    private fun getHeaderId(contact: ContactDetail): Long {
        val name = getNameWithSort(contact)
        return if (name.isNotEmpty() && !isHiddenType(contact)) {
            name[0].toLong()
        } else 0
    }

    /**
     * The sort name is the first name when setData received nameFirst true, otherwise the last
     * name, uppercased; a null name becomes empty.
     */
    private fun getNameWithSort(contact: ContactDetail): String {
        return when (mNameFirst) {
            true -> contact.firstName ?: ""
            false -> contact.lastname ?: ""
        }.uppercase()
    }

    private fun isHiddenType(contact: ContactDetail): Boolean {
        return contact.isHidden || contact.isBusiness
    }

    fun setData(contacts: List<ContactDetail>, nameFirst: Boolean) {
        // Copies the caller's list, so later changes to that list do not reach the adapter.
        this.contacts = ArrayList(contacts)
        mNameFirst = nameFirst
        notifyDataSetChanged()
    }

    /**
     * Returns the adapter's own list, the same instance that updateContact modifies.
     */
    fun getData(): List<ContactDetail> {
        return contacts
    }

    companion object {
        /**
         * Public because SwipeToDeleteCallback allows swiping only for view type 1.
         */
        const val ITEM_TYPE_SIMPLE = 1
        private const val ITEM_TYPE_HIDDEN = 0
        private const val SYNC_CONTACT = 2
    }
}
