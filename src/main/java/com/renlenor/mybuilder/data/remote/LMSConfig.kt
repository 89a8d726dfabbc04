package com.renlenor.mybuilder.data.remote

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The learning platform's settings from the app config (key "lms").
 */
class LMSConfig {
    @SerializedName("api_url")
    @Expose
    var apiUrl: String? = null
}
