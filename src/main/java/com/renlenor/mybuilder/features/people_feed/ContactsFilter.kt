package com.renlenor.mybuilder.features.people_feed

/**
 * What the contacts list shows: all contacts, those with an active request, those a sample was
 * not sent to / was sent to, or a name search. email and address ask for contacts that have one
 * (the samples filter screen sets them); ContactsPresenter.isFiltering counts them as a filter.
 */
sealed class ContactsFilter(val email: Boolean = false, val address: Boolean = false) {

    class All(email: Boolean = false, address: Boolean = false) : ContactsFilter(email, address)

    class Requests(email: Boolean = false, address: Boolean = false) : ContactsFilter(email, address)

    class Unsent(val sampleId: String, email: Boolean = false, address: Boolean = false) :
        ContactsFilter(email, address)

    class SampleSelected(val sampleId: String, email: Boolean = false, address: Boolean = false) :
        ContactsFilter(email, address)

    class Search(val search: String, email: Boolean = false, address: Boolean = false) :
        ContactsFilter(email, address)
}
