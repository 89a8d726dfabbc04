package com.renlenor.mybuilder.features.people_feed

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri

/**
 * The device's address book (Robolectric has no contacts provider): the people in [people], answered
 * at the ContactsContract paths the app reads (contacts, data names, data/emails, data/phones, and a
 * picked contact's entities).
 */
class DeviceContactsProvider : ContentProvider() {
    data class Person(val id: Long, val first: String, val last: String, val email: String, val phone: String, val street: String? = null)

    companion object {
        val people = mutableListOf<Person>()
    }

    override fun onCreate() = true

    override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?): Cursor {
        val columns = projection ?: arrayOf("_id")
        val cursor = MatrixCursor(columns)
        val rows = people.filter { args.isNullOrEmpty() || it.id.toString() == args[0] }
        for (p in if (sort?.endsWith("DESC") == true) rows.reversed() else rows) {
            if (uri.path == "/contacts/${p.id}/entities") {
                // One row per data item: the name, and the postal address (street only) when there is one.
                listOfNotNull(mapOf("mimetype" to "vnd.android.cursor.item/name", "data1" to "${p.first} ${p.last}", "data2" to p.first, "data3" to p.last),
                    p.street?.let { mapOf("mimetype" to "vnd.android.cursor.item/postal-address_v2", "data4" to it) })
                    .forEach { row -> cursor.addRow(columns.map { row[it] }) }
                continue
            }
            val values = when (uri.path) {
                "/contacts" -> mapOf("_id" to p.id, "display_name" to "${p.first} ${p.last}")
                "/data" -> mapOf("data2" to p.first, "data3" to p.last)
                "/data/emails" -> mapOf("data2" to 1, "data1" to p.email)
                "/data/phones" -> mapOf("data2" to 2, "data1" to p.phone)
                else -> continue
            }
            cursor.addRow(columns.map { values[it] })
        }
        return cursor
    }

    override fun getType(uri: Uri): String? = null
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
}
