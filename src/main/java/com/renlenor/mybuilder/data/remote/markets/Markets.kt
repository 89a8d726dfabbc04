/*
 * Gson fills markets from the answer; an answer without "markets" keeps the empty list.
 */
package com.renlenor.mybuilder.data.remote.markets

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The answer of markets/index.json.
 */
class Markets {
    @SerializedName("markets")
    @Expose
    var markets: List<Market> = ArrayList()
}
