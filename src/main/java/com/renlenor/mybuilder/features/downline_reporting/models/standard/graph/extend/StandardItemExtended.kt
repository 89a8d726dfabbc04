/*
 * Holds one item row, a description and an on/off flag, that Gson fills from JSON and Realm stores
 * under a Long key. It can also be passed between Android components as a Parcel.
 * StandardStatusExtended sets the key when its own key is assigned.
 */
package com.renlenor.mybuilder.features.downline_reporting.models.standard.graph.extend

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class StandardItemExtended() : RealmObject(), Parcelable {

    @PrimaryKey
    var uId: Long = 0

    @SerializedName("description")
    @Expose
    var description: String? = null

    @SerializedName("enabled")
    @Expose
    var enabled: Boolean = false

    constructor(parcel: Parcel) : this() {
        uId = parcel.readLong()
        description = parcel.readString()
        // Booleans travel as one byte, 1 for true and 0 for false. Any non-zero byte reads back as
        // true.
        enabled = parcel.readByte() != 0.toByte()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Writes in the same order the Parcel constructor reads. Changing one method without the
        // other shifts every later value.
        parcel.writeLong(uId)
        parcel.writeString(description)
        parcel.writeByte(if (enabled) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<StandardItemExtended> {
        override fun createFromParcel(parcel: Parcel): StandardItemExtended {
            return StandardItemExtended(parcel)
        }

        override fun newArray(size: Int): Array<StandardItemExtended?> {
            return arrayOfNulls(size)
        }
    }
}
