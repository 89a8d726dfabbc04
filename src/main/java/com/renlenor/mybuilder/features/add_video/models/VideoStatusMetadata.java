/*
 * Nested in VideoStatus under metadata; Gson fills the private fields and Realm stores them, and
 * only the thumbnail, the renditions and the signature have getters.
 */
package com.renlenor.mybuilder.features.add_video.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;

/**
 * What the video service knows of a transcoded video: size, duration, thumbnail, renditions and signature.
 */
public class VideoStatusMetadata extends RealmObject {

    /**
     * Read as a float, so fractional durations are kept.
     */
    @Expose
    @SerializedName("duration")
    private float duration;

    @Expose
    @SerializedName("height")
    private int height;

    @Expose
    @SerializedName("width")
    private int width;

    @Expose
    @SerializedName("thumbnail_url")
    private String thumbnail_url;

    @Expose
    @SerializedName("id")
    private String id;

    /**
     * The renditions arrive under locations here, while VideoMetadataJson reads them from
     * video_locations; both hold VideoLocation entries.
     */
    @Expose
    @SerializedName("locations")
    private RealmList<VideoLocation> locations;

    @Expose
    @SerializedName("signature")
    private String signature;

    public VideoStatusMetadata() {
    }

    public String getThumbnail_url() {
        return thumbnail_url;
    }

    public RealmList<VideoLocation> getLocations() {
        return locations;
    }

    public String getSignature() {
        return signature;
    }
}
