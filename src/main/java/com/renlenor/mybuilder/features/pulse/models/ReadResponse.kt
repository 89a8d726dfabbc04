/*
 * Holds the server's success flag for a task update; it stays false when the field is missing.
 */
package com.renlenor.mybuilder.features.pulse.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ReadResponse(
    @Expose @SerializedName("success") val success: Boolean = false
)
