package com.renlenor.mybuilder.data.remote.markets;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.renlenor.mybuilder.data.local.RealmStringMap;

import java.util.Map;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;

/**
 * A market (country/region) the company sells in, stored in Realm: its name, flag, countries and
 * languages, and whether it is the user's default market. The server sends the languages as a map
 * (id to name); Realm keeps them as realmLanguages.
 */
public class Market extends RealmObject {

    @PrimaryKey
    @SerializedName("id")
    @Expose
    private String id;

    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("flag_url")
    @Expose
    private String flagUrl;

    @SerializedName("countries")
    @Expose
    private String countries;

    @SerializedName("is_default")
    @Expose
    private boolean isDefault;

    @Ignore
    @SerializedName("languages")
    @Expose
    private Map<String, String> languages;

    private RealmList<RealmStringMap> realmLanguages;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public String getFlagUrl() {
        return flagUrl;
    }

    public String getCountries() {
        return countries;
    }

    public boolean isDefault() {
        return isDefault;
    }

    public void setIsDefault(boolean isDefault) {
        this.isDefault = isDefault;
    }

    public Map<String, String> getLanguages() {
        return languages;
    }

    public RealmList<RealmStringMap> getRealmLanguages() {
        return realmLanguages;
    }

    public void setRealmLanguages(RealmList<RealmStringMap> realmLanguages) {
        this.realmLanguages = realmLanguages;
    }
}
