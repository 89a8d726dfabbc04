package com.renlenor.mybuilder.features.people_feed

import android.app.Activity
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.renlenor.mybuilder.features.people_feed.adapters.ContactsRecyclerAdapter
import com.renlenor.mybuilder.features.people_feed.presenters.ContactsPresenter

/**
 * Swiping a contact row of ContactsFragment: right marks the contact Hot, left Cold (swiping
 * toward the folder it already has clears it). The row springs back; the presenter stores the new
 * folder locally and on the server and hands the updated contact back to the fragment.
 */
class SwipeHandler(private val fragment: ContactsFragment, activity: Activity) : SwipeToDeleteCallback(activity) {

    private val presenter = ContactsPresenter(fragment).also { it.attachView(fragment) }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        val adapter = fragment.mPeopleFeedRecyclerView?.adapter as? ContactsRecyclerAdapter ?: return
        val position = viewHolder.adapterPosition
        if (position == RecyclerView.NO_POSITION) return
        // The row was swiped out of view; binding it again puts it back in place.
        adapter.notifyItemChanged(position)
        // Adapter positions are contact indexes plus the leading sync row, if any.
        val index = position - (adapter.itemCount - adapter.getData().size)
        if (index < 0 || index >= adapter.getData().size) return
        val contact = adapter.getContact(index)
        presenter.swipeContact(
            contact.folders ?: "",
            contact.contactId.toString(),
            direction == ItemTouchHelper.RIGHT,
            index
        )
    }
}
