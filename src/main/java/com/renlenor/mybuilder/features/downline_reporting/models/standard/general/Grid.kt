/*
 * Holds one label and content string pair that Gson maps from JSON. Realm stores it under uId, and
 * it is parcelled in the order uId, content, label.
 */
package com.renlenor.mybuilder.features.downline_reporting.models.standard.general

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class Grid() : RealmObject(), Parcelable {

    /**
     * Has no JSON name. None of the createUid or propagateUid methods in these models assigns it,
     * so it stays 0 unless some other code sets it.
     */
    @PrimaryKey
    var uId: Long = 0

    @SerializedName("content")
    @Expose
    var content: String? = null

    @SerializedName("label")
    @Expose
    var label: String? = null

    constructor(parcel: Parcel) : this() {
        uId = parcel.readLong()
        content = parcel.readString()
        label = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(uId)
        parcel.writeString(content)
        parcel.writeString(label)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Grid> {
        override fun createFromParcel(parcel: Parcel): Grid {
            return Grid(parcel)
        }

        override fun newArray(size: Int): Array<Grid?> {
            return arrayOfNulls(size)
        }
    }
}
