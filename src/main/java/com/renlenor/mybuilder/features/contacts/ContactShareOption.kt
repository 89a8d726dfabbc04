/*
 * A Parcelable that carries the chosen share method, an optional contact id and an optional target
 * inside a result Bundle. writeToParcel writes the enum name, the id, then a 1/0 presence flag
 * before the target's own fields. createFromParcel reads them back in exactly that order, so the
 * two methods must change together.
 */
package com.renlenor.mybuilder.features.contacts

import android.os.Parcel
import android.os.Parcelable
import com.renlenor.mybuilder.features.asset_detail.SendType

data class ContactShareOption(
    val method: SendType,
    val contactId: String? = null,
    val target: ShareTarget? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(method.name)
        parcel.writeString(contactId)
        // The int flag lets the reader tell a missing target from one that is present without
        // reading its fields.
        if (target != null) {
            parcel.writeInt(1)
            target.writeToParcel(parcel, flags)
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ContactShareOption> {
        override fun createFromParcel(parcel: Parcel): ContactShareOption {
            // valueOf throws IllegalArgumentException if the stored name matches no SendType
            // constant, and the !! throws if the string is null.
            return ContactShareOption(
                method = SendType.valueOf(parcel.readString()!!),
                contactId = parcel.readString(),
                target = if (parcel.readInt() != 0) ShareTarget.CREATOR.createFromParcel(parcel) else null
            )
        }

        override fun newArray(size: Int): Array<ContactShareOption?> {
            return arrayOfNulls(size)
        }
    }
}
