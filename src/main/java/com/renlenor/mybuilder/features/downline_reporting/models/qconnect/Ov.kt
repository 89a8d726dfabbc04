/*
 * Carries the used, unused and total volume of one leg as plain doubles, which stay 0.0 when the
 * JSON lacks them. Nothing here ties total to used plus unused; each keeps the value the server
 * sent.
 */
package com.renlenor.mybuilder.features.downline_reporting.models.qconnect

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject

open class Ov() : RealmObject(), Parcelable {

    @SerializedName("used")
    @Expose
    var used: Double = 0.0

    @SerializedName("unused")
    @Expose
    var unused: Double = 0.0

    @SerializedName("total")
    @Expose
    var total: Double = 0.0

    /**
     * Reads three raw doubles with no null marker, so a round trip keeps each value exactly, 0.0
     * defaults included; the order must match writeToParcel.
     */
    constructor(parcel: Parcel) : this() {
        used = parcel.readDouble()
        unused = parcel.readDouble()
        total = parcel.readDouble()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(used)
        parcel.writeDouble(unused)
        parcel.writeDouble(total)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Ov> {
        override fun createFromParcel(parcel: Parcel): Ov {
            return Ov(parcel)
        }

        override fun newArray(size: Int): Array<Ov?> {
            return arrayOfNulls(size)
        }
    }
}
