/*
 * Lists contact groups from ContactsGroupsPresenter and mirrors the group selection held in the
 * activity's ContactsSelectViewModel. onCreateView creates and attaches the presenter and asks for
 * the groups at once, and the presenter answers through setGroups or showEmpty. The sync buttons
 * only call the view model, whose groups LiveData feeds the ids back to the adapter, which marks
 * each group and the sync-all row. A tap on a group asks the activity, as an
 * ItemClickListener.OnOneClickListener, to show a ContactsSelectFragment for that group.
 */
package com.renlenor.mybuilder.features.people_feed

import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.base.BaseFragment
import com.renlenor.mybuilder.data.managers.LocalizationManager
import com.renlenor.mybuilder.data.managers.ThemeManager
import com.renlenor.mybuilder.extensions.gone
import com.renlenor.mybuilder.extensions.show
import com.renlenor.mybuilder.features.people_feed.contracts.ContactsGroupsMvpContract
import com.renlenor.mybuilder.features.people_feed.presenters.ContactsGroupsPresenter
import com.renlenor.mybuilder.features.people_feed.viewholders.SyncAllViewHolder
import com.renlenor.mybuilder.features.people_feed.viewholders.SyncContactViewHolder
import com.renlenor.mybuilder.interfaces.ItemClickListener
import com.renlenor.mybuilder.utils.Utils

/**
 * The device contact groups that still have contacts to sync: "sync all groups", then each group
 * with its number of new contacts and its sync button; a tap on a group lists its contacts. The
 * choice goes to the activity's ContactsSelectViewModel like the single contacts.
 */
class ContactsGroupsFragment : BaseFragment(), ContactsGroupsMvpContract.View {

    private lateinit var model: ContactsSelectViewModel
    private var presenter: ContactsGroupsPresenter? = null
    private val adapter = GroupsAdapter()
    private var emptyView: TextView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Taken from the activity, so this screen and ContactsSelectFragment share one model and
        // the choice survives moving between them.
        model = ViewModelProviders.of(requireActivity()).get(ContactsSelectViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_contacts_select, container, false)
        updateMenu(view, LocalizationManager.translate(getString(R.string.contacts_groups_title)))
        // The up arrow goes through the activity's back handling rather than closing this fragment
        // directly.
        view.findViewById<androidx.appcompat.widget.Toolbar>(R.id.main_toolbar)
            ?.setNavigationOnClickListener { requireActivity().onBackPressed() }
        // The layout is shared with the contact list, which has a search field this screen does
        // not use.
        view.findViewById<View>(R.id.contacts_select_search)?.gone()
        emptyView = view.findViewById(R.id.contacts_select_empty)
        emptyView?.text = LocalizationManager.translate(getString(R.string.contacts_groups_empty))
        val recyclerView = view.findViewById<RecyclerView>(R.id.contacts_select_recycler)
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = adapter

        presenter = ContactsGroupsPresenter(requireContext())
        presenter?.attachView(this)
        presenter?.getGroups(null)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observed with viewLifecycleOwner, so updates stop when the view is destroyed; each
        // change marks the rows again.
        model.groups.observe(viewLifecycleOwner, Observer { ids ->
            if (ids != null) adapter.setSelected(ids)
        })
    }

    override fun setGroups(groups: List<Group>) {
        emptyView?.gone()
        adapter.setData(groups)
        // The groups can arrive after the model already holds ids, so the current value is applied
        // here instead of waiting for the next change.
        model.groups.value?.let { adapter.setSelected(it) }
    }

    override fun showEmpty() {
        // An empty list gives zero rows, so the sync-all row disappears along with the groups and
        // only the empty text shows.
        adapter.setData(listOf())
        emptyView?.show()
    }

    private fun openGroup(group: Group) {
        // If the activity does not implement the listener, the as? cast gives null and the tap
        // does nothing.
        @Suppress("UNCHECKED_CAST")
        (activity as? ItemClickListener.OnOneClickListener<Fragment>)
            ?.onItemClicked(ContactsSelectFragment.newInstance(group.id, group.name))
    }

    override fun onDestroyView() {
        // Detaching stops presenter callbacks from reaching a view that is gone; a new presenter
        // is made on the next onCreateView.
        presenter?.detachView()
        presenter = null
        super.onDestroyView()
    }

    /** Row 0 syncs every group; the others are the groups. */
    private inner class GroupsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        /**
         * The rows after the sync-all row, so groups[i] is shown at position i + 1.
         */
        private var groups: List<Group> = listOf()
        private var allSynced = false

        fun setData(newGroups: List<Group>) {
            groups = newGroups
            notifyDataSetChanged()
        }

        /**
         * The synced flag is stored on each Group, so a list passed to setData must be marked
         * again, which setGroups does. allSynced is true only when the list is not empty and every
         * group is synced: ids {1, 2} with groups 1, 2 and 3 give false.
         */
        fun setSelected(ids: Set<String>) {
            groups.forEach { it.synced = ids.contains(it.id) }
            allSynced = groups.isNotEmpty() && groups.all { it.synced }
            notifyDataSetChanged()
        }

        /**
         * The sync-all row exists only when there are groups: 3 groups give 4 rows, and none gives
         * 0.
         */
        override fun getItemCount(): Int = if (groups.isEmpty()) 0 else groups.size + 1

        /**
         * Type 0 is the sync-all row at the top, and type 1 is a group.
         */
        override fun getItemViewType(position: Int): Int = if (position == 0) 0 else 1

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            return if (viewType == 0) {
                SyncAllViewHolder(inflater.inflate(R.layout.list_item_contact_sync_all, parent, false))
            } else {
                SyncContactViewHolder(inflater.inflate(R.layout.list_item_contact_sync, parent, false))
            }
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            if (holder is SyncAllViewHolder) {
                // The sync-all button toggles: when every group is synced it removes them all,
                // otherwise it syncs them all.
                holder.switchButton(holder.itemView.context, allSynced)
                holder.itemView.findViewById<Button>(R.id.contact_sync_all).setOnClickListener {
                    if (allSynced) model.deleteAllGroups() else model.syncAllGroups()
                }
                return
            }
            // Shifted by one for the sync-all row, so position 1 shows groups[0].
            val group = groups[position - 1]
            val context = holder.itemView.context
            // The name is followed by the group's count in parentheses, for example "Family (3)".
            holder.itemView.findViewById<TextView>(R.id.contact_name).text = "${group.name} (${group.count})"
            holder.itemView.findViewById<ImageView>(R.id.contact_photo).setImageDrawable(Utils.iconFromName(group.name))
            val button = holder.itemView.findViewById<Button>(R.id.contact_sync_all)
            button.text = if (group.synced) {
                LocalizationManager.translate(context.getString(R.string.contacts_synced))
            } else {
                "+ ${LocalizationManager.translate(context.getString(R.string.sync))}"
            }
            // SRC_ATOP tints the button's background, grey when the group is synced and the theme
            // accent otherwise, keeping its shape.
            button.background?.setColorFilter(
                if (group.synced) Color.parseColor("#929292") else Color.parseColor(ThemeManager.ACCENT_COLOR()),
                PorterDuff.Mode.SRC_ATOP
            )
            // The model's change comes back through the groups observer, which marks the row again
            // and rebinds it.
            button.setOnClickListener {
                if (group.synced) model.deleteGroup(group.id) else model.syncGroup(group.id)
            }
            // A tap on the row outside the button opens the group's contacts.
            holder.itemView.setOnClickListener { openGroup(group) }
        }
    }
}
