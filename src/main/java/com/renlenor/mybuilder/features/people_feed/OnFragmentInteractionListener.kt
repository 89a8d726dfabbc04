package com.renlenor.mybuilder.features.people_feed

/**
 * The host of ContactsFragment that takes the contact the user chose (shows it or returns it).
 */
interface OnFragmentInteractionListener {
    fun onContactSelected(id: String)
}
