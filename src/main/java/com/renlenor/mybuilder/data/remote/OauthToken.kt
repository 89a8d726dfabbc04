/*
 * Gson fills this holder from a token answer by the @SerializedName keys; a field the answer
 * leaves out keeps its default, null for the strings.
 */
package com.renlenor.mybuilder.data.remote

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * An OAuth 2 token answer (RFC 6749 field names).
 */
class OauthToken {
    @SerializedName("access_token")
    @Expose
    var accessToken: String? = null

    @SerializedName("refresh_token")
    @Expose
    var refreshToken: String? = null

    @SerializedName("id_token")
    @Expose
    var idToken: String? = null

    @SerializedName("token_type")
    @Expose
    var tokenType: String? = null

    /**
     * The token's lifetime in seconds, per RFC 6749; stays 0 when the answer has no expires_in.
     */
    @SerializedName("expires_in")
    @Expose
    var expiresIn: Long = 0
}
