package com.renlenor.mybuilder.data.remote

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The FieldCheck compliance service's settings from the app config: its address and client key.
 */
class FieldcheckConfig {
    @SerializedName("api_url")
    @Expose
    var api_url: String = ""

    @SerializedName("api_key")
    @Expose
    var api_key: String = ""
}
