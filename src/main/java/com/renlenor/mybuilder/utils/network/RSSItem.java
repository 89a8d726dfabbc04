/*
 * Holds one feed entry as a Realm row: text fields set one at a time through setters, plus a
 * played flag that starts out false.
 */
package com.renlenor.mybuilder.utils.network;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * An item of a podcast RSS feed, stored in Realm so that its played state survives; an Asset of type podcast is
 * built from it ({@code new Asset(RSSItem)}, {@code AssetGeneric.getGenericFromRss}).
 */
public class RSSItem extends RealmObject {

    /**
     * Realm allows only one stored item per id value, so the id decides which stored row an item
     * stands for.
     */
    @PrimaryKey
    private String id;
    private String title;
    private String description;
    private String link;
    private String imageUrl;
    /**
     * The publication date stays the feed's raw text; nothing here parses or checks it.
     */
    private String pubdate;
    private String author;
    private String enclosureUrl;
    /**
     * Defaults to false, so a newly built item counts as not played until setPlayed(true) is
     * called; getIsPlayed reads it back.
     */
    private boolean isPlayed;

    /**
     * Realm needs this public no-argument constructor to create the objects it reads back from
     * storage.
     */
    public RSSItem() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getPubdate() {
        return pubdate;
    }

    public void setPubdate(String pubdate) {
        this.pubdate = pubdate;
    }

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public String getEnclosureUrl() {
        return enclosureUrl;
    }

    public void setEnclosureUrl(String enclosureUrl) {
        this.enclosureUrl = enclosureUrl;
    }

    public boolean getIsPlayed() {
        return isPlayed;
    }

    public void setPlayed(boolean played) {
        isPlayed = played;
    }
}
