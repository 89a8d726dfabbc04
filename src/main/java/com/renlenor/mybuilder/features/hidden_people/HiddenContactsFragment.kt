/*
 * The screen lists contacts whose folders contain Hidden and reloads them on every resume. It uses
 * the same adapter, decoration and cursor handling as the hide screen but hides that screen's
 * button. The adapter gets two listeners that take checked local ids. Unhide builds one
 * hideContact request per contact with false. Delete removes each contact's local rows at once and
 * returns its server delete. updateContacts runs those requests in order on an IO thread, lets all
 * of them run even when some fail, then flags contact data for reset, broadcasts and reloads.
 */
package com.renlenor.mybuilder.features.hidden_people

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.renlenor.mybuilder.App
import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.base.BaseFragment
import com.renlenor.mybuilder.data.database.ContactsContentProvider
import com.renlenor.mybuilder.data.database.ContactsDbHelper
import com.renlenor.mybuilder.data.managers.AppConfigManager
import com.renlenor.mybuilder.data.managers.LocalizationManager
import com.renlenor.mybuilder.data.managers.UserManager
import com.renlenor.mybuilder.extensions.gone
import com.renlenor.mybuilder.extensions.show
import com.renlenor.mybuilder.features.hidden_people.adapters.HiddenAdapter
import com.renlenor.mybuilder.features.people_feed.DecorationDataObserver
import com.renlenor.mybuilder.interfaces.ItemClickListener.OnOneClickListener
import com.renlenor.mybuilder.utils.ContactsDbUtils
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersDecoration
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

/**
 * The contacts the user has hidden: check some, then unhide them (back into the contacts list)
 * or delete them (locally and on the server).
 */
class HiddenContactsFragment : BaseFragment() {

    private var recyclerView: RecyclerView? = null
    private var emptyView: TextView? = null
    private var adapter: HiddenAdapter? = null
    private var decoration: StickyRecyclerHeadersDecoration? = null
    private val disposable = CompositeDisposable()

    /**
     * Unhide sends the server id where one is known and passes false to hideContact, where the
     * hide screen passes true.
     */
    private val unhideListener = OnOneClickListener<List<String>> { ids ->
        updateContacts(ids.map { ContactsDbUtils.hideContact(requireActivity(), apiContactId(it), false) })
        true
    }

    /**
     * deleteContact runs while the ids are mapped, on the calling thread, so the local rows are
     * gone before any request is subscribed; only the server deletes are chained.
     */
    private val deleteListener = OnOneClickListener<List<String>> { ids ->
        updateContacts(ids.map { deleteContact(it) })
        true
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_hidden_contacts, container, false)
        recyclerView = view.findViewById(R.id.hidden_contacts_recycler)
        emptyView = view.findViewById(R.id.hidden_contacts_empty)
        emptyView?.text = LocalizationManager.translate(getString(R.string.hidden_contacts_empty))
        // The layout is shared with the hide screen, whose hide button has no use here.
        view.findViewById<View>(R.id.hidden_contacts_hide_button)?.gone()
        recyclerView?.layoutManager = LinearLayoutManager(context)
        updateMenu(view, LocalizationManager.translate(getString(R.string.hidden_contacts_title)))
        return view
    }

    override fun onResume() {
        super.onResume()
        loadContacts()
    }

    private fun loadContacts() {
        // Only rows whose folders contain Hidden match; a NULL folders value never matches LIKE,
        // so contacts without folders stay out.
        val cursor = requireContext().contentResolver.query(
            ContactsContentProvider.PEOPLE_CONTENT_URI,
            null,
            "${ContactsDbHelper.FOLDERS} LIKE ?",
            arrayOf("%Hidden%"),
            "${UserManager.getPeopleSort()} COLLATE NOCASE"
        )
        adapter?.cursor?.close()
        // Unlike the hide screen, no count listener is set; the two listeners act on the checked
        // ids the adapter hands them.
        val newAdapter = HiddenAdapter(context, cursor, unhideListener, deleteListener)
        newAdapter.isInPickMode = true
        decoration?.let { recyclerView?.removeItemDecoration(it) }
        val newDecoration = StickyRecyclerHeadersDecoration(newAdapter)
        recyclerView?.addItemDecoration(newDecoration)
        newAdapter.registerAdapterDataObserver(DecorationDataObserver(newDecoration))
        recyclerView?.adapter = newAdapter
        adapter = newAdapter
        decoration = newDecoration
        if (cursor == null || cursor.count == 0) emptyView?.show() else emptyView?.gone()
    }

    /**
     * Falls back to the local id when the lookup finds no server id, as the hide screen does.
     */
    private fun apiContactId(internalId: String): String =
        ContactsDbHelper.getContactById(internalId)?.apiContactId?.toString() ?: internalId

    /**
     * Deletes the contact here at once and then on the server (when it is known there).
     */
    private fun deleteContact(internalId: String): Observable<*> {
        // The contact is read before its rows are deleted, because its server id is needed
        // afterwards.
        val contact = ContactsDbHelper.getContactById(internalId)
        // The people row goes through the provider, while the email and phone rows are deleted
        // straight from the database by the same _id.
        requireContext().contentResolver.delete(ContactsContentProvider.PEOPLE_CONTENT_URI, "_id = ?", arrayOf(internalId))
        val db = ContactsDbHelper.getDatabase().writableDatabase
        db.delete(ContactsDbHelper.TABLE_EMAILS, "_id = ?", arrayOf(internalId))
        db.delete(ContactsDbHelper.TABLE_PHONES, "_id = ?", arrayOf(internalId))
        // A server id of 0 or less means the server has no record, so only Unit is emitted; for
        // example, apiContactId 0 deletes locally only.
        return if (contact != null && contact.apiContactId > 0) {
            App.apiManager.apiService.deleteContact(contact.apiContactId.toString())
        } else {
            Observable.just(Unit)
        }
    }

    /**
     * Runs the updates one after the other, then reloads the list and tells the contacts list.
     */
    private fun updateContacts(updates: List<Observable<*>>) {
        adapter?.resetCheckedContacts()
        disposable.add(
            Observable.concatDelayError(updates.map { update -> update.map { Unit } })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({}, { it.printStackTrace(); onContactsUpdated() }, { onContactsUpdated() })
        )
    }

    /**
     * Flags contact data for reset, sends the hide_show_contacts broadcast and reloads, so
     * unhidden or deleted contacts leave this list.
     */
    private fun onContactsUpdated() {
        AppConfigManager.RESET_CONTACT_DATA(true)
        val intent = Intent("application-broadcast")
        intent.putExtra("broadcast-key", "hide_show_contacts")
        LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(intent)
        loadContacts()
    }

    /**
     * Clearing the disposable first keeps pending callbacks from reaching requireContext after the
     * view is gone; the cursor is closed after that.
     */
    override fun onDestroyView() {
        disposable.clear()
        adapter?.cursor?.close()
        adapter = null
        super.onDestroyView()
    }

    companion object {
        @JvmStatic
        fun newInstance() = HiddenContactsFragment()
    }
}
