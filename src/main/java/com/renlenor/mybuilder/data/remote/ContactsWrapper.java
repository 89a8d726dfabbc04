package com.renlenor.mybuilder.data.remote;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The body of the contacts calls: contacts/view.json answers with one contact, contacts/index.json
 * with a page of contacts and the paging counts.
 */
public class ContactsWrapper {

    @SerializedName("contact")
    @Expose
    private Contact contact;

    @SerializedName("contacts")
    @Expose
    private List<Contact> contacts;

    @SerializedName("page")
    @Expose
    private int page;

    @SerializedName("pages")
    @Expose
    private int pages;

    @SerializedName("count")
    @Expose
    private int count;

    public Contact getContact() {
        return contact;
    }

    public List<Contact> getContacts() {
        return contacts;
    }

    public int getPage() {
        return page;
    }

    public int getPages() {
        return pages;
    }

    public int getCount() {
        return count;
    }
}
