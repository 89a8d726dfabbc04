/*
 * Holds one qualification requirement: its description, type, required and actual counts, an info
 * text, per-leg figures and whether it is met. Gson fills it, and Realm stores it inside Data's
 * detail list with no key of its own. Parcelable passes it on. The leg getters give callers plain
 * numbers without null checks on the nested Legs.
 */
package com.renlenor.mybuilder.features.downline_reporting.models.qconnect

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject

open class Detail() : RealmObject(), Parcelable {

    /**
     * Sent by the server; it is not computed from required and actual here.
     */
    @SerializedName("qualifies")
    @Expose
    var qualifies: Boolean = false

    @SerializedName("description")
    @Expose
    var description: String? = null

    @SerializedName("type")
    @Expose
    var type: String? = null

    /**
     * Non-null Int that is 0 when absent, as is actual. An empty entry therefore compares 0
     * against 0.
     */
    @SerializedName("required")
    @Expose
    var required: Int = 0

    @SerializedName("actual")
    @Expose
    var actual: Int = 0

    @SerializedName("info")
    @Expose
    var info: String? = null

    @SerializedName("legs")
    @Expose
    var legs: Legs? = null

    /**
     * The volume each leg counts towards this requirement; 0 for a missing leg.
     */
    val leftLegUsed: Double
        get() = legs?.left?.used ?: 0.0

    val middleLegUsed: Double
        get() = legs?.middle?.used ?: 0.0

    val rightLegUsed: Double
        get() = legs?.right?.used ?: 0.0

    constructor(parcel: Parcel) : this() {
        qualifies = parcel.readByte() != 0.toByte()
        description = parcel.readString()
        type = parcel.readString()
        required = parcel.readInt()
        actual = parcel.readInt()
        info = parcel.readString()
        // legs may be null. readParcelable restores that null, and the leg getters then turn it
        // into 0.0.
        legs = parcel.readParcelable(Legs::class.java.classLoader)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeByte(if (qualifies) 1 else 0)
        parcel.writeString(description)
        parcel.writeString(type)
        parcel.writeInt(required)
        parcel.writeInt(actual)
        parcel.writeString(info)
        parcel.writeParcelable(legs, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Detail> {
        override fun createFromParcel(parcel: Parcel): Detail {
            return Detail(parcel)
        }

        override fun newArray(size: Int): Array<Detail?> {
            return arrayOfNulls(size)
        }
    }
}
