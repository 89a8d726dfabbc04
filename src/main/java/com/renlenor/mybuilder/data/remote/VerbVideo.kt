package com.renlenor.mybuilder.data.remote

import com.google.gson.InstanceCreator
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.lang.reflect.Type

/**
 * The video service's credentials from the app config (key "verb_video"). Registered with Gson as
 * its own instance creator, so keys the server leaves out read as "".
 */
data class VerbVideo(
    @SerializedName("api_url")
    @Expose
    var apiUrl: String,
    @SerializedName("api_key")
    @Expose
    var apiKey: String,
    @SerializedName("api_secret")
    @Expose
    var apiSecret: String,
) : InstanceCreator<VerbVideo> {
    override fun createInstance(type: Type?): VerbVideo = VerbVideo("", "", "")
}
