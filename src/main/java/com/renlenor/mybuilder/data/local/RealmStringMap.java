package com.renlenor.mybuilder.data.local;

import io.realm.RealmObject;

/**
 * One key/value entry of a map kept in Realm (Realm stores no maps): e.g. a market's language id
 * and name.
 */
public class RealmStringMap extends RealmObject {

    private String key;
    private String value;

    public RealmStringMap() {
    }

    public RealmStringMap(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
