/*
 * Holds one labelled number, a string key paired with a Double value, as a Realm-storable object
 * that Gson fills from JSON and that Android components can pass around as a Parcelable; the
 * enrollment and volume history records below nest lists of it.
 */
package com.renlenor.mybuilder.features.downline_reporting.models.data

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject

open class KeyValueData() : RealmObject(), Parcelable {

    @SerializedName("key")
    @Expose
    var key: String? = null

    @SerializedName("value")
    @Expose
    var value: Double = 0.0

    /**
     * Rebuilds an object by reading the key and then the value, the order writeToParcel used; a
     * null key written by writeString comes back as null.
     */
    constructor(parcel: Parcel) : this() {
        key = parcel.readString()
        value = parcel.readDouble()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(key)
        parcel.writeDouble(value)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The Android framework looks up this Creator by the name CREATOR to rebuild objects; newArray
     * returns a null-filled array for the framework to fill.
     */
    companion object CREATOR : Parcelable.Creator<KeyValueData> {
        override fun createFromParcel(parcel: Parcel): KeyValueData {
            return KeyValueData(parcel)
        }

        override fun newArray(size: Int): Array<KeyValueData?> {
            return arrayOfNulls(size)
        }
    }
}
