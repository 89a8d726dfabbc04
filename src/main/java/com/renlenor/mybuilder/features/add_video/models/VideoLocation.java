/*
 * Gson fills the two private fields from video_url and video_format, and Realm stores them; the
 * class has no setters, so values come from the two-argument constructor or from deserialization
 * and are read through the getters.
 */
package com.renlenor.mybuilder.features.add_video.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

/**
 * One rendition of a transcoded video: its URL and format (e.g. mp4, hls).
 */
public class VideoLocation extends RealmObject {

    @Expose
    @SerializedName("video_url")
    private String video_url;

    @Expose
    @SerializedName("video_format")
    private String video_format;

    public VideoLocation() {
    }

    public VideoLocation(String video_url, String video_format) {
        this.video_url = video_url;
        this.video_format = video_format;
    }

    public String getVideo_url() {
        return video_url;
    }

    public String getVideo_format() {
        return video_format;
    }
}
