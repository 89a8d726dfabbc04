/*
 * Groups the left, middle and right legs of a report, each an ExigoLeg or null when the JSON omits
 * it. It is a Realm row, a Gson target and a Parcelable, and it nests each leg's own parcel in
 * left, middle, right order.
 */
package com.renlenor.mybuilder.features.downline_reporting.models.qconnect

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject

open class Legs() : RealmObject(), Parcelable {

    @SerializedName("left")
    @Expose
    var left: ExigoLeg? = null

    @SerializedName("middle")
    @Expose
    var middle: ExigoLeg? = null

    @SerializedName("right")
    @Expose
    var right: ExigoLeg? = null

    /**
     * writeParcelable records a null leg as well, so a missing middle leg reads back as null here
     * and right stays in its own slot.
     */
    constructor(parcel: Parcel) : this() {
        left = parcel.readParcelable(ExigoLeg::class.java.classLoader)
        middle = parcel.readParcelable(ExigoLeg::class.java.classLoader)
        right = parcel.readParcelable(ExigoLeg::class.java.classLoader)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(left, flags)
        parcel.writeParcelable(middle, flags)
        parcel.writeParcelable(right, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Legs> {
        override fun createFromParcel(parcel: Parcel): Legs {
            return Legs(parcel)
        }

        override fun newArray(size: Int): Array<Legs?> {
            return arrayOfNulls(size)
        }
    }
}
