/*
 * Holds an order's shipping address, parcelable through @Parcelize, and formats it for display.
 */
package com.renlenor.mybuilder.features.pulse.models

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * An order's shipping address. toString gives the lines shown on screen, empty parts left out.
 */
@Parcelize
data class PulseAddress(
    @Expose @SerializedName("address1") val address1: String? = null,
    @Expose @SerializedName("address2") val address2: String? = null,
    @Expose @SerializedName("city") val city: String? = null,
    @Expose @SerializedName("state") val state: String? = null,
    @Expose @SerializedName("zip") val zip: String? = null,
    @Expose @SerializedName("country") val country: String? = null
) : Parcelable {

    override fun toString(): String {
        // City comes first, then state and zip joined by a space: city "Springfield", state "IL"
        // and zip null give "Springfield, IL". When all three are blank the line is empty.
        val cityLine = listOf(city, listOf(state, zip).filterNot { it.isNullOrBlank() }.joinToString(" "))
                .filterNot { it.isNullOrBlank() }.joinToString(", ")
        // Blank parts, the empty city line among them, are dropped before the newline join, so no
        // blank lines appear.
        return listOf(address1, address2, cityLine, country)
                .filterNot { it.isNullOrBlank() }
                .joinToString("\n")
    }
}
