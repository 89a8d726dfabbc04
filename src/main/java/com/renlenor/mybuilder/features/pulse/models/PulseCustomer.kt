/*
 * Holds the customer's name, first name, e-mail and photo as read from JSON, with parcel writing
 * and reading done by hand.
 */
package com.renlenor.mybuilder.features.pulse.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The customer a task is about. Parcelable by hand, nested in BucketItem's parcel.
 */
data class PulseCustomer(
    @Expose @SerializedName("name") val name: String,
    @Expose @SerializedName("first_name") val firstName: String?,
    @Expose @SerializedName("email") val email: String,
    @Expose @SerializedName("photo") val photo: String?
) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * The fields are written in constructor order, and createFromParcel reads them back in that
     * same order, so a new field has to be added to both at the same position.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(firstName)
        parcel.writeString(email)
        parcel.writeString(photo)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PulseCustomer> = object : Parcelable.Creator<PulseCustomer> {
            override fun createFromParcel(p0: Parcel): PulseCustomer {
                // name and email are non-null, so a null read becomes an empty string; firstName
                // and photo keep null.
                return PulseCustomer(
                        p0.readString().orEmpty(),
                        p0.readString(),
                        p0.readString().orEmpty(),
                        p0.readString())
            }

            override fun newArray(p0: Int): Array<PulseCustomer?> = arrayOfNulls(p0)
        }
    }
}
