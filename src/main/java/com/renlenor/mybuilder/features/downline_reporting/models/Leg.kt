/*
 * Leg holds ten nullable string fields named after the server's JSON keys. Gson fills them by
 * their @SerializedName keys, and @Expose keeps each field when Gson requires that annotation. The
 * class can be stored in Realm and passed in a Parcel through CREATOR. The parcel constructor and
 * writeToParcel must list the fields in the same order.
 */
package com.renlenor.mybuilder.features.downline_reporting.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject

/**
 * Realm needs an open class with a no-argument constructor; the empty primary constructor is that,
 * and the parcel constructor delegates to it.
 */
open class Leg() : RealmObject(), Parcelable {

    @SerializedName("DistID")
    @Expose
    var DistID: String? = null

    @SerializedName("RankID")
    @Expose
    var RankID: String? = null

    @SerializedName("RankDescription")
    @Expose
    var RankDescription: String? = null

    @SerializedName("PSV")
    @Expose
    var PSV: String? = null

    @SerializedName("PSDistAct")
    @Expose
    var PSDistAct: String? = null

    @SerializedName("PSDistCount")
    @Expose
    var PSDistCount: String? = null

    @SerializedName("RankAdjGV")
    @Expose
    var RankAdjGV: String? = null

    @SerializedName("RankQualGV")
    @Expose
    var RankQualGV: String? = null

    @SerializedName("Leg")
    @Expose
    var Leg: String? = null

    @SerializedName("PAV")
    @Expose
    var PAV: String? = null

    /**
     * Reads strings in exactly the order writeToParcel writes them. A field added, removed or
     * moved on one side only shifts every later value into the wrong field. For example, swapping
     * PSV and PSDistAct on the read side would load each into the other.
     */
    constructor(parcel: Parcel) : this() {
        DistID = parcel.readString()
        RankID = parcel.readString()
        RankDescription = parcel.readString()
        PSV = parcel.readString()
        PSDistAct = parcel.readString()
        PSDistCount = parcel.readString()
        RankAdjGV = parcel.readString()
        RankQualGV = parcel.readString()
        Leg = parcel.readString()
        PAV = parcel.readString()
    }

    /**
     * Any field added to the class must be written here and read in the parcel constructor at the
     * same position, or it is lost when a Leg crosses a Parcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(DistID)
        parcel.writeString(RankID)
        parcel.writeString(RankDescription)
        parcel.writeString(PSV)
        parcel.writeString(PSDistAct)
        parcel.writeString(PSDistCount)
        parcel.writeString(RankAdjGV)
        parcel.writeString(RankQualGV)
        parcel.writeString(Leg)
        parcel.writeString(PAV)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Leg> {
        override fun createFromParcel(parcel: Parcel): Leg {
            return Leg(parcel)
        }

        override fun newArray(size: Int): Array<Leg?> {
            return arrayOfNulls(size)
        }
    }
}
