/*
 * Endpoint, message and status code of an API call, written by Gson under the given names;
 * endpoint and message may be null.
 */
package com.renlenor.mybuilder.features.logger.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class FailedApiCall(
        @Expose
        @SerializedName("endpoint")
        val endpoint: String?,

        @Expose
        @SerializedName("message")
        val message: String?,

        @Expose
        @SerializedName("status_code")
        val status_code: Int
)
