/*
 * Binds a cursor of contacts to a list with sticky one-letter headers and tracks the checked
 * contact ids in pick mode. It can also add a final row holding unhide and delete buttons. A
 * checkbox toggle returns through onItemClicked, which updates the checked list, reports the count
 * to the list listener and rebinds the button row so its colours follow the selection. The buttons
 * ask for confirmation before passing a copy of the checked ids to their listeners. All listeners
 * are dropped when the adapter is detached.
 */
package com.renlenor.mybuilder.features.hidden_people.adapters

import android.content.Context
import android.content.DialogInterface
import android.database.Cursor
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.data.managers.ThemeManager
import com.renlenor.mybuilder.data.managers.UserManager
import com.renlenor.mybuilder.databinding.ListItemHiddenUnhideBinding
import com.renlenor.mybuilder.extensions.gone
import com.renlenor.mybuilder.features.hidden_people.ContactsHideFragment
import com.renlenor.mybuilder.features.hidden_people.viewholders.ButtonUnhideViewHolder
import com.renlenor.mybuilder.features.hidden_people.viewholders.HiddenViewHolder
import com.renlenor.mybuilder.interfaces.ItemClickListener.OnClickListener
import com.renlenor.mybuilder.interfaces.ItemClickListener.OnOneClickListener
import com.renlenor.mybuilder.ui.ConfirmationDialog
import com.renlenor.mybuilder.ui.HeaderItem
import com.renlenor.mybuilder.ui.recycler.CursorRecyclerViewAdapter
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersAdapter

