/*
 * Holds an action, a type and a text string that Gson reads from JSON. Realm stores the object
 * under uId, and Android components can pass it around as a Parcelable. The Parcel constructor
 * reads the fields in exactly the order writeToParcel writes them: uId, action, type, text.
 */
package com.renlenor.mybuilder.features.downline_reporting.models.standard.general

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class Attributes() : RealmObject(), Parcelable {

    /**
     * Has no JSON name, so Gson never fills it. When this object sits inside a Content, that
     * Content's uId setter assigns it from slot 0.
     */
    @PrimaryKey
    var uId: Long = 0

    @SerializedName("action")
    @Expose
    var action: String? = null

    @SerializedName("type")
    @Expose
    var type: String? = null

    @SerializedName("text")
    @Expose
    var text: String? = null

    constructor(parcel: Parcel) : this() {
        uId = parcel.readLong()
        action = parcel.readString()
        type = parcel.readString()
        text = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(uId)
        parcel.writeString(action)
        parcel.writeString(type)
        parcel.writeString(text)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks this object up by the name CREATOR when it rebuilds instances from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<Attributes> {
        override fun createFromParcel(parcel: Parcel): Attributes {
            return Attributes(parcel)
        }

        override fun newArray(size: Int): Array<Attributes?> {
            return arrayOfNulls(size)
        }
    }
}
