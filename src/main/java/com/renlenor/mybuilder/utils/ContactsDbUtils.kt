package com.renlenor.mybuilder.utils

import android.content.ContentProviderOperation
import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.provider.ContactsContract
import android.provider.ContactsContract.CommonDataKinds.Email
import android.provider.ContactsContract.CommonDataKinds.Note
import android.provider.ContactsContract.CommonDataKinds.Organization
import android.provider.ContactsContract.CommonDataKinds.Phone
import android.provider.ContactsContract.CommonDataKinds.StructuredName
import android.provider.ContactsContract.CommonDataKinds.StructuredPostal
import com.renlenor.mybuilder.App
import com.renlenor.mybuilder.data.database.ContactsDbHelper
import com.renlenor.mybuilder.data.remote.ContactDetail
import com.renlenor.mybuilder.data.remote.ContactsWrapper
import com.renlenor.mybuilder.features.launch_steps.data.launch_step.RequestStatus
import com.renlenor.mybuilder.features.launch_steps.data.launch_step.RequestSuccess
import io.reactivex.Observable
import java.io.File
import java.io.IOException

/**
 * Keeps the app's contacts database (ContactsDbHelper) in step with its two sources: the
 * device's address book and the contacts the server sends; also hides contacts, writes contacts
 * into the device's address book and as vCards.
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

    /**
     * Stores a device contact over the row that already holds it, if any: the device gives the
     * names, emails and phones (stored ones the device lacks are kept); what else the row holds
     * (server id, designation, notes, address, ...) stays. Returns the row id.
     */
    private fun saveDeviceContact(deviceContact: ContactDetail): Long {
        val rowId = ContactsDbHelper.getDatabase().readableDatabase.query(ContactsDbHelper.TABLE_PERSONS,
                arrayOf(ContactsDbHelper.ID),
                "${ContactsDbHelper.DEVICE_CONTACT_ID} = ?", arrayOf(deviceContact.deviceContactId.toString()),
                null, null, null, "1").use { c ->
            if (c.moveToFirst()) c.getLong(0) else 0L
        }
        val stored = if (rowId > 0) ContactsDbHelper.getContactById(rowId.toString()) else null
        val contact = stored?.apply {
            firstName = deviceContact.firstName
            lastName = deviceContact.lastName
            fullName = deviceContact.fullName
            emailAddresses = mergePairs(deviceContact.emailAddresses, emailAddresses)
            phoneNumbers = mergePairs(deviceContact.phoneNumbers, phoneNumbers)
        } ?: deviceContact
        return ContactsDbHelper.saveContact(contact)
    }

    /** The [label, value] pairs of [first], then those of [rest] whose value [first] lacks. */
    private fun mergePairs(first: List<Array<String>>, rest: List<Array<String>>): MutableList<Array<String>> {
        val merged = first.toMutableList()
        val values = first.mapNotNull { it.getOrNull(1) }.toMutableSet()
        rest.forEach { pair ->
            val value = pair.getOrNull(1)
            if (!value.isNullOrEmpty() && values.add(value)) merged.add(pair)
        }
        return merged
    }

    /**
     * Takes the device contact [deviceContactId] into the app's list (or refreshes the row that
     * holds it). Returns the row id, or 0 when the device has no such contact.
     */
    @JvmStatic
    fun addContact(context: Context, deviceContactId: String?): Long {
        if (deviceContactId.isNullOrEmpty() || deviceContactId.toLongOrNull() == null) return 0
        var displayName: String? = null
        var found = false
        context.contentResolver.query(ContactsContract.Contacts.CONTENT_URI,
                arrayOf(ContactsContract.Contacts.DISPLAY_NAME_PRIMARY),
                "${ContactsContract.Contacts._ID} = ?", arrayOf(deviceContactId), null)?.use { c ->
            if (c.moveToFirst()) {
                found = true
                displayName = c.getString(0)
            }
        }
        if (!found) return 0
        val contact = readDeviceContact(context, deviceContactId, displayName) ?: return 0
        return saveDeviceContact(contact)
    }

    /**
     * Writes [contact] (names, company, emails, phones, address, notes) into the device's address
     * book as a new contact. Returns the new device contact id, or -1 when the device refused it
     * (e.g. no WRITE_CONTACTS permission).
     */
    @JvmStatic
    fun addContact(context: Context, contact: ContactDetail): Long {
        val ops = arrayListOf<ContentProviderOperation>()
        ops.add(ContentProviderOperation.newInsert(ContactsContract.RawContacts.CONTENT_URI)
                .withValue(ContactsContract.RawContacts.ACCOUNT_TYPE, null)
                .withValue(ContactsContract.RawContacts.ACCOUNT_NAME, null)
                .build())
        fun data(mimeType: String) = ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
                .withValueBackReference(ContactsContract.Data.RAW_CONTACT_ID, 0)
                .withValue(ContactsContract.Data.MIMETYPE, mimeType)
        ops.add(data(StructuredName.CONTENT_ITEM_TYPE)
                .withValue(StructuredName.GIVEN_NAME, contact.firstName)
                .withValue(StructuredName.FAMILY_NAME, contact.lastName)
                .withValue(StructuredName.DISPLAY_NAME, contact.fullName)
                .build())
        if (!contact.orgCompany.isNullOrEmpty()) {
            ops.add(data(Organization.CONTENT_ITEM_TYPE).withValue(Organization.COMPANY, contact.orgCompany).build())
        }
        contact.emailAddresses.filter { it.size > 1 && it[1].isNotEmpty() }.forEach { pair ->
            ops.add(data(Email.CONTENT_ITEM_TYPE)
                    .withValue(Email.ADDRESS, pair[1])
                    .withValue(Email.TYPE, pair[0].toIntOrNull() ?: Email.TYPE_OTHER)
                    .build())
        }
        contact.phoneNumbers.filter { it.size > 1 && it[1].isNotEmpty() }.forEach { pair ->
            ops.add(data(Phone.CONTENT_ITEM_TYPE)
                    .withValue(Phone.NUMBER, pair[1])
                    .withValue(Phone.TYPE, pair[0].toIntOrNull() ?: Phone.TYPE_OTHER)
                    .build())
        }
        if (!contact.address.isNullOrEmpty()) {
            ops.add(data(StructuredPostal.CONTENT_ITEM_TYPE)
                    .withValue(StructuredPostal.STREET, listOf(contact.address, contact.apiAddress2)
                            .filter { !it.isNullOrEmpty() }.joinToString("\n"))
                    .withValue(StructuredPostal.CITY, contact.apiCity)
                    .withValue(StructuredPostal.REGION, contact.apiState)
                    .withValue(StructuredPostal.POSTCODE, contact.apiZip)
                    .withValue(StructuredPostal.COUNTRY, contact.apiCountry)
                    .build())
        }
        if (!contact.notes.isNullOrEmpty()) {
            ops.add(data(Note.CONTENT_ITEM_TYPE).withValue(Note.NOTE, contact.notes).build())
        }
        return try {
            val results = context.contentResolver.applyBatch(ContactsContract.AUTHORITY, ops)
            val rawContactUri = results.firstOrNull()?.uri ?: return -1
            context.contentResolver.query(rawContactUri, arrayOf(ContactsContract.RawContacts.CONTACT_ID),
                    null, null, null)?.use { c ->
                if (c.moveToFirst()) c.getLong(0) else -1L
            } ?: -1
        } catch (e: Exception) {
            e.printStackTrace()
            -1
        }
    }

    /** Takes the device contacts the user picked ([deviceContactIds]) into the app's list. */
    @JvmStatic
    fun addSelectedContactsIds(context: Context, deviceContactIds: List<String>) {
        deviceContactIds.forEach { addContact(context, it) }
    }

    /**
     * Takes the newest device contact (the one just made in the device's contact editor) into the
     * app's list, unless the list holds it already.
     */
    @JvmStatic
    fun insertNewAddedContactId(context: Context) {
        val newest = context.contentResolver.query(ContactsContract.Contacts.CONTENT_URI,
                arrayOf(ContactsContract.Contacts._ID), null, null,
                "${ContactsContract.Contacts._ID} DESC")?.use { c ->
            if (c.moveToFirst()) c.getLong(0).toString() else null
        } ?: return
        if (newest !in ContactsDbHelper.getAddedContacts()) addContact(context, newest)
    }

    /**
     * Hides ([hide] true) or shows again the contact whose server id is [apiContactId]: the
     * server's contact gets (or loses) the Hidden folder through contacts/edit, and on success the
     * local row follows. A contact the server does not know (no server id) changes locally only.
     */
    @JvmStatic
    fun hideContact(context: Context?, apiContactId: String?, hide: Boolean): Observable<RequestStatus> {
        val localId = ContactsDbHelper.getInternalContactId(apiContactId)
        val contact = ContactsDbHelper.getContactById(localId)
                ?: return Observable.error(IllegalArgumentException("No contact $apiContactId"))
        val folders = contact.folders.orEmpty().split(",").map { it.trim() }
                .filter { it.isNotEmpty() && it != ContactDetail.FOLDER_HIDDEN }
                .let { if (hide) it + ContactDetail.FOLDER_HIDDEN else it }
                .joinToString(",")
        val status: Observable<RequestStatus> = if (contact.apiContactId > 0) {
            App.apiManager.apiService.editContact(contact.apiContactId.toString(), mapOf("folders" to folders))
        } else {
            Observable.fromCallable { RequestStatus().apply { requestSuccess = RequestSuccess() } }
        }
        return status.map { requestStatus ->
            if (requestStatus.isSuccess) {
                val values = ContentValues().apply { put(ContactsDbHelper.FOLDERS, folders) }
                ContactsDbHelper.getDatabase().writableDatabase.update(ContactsDbHelper.TABLE_PERSONS, values,
                        "${ContactsDbHelper.ID} = ?", arrayOf(contact.id.toString()))
            }
            requestStatus
        }
    }

    /**
     * The photo of the device contact behind the local contact [id], or null when it has none (or
     * no device contact).
     */
    @JvmStatic
    fun getContactImage(id: Long): Bitmap? {
        val deviceId = ContactsDbHelper.getContactById(id.toString())?.deviceContactId ?: return null
        if (deviceId <= 0) return null
        return try {
            val uri = ContentUris.withAppendedId(ContactsContract.Contacts.CONTENT_URI, deviceId)
            ContactsContract.Contacts.openContactPhotoInputStream(App.instance.contentResolver, uri)
                    ?.use { BitmapFactory.decodeStream(it) }
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Writes [contact] as a vCard 3.0 file (name, company, emails, phones, address, notes) in the
     * app's cache folder "vcards" and returns it.
     */
    @JvmStatic
    @Throws(IOException::class)
    fun getVcardForContact(contact: ContactDetail?, context: Context?): File {
        if (contact == null || context == null) throw IOException("No contact to write")
        fun esc(value: String?) = value.orEmpty().replace("\\", "\\\\").replace("\n", "\\n")
                .replace(",", "\\,").replace(";", "\\;")
        val card = StringBuilder()
        card.append("BEGIN:VCARD\r\nVERSION:3.0\r\n")
        card.append("N:").append(esc(contact.lastName)).append(';').append(esc(contact.firstName)).append(";;;\r\n")
        card.append("FN:").append(esc(contact.fullName)).append("\r\n")
        if (!contact.orgCompany.isNullOrEmpty()) card.append("ORG:").append(esc(contact.orgCompany)).append("\r\n")
        contact.onlyEmails.forEach { card.append("EMAIL;TYPE=INTERNET:").append(esc(it)).append("\r\n") }
        contact.onlyPhoneNumbers.forEach { card.append("TEL:").append(esc(it)).append("\r\n") }
        if (!contact.address.isNullOrEmpty()) {
            card.append("ADR:;").append(esc(contact.apiAddress2)).append(';').append(esc(contact.address))
                    .append(';').append(esc(contact.apiCity)).append(';').append(esc(contact.apiState))
                    .append(';').append(esc(contact.apiZip)).append(';').append(esc(contact.apiCountry)).append("\r\n")
        }
        if (!contact.notes.isNullOrEmpty()) card.append("NOTE:").append(esc(contact.notes)).append("\r\n")
        card.append("END:VCARD\r\n")
        val dir = File(context.cacheDir, "vcards")
        if (!dir.exists() && !dir.mkdirs()) throw IOException("Can't make $dir")
        val name = contact.fullName.orEmpty().replace(Regex("[^A-Za-z0-9_-]+"), "_").trim('_').ifEmpty { "contact" }
        val file = File(dir, "$name.vcf")
        file.writeText(card.toString())
        return file
    }
}
