package com.renlenor.mybuilder.data.remote.quick_launch;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.renlenor.mybuilder.data.remote.markets.Market;

import java.util.List;
import java.util.Map;

/**
 * The answer of quick_launch/index.json, what the app needs right after login: whether the user
 * exists (0 = no), the user's custom fields (name to value), the display and media languages (id to
 * title) and the markets.
 */
public class QuickLaunchParameters {

    @SerializedName("exists")
    @Expose
    private int exists;

    @SerializedName("user_custom_fields")
    @Expose
    private Map<String, String> userCustomFields;

    @SerializedName("display_languages")
    @Expose
    private Map<String, String> displayLanguages;

    @SerializedName("media_languages")
    @Expose
    private Map<String, String> mediaLanguages;

    @SerializedName("markets")
    @Expose
    private List<Market> markets;

    public int getExists() {
        return exists;
    }

    public Map<String, String> getUserCustomFields() {
        return userCustomFields;
    }

    public Map<String, String> getDisplayLanguages() {
        return displayLanguages;
    }

    public Map<String, String> getMediaLanguages() {
        return mediaLanguages;
    }

    public List<Market> getMarkets() {
        return markets;
    }
}
