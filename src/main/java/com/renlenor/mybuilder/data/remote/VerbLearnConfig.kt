package com.renlenor.mybuilder.data.remote

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The learn service's settings from the app config (key "verb_learn").
 */
class VerbLearnConfig {
    @SerializedName("api_url")
    @Expose
    var apiUrl: String? = null

    @SerializedName("api_key")
    @Expose
    var apiKey: String? = null
}
