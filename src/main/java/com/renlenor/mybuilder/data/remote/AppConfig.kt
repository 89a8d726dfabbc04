package com.renlenor.mybuilder.data.remote

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The answer of sites/app_config.json: the configuration under "config".
 */
class AppConfig {
    @SerializedName("config")
    @Expose
    var config: Config? = null
}
