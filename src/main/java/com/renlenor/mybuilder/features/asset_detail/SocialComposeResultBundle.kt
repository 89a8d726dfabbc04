/*
 * Carries the compose screen's message and chosen contact option across a Parcel by hand.
 * writeToParcel writes the message, then a flag of 0 or 1, and then the option only when the flag
 * is 1; the Parcel constructor reads the same fields in the same order, so the two must always
 * change together.
 */
package com.renlenor.mybuilder.features.asset_detail

import android.os.Parcel
import android.os.Parcelable
import com.renlenor.mybuilder.features.contacts.ContactShareOption

/**
 * What the social compose screen hands back: the message written and the contact option it was
 * written for.
 */
data class SocialComposeResultBundle(
    val message: String?,
    val shareOption: ContactShareOption?
) : Parcelable {

    /**
     * description is another name for message.
     */
    val description: String?
        get() = message

    constructor(parcel: Parcel) : this(
        message = parcel.readString(),
        shareOption = parcel.run { if (readInt() == 0) null else ContactShareOption.CREATOR.createFromParcel(this) }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(message)
        if (shareOption == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            shareOption.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<SocialComposeResultBundle> {
        override fun createFromParcel(parcel: Parcel) = SocialComposeResultBundle(parcel)
        override fun newArray(size: Int) = arrayOfNulls<SocialComposeResultBundle>(size)
    }
}
