package com.renlenor.mybuilder.features.downline_reporting.models.standard.teambuilder

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject

open class WeeklyActiveRank() : RealmObject(), Parcelable {

    @SerializedName("label")
    @Expose
    var label: String? = null

    @SerializedName("value")
    @Expose
    var value: String? = null

    @SerializedName("is_meet_requirement")
    @Expose
    var isMeetRequirement: Boolean = false

    constructor(parcel: Parcel) : this() {
        label = parcel.readString()
        value = parcel.readString()
        isMeetRequirement = parcel.readByte() != 0.toByte()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(label)
        parcel.writeString(value)
        parcel.writeByte(if (isMeetRequirement) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<WeeklyActiveRank> {
        override fun createFromParcel(parcel: Parcel): WeeklyActiveRank {
            return WeeklyActiveRank(parcel)
        }

        override fun newArray(size: Int): Array<WeeklyActiveRank?> {
            return arrayOfNulls(size)
        }
    }
}
