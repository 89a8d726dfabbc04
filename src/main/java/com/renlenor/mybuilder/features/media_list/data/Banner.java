/*
 * Realm stores each banner parsed from JSON by Gson under the names in its annotations, and the
 * media list reads it through BannerInterface. Every text field starts as an empty string, not
 * null, so a banner whose answer omits a field still yields a value.
 */
package com.renlenor.mybuilder.features.media_list.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.renlenor.mybuilder.data.local.BannerInterface;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * A banner of the media library's carousel (banners/index.json), kept in Realm: an image that opens
 * its target link, as a single sign-on link when isSSOLink.
 */
public class Banner extends RealmObject implements BannerInterface {

    /**
     * Realm primary key: no two stored banners can share an id.
     */
    @PrimaryKey
    @SerializedName("id")
    @Expose
    private String id = "";

    @SerializedName("title")
    @Expose
    private String title = "";

    @SerializedName("image_url")
    @Expose
    private String imageUrl = "";

    @SerializedName("target")
    @Expose
    private String target = "";

    /**
     * A primitive, so it reads as false when the answer leaves is_sso_link out.
     */
    @SerializedName("is_sso_link")
    @Expose
    private boolean isSSOLink;

    @Override
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    @Override
    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public String getImageUrl() {
        return imageUrl;
    }

    @Override
    public String getTarget() {
        return target;
    }

    @Override
    public boolean isSSOLink() {
        return isSSOLink;
    }

    public void setSSOLink(boolean isSSOLink) {
        this.isSSOLink = isSSOLink;
    }
}
