package com.renlenor.mybuilder.utils

import android.content.ContentValues
import android.content.Context
import android.provider.ContactsContract
import com.renlenor.mybuilder.data.database.ContactsDbHelper
import com.renlenor.mybuilder.data.remote.ContactDetail
import com.renlenor.mybuilder.data.remote.ContactsWrapper

/**
 * Keeps the app's contacts database (ContactsDbHelper) in step with its two sources: the
 * device's address book and the contacts the server sends.
 */
object ContactsDbUtils {

    /**
     * Reads the device's contacts into the app's database. With [added] only the device contacts
     * already in the app's list are refreshed (a quick sync); otherwise every device contact is
     * taken in, and stored contacts whose device contact is gone are marked deleted. Returns false
     * when the device has no contacts to take.
     */
    @JvmStatic
    fun updateInternalDatabase(context: Context, added: Boolean): Boolean {
        val addedIds = ContactsDbHelper.getAddedContacts()
        val seen = mutableSetOf<String>()
        val resolver = context.contentResolver
        val cursor = resolver.query(ContactsContract.Contacts.CONTENT_URI,
                arrayOf(ContactsContract.Contacts._ID, ContactsContract.Contacts.DISPLAY_NAME_PRIMARY),
                null, null, null) ?: return false
        cursor.use { c ->
            while (c.moveToNext()) {
                val deviceId = c.getLong(0).toString()
                seen.add(deviceId)
                if (added && deviceId !in addedIds) continue
                val contact = readDeviceContact(context, deviceId, c.getString(1)) ?: continue
                saveDeviceContact(contact)
            }
        }
        if (!added) {
            val db = ContactsDbHelper.getDatabase().writableDatabase
            (addedIds - seen).forEach { gone ->
                db.update(ContactsDbHelper.TABLE_PERSONS, ContentValues().apply { put(ContactsDbHelper.DELETED, 1) },
                        "${ContactsDbHelper.DEVICE_CONTACT_ID} = ?", arrayOf(gone))
            }
        }
        return seen.isNotEmpty()
    }

    /**
     * Stores the contacts of a server answer (its single contact and its list): a contact the
     * database already holds under the same server id is replaced, any other is added.
     */
    @JvmStatic
    fun mergeApiContacts(wrapper: ContactsWrapper?) {
        if (wrapper == null) return
        val contacts = mutableListOf<com.renlenor.mybuilder.data.remote.Contact>()
        wrapper.contact?.let { contacts.add(it) }
        wrapper.contacts?.let { contacts.addAll(it) }
        contacts.forEach { apiContact ->
            val contact = ContactDetail(apiContact)
            if (contact.apiContactId == 0L) return@forEach
            val localId = ContactsDbHelper.getInternalContactId(contact.apiContactId.toString())
            if (localId != contact.apiContactId.toString()) {
                val stored = ContactsDbHelper.getContactById(localId)
                contact.id = localId.toLong()
                if (stored != null) contact.deviceContactId = stored.deviceContactId
            }
            ContactsDbHelper.saveContact(contact)
        }
    }

    private fun readDeviceContact(context: Context, deviceId: String, displayName: String?): ContactDetail? {
        val contact = ContactDetail()
        contact.deviceContactId = deviceId.toLong()
        contact.fullName = displayName ?: ""
        val resolver = context.contentResolver
        resolver.query(ContactsContract.Data.CONTENT_URI,
                arrayOf(ContactsContract.CommonDataKinds.StructuredName.GIVEN_NAME,
                        ContactsContract.CommonDataKinds.StructuredName.FAMILY_NAME),
                "${ContactsContract.Data.CONTACT_ID} = ? AND ${ContactsContract.Data.MIMETYPE} = ?",
                arrayOf(deviceId, ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE), null)?.use { c ->
            if (c.moveToFirst()) {
                contact.firstName = c.getString(0) ?: ""
                contact.lastName = c.getString(1) ?: ""
            }
        }
        val emails = mutableListOf<Array<String>>()
        resolver.query(ContactsContract.CommonDataKinds.Email.CONTENT_URI,
                arrayOf(ContactsContract.CommonDataKinds.Email.TYPE, ContactsContract.CommonDataKinds.Email.ADDRESS),
                "${ContactsContract.CommonDataKinds.Email.CONTACT_ID} = ?", arrayOf(deviceId), null)?.use { c ->
            while (c.moveToNext()) emails.add(arrayOf(c.getInt(0).toString(), c.getString(1) ?: ""))
        }
        val phones = mutableListOf<Array<String>>()
        resolver.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                arrayOf(ContactsContract.CommonDataKinds.Phone.TYPE, ContactsContract.CommonDataKinds.Phone.NUMBER),
                "${ContactsContract.CommonDataKinds.Phone.CONTACT_ID} = ?", arrayOf(deviceId), null)?.use { c ->
            while (c.moveToNext()) phones.add(arrayOf(c.getInt(0).toString(), c.getString(1) ?: ""))
        }
        contact.emailAddresses = emails
        contact.phoneNumbers = phones
        return contact
    }

    /** Stores a device contact over the row that already holds it, if any. */
    private fun saveDeviceContact(contact: ContactDetail) {
        ContactsDbHelper.getDatabase().readableDatabase.query(ContactsDbHelper.TABLE_PERSONS,
                arrayOf(ContactsDbHelper.ID, ContactsDbHelper.API_CONTACT_ID, ContactsDbHelper.FOLDERS),
                "${ContactsDbHelper.DEVICE_CONTACT_ID} = ?", arrayOf(contact.deviceContactId.toString()),
                null, null, null, "1").use { c ->
            if (c.moveToFirst()) {
                contact.id = c.getLong(0)
                contact.apiContactId = c.getLong(1)
                contact.folders = c.getString(2)
            }
        }
        ContactsDbHelper.saveContact(contact)
    }
}
