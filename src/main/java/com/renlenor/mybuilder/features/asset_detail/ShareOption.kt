/*
 * Describes one share choice by its resource ids, send type, share type and visibility, and moves
 * it through a Parcel by hand. writeToParcel writes the fields in a fixed order and CREATOR reads
 * them back in that same order, so any field change must update both sides together.
 */
package com.renlenor.mybuilder.features.asset_detail

import android.os.Parcel
import android.os.Parcelable

data class ShareOption(
    val titleResId: Int,
    val descriptionResId: Int,
    val iconResId: Int,
    val type: SendType,
    val shareType: ShareType,
    val isVisible: Boolean = true
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ShareOption> = object : Parcelable.Creator<ShareOption> {
            // Enums travel by name and are rebuilt with valueOf, so renaming a SendType or
            // ShareType constant makes reading an older parcel throw IllegalArgumentException.
            override fun createFromParcel(source: Parcel): ShareOption = ShareOption(
                source.readInt(),
                source.readInt(),
                source.readInt(),
                SendType.valueOf(source.readString()!!),
                ShareType.valueOf(source.readString()!!),
                source.readInt() != 0
            )

            override fun newArray(size: Int): Array<ShareOption?> = arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(titleResId)
        writeInt(descriptionResId)
        writeInt(iconResId)
        writeString(type.name)
        writeString(shareType.name)
        // The flag is stored as 1 or 0, and the reader treats any non-zero value as true.
        writeInt(if (isVisible) 1 else 0)
    }
}
