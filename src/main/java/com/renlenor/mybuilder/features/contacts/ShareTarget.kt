package com.renlenor.mybuilder.features.contacts

import android.os.Parcel
import android.os.Parcelable

/**
 * Where a share to a contact goes: type is the channel ("sms" or "email") and typeValue the phone
 * number or e-mail address.
 */
data class ShareTarget(
    val type: String?,
    val typeValue: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type)
        parcel.writeString(typeValue)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ShareTarget> {
        override fun createFromParcel(parcel: Parcel): ShareTarget {
            return ShareTarget(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<ShareTarget?> {
            return arrayOfNulls(size)
        }
    }
}
