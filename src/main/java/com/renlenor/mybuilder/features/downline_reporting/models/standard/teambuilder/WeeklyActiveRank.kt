/*
 * One week of a month's weekly-active-rank list: a label, a value string and a nullable
 * requirement flag that Gson fills from is_meet_requirement. It is parceled as label, value, flag.
 */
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

    /**
     * Private so the JSON name stays on the stored field; code reads and writes it only through
     * meetRequirement.
     */
    @SerializedName("is_meet_requirement")
    @Expose
    private var isMeetRequirement: Boolean? = null

    /** Whether the week met the requirement; null for a week not reported yet. */
    var meetRequirement: Boolean?
        get() = isMeetRequirement
        set(value) {
            isMeetRequirement = value
        }

    constructor(parcel: Parcel) : this() {
        label = parcel.readString()
        value = parcel.readString()
        // readValue returns whatever writeValue stored, null included, so an unset flag stays null
        // rather than becoming false.
        meetRequirement = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(label)
        parcel.writeString(value)
        parcel.writeValue(meetRequirement)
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
