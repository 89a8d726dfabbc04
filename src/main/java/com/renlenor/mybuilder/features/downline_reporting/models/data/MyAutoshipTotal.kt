/*
 * Carries the summed volume and price shown with an autoship list, as a Realm object without a
 * primary key that Gson fills and that travels as a Parcelable inside MyAutoshipItem.
 */
package com.renlenor.mybuilder.features.downline_reporting.models.data

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject

open class MyAutoshipTotal() : RealmObject(), Parcelable {

    @SerializedName("vol")
    @Expose
    var vol: Int = 0

    @SerializedName("price")
    @Expose
    var price: Float = 0f

    /**
     * Reads vol then price, mirroring writeToParcel; reading in another order would return wrong
     * values instead of throwing.
     */
    constructor(parcel: Parcel) : this() {
        vol = parcel.readInt()
        price = parcel.readFloat()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(vol)
        parcel.writeFloat(price)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MyAutoshipTotal> {
        override fun createFromParcel(parcel: Parcel): MyAutoshipTotal {
            return MyAutoshipTotal(parcel)
        }

        override fun newArray(size: Int): Array<MyAutoshipTotal?> {
            return arrayOfNulls(size)
        }
    }
}
