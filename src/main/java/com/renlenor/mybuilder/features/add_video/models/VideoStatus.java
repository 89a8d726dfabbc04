/*
 * A transcoding progress report as Gson reads it from the video service and Realm stores it;
 * callers read it through the four getters, and fields absent from the JSON keep Java defaults
 * (null, 0 or 0f).
 */
package com.renlenor.mybuilder.features.add_video.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

/**
 * The transcoding state of an uploaded video, polled from the video service until it is far enough along.
 */
public class VideoStatus extends RealmObject {

    /**
     * The nested VideoStatusMetadata with thumbnail, renditions and signature; null when the
     * report has no metadata object.
     */
    @Expose
    @SerializedName("metadata")
    private VideoStatusMetadata metadata;

    @Expose
    @SerializedName("end_date")
    private String end_date;

    @Expose
    @SerializedName("error")
    private String error;

    /**
     * A float, so fractional progress such as 42.5 is kept; 0f when the JSON omits it.
     */
    @Expose
    @SerializedName("percent_complete")
    private float percent_complete;

    @Expose
    @SerializedName("started_at")
    private String started_at;

    @Expose
    @SerializedName("step_count")
    private int step_count;

    @Expose
    @SerializedName("step_description")
    private String step_description;

    @Expose
    @SerializedName("step_number")
    private int step_number;

    @Expose
    @SerializedName("video_id")
    private String video_id;

    public VideoStatus() {
    }

    public VideoStatusMetadata getMetadata() {
        return metadata;
    }

    public float getPercent_complete() {
        return percent_complete;
    }

    public String getStarted_at() {
        return started_at;
    }

    public String getVideo_id() {
        return video_id;
    }
}
