package com.renlenor.mybuilder.data.database

import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import com.renlenor.mybuilder.data.remote.ContactDetail

/**
 * The app's local contacts database (SQLite, "contacts.db"): jt_persons holds one row per contact
 * keyed by _id; jt_persons_email and jt_persons_phone hold that contact's emails and phones, keyed
 * by the same _id. ContactsContentProvider serves jt_persons to the screens; this object reads and
 * writes whole contacts. App calls init(context) at start.
 */
object ContactsDbHelper {

    const val DATABASE_NAME = "contacts.db"
    private const val DATABASE_VERSION = 1

    const val TABLE_PERSONS = "jt_persons"
    const val TABLE_EMAILS = "jt_persons_email"
    const val TABLE_PHONES = "jt_persons_phone"

    const val ID = "_id"
    const val API_CONTACT_ID = "api_contact_id"
    const val DEVICE_CONTACT_ID = "device_contact_id"
    const val FOLDERS = "folders"
    const val DELETED = "deleted"
    const val LABEL = "label"
    const val EMAIL = "email"
    const val PHONE = "phone"

    private var helper: OpenHelper? = null

    private class OpenHelper(context: Context) :
            SQLiteOpenHelper(context, DATABASE_NAME, null, DATABASE_VERSION) {

        override fun onCreate(db: SQLiteDatabase) {
            db.execSQL("CREATE TABLE $TABLE_PERSONS (" +
                    "$ID INTEGER PRIMARY KEY AUTOINCREMENT, " +
                    "$API_CONTACT_ID INTEGER NOT NULL DEFAULT 0, " +
                    "$DEVICE_CONTACT_ID INTEGER NOT NULL DEFAULT 0, " +
                    "first_name TEXT NOT NULL DEFAULT '', " +
                    "last_name TEXT NOT NULL DEFAULT '', " +
                    "full_name TEXT NOT NULL DEFAULT '', " +
                    "org_company TEXT NOT NULL DEFAULT '', " +
                    "$FOLDERS TEXT NOT NULL DEFAULT '', " +
                    "notes TEXT, " +
                    "photo_url TEXT, " +
                    "api_email_main TEXT, " +
                    "sms_phone TEXT, " +
                    "address TEXT, " +
                    "address2 TEXT, " +
                    "city TEXT, " +
                    "state TEXT, " +
                    "zip TEXT, " +
                    "country TEXT, " +
                    "address_verified TEXT, " +
                    "active_request TEXT, " +
                    "third_party_id TEXT, " +
                    "sent_samples TEXT, " +
                    "$DELETED INTEGER NOT NULL DEFAULT 0)")
            db.execSQL("CREATE TABLE $TABLE_EMAILS ($ID INTEGER NOT NULL, $LABEL TEXT, $EMAIL TEXT NOT NULL)")
            db.execSQL("CREATE TABLE $TABLE_PHONES ($ID INTEGER NOT NULL, $LABEL TEXT, $PHONE TEXT NOT NULL)")
            db.execSQL("CREATE INDEX jt_persons_email_id ON $TABLE_EMAILS ($ID)")
            db.execSQL("CREATE INDEX jt_persons_phone_id ON $TABLE_PHONES ($ID)")
            db.execSQL("CREATE INDEX jt_persons_api_id ON $TABLE_PERSONS ($API_CONTACT_ID)")
        }

        override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
            // Only version 1 exists.
        }
    }

    @JvmStatic
    fun init(context: Context) {
        if (helper == null) {
            synchronized(this) {
                if (helper == null) helper = OpenHelper(context.applicationContext)
            }
        }
    }

    /** The open helper; init must have run. */
    @JvmStatic
    fun getDatabase(): SQLiteOpenHelper =
            helper ?: throw IllegalStateException("ContactsDbHelper.init was not called")

    /** Removes every contact with its emails and phones. */
    @JvmStatic
    fun clearDatabase() {
        val db = getDatabase().writableDatabase
        db.beginTransaction()
        try {
            db.delete(TABLE_EMAILS, null, null)
            db.delete(TABLE_PHONES, null, null)
            db.delete(TABLE_PERSONS, null, null)
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
    }

    /**
     * The local _id of the contact whose server id is [apiContactId]; when no row has that server
     * id the argument is taken as a local id already and returned as it is ("0" for null).
     */
    @JvmStatic
    fun getInternalContactId(apiContactId: String?): String {
        if (apiContactId.isNullOrEmpty()) return "0"
        if (apiContactId != "0") {
            getDatabase().readableDatabase.query(TABLE_PERSONS, arrayOf(ID), "$API_CONTACT_ID = ?",
                    arrayOf(apiContactId), null, null, null, "1").use { c ->
                if (c.moveToFirst()) return c.getLong(0).toString()
            }
        }
        return apiContactId
    }

    /** The contact stored under local id [id] with its emails and phones, or null. */
    @JvmStatic
    fun getContactById(id: String?): ContactDetail? {
        if (id.isNullOrEmpty()) return null
        val db = getDatabase().readableDatabase
        val contact = db.query(TABLE_PERSONS, null, "$ID = ?", arrayOf(id), null, null, null).use { c ->
            if (c.moveToFirst()) ContactDetail(c) else null
        } ?: return null
        contact.emailAddresses = readPairs(db, TABLE_EMAILS, EMAIL, contact.id)
        contact.phoneNumbers = readPairs(db, TABLE_PHONES, PHONE, contact.id)
        return contact
    }

    private fun readPairs(db: SQLiteDatabase, table: String, column: String, id: Long): MutableList<Array<String>> {
        val list = mutableListOf<Array<String>>()
        db.query(table, arrayOf(LABEL, column), "$ID = ?", arrayOf(id.toString()), null, null, "rowid").use { c ->
            while (c.moveToNext()) {
                list.add(arrayOf(c.getString(0) ?: "", c.getString(1) ?: ""))
            }
        }
        return list
    }

    /**
     * Writes [contact] with its emails and phones: a contact whose id names a stored row replaces
     * that row, any other is inserted and gets the new row id. Returns the row id, or -1 on failure
     * (0 for a null contact).
     */
    @JvmStatic
    fun saveContact(contact: ContactDetail?): Long {
        if (contact == null) return 0
        val db = getDatabase().writableDatabase
        val values = ContentValues().apply {
            put(API_CONTACT_ID, contact.apiContactId)
            put(DEVICE_CONTACT_ID, contact.deviceContactId)
            put("first_name", contact.firstName ?: "")
            put("last_name", contact.lastName ?: "")
            put("full_name", contact.fullName ?: "")
            put("org_company", contact.orgCompany ?: "")
            put(FOLDERS, contact.folders ?: "")
            put("notes", contact.notes)
            put("photo_url", contact.photoUrl)
            put("api_email_main", contact.apiEmailMain)
            put("sms_phone", contact.smsPhone)
            put("address", contact.address)
            put("address2", contact.apiAddress2)
            put("city", contact.apiCity)
            put("state", contact.apiState)
            put("zip", contact.apiZip)
            put("country", contact.apiCountry)
            put("address_verified", contact.addressVerified)
            put("active_request", contact.activeRequest)
            put("third_party_id", contact.thirdPartyId)
            put("sent_samples", contact.sentSamples.joinToString(","))
        }
        db.beginTransaction()
        try {
            var rowId = contact.id
            val updated = if (rowId > 0) db.update(TABLE_PERSONS, values, "$ID = ?", arrayOf(rowId.toString())) else 0
            if (updated == 0) {
                if (rowId > 0) values.put(ID, rowId)
                rowId = db.insert(TABLE_PERSONS, null, values)
                if (rowId == -1L) return -1
                contact.id = rowId
            }
            val idArg = arrayOf(rowId.toString())
            db.delete(TABLE_EMAILS, "$ID = ?", idArg)
            db.delete(TABLE_PHONES, "$ID = ?", idArg)
            contact.emailAddresses.forEach { pair ->
                if (pair.size > 1 && pair[1].isNotEmpty()) {
                    db.insert(TABLE_EMAILS, null, ContentValues().apply {
                        put(ID, rowId); put(LABEL, pair[0]); put(EMAIL, pair[1])
                    })
                }
            }
            contact.phoneNumbers.forEach { pair ->
                if (pair.size > 1 && pair[1].isNotEmpty()) {
                    db.insert(TABLE_PHONES, null, ContentValues().apply {
                        put(ID, rowId); put(LABEL, pair[0]); put(PHONE, pair[1])
                    })
                }
            }
            db.setTransactionSuccessful()
            return rowId
        } finally {
            db.endTransaction()
        }
    }

    /** Stores the server id [apiId] on the contact with local id [id]; returns the rows changed. */
    @JvmStatic
    fun updateContactApiIdById(id: Long, apiId: Int): Int {
        val values = ContentValues().apply { put(API_CONTACT_ID, apiId) }
        return getDatabase().writableDatabase.update(TABLE_PERSONS, values, "$ID = ?", arrayOf(id.toString()))
    }

    /**
     * The local id of the first contact shown in the list sorted by [sort] (first_name or
     * last_name; hidden contacts are left out), or "0" when there is none.
     */
    @JvmStatic
    fun getFirstContactId(sort: String?): String {
        val order = when (sort) {
            "last_name" -> "last_name COLLATE NOCASE, first_name COLLATE NOCASE"
            else -> "first_name COLLATE NOCASE, last_name COLLATE NOCASE"
        }
        getDatabase().readableDatabase.query(TABLE_PERSONS, arrayOf(ID),
                "$FOLDERS NOT LIKE ? AND $DELETED = 0", arrayOf("%Hidden%"), null, null, order, "1").use { c ->
            if (c.moveToFirst()) return c.getLong(0).toString()
        }
        return "0"
    }

    /** Local ids (as text) of the contacts marked deleted (their device contact is gone). */
    @JvmStatic
    fun getDeletedContacts(): List<String> {
        val ids = mutableListOf<String>()
        getDatabase().readableDatabase.query(TABLE_PERSONS, arrayOf(ID), "$DELETED <> ?", arrayOf("0"),
                null, null, null).use { c ->
            while (c.moveToNext()) ids.add(c.getLong(0).toString())
        }
        return ids
    }

    /** Device contact ids (as text) of the device contacts already added to the app's list. */
    @JvmStatic
    fun getAddedContacts(): Set<String> {
        val ids = mutableSetOf<String>()
        getDatabase().readableDatabase.query(TABLE_PERSONS, arrayOf(DEVICE_CONTACT_ID),
                "$DEVICE_CONTACT_ID > ?", arrayOf("0"), null, null, null).use { c ->
            while (c.moveToNext()) ids.add(c.getLong(0).toString())
        }
        return ids
    }

    /** Every row of a jt_persons cursor as a contact (emails and phones not read). */
    @JvmStatic
    fun getContacts(cursor: Cursor): List<ContactDetail> {
        val list = mutableListOf<ContactDetail>()
        if (cursor.moveToFirst()) {
            do {
                list.add(ContactDetail(cursor))
            } while (cursor.moveToNext())
        }
        return list
    }
}
