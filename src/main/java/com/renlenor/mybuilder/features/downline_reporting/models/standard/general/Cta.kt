/*
 * Holds a label, a url and an sso string that Gson maps from JSON. Realm stores it under uId, and
 * it is parcelled in the order uId, label, url, sso.
 */
package com.renlenor.mybuilder.features.downline_reporting.models.standard.general

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class Cta() : RealmObject(), Parcelable {

    /**
     * Not part of the JSON. The graph tiles' createUid sets it from slot 0 for link, or from slot
     * 1 plus the list index for each cta entry. It is 0 until then.
     */
    @PrimaryKey
    var uId: Long = 0

    @SerializedName("label")
    @Expose
    var label: String? = null

    @SerializedName("url")
    @Expose
    var url: String? = null

    @SerializedName("sso")
    @Expose
    var sso: String? = null

    constructor(parcel: Parcel) : this() {
        uId = parcel.readLong()
        label = parcel.readString()
        url = parcel.readString()
        sso = parcel.readString()
    }

    /**
     * This write order has to match the constructor's reads exactly. Otherwise later fields are
     * read into the wrong properties.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(uId)
        parcel.writeString(label)
        parcel.writeString(url)
        parcel.writeString(sso)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Cta> {
        override fun createFromParcel(parcel: Parcel): Cta {
            return Cta(parcel)
        }

        override fun newArray(size: Int): Array<Cta?> {
            return arrayOfNulls(size)
        }
    }
}
