/*
 * Shows device contacts from ContactsSelectPresenter and mirrors the selection held in the
 * activity's ContactsSelectViewModel. onCreateView attaches the presenter and asks for the
 * contacts with no search text and the optional group id, and each change to the search asks
 * again. The presenter answers with setContacts, showEmpty or showError. The adapter's callbacks
 * only change the model, whose users LiveData feeds the chosen ids back through
 * adapter.setSelected. The groups row sends a ContactsGroupsFragment to the activity through
 * ItemClickListener.OnOneClickListener.
 */
package com.renlenor.mybuilder.features.people_feed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.SearchView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.base.BaseFragment
import com.renlenor.mybuilder.data.managers.LocalizationManager
import com.renlenor.mybuilder.extensions.gone
import com.renlenor.mybuilder.extensions.show
import com.renlenor.mybuilder.features.people_feed.adapters.ContactsSelectAdapter
import com.renlenor.mybuilder.features.people_feed.contracts.ContactsSelectMvpContract
import com.renlenor.mybuilder.features.people_feed.presenters.ContactsSelectPresenter
import com.renlenor.mybuilder.interfaces.ItemClickListener

/**
 * Choosing the device contacts to sync: "sync all", the way to the contact groups, then every
 * device contact not synced yet with its own sync button. With a group (GROUP_ID / GROUP_TITLE
 * arguments) only that group's contacts are listed. The choice is kept in the activity's
 * ContactsSelectViewModel, which the activity returns as its result.
 */
class ContactsSelectFragment : BaseFragment(), ContactsSelectMvpContract.View {

    private lateinit var model: ContactsSelectViewModel
    private var presenter: ContactsSelectPresenter? = null
    private val adapter = ContactsSelectAdapter()
    private var recyclerView: RecyclerView? = null
    private var emptyView: TextView? = null
    /**
     * Null when the fragment is opened without a group, and passed as is to the presenter and the
     * model.
     */
    private var groupId: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This is the same model instance that ContactsGroupsFragment uses, because both take it
        // from the activity.
        model = ViewModelProviders.of(requireActivity()).get(ContactsSelectViewModel::class.java)
        groupId = arguments?.getString(ContactsSelectActivity.GROUP_ID)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_contacts_select, container, false)
        // A group's title is shown as given; without one, the translated default title is used.
        val title = arguments?.getString(ContactsSelectActivity.GROUP_TITLE)
            ?: LocalizationManager.translate(getString(R.string.contacts_select_title))
        updateMenu(view, title)
        view.findViewById<androidx.appcompat.widget.Toolbar>(R.id.main_toolbar)
            ?.setNavigationOnClickListener { requireActivity().onBackPressed() }

        emptyView = view.findViewById(R.id.contacts_select_empty)
        emptyView?.text = LocalizationManager.translate(getString(R.string.contacts_select_empty))
        recyclerView = view.findViewById(R.id.contacts_select_recycler)
        recyclerView?.layoutManager = LinearLayoutManager(context)
        recyclerView?.adapter = adapter
        // Inside a group the groups row is not offered again.
        if (groupId != null) adapter.setHasGroup()

        // The listeners are given in this order: add a contact, remove a contact, sync or remove
        // the whole list, toggle on a row tap, and open the groups. The toggle reads the model's
        // current users, so a tap on a chosen contact removes it and a tap on any other contact
        // adds it. Outside a group, groupId is null in the remove and group calls.
        adapter.setListeners(
            ItemClickListener.OnClickListener { id -> model.addUser(id) },
            ItemClickListener.OnClickListener { id -> model.deleteUser(id, groupId) },
            ItemClickListener.OnClickListener { syncAll ->
                if (syncAll) model.syncGroup(groupId) else model.deleteGroup(groupId)
            },
            ItemClickListener.OnClickListener { id ->
                if (model.users.value?.contains(id) == true) model.deleteUser(id, groupId) else model.addUser(id)
            },
            ItemClickListener.OnSimpleClickListener { openGroups() }
        )

        // Both a submit and every text change reload the list inside the same group, so results
        // follow the typing.
        view.findViewById<SearchView>(R.id.contacts_select_search)?.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                presenter?.getContacts(query, groupId)
                return true
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                presenter?.getContacts(newText, groupId)
                return true
            }
        })

        presenter = ContactsSelectPresenter(requireContext())
        presenter?.attachView(this)
        // The first load has no search text.
        presenter?.getContacts(null, groupId)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observed with viewLifecycleOwner, so selection updates stop when the view is destroyed.
        model.users.observe(viewLifecycleOwner, Observer { users ->
            if (users != null) adapter.setSelected(users)
        })
    }

    private fun openGroups() {
        (activity as? ItemClickListener.OnOneClickListener<androidx.fragment.app.Fragment>)
            ?.onItemClicked(ContactsGroupsFragment())
    }

    override fun setContacts(contacts: List<Contact>) {
        emptyView?.gone()
        recyclerView?.show()
        adapter.setData(contacts)
        // The contacts can arrive after the model already holds users, so the current value is
        // applied at once.
        model.users.value?.let { adapter.setSelected(it) }
    }

    override fun showEmpty() {
        adapter.setData(listOf())
        emptyView?.show()
    }

    override fun showError(e: Throwable) {
        // The exception's message is appended to the translated error, or nothing when it has
        // none.
        Toast.makeText(context, LocalizationManager.translate(getString(R.string.error)) + " " + (e.message ?: ""), Toast.LENGTH_SHORT).show()
    }

    override fun onDestroyView() {
        // Detaching stops presenter callbacks from reaching a view that is gone; a new presenter
        // is made on the next onCreateView.
        presenter?.detachView()
        presenter = null
        super.onDestroyView()
    }

    companion object {
        /** The contacts of one device group. */
        fun newInstance(groupId: String, groupTitle: String) = ContactsSelectFragment().apply {
            // The arguments are read back in onCreate for GROUP_ID and in onCreateView for
            // GROUP_TITLE.
            arguments = Bundle().apply {
                putString(ContactsSelectActivity.GROUP_ID, groupId)
                putString(ContactsSelectActivity.GROUP_TITLE, groupTitle)
            }
        }
    }
}
