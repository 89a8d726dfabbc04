/*
 * A member profile from the server's JSON. It holds the name, join date and its label, photo URL,
 * a qualification flag, a RankVasayo, a VolumesVasayo and the server's error. It is stored in
 * Realm under the string id. Parceling writes the nested rank and volumes as Parcelables, and the
 * constructor reads them back in the same slots.
 */
package com.renlenor.mybuilder.features.downline_reporting.models.vasayo

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.renlenor.mybuilder.features.downline_reporting.interfaces.ErrorBaseItem
import com.renlenor.mybuilder.features.downline_reporting.models.Error
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class ProfileVasayo() : RealmObject(), Parcelable, ErrorBaseItem {

    @SerializedName("first_name")
    @Expose
    var firstName: String? = null

    /**
     * Nullable String primary key, so the profile is found by the id text the server sends.
     */
    @PrimaryKey
    @SerializedName("id")
    @Expose
    var id: String? = null

    /**
     * Boolean? rather than Boolean, so a profile without is_qualified stays null; writeValue and
     * readValue carry that null through a parcel.
     */
    @SerializedName("is_qualified")
    @Expose
    var isQualified: Boolean? = null

    @SerializedName("join_date")
    @Expose
    var joinDate: String? = null

    @SerializedName("join_date_label")
    @Expose
    var joinDateLabel: String? = null

    @SerializedName("last_name")
    @Expose
    var lastName: String? = null

    @SerializedName("photo_url")
    @Expose
    var photoUrl: String? = null

    /**
     * Nested objects stay null when the JSON omits them. writeParcelable writes a null marker for
     * them, and readParcelable returns null again.
     */
    @SerializedName("rank")
    @Expose
    var rank: RankVasayo? = null

    @SerializedName("slug")
    @Expose
    var slug: String? = null

    @SerializedName("volumes")
    @Expose
    var volumes: VolumesVasayo? = null

    @SerializedName("errors")
    @Expose
    var errors: Error? = null

    /**
     * Text of the server's error for this tile item; "" when the item came without errors.
     */
    override val message: String
        get() = errors?.message ?: ""

    /**
     * Reads in the order writeToParcel writes, which follows the declaration order. isQualified
     * goes through readValue so that null is kept.
     */
    constructor(parcel: Parcel) : this() {
        firstName = parcel.readString()
        id = parcel.readString()
        isQualified = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        joinDate = parcel.readString()
        joinDateLabel = parcel.readString()
        lastName = parcel.readString()
        photoUrl = parcel.readString()
        rank = parcel.readParcelable(RankVasayo::class.java.classLoader)
        slug = parcel.readString()
        volumes = parcel.readParcelable(VolumesVasayo::class.java.classLoader)
        errors = parcel.readParcelable(Error::class.java.classLoader)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(firstName)
        parcel.writeString(id)
        parcel.writeValue(isQualified)
        parcel.writeString(joinDate)
        parcel.writeString(joinDateLabel)
        parcel.writeString(lastName)
        parcel.writeString(photoUrl)
        parcel.writeParcelable(rank, flags)
        parcel.writeString(slug)
        parcel.writeParcelable(volumes, flags)
        parcel.writeParcelable(errors, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ProfileVasayo> {
        override fun createFromParcel(parcel: Parcel): ProfileVasayo {
            return ProfileVasayo(parcel)
        }

        override fun newArray(size: Int): Array<ProfileVasayo?> {
            return arrayOfNulls(size)
        }
    }
}
