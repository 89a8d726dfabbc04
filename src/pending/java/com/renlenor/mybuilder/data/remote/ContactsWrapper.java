package com.renlenor.mybuilder.data.remote;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The answer of the contacts calls: contacts/index (one page of contacts with its paging block) and
 * contacts/view (one contact).
 */
public class ContactsWrapper {

    @Expose
    @SerializedName("contact")
    private Contact contact;

    @Expose
    @SerializedName("contacts")
    private List<Contact> contacts;

    @Expose
    @SerializedName("paging")
    private Paging paging;

    public Contact getContact() {
        return contact;
    }

    public List<Contact> getContacts() {
        return contacts;
    }

    public Paging getPaging() {
        return paging;
    }
}
