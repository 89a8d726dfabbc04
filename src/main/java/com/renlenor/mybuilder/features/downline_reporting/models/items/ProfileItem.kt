/*
 * Holds a member profile tile: enrollment date, name, two numeric volume values, last order,
 * image, title, type and an optional error. Gson maps it from JSON, and Realm stores it under its
 * numeric id. message exposes the error text through ErrorBaseItem. The parcel methods copy the
 * ten fields in a fixed order; apart from the error object there is no nesting.
 */
package com.renlenor.mybuilder.features.downline_reporting.models.items

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.renlenor.mybuilder.features.downline_reporting.interfaces.ErrorBaseItem
import com.renlenor.mybuilder.features.downline_reporting.models.Error
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class ProfileItem() : RealmObject(), Parcelable, ErrorBaseItem {

    @PrimaryKey
    @SerializedName("id")
    @Expose
    var id: Long = 0

    /**
     * Dates arrive and stay as strings; this class does no parsing.
     */
    @SerializedName("enrollment_date")
    @Expose
    var enrollment_date: String? = null

    @SerializedName("full_name")
    @Expose
    var full_name: String? = null

    /**
     * Primitive Double, so a value missing from the JSON stays 0.0 and cannot be told apart from a
     * real zero.
     */
    @SerializedName("gv_value")
    @Expose
    var gv_value: Double = 0.0

    @SerializedName("last_order")
    @Expose
    var last_order: String? = null

    @SerializedName("profile_image")
    @Expose
    var profile_image: String? = null

    @SerializedName("pv_value")
    @Expose
    var pv_value: Double = 0.0

    @SerializedName("title")
    @Expose
    var title: String? = null

    @SerializedName("type")
    @Expose
    var type: String? = null

    @SerializedName("errors")
    @Expose
    var errors: Error? = null

    /**
     * Text of the server's error for this tile item; "" when the item came without errors.
     */
    override val message: String
        get() = errors?.message ?: ""

    /**
     * Ten reads in the same order as writeToParcel. gv_value and pv_value are separated by two
     * strings, so moving either readDouble would misalign every field after it.
     */
    constructor(parcel: Parcel) : this() {
        id = parcel.readLong()
        enrollment_date = parcel.readString()
        full_name = parcel.readString()
        gv_value = parcel.readDouble()
        last_order = parcel.readString()
        profile_image = parcel.readString()
        pv_value = parcel.readDouble()
        title = parcel.readString()
        type = parcel.readString()
        errors = parcel.readParcelable(Error::class.java.classLoader)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(enrollment_date)
        parcel.writeString(full_name)
        parcel.writeDouble(gv_value)
        parcel.writeString(last_order)
        parcel.writeString(profile_image)
        parcel.writeDouble(pv_value)
        parcel.writeString(title)
        parcel.writeString(type)
        parcel.writeParcelable(errors, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ProfileItem> {
        override fun createFromParcel(parcel: Parcel): ProfileItem {
            return ProfileItem(parcel)
        }

        override fun newArray(size: Int): Array<ProfileItem?> {
            return arrayOfNulls(size)
        }
    }
}
