/*
 * Keeps one expiry entry as a Realm record, fills it from JSON through Gson, and can pass it in a
 * Parcel; CREATOR rebuilds it from the Parcel with the Parcel constructor.
 */
package com.renlenor.mybuilder.features.samples.data.Credits

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.realm.RealmObject

/**
 * How many credits (value) of an allowance expire on expiryDate.
 */
open class ProductExpireDate() : RealmObject(), Parcelable {
    @Expose
    @SerializedName("expiry_date")
    var expiryDate: String? = null

    @Expose
    @SerializedName("value")
    var value: Int = 0

    /**
     * Fields are read in the order writeToParcel writes them, first expiryDate and then value, so
     * a change to one method must be made to the other too.
     */
    constructor(parcel: Parcel) : this() {
        expiryDate = parcel.readString()
        value = parcel.readInt()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(expiryDate)
        parcel.writeInt(value)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ProductExpireDate> {
        override fun createFromParcel(parcel: Parcel): ProductExpireDate = ProductExpireDate(parcel)

        override fun newArray(size: Int): Array<ProductExpireDate?> = arrayOfNulls(size)
    }
}
