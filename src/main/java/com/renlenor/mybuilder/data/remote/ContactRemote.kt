package com.renlenor.mybuilder.data.remote

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * One hit of contacts/search.json: a contact of the company's external system, opened through
 * contacts/view.json?third_party_id=.
 */
data class ContactRemote(
    @SerializedName("first_name") @Expose val first_name: String = "",
    @SerializedName("last_name") @Expose val last_name: String = "",
    @SerializedName("third_party_id") @Expose val third_party_id: String = ""
)
