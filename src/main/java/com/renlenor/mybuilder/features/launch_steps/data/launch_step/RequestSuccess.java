package com.renlenor.mybuilder.features.launch_steps.data.launch_step;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.renlenor.mybuilder.data.remote.Asset;
import com.renlenor.mybuilder.data.remote.Contact;

import java.util.Map;

/**
 * The "success" block of a RequestStatus. Each call fills the part it is about: the asset a video
 * add created, the contact an add/edit stored (and its id), the languages of languages/index.json
 * (id to name), the link of assets/tracking_link.json, the username of users/add.json, the read
 * status of messages/mark.json.
 */
public class RequestSuccess {

    @SerializedName("asset")
    @Expose
    private Asset asset;

    @SerializedName("contact")
    @Expose
    private Contact contact;

    @SerializedName("contact_id")
    @Expose
    private int contactId;

    @SerializedName("languages")
    @Expose
    private Map<String, String> languages;

    @SerializedName("link")
    @Expose
    private String link;

    @SerializedName("username")
    @Expose
    private String userName;

    @SerializedName("read_status")
    @Expose
    private int readStatus;

    public Asset getAsset() {
        return asset;
    }

    public Contact getContact() {
        return contact;
    }

    public int getContactId() {
        return contactId;
    }

    public Map<String, String> getLanguages() {
        return languages;
    }

    public String getLink() {
        return link;
    }

    public String getUserName() {
        return userName;
    }

    public int getReadStatus() {
        return readStatus;
    }
}
