/*
 * Holds a single label, one for each entry of TableContent.headers. Gson maps it from JSON, Realm
 * stores it under uId, and it is parcelled as uId, then label.
 */
package com.renlenor.mybuilder.features.downline_reporting.models.standard.general

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class Header() : RealmObject(), Parcelable {

    /**
     * TableContent's propagateUid assigns it from slot 0 plus this header's index in headers.
     */
    @PrimaryKey
    var uId: Long = 0

    @SerializedName("label")
    @Expose
    var label: String? = null

    constructor(parcel: Parcel) : this() {
        uId = parcel.readLong()
        label = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(uId)
        parcel.writeString(label)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Header> {
        override fun createFromParcel(parcel: Parcel): Header {
            return Header(parcel)
        }

        override fun newArray(size: Int): Array<Header?> {
            return arrayOfNulls(size)
        }
    }
}
