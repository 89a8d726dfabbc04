package com.renlenor.mybuilder.features.contacts.fragments

import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.renlenor.mybuilder.App
import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.data.database.room.model.RecentContactQuery
import com.renlenor.mybuilder.data.remote.Contact
import com.renlenor.mybuilder.data.remote.ContactRemote
import com.renlenor.mybuilder.extensions.gone
import com.renlenor.mybuilder.extensions.show
import com.renlenor.mybuilder.features.contacts.SearchContactActivity
import com.renlenor.mybuilder.features.contacts.adapters.SearchContactAdapter
import com.renlenor.mybuilder.features.contacts.viewmodels.ExternalContactViewModel

// The external contact search's "recently viewed" list: every search result the user opens is
// remembered (as a row of the recent contact queries) and offered again when the search field
// gets the focus.

/** How many recently viewed contacts are offered. */
private const val RECENT_CONTACTS = 10

/**
 * Remembers the opened search result as recently viewed. Runs off the main thread (Room).
 */
internal fun loadContactDetails(contact: ContactRemote) {
    App.getDataManager().addRecentQuery(RecentContactQuery(Gson().toJson(contact)))
}

/**
 * The recently viewed contacts, latest first, each once (by third-party id). Runs off the main
 * thread (Room); entries that are not a stored contact are skipped.
 */
internal fun loadRecentlyViewed(): List<Contact>? {
    val queries = App.getDataManager().recentQueries ?: return null
    val gson = Gson()
    return queries.asReversed()
        .mapNotNull {
            try {
                gson.fromJson(it.query, ContactRemote::class.java)
            } catch (e: JsonSyntaxException) {
                null
            }
        }
        .filter { it.third_party_id.isNotEmpty() }
        .distinctBy { it.third_party_id }
        .take(RECENT_CONTACTS)
        .map { remote ->
            Contact().apply {
                firstName = remote.first_name
                lastName = remote.last_name
                thirdPartyId = remote.third_party_id
            }
        }
}

/**
 * Shows the recently viewed contacts in the recent searches list; a tap fetches the contact like a
 * search result does.
 */
internal fun SearchContactFragment.showRecentlyViewed(contacts: List<Contact>?) {
    val root = view ?: return
    val list = root.findViewById<RecyclerView>(R.id.rvRecentSearches) ?: return
    val loading = root.findViewById<View>(R.id.vLoading)
    if (contacts.isNullOrEmpty()) {
        list.gone()
        return
    }
    val items = contacts.map {
        ContactRemote(it.firstName.orEmpty(), it.lastName.orEmpty(), it.thirdPartyId.orEmpty())
    }
    list.adapter = SearchContactAdapter(items) { remote ->
        loading?.show()
        ViewModelProvider(requireActivity()).get(ExternalContactViewModel::class.java)
            .fetchContact(remote.third_party_id, contactFetchedCallback(this))
    }
    list.show()
}

/**
 * What happens with a contact fetched from a search result: opened for a share (the picker's
 * share action, as ContactsActivity's 3), the contact's share sheet asks how to send; else it
 * becomes the chosen lead of the search screen (picked or returned by SearchContactActivity).
 */
internal fun contactFetchedCallback(fragment: SearchContactFragment): (Contact) -> Unit = { contact ->
    fragment.view?.findViewById<View>(R.id.vLoading)?.gone()
    if ((fragment.requireActivity() as? SearchContactActivity)?.isSharing == true) fragment.showContactSheet(contact)
    else ViewModelProvider(fragment.requireActivity()).get(ExternalContactViewModel::class.java).openLead(contact)
}
