/*
 * Error is a server error record with two text fields, distid and misc. It can be stored in Realm
 * and passed in a Parcel. message returns the first non-empty field. The parcel constructor reads
 * the fields in the order writeToParcel writes them, and CREATOR rebuilds instances from a parcel.
 */
package com.renlenor.mybuilder.features.downline_reporting.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject

open class Error() : RealmObject(), Parcelable {

    @SerializedName("distid")
    @Expose
    var distid: String? = null

    @SerializedName("misc")
    @Expose
    var misc: String? = null

    /**
     * The error text the server sent: distid when set, else misc, else "".
     */
    val message: String
        get() = when {
            // The !! is needed because a mutable property cannot be smart-cast. distid wins when
            // both are set: distid "x" and misc "y" give "x".
            !distid.isNullOrEmpty() -> distid!!
            !misc.isNullOrEmpty() -> misc!!
            else -> ""
        }

    /**
     * Reads distid then misc, the same order writeToParcel writes; swapping one side only would
     * put each value in the other field.
     */
    constructor(parcel: Parcel) : this() {
        distid = parcel.readString()
        misc = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(distid)
        parcel.writeString(misc)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Error> {
        override fun createFromParcel(parcel: Parcel): Error {
            return Error(parcel)
        }

        override fun newArray(size: Int): Array<Error?> {
            return arrayOfNulls(size)
        }
    }
}
