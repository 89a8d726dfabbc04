package com.renlenor.mybuilder.features.add_video.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

/**
 * The answer of the video service's asset create call (an image of a video's interactions or thumbnail): the
 * asset's name and URL, and where to upload it.
 */
public class CreateAsset extends RealmObject {

    @Expose
    @SerializedName("assetId")
    private String assetId;

    @Expose
    @SerializedName("assetName")
    private String assetName;

    @Expose
    @SerializedName("assetUrl")
    private String assetUrl;

    @Expose
    @SerializedName("uploadContentType")
    private String uploadContentType;

    @Expose
    @SerializedName("uploadMethod")
    private String uploadMethod;

    @Expose
    @SerializedName("uploadUrl")
    private String uploadUrl;

    public CreateAsset() {
    }

    public String getAssetName() {
        return assetName;
    }

    public String getAssetUrl() {
        return assetUrl;
    }

    public String getUploadContentType() {
        return uploadContentType;
    }

    public String getUploadUrl() {
        return uploadUrl;
    }
}
