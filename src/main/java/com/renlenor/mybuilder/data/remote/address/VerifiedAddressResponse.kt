package com.renlenor.mybuilder.data.remote.address

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The answer of address/verification.json (ApiService.verifyAddress): the address as the service
 * would deliver to it, under the names of the call's own parameters.
 */
class VerifiedAddressResponse(
    @Expose
    @SerializedName("success")
    var success: Verified? = null
) {
    class Verified(
        @Expose
        @SerializedName("address")
        var address: String? = null,
        @Expose
        @SerializedName("address2")
        var address2: String? = null,
        @Expose
        @SerializedName("city")
        var city: String? = null,
        @Expose
        @SerializedName("state")
        var state: String? = null,
        @Expose
        @SerializedName("zip")
        var zip: String? = null
    )
}
