/*
 * Holds a profile tile: name, photo, join date with its label, a qualified flag, the rank and any
 * server error. Gson fills it, and Realm stores it by the String id with rank as a nested object.
 * Parcelable passes it on, and the parcel constructor reads ten values in the order writeToParcel
 * writes them.
 */
package com.renlenor.mybuilder.features.downline_reporting.models.o2connection

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.renlenor.mybuilder.features.downline_reporting.interfaces.ErrorBaseItem
import com.renlenor.mybuilder.features.downline_reporting.models.Error
import com.renlenor.mybuilder.features.downline_reporting.models.Rank
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class ProfileExigo() : RealmObject(), Parcelable, ErrorBaseItem {

    @SerializedName("join_date_label")
    @Expose
    var joinDateLabel: String? = null

    @SerializedName("errors")
    @Expose
    var errors: Error? = null

    @SerializedName("photo_url")
    @Expose
    var photoUrl: String? = null

    @SerializedName("first_name")
    @Expose
    var firstName: String? = null

    @SerializedName("last_name")
    @Expose
    var lastName: String? = null

    @SerializedName("join_date")
    @Expose
    var joinDate: String? = null

    /**
     * Non-null Boolean that defaults to false, so a missing key reads as not qualified.
     */
    @SerializedName("is_qualified")
    @Expose
    var isQualified: Boolean = false

    @SerializedName("rank")
    @Expose
    var rank: Rank? = null

    @PrimaryKey
    @SerializedName("id")
    @Expose
    var id: String? = null

    @SerializedName("slug")
    @Expose
    var slug: String? = null

    /**
     * Text of the server's error for this tile item; "" when the item came without errors.
     */
    override val message: String
        get() = errors?.message ?: ""

    constructor(parcel: Parcel) : this() {
        joinDateLabel = parcel.readString()
        errors = parcel.readParcelable(Error::class.java.classLoader)
        photoUrl = parcel.readString()
        firstName = parcel.readString()
        lastName = parcel.readString()
        joinDate = parcel.readString()
        // The flag travels as one byte that writeToParcel writes as 1 or 0; any nonzero byte reads
        // back as true.
        isQualified = parcel.readByte() != 0.toByte()
        // rank may be null, and as with errors, writeParcelable and readParcelable keep that null
        // across the parcel. Rank's own parcel layout fills this slot.
        rank = parcel.readParcelable(Rank::class.java.classLoader)
        id = parcel.readString()
        slug = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(joinDateLabel)
        parcel.writeParcelable(errors, flags)
        parcel.writeString(photoUrl)
        parcel.writeString(firstName)
        parcel.writeString(lastName)
        parcel.writeString(joinDate)
        parcel.writeByte(if (isQualified) 1 else 0)
        parcel.writeParcelable(rank, flags)
        parcel.writeString(id)
        parcel.writeString(slug)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ProfileExigo> {
        override fun createFromParcel(parcel: Parcel): ProfileExigo {
            return ProfileExigo(parcel)
        }

        override fun newArray(size: Int): Array<ProfileExigo?> {
            return arrayOfNulls(size)
        }
    }
}
