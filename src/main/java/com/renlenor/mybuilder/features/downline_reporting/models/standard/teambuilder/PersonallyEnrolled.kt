/*
 * The personally-enrolled requirement of a month: a label plus the required and actual counts. It
 * is parceled as label, required, actual.
 */
package com.renlenor.mybuilder.features.downline_reporting.models.standard.teambuilder

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject

open class PersonallyEnrolled() : RealmObject(), Parcelable {

    @SerializedName("label")
    @Expose
    var label: String? = null

    /**
     * Plain Int, so a value the server leaves out reads as 0, the same as a real zero.
     */
    @SerializedName("required_value")
    @Expose
    var requiredValue: Int = 0

    @SerializedName("actual_value")
    @Expose
    var actualValue: Int = 0

    /**
     * Reads back in writeToParcel's order. Swapping the two Int reads would quietly exchange the
     * required and actual values.
     */
    constructor(parcel: Parcel) : this() {
        label = parcel.readString()
        requiredValue = parcel.readInt()
        actualValue = parcel.readInt()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(label)
        parcel.writeInt(requiredValue)
        parcel.writeInt(actualValue)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PersonallyEnrolled> {
        override fun createFromParcel(parcel: Parcel): PersonallyEnrolled {
            return PersonallyEnrolled(parcel)
        }

        override fun newArray(size: Int): Array<PersonallyEnrolled?> {
            return arrayOfNulls(size)
        }
    }
}
