package com.renlenor.mybuilder.features.subscribe.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The answer of a purchase: a success part when the backend accepted the purchase token, else
 * an error with its message.
 */
class PurchaseResponse {
    @Expose
    @SerializedName("success")
    var success: Any? = null

    @Expose
    @SerializedName("error")
    var error: SubscribeError? = null
}
