/*
 * Holds one order line: Gson maps JSON keys onto product fields, point values kept as strings, and
 * a float quantity. The formatted methods turn those strings into display values with
 * toDisplayFloat. As a Parcelable it can pass between Android components: the Parcel constructor
 * reads fields back in the same order writeToParcel writes them.
 */
package com.renlenor.mybuilder.features.pulse.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.renlenor.mybuilder.extensions.toDisplayFloat

data class PulseOrderDetails(
        @SerializedName(value = "productSKU") @Expose val productSku: String? = null,
        @SerializedName(value = "product_title") @Expose val productTitle: String,
        @SerializedName(value = "product_image") @Expose val productImage: String? = null,
        @SerializedName(value = "product_code") @Expose val productCode: String? = null,
        @SerializedName(value = "quantity") @Expose val quantity: Float,
        @SerializedName(value = "qv") @Expose val qv: String? = null,
        @SerializedName(value = "cv") @Expose val cv: String? = null,
        @SerializedName(value = "sv") @Expose val sv: String? = null,
        @SerializedName(value = "pv") @Expose val pv: String? = null,
        @SerializedName(value = "bv") @Expose val bv: String? = null,
        @SerializedName(value = "ibv") @Expose val ibv: String? = null,
        @SerializedName(value = "price") @Expose val price: String? = null
): Parcelable {

    /**
     * A missing price is formatted as "0" rather than returned as null; pv, bv and ibv below do
     * the same.
     */
    fun formattedPrice() = (price ?: "0").toDisplayFloat()

    /**
     * Unlike price, a null qv yields null here, and so do cv and sv, so callers must handle
     * absence.
     */
    fun formattedQv() = qv?.toDisplayFloat()

    fun formattedCv() = cv?.toDisplayFloat()

    fun formattedSv() = sv?.toDisplayFloat()

    fun formattedPv() = (pv ?: "0").toDisplayFloat()

    fun formattedBv() = (bv ?: "0").toDisplayFloat()

    fun formattedIbv() = (ibv ?: "0").toDisplayFloat()

    /**
     * Reads must follow writeToParcel's order and types exactly; productTitle is non-null, so a
     * null there throws.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readFloat(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()) {
    }

    /**
     * Changing this order or any type means changing the Parcel constructor to match.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(productSku)
        parcel.writeString(productTitle)
        parcel.writeString(productImage)
        parcel.writeString(productCode)
        parcel.writeFloat(quantity)
        parcel.writeString(qv)
        parcel.writeString(cv)
        parcel.writeString(sv)
        parcel.writeString(pv)
        parcel.writeString(bv)
        parcel.writeString(ibv)
        parcel.writeString(price)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds the creator through this static field named CREATOR.
     */
    companion object CREATOR : Parcelable.Creator<PulseOrderDetails> {
        override fun createFromParcel(parcel: Parcel): PulseOrderDetails {
            return PulseOrderDetails(parcel)
        }

        override fun newArray(size: Int): Array<PulseOrderDetails?> {
            return arrayOfNulls(size)
        }
    }
}
