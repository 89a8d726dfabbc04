package com.renlenor.mybuilder.data.local;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * A liked asset or sample, by key, with the time it was liked (the favorites list is sorted by it, newest first).
 */
public class AssetFavorite extends RealmObject {

    @PrimaryKey
    private String key;
    private long timeTagged;

    public AssetFavorite() {
    }

    public AssetFavorite(String key) {
        this.key = key;
        this.timeTagged = System.currentTimeMillis();
    }

    public String getKey() {
        return key;
    }

    public long getTimeTagged() {
        return timeTagged;
    }
}
