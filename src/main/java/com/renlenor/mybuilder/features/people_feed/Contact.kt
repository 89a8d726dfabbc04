package com.renlenor.mybuilder.features.people_feed

import android.net.Uri

/**
 * A device contact offered for syncing: display name, photo uri, device contact id and whether it
 * is already (or is chosen to be) in the people list.
 */
data class Contact(val name: String, val photo: Uri?, val id: String, var synced: Boolean)
