/*
 * The volume figures of a profile as sent by the server. cV, oV and pV are nullable Doubles,
 * rankId is a nullable Int, and the other figures are strings kept as the server formats them. It
 * has no primary key and is parceled field by field in declaration order.
 */
package com.renlenor.mybuilder.features.downline_reporting.models.vasayo

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject

open class VolumesVasayo() : RealmObject(), Parcelable {

    /**
     * Nullable Double, so an omitted figure stays null instead of reading as 0.0.
     */
    @SerializedName("c_v")
    @Expose
    var cV: Double? = null

    @SerializedName("commission_active")
    @Expose
    var commissionActive: String? = null

    @SerializedName("days_to_inactive")
    @Expose
    var daysToInactive: String? = null

    @SerializedName("o_v")
    @Expose
    var oV: Double? = null

    @SerializedName("p_et")
    @Expose
    var pET: String? = null

    @SerializedName("p_v")
    @Expose
    var pV: Double? = null

    /**
     * Kept as strings; nothing here parses them, so the text is used as sent.
     */
    @SerializedName("p_v4")
    @Expose
    var pV4: String? = null

    @SerializedName("personally_enrolled_active_left")
    @Expose
    var personallyEnrolledActiveLeft: String? = null

    @SerializedName("personally_enrolled_active_right")
    @Expose
    var personallyEnrolledActiveRight: String? = null

    /**
     * Nullable like the id in RankVasayo. This is a plain Int copy and does not link to a
     * RankVasayo object.
     */
    @SerializedName("rank_id")
    @Expose
    var rankId: Int? = null

    @SerializedName("rank_title")
    @Expose
    var rankTitle: String? = null

    @SerializedName("total_left_volume")
    @Expose
    var totalLeftVolume: String? = null

    @SerializedName("total_right_volume")
    @Expose
    var totalRightVolume: String? = null

    /**
     * The numeric fields use readValue paired with writeValue so that null round-trips. All
     * thirteen reads must follow writeToParcel's order exactly, because one shifted read misreads
     * every later field.
     */
    constructor(parcel: Parcel) : this() {
        cV = parcel.readValue(Double::class.java.classLoader) as? Double
        commissionActive = parcel.readString()
        daysToInactive = parcel.readString()
        oV = parcel.readValue(Double::class.java.classLoader) as? Double
        pET = parcel.readString()
        pV = parcel.readValue(Double::class.java.classLoader) as? Double
        pV4 = parcel.readString()
        personallyEnrolledActiveLeft = parcel.readString()
        personallyEnrolledActiveRight = parcel.readString()
        rankId = parcel.readValue(Int::class.java.classLoader) as? Int
        rankTitle = parcel.readString()
        totalLeftVolume = parcel.readString()
        totalRightVolume = parcel.readString()
    }

    /**
     * Four values go through writeValue (cV, oV, pV and rankId), and the other nine through
     * writeString.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(cV)
        parcel.writeString(commissionActive)
        parcel.writeString(daysToInactive)
        parcel.writeValue(oV)
        parcel.writeString(pET)
        parcel.writeValue(pV)
        parcel.writeString(pV4)
        parcel.writeString(personallyEnrolledActiveLeft)
        parcel.writeString(personallyEnrolledActiveRight)
        parcel.writeValue(rankId)
        parcel.writeString(rankTitle)
        parcel.writeString(totalLeftVolume)
        parcel.writeString(totalRightVolume)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<VolumesVasayo> {
        override fun createFromParcel(parcel: Parcel): VolumesVasayo {
            return VolumesVasayo(parcel)
        }

        override fun newArray(size: Int): Array<VolumesVasayo?> {
            return arrayOfNulls(size)
        }
    }
}
