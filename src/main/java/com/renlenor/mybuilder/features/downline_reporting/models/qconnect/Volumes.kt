/*
 * Holds three volume figures, pV, cV and oV, as doubles that default to 0.0 when the JSON omits
 * them. The parcel form is the three raw doubles in that fixed order.
 */
package com.renlenor.mybuilder.features.downline_reporting.models.qconnect

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject

open class Volumes() : RealmObject(), Parcelable {

    @SerializedName("p_v")
    @Expose
    var pV: Double = 0.0

    @SerializedName("c_v")
    @Expose
    var cV: Double = 0.0

    @SerializedName("o_v")
    @Expose
    var oV: Double = 0.0

    /**
     * Reads the doubles in the same pV, cV, oV order that writeToParcel uses; a parcel carries no
     * field names, so only the order tells the values apart.
     */
    constructor(parcel: Parcel) : this() {
        pV = parcel.readDouble()
        cV = parcel.readDouble()
        oV = parcel.readDouble()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(pV)
        parcel.writeDouble(cV)
        parcel.writeDouble(oV)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Volumes> {
        override fun createFromParcel(parcel: Parcel): Volumes {
            return Volumes(parcel)
        }

        override fun newArray(size: Int): Array<Volumes?> {
            return arrayOfNulls(size)
        }
    }
}
