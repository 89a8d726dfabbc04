/*
 * Exposes ContactsDbHelper's jt_persons table through a content URI. Each query, update and delete
 * first maps the URI to a WHERE clause and runs it on the shared helper's database; insert accepts
 * only the table URI. After a write that changed rows, the provider notifies PEOPLE_CONTENT_URI.
 * Cursors register on that same URI, so any insert, update or delete through the provider reaches
 * every open cursor, whole-table or single-contact.
 */
package com.renlenor.mybuilder.data.database

import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.content.UriMatcher
import android.database.Cursor
import android.net.Uri
import com.renlenor.mybuilder.BuildConfig

/**
 * Serves the local contacts (ContactsDbHelper's jt_persons table) to the screens and loaders:
 * PEOPLE_CONTENT_URI for the whole table, PEOPLE_CONTENT_URI/<_id> for one contact. Changes are
 * announced on the URI so open loaders reload.
 */
class ContactsContentProvider : ContentProvider() {

    /**
     * Runs before any query. init builds the helper only once, so another init call from elsewhere
     * does nothing.
     */
    override fun onCreate(): Boolean {
        ContactsDbHelper.init(context!!)
        return true
    }

    override fun query(uri: Uri, projection: Array<out String>?, selection: String?,
                       selectionArgs: Array<out String>?, sortOrder: String?): Cursor? {
        val (where, args) = selectionFor(uri, selection, selectionArgs)
        val cursor = ContactsDbHelper.getDatabase().readableDatabase
                .query(ContactsDbHelper.TABLE_PERSONS, projection, where, args, null, null, sortOrder)
        // Registered on the table URI even for an item query, which matches the one URI
        // notifyChange uses.
        cursor.setNotificationUri(context!!.contentResolver, PEOPLE_CONTENT_URI)
        return cursor
    }

    override fun getType(uri: Uri): String? = when (MATCHER.match(uri)) {
        PEOPLE -> "vnd.android.cursor.dir/vnd.$AUTHORITY.people"
        PERSON -> "vnd.android.cursor.item/vnd.$AUTHORITY.people"
        else -> null
    }

    override fun insert(uri: Uri, values: ContentValues?): Uri? {
        // Inserts are accepted only on the table URI; people/<id> throws.
        if (MATCHER.match(uri) != PEOPLE) throw IllegalArgumentException("Unknown URI $uri")
        val id = ContactsDbHelper.getDatabase().writableDatabase
                .insert(ContactsDbHelper.TABLE_PERSONS, null, values ?: ContentValues())
        // -1 is the insert failure result, so no URI is returned and no change is announced.
        if (id == -1L) return null
        notifyChange()
        // A new row id of 7 yields .../people/7, which this provider's item pattern matches.
        return ContentUris.withAppendedId(PEOPLE_CONTENT_URI, id)
    }

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?): Int {
        val (where, args) = selectionFor(uri, selection, selectionArgs)
        val count = ContactsDbHelper.getDatabase().writableDatabase
                .delete(ContactsDbHelper.TABLE_PERSONS, where, args)
        if (count > 0) notifyChange()
        return count
    }

    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?): Int {
        // With nothing to write, the method returns 0 without calling the database.
        if (values == null || values.size() == 0) return 0
        val (where, args) = selectionFor(uri, selection, selectionArgs)
        val count = ContactsDbHelper.getDatabase().writableDatabase
                .update(ContactsDbHelper.TABLE_PERSONS, values, where, args)
        if (count > 0) notifyChange()
        return count
    }

    /** The table URI keeps the caller's selection; an item URI adds "_id = ?" with its id. */
    private fun selectionFor(uri: Uri, selection: String?, selectionArgs: Array<out String>?): Pair<String?, Array<String>?> {
        return when (MATCHER.match(uri)) {
            PEOPLE -> Pair(selection, selectionArgs?.map { it }?.toTypedArray())
            PERSON -> {
                val idWhere = "${ContactsDbHelper.ID} = ?"
                // For people/5 with selection "deleted = 0" this gives "_id = ? AND (deleted = 0)"
                // with args ["5", then the caller's args]. The id arg comes first because its
                // placeholder does, and the parentheses keep an OR in the caller's selection from
                // widening the match past that id.
                val where = if (selection.isNullOrEmpty()) idWhere else "$idWhere AND ($selection)"
                Pair(where, arrayOf(ContentUris.parseId(uri).toString()) + (selectionArgs ?: emptyArray()))
            }
            else -> throw IllegalArgumentException("Unknown URI $uri")
        }
    }

    private fun notifyChange() {
        context?.contentResolver?.notifyChange(PEOPLE_CONTENT_URI, null)
    }

    companion object {
        const val AUTHORITY = BuildConfig.APPLICATION_ID + ".contacts"
        private const val PEOPLE = 1
        private const val PERSON = 2

        @JvmField
        val PEOPLE_CONTENT_URI: Uri = Uri.parse("content://$AUTHORITY/people")

        /**
         * "#" matches only digits, so people/abc is NO_MATCH: getType returns null for it, and the
         * other methods throw.
         */
        private val MATCHER = UriMatcher(UriMatcher.NO_MATCH).apply {
            addURI(AUTHORITY, "people", PEOPLE)
            addURI(AUTHORITY, "people/#", PERSON)
        }
    }
}
