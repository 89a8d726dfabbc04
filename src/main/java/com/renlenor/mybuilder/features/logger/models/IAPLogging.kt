package com.renlenor.mybuilder.features.logger.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * One purchase log entry. IAPLogger stamps platform, app version and build, distributor and
 * timestamp when it sends the entry.
 */
data class IAPLogging(
        @Expose
        @SerializedName("transaction")
        val transaction: IAPTransaction,

        @Expose
        @SerializedName("failed_api_call")
        val failed_api_call: FailedApiCall? = null
) {
    @Expose
    @SerializedName("platform")
    var platform: String? = null

    @Expose
    @SerializedName("app_version")
    var app_version: String? = null

    @Expose
    @SerializedName("app_build")
    var app_build: String? = null

    @Expose
    @SerializedName("distributor_id")
    var distributor_id: String? = null

    @Expose
    @SerializedName("timestamp")
    var timestamp: String? = null
}
