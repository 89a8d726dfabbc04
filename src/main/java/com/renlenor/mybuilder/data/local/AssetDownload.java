package com.renlenor.mybuilder.data.local;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * A downloaded asset or sample file: its key, where the file was saved and when (the downloads list is sorted by
 * that time, newest first).
 */
public class AssetDownload extends RealmObject {

    @PrimaryKey
    private String key;
    private String downloadedPath;
    private long timeTagged;

    public AssetDownload() {
    }

    public AssetDownload(String key) {
        this.key = key;
        this.timeTagged = System.currentTimeMillis();
    }

    public String getKey() {
        return key;
    }

    public String getDownloadedPath() {
        return downloadedPath;
    }

    public void setDownloadedPath(String downloadedPath) {
        this.downloadedPath = downloadedPath;
    }

    public long getTimeTagged() {
        return timeTagged;
    }
}
