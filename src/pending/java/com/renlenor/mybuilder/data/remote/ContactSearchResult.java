package com.renlenor.mybuilder.data.remote;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The answer of contacts/search.json: the contacts of the user's external contact source that match the search.
 */
public class ContactSearchResult {

    @Expose
    @SerializedName("contacts")
    private List<ContactRemote> contacts;

    public List<ContactRemote> getContacts() {
        return contacts;
    }
}
