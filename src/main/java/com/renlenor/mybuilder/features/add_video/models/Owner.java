package com.renlenor.mybuilder.features.add_video.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

/**
 * The video service account (client and user) a created video belongs to.
 */
public class Owner extends RealmObject {

    @Expose
    @SerializedName("user_id")
    private String user_id;

    @Expose
    @SerializedName("client_id")
    private String client_id;

    public Owner() {
    }

    public Owner(String user_id, String client_id) {
        this.user_id = user_id;
        this.client_id = client_id;
    }
}