class HiddenAdapter : CursorRecyclerViewAdapter<RecyclerView.ViewHolder>,
    OnOneClickListener<String>,
    StickyRecyclerHeadersAdapter<HeaderItem> {

    companion object {
        /**
         * These are the view types returned by getItemViewType. An unknown type also inflates a
         * contact row in onCreateViewHolder.
         */
        private const val ITEM_CONTACT = 1
        private const val ITEM_BUTTON_UNHIDE = 2
    }

    /**
     * List of contacts chosen by clicking checkbox
     */
    private val mCheckedContacts = mutableListOf<String>()

    /**
     * Determine visibility of item that contains buttons
     */
    private var unhideButtonEnabled = true

    /**
     * Pick mode; changing it rebinds all items
     */
    var isInPickMode = false
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * Receives the checked count after every toggle or removal.
     */
    private var mListListener: OnClickListener<Int>? = null
    private var mListener: OnOneClickListener<List<String>>? = null
    /**
     * When this is null, the delete button is hidden.
     */
    private var mDeleteListener: OnOneClickListener<List<String>>? = null

    /**
     * This constructor turns the button row off, so itemCount equals the cursor count and
     * updateButton never rebinds a row. There is no delete listener.
     */
    constructor(context: Context?, cursor: Cursor?, listener: ContactsHideFragment) : super(context, cursor) {
        mListener = listener
        unhideButtonEnabled = false
    }

    constructor(context: Context?, cursor: Cursor?, listener: OnOneClickListener<List<String>>, deleteListener: OnOneClickListener<List<String>>) : super(context, cursor) {
        mListener = listener
        mDeleteListener = deleteListener
    }

    fun setListOfContactsListener(listener: OnClickListener<Int>?) {
        mListListener = listener
    }

    /**
     * Bind hidden contact info
     */
    private fun bindHiddenViewHolder(viewHolder: HiddenViewHolder, cursor: Cursor?) {
        // Reads the current row without moving the cursor, so the caller must already have
        // positioned it. A null cursor throws here.
        val idColumn = cursor!!.getColumnIndex("_id")
        val fullNameColumn = cursor.getColumnIndex("full_name")
        val photoUrlColumn = cursor.getColumnIndex("photo_url")
        val id = cursor.getString(idColumn)
        // The checked state comes from mCheckedContacts rather than the view, so it stays correct
        // when views are recycled.
        viewHolder.bind(id, cursor.getString(fullNameColumn), cursor.getString(photoUrlColumn), isInPickMode, mCheckedContacts.contains(id))
        viewHolder.setOnCheckedListener(this)
        // The tag holds the header id. For example, the name "anna" gives 'A', which is 65.
        viewHolder.itemView.tag = getHeaderIdFromCursor(cursor)
    }

    /**
     * Bind button options as color of them and on clicks
     */
    private fun bindButtonUnhideViewHolder(viewHolder: ButtonUnhideViewHolder, cursor: Cursor?) {
        // Both buttons use the accent colour only in pick mode with at least one id checked.
        // Otherwise they are grey.
        val unHideColor = if (isInPickMode && checkedContacts.isNotEmpty()) ThemeManager.ACCENT_COLOR() else "#929292"
        val deleteColor = if (isInPickMode && checkedContacts.isNotEmpty()) ThemeManager.ACCENT_COLOR() else "#929292"
        viewHolder.binding.buttonUnhide.setColor(unHideColor)
        viewHolder.binding.buttonDelete.setColor(deleteColor)
        viewHolder.binding.buttonUnhide.setOnClickListener {
            // A click does nothing while no contact is checked.
            if (checkedContacts.isNotEmpty()) {
                ConfirmationDialog.unhideContact(viewHolder.itemView.context,
                    { _, _ ->
                        mListener?.onItemClicked(checkedContacts)
                    }, checkedContacts.size).show()
            }
        }
        if (mDeleteListener == null) {
            viewHolder.binding.buttonDelete.gone()
        } else {
            viewHolder.binding.buttonDelete.setOnClickListener {
                if (checkedContacts.isNotEmpty()) {
                    ConfirmationDialog.deleteContactsConfirmation(viewHolder.itemView.context,
                        { _, which ->
                            if (which == DialogInterface.BUTTON_POSITIVE)
                                // checkedContacts is read when the dialog answers, so the listener
                                // gets a copy taken at that moment.
                                mDeleteListener?.onItemClicked(checkedContacts)
                        }, checkedContacts.size).show()
                }
            }
        }
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, cursor: Cursor?) {
        // Chooses the binding by holder class. Any other holder type is left unbound.
        if (viewHolder is HiddenViewHolder) {
            bindHiddenViewHolder(viewHolder, cursor)
        } else if (viewHolder is ButtonUnhideViewHolder) {
            bindButtonUnhideViewHolder(viewHolder, cursor)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            ITEM_CONTACT -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.list_item_people_hidden, parent, false)
                HiddenViewHolder(view)
            }
            ITEM_BUTTON_UNHIDE -> {
                val binding = ListItemHiddenUnhideBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                ButtonUnhideViewHolder(binding)
            }
            else -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.list_item_people_hidden, parent, false)
                HiddenViewHolder(view)
            }
        }
    }

    /**
     * Toggles membership. Two calls with the same id add it and then remove it. The result is
     * always true.
     */
    override fun onItemClicked(item: String): Boolean {
        if (mCheckedContacts.contains(item)) {
            mCheckedContacts.remove(item)
        } else {
            mCheckedContacts.add(item)
        }
        updateButton()
        return true
    }

    /**
     * If the id is not in the list, the list stays the same, but the count and button row are
     * still refreshed.
     */
    fun removeCheckedContact(contactId: String) {
        mCheckedContacts.remove(contactId)
        updateButton()
    }

    private fun updateButton() {
        mListListener?.onItemCounted(mCheckedContacts.size)
        // The button row is the last position. With 5 cursor rows, itemCount is 6 and position 5
        // is rebound.
        if (unhideButtonEnabled && itemCount > 0) {
            notifyItemChanged(itemCount - 1)
        }
    }

    /**
     * Returns a copy, so callers cannot change the internal list.
     */
    val checkedContacts: List<String>
        get() = mCheckedContacts.toList()

    /**
     * Clears the list without reporting the count or rebinding any rows, so the caller has to
     * refresh the list itself.
     */
    fun resetCheckedContacts() {
        mCheckedContacts.clear()
    }

    override fun getItemCount(): Int {
        // A null cursor gives 0 even when the button row is on. With 5 rows and the row on, the
        // result is 6.
        return cursor?.count?.plus(if (unhideButtonEnabled) 1 else 0) ?: 0
    }

    override fun getItemViewType(position: Int): Int {
        // Only the last position becomes the button row, and only when that row is on.
        return if (position == itemCount - 1 && unhideButtonEnabled) ITEM_BUTTON_UNHIDE else ITEM_CONTACT
    }

    /**
     * When the cursor cannot move to the position, the result is 0. This happens for the button
     * row, whose position equals the cursor count.
     */
    override fun getHeaderId(position: Int): Long = if (cursor?.moveToPosition(position) == true) getHeaderIdFromCursor(cursor!!) else 0

    override fun onCreateHeaderViewHolder(parent: ViewGroup): HeaderItem {
        return HeaderItem(LayoutInflater.from(parent.context)
            .inflate(R.layout.list_item_alpha_header, parent, false))

    }

    override fun onBindHeaderViewHolder(holder: HeaderItem, position: Int) {
        // With the button row on and 5 rows, this hides the text only at position 5, the button
        // row. With the row off, it compares against itemCount, which is never a valid position.
        if (position != itemCount - (if (unhideButtonEnabled) 1 else 0)) {
            holder.mTextView.visibility = View.VISIBLE
            if (cursor?.moveToPosition(position) != true) {
                return
            }
            // The column is the one named by UserManager.getPeopleSort(). A null value counts as
            // an empty name.
            val name = cursor!!.getString(cursor!!.getColumnIndex(UserManager.getPeopleSort())) ?: ""
            // The first character is shown in upper case, and an empty name shows "#".
            val letter = if (name.isNotEmpty()) {
                name.substring(0, 1).uppercase()
            } else {
                "#"
            }
            holder.mTextView.text = letter
        } else {
            holder.mTextView.visibility = View.GONE
        }

    }

    private fun getHeaderIdFromCursor(cursor: Cursor): Long {
        val name = cursor.getString(cursor.getColumnIndex(UserManager.getPeopleSort()))
        // Takes the code of the upper-cased first character. For example, "bob" gives 'B', which
        // is 66, and an empty or null name gives 0.
        return if (TextUtils.isEmpty(name)) 0 else name[0].uppercaseChar().code.toLong()
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        // Clearing the references makes later button clicks and count updates do nothing, because
        // the calls use safe calls. setListOfContactsListener can set the list listener again.
        if (mListener != null) mListener = null
        if (mDeleteListener != null) mDeleteListener = null
        if (mListListener != null) mListListener = null
    }
}
