/*
 * Parcels the two color strings as foreground, then background. The parcel constructor reads them
 * back by position, so changing the order on one side only would swap the colors.
 */
package com.renlenor.mybuilder.features.add_video.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject

/**
 * An interaction's colors as stored in the video metadata ("#RRGGBB" strings).
 */
open class Color(
        @Expose @SerializedName("foreground") var foreground: String? = null,
        @Expose @SerializedName("background") var background: String? = null
) : RealmObject(), Parcelable {

    /**
     * Arguments are evaluated left to right, matching the write order.
     */
    protected constructor(parcel: Parcel) : this(parcel.readString(), parcel.readString())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(foreground)
        parcel.writeString(background)
    }

    override fun describeContents(): Int = 0

    /**
     * Named CREATOR so Android finds it as the static Parcelable creator.
     */
    companion object CREATOR : Parcelable.Creator<Color> {
        override fun createFromParcel(parcel: Parcel): Color = Color(parcel)
        override fun newArray(size: Int): Array<Color?> = arrayOfNulls(size)
    }
}
