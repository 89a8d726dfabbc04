package com.renlenor.mybuilder.data.remote;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * A language the app knows, stored in Realm by its id (e.g. "en"): its title, whether it is a media
 * (asset) language, and the app's texts in that language as a JSON object string once downloaded.
 */
public class Translation extends RealmObject {

    @PrimaryKey
    private String id;

    private String title;

    private String translation;

    private boolean isAssetLanguage;

    public Translation() {
    }

    public Translation(String id, String translation) {
        this.id = id;
        this.translation = translation;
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

    public String getTranslation() {
        return translation;
    }

    public void setTranslation(String translation) {
        this.translation = translation;
    }

    public boolean isAssetLanguage() {
        return isAssetLanguage;
    }

    public void setAssetLanguage(boolean assetLanguage) {
        isAssetLanguage = assetLanguage;
    }
}
