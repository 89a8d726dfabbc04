/*
 * On every resume the screen queries the contacts provider for people whose folders do not contain
 * Hidden. Over that cursor it builds a fresh HiddenAdapter in pick mode and a sticky-header
 * decoration, and swaps both into the list. The adapter's count listener enables the hide button.
 * Pressing it passes the checked ids to onItemClicked, which chains one hide request per contact
 * on an IO thread. When the chain ends, with or without an error, contact data is flagged for
 * reset, a local broadcast goes out and the list reloads. Each cursor is closed when it is
 * replaced and when the view is destroyed.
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
import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.base.BaseFragment
import com.renlenor.mybuilder.data.database.ContactsContentProvider
import com.renlenor.mybuilder.data.database.ContactsDbHelper
import com.renlenor.mybuilder.data.managers.AppConfigManager
import com.renlenor.mybuilder.data.managers.LocalizationManager
import com.renlenor.mybuilder.data.managers.ThemeManager
import com.renlenor.mybuilder.data.managers.UserManager
import com.renlenor.mybuilder.extensions.gone
import com.renlenor.mybuilder.extensions.show
import com.renlenor.mybuilder.features.hidden_people.adapters.HiddenAdapter
import com.renlenor.mybuilder.features.people_feed.DecorationDataObserver
import com.renlenor.mybuilder.interfaces.ItemClickListener.OnClickListener
import com.renlenor.mybuilder.interfaces.ItemClickListener.OnOneClickListener
import com.renlenor.mybuilder.ui.widgets.TapButton
import com.renlenor.mybuilder.utils.ContactsDbUtils
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersDecoration
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

/**
 * Choosing contacts to hide: the contacts not hidden yet, each with a checkbox; the hide button
 * (active once one is checked) hides the checked ones, which then leave the contacts list.
 */
class ContactsHideFragment : BaseFragment(), OnOneClickListener<List<String>> {

    private var recyclerView: RecyclerView? = null
    private var emptyView: TextView? = null
    private var hideButton: TapButton? = null
    private var adapter: HiddenAdapter? = null
    private var decoration: StickyRecyclerHeadersDecoration? = null
    private val disposable = CompositeDisposable()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_hidden_contacts, container, false)
        recyclerView = view.findViewById(R.id.hidden_contacts_recycler)
        emptyView = view.findViewById(R.id.hidden_contacts_empty)
        emptyView?.text = LocalizationManager.translate(getString(R.string.contacts_hide_empty))
        hideButton = view.findViewById(R.id.hidden_contacts_hide_button)
        hideButton?.text = LocalizationManager.translate(getString(R.string.contact_hide))
        hideButton?.setOnClickListener {
            // orEmpty treats a missing adapter as nothing checked, so the button acts only when at
            // least one id is checked.
            val checked = adapter?.checkedContacts.orEmpty()
            if (checked.isNotEmpty()) onItemClicked(checked)
        }
        // The button starts disabled until the adapter reports a checked contact.
        updateHideButton(0)
        recyclerView?.layoutManager = LinearLayoutManager(context)
        updateMenu(view, LocalizationManager.translate(getString(R.string.contacts_hide_title)))
        return view
    }

    override fun onResume() {
        super.onResume()
        loadContacts()
    }

    private fun loadContacts() {
        // Rows with no folders count as not hidden, because in SQL a NULL compared with NOT LIKE
        // is never true. For example, a folders value of "Friends,Hidden" matches %Hidden% and is
        // left out. The user's people sort column is compared without regard to case.
        val cursor = requireContext().contentResolver.query(
            ContactsContentProvider.PEOPLE_CONTENT_URI,
            null,
            "(${ContactsDbHelper.FOLDERS} IS NULL OR ${ContactsDbHelper.FOLDERS} NOT LIKE ?)",
            arrayOf("%Hidden%"),
            "${UserManager.getPeopleSort()} COLLATE NOCASE"
        )
        // The old adapter's cursor is closed before the new query replaces it; the new cursor
        // belongs to the new adapter until the next reload or onDestroyView.
        adapter?.cursor?.close()
        // The fragment itself is passed as the adapter's OnOneClickListener, so checked ids can
        // reach onItemClicked; the count listener keeps the button in step with the number
        // checked.
        val newAdapter = HiddenAdapter(context, cursor, this)
        newAdapter.isInPickMode = true
        newAdapter.setListOfContactsListener(OnClickListener { count -> updateHideButton(count) })
        // The previous decoration is removed first, or each reload would stack another
        // sticky-header decoration on the list.
        decoration?.let { recyclerView?.removeItemDecoration(it) }
        val newDecoration = StickyRecyclerHeadersDecoration(newAdapter)
        recyclerView?.addItemDecoration(newDecoration)
        // The observer ties the new decoration to this adapter's data-change notifications.
        newAdapter.registerAdapterDataObserver(DecorationDataObserver(newDecoration))
        recyclerView?.adapter = newAdapter
        adapter = newAdapter
        decoration = newDecoration
        // A fresh adapter has nothing checked, so the button goes back to disabled.
        updateHideButton(0)
        // A null cursor is handled like an empty one and shows the empty text.
        if (cursor == null || cursor.count == 0) emptyView?.show() else emptyView?.gone()
    }

    /**
     * A count above 0 enables the button in the accent colour; 0 disables it and greys it.
     */
    private fun updateHideButton(count: Int) {
        hideButton?.isEnabled = count > 0
        hideButton?.setColor(if (count > 0) ThemeManager.ACCENT_COLOR() else "#929292")
    }

    /**
     * Hides the contacts (local ids), one after the other on the server, then reloads the list
     * and tells the contacts list.
     */
    override fun onItemClicked(item: List<String>): Boolean {
        // The button is disabled before the requests start, so the same selection cannot be sent
        // twice while they run.
        adapter?.resetCheckedContacts()
        updateHideButton(0)
        // Each local id becomes its server id when the database knows one, else it is sent as is.
        // For example, local "12" with apiContactId 345 is hidden as "345". Mapping to Unit gives
        // every request one type for concat.
        val updates = item.map { id ->
            val apiId = ContactsDbHelper.getContactById(id)?.apiContactId?.toString() ?: id
            ContactsDbUtils.hideContact(requireActivity(), apiId, true).map { Unit }
        }
        // concat subscribes to the requests one at a time and in order on the IO scheduler. The
        // first error stops the rest, yet both the error and the completion paths reload the list
        // and notify listeners. The disposable lets onDestroyView drop the chain.
        disposable.add(
            Observable.concat(updates)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({}, { it.printStackTrace(); onContactsUpdated() }, { onContactsUpdated() })
        )
        return true
    }

    /**
     * Flags cached contact data for reset and sends the local "application-broadcast" with key
     * hide_show_contacts for receivers to react to. The reload then drops the newly hidden
     * contacts from this list.
     */
    private fun onContactsUpdated() {
        AppConfigManager.RESET_CONTACT_DATA(true)
        val intent = Intent("application-broadcast")
        intent.putExtra("broadcast-key", "hide_show_contacts")
        LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(intent)
        loadContacts()
    }

    /**
     * The disposable is cleared first, so pending callbacks, which call requireContext and reload
     * views, cannot run after the view is gone; the cursor is closed after that.
     */
    override fun onDestroyView() {
        disposable.clear()
        adapter?.cursor?.close()
        adapter = null
        super.onDestroyView()
    }

    companion object {
        @JvmStatic
        fun newInstance() = ContactsHideFragment()
    }
}
