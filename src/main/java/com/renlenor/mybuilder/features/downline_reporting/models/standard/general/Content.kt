/*
 * Holds one entry of a Row's content list: a type, a value and optional Attributes. Gson maps it
 * from JSON, Realm stores it and it travels as a Parcelable. Setting uId re-keys the nested
 * Attributes, so uId has to be assigned after attributes is attached.
 */
package com.renlenor.mybuilder.features.downline_reporting.models.standard.general

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.renlenor.mybuilder.utils.Utils
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class Content() : RealmObject(), Parcelable {

    /**
     * Every assignment runs propagateUid. If uId is assigned while attributes is still null,
     * Attributes that is attached later keeps uId 0.
     */
    @PrimaryKey
    var uId: Long = 0
        set(value) {
            field = value
            propagateUid()
        }

    @SerializedName("type")
    @Expose
    var type: String? = null

    @SerializedName("value")
    @Expose
    var value: String? = null

    @SerializedName("attributes")
    @Expose
    var attributes: Attributes? = null

    /**
     * Gives the nested rows keys derived from this one, so each stays unique in Realm.
     */
    private fun propagateUid() {
        // Does nothing when attributes is null. Otherwise it derives the key from this uId with
        // slot 0.
        attributes?.uId = Utils.uIdGenerator(uId, 0)
    }

    constructor(parcel: Parcel) : this() {
        // Read while attributes is still null, so the setter changes nothing, and attributes keeps
        // the uId that was written into the parcel.
        uId = parcel.readLong()
        type = parcel.readString()
        value = parcel.readString()
        attributes = parcel.readParcelable(Attributes::class.java.classLoader)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(uId)
        parcel.writeString(type)
        parcel.writeString(value)
        parcel.writeParcelable(attributes, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Content> {
        override fun createFromParcel(parcel: Parcel): Content {
            return Content(parcel)
        }

        override fun newArray(size: Int): Array<Content?> {
            return arrayOfNulls(size)
        }
    }
}
