package com.renlenor.mybuilder.data.remote

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/** The body of contacts/search.json. */
data class ContactSearchResult(
    @SerializedName("contacts") @Expose val contacts: List<ContactRemote>? = null
)
