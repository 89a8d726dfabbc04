/*
 * Gson reads the body of address/parse.json into this holder. The parts sit under the "success"
 * key, so success stays null when the answer lacks that key.
 */
package com.renlenor.mybuilder.data.remote.address

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The answer of address/parse.json: a one-line address split into its parts.
 */
class ParsedAddress(
    @Expose
    @SerializedName("success")
    var success: Parts? = null
) {
    /**
     * Every part defaults to null, so a part the answer leaves out reads as null rather than as an
     * empty string, and each must be checked on its own.
     */
    class Parts(
        @Expose
        @SerializedName("house_number")
        var houseNumber: String? = null,
        @Expose
        @SerializedName("house")
        var house: String? = null,
        @Expose
        @SerializedName("road")
        var road: String? = null,
        @Expose
        @SerializedName("unit")
        var unit: String? = null,
        @Expose
        @SerializedName("city")
        var city: String? = null,
        @Expose
        @SerializedName("state")
        var state: String? = null,
        @Expose
        @SerializedName("country")
        var country: String? = null,
        @Expose
        @SerializedName("postcode")
        var postcode: String? = null
    )
}
