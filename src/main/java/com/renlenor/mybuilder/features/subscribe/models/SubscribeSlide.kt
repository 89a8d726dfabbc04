/*
 * Describes one subscription feature slide by resource ids and slug. It is Parcelable:
 * writeToParcel writes the five fields in declaration order, and CREATOR reads them back in the
 * same order.
 */
package com.renlenor.mybuilder.features.subscribe.models

import android.os.Parcel
import android.os.Parcelable

data class SubscribeSlide(
    val titleId: Int,
    val imageId: Int,
    val descriptionId: Int,
    var slug: String,
    var defaultDescriptionId: Int = 0
) : Parcelable {

    /**
     * Replaces the data-class string form and leaves out imageId, while equals and hashCode still
     * cover all five properties.
     */
    override fun toString(): String {
        return "[SubscribeSlide] Slug=$slug with titleId=$titleId, descriptionId=$descriptionId, " +
                "and defaultDescriptionId=$defaultDescriptionId"
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(titleId)
        parcel.writeInt(imageId)
        parcel.writeInt(descriptionId)
        parcel.writeString(slug)
        parcel.writeInt(defaultDescriptionId)
    }

    companion object CREATOR : Parcelable.Creator<SubscribeSlide> {
        override fun createFromParcel(parcel: Parcel): SubscribeSlide {
            // readString()!! throws NullPointerException on a null string, which writeToParcel
            // never writes because slug is non-null.
            return SubscribeSlide(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<SubscribeSlide?> {
            return arrayOfNulls(size)
        }
    }
}
