package com.renlenor.mybuilder.features.people_feed

/**
 * A tap on a contact row of the contacts list; id is the local contact id.
 */
interface OnContactClickedListener {
    fun onContactClicked(id: String?)
}
