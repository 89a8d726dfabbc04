package com.renlenor.mybuilder.data.remote

import com.google.gson.InstanceCreator
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.lang.reflect.Type

/**
 * The Stripe keys from the app config. Registered with Gson as its own instance creator, so a
 * config without keys reads as empty keys.
 */
class Stripe : InstanceCreator<Stripe> {
    @SerializedName("public_key")
    @Expose
    var publicKey: String = ""

    @SerializedName("secret_key")
    @Expose
    var secretKey: String = ""

    override fun createInstance(type: Type?): Stripe = Stripe()
}
