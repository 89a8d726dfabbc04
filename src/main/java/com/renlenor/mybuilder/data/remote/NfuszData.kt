package com.renlenor.mybuilder.data.remote

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The user's ids at the video service (nfusz): the video URLs are built from them.
 */
class NfuszData {
    @SerializedName("client_id")
    @Expose
    var clientId: String? = null

    @SerializedName("user_id")
    @Expose
    var userId: String? = null
}
