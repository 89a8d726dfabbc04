package com.renlenor.mybuilder.features.add_video.models;

import io.realm.RealmList;
import io.realm.RealmObject;

/**
 * What the user entered for a video being added or edited (title, description, language, length, markets, tags);
 * kept with its CreateVideoManager so that an interrupted upload can send it later.
 */
public class CreateVideoInfo extends RealmObject {

    private String title;
    private String description;
    private String length;
    private String language;
    private RealmList<String> markets;
    private RealmList<String> tags;

    public CreateVideoInfo() {
    }

    public CreateVideoInfo(String title, String description, String language, String length,
                           RealmList<String> markets, RealmList<String> tags) {
        this.title = title;
        this.description = description;
        this.language = language;
        this.length = length;
        this.markets = markets;
        this.tags = tags;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getLength() {
        return length;
    }

    public String getLanguage() {
        return language;
    }

    public RealmList<String> getMarkets() {
        return markets;
    }

    public RealmList<String> getTags() {
        return tags;
    }
}
