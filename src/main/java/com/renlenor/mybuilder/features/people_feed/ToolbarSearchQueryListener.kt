package com.renlenor.mybuilder.features.people_feed

import androidx.appcompat.widget.SearchView
import androidx.lifecycle.ViewModelProvider
import com.renlenor.mybuilder.features.samples.viewmodels.ContactsFilterViewModel

/**
 * The contacts toolbar search: every change of the query becomes a Search filter in the
 * activity-scoped filter view model, whose observer in ContactsFragment reloads the list.
 */
class ToolbarSearchQueryListener(fragment: ContactsFragment) : SearchView.OnQueryTextListener {

    private val filterViewModel: ContactsFilterViewModel =
        ViewModelProvider(fragment.requireActivity())[ContactsFilterViewModel::class.java]

    override fun onQueryTextSubmit(query: String?): Boolean {
        search(query)
        return true
    }

    override fun onQueryTextChange(newText: String?): Boolean {
        search(newText)
        return true
    }

    private fun search(text: String?) {
        filterViewModel.setState(ContactsFilter.Search(text.orEmpty()))
    }
}
