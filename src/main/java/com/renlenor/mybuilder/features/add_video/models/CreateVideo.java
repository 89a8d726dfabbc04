/*
 * Gson fills the snake_case fields from the JSON keys of the same names. Only the status id,
 * status URL and upload URL have getters; upload_key_prefix, upload_method and owner have no
 * getter in this class.
 */
package com.renlenor.mybuilder.features.add_video.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

/**
 * The answer of the video service's create call: where to upload the video and where to poll its status.
 */
public class CreateVideo extends RealmObject {

    @Expose
    @SerializedName("status_id")
    private String status_id;

    @Expose
    @SerializedName("status_url")
    private String status_url;

    @Expose
    @SerializedName("upload_url")
    private String upload_url;

    @Expose
    @SerializedName("upload_key_prefix")
    private String upload_key_prefix;

    @Expose
    @SerializedName("upload_method")
    private String upload_method;

    @Expose
    @SerializedName("owner")
    private Owner owner;

    /**
     * RealmObject subclasses need a public no-argument constructor.
     */
    public CreateVideo() {
    }

    public String getStatus_id() {
        return status_id;
    }

    public String getStatus_url() {
        return status_url;
    }

    public String getUpload_url() {
        return upload_url;
    }
}
