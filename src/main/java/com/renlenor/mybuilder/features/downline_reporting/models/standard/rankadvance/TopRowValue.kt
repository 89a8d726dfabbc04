/*
 * One side of a top row: text plus an optional icon URL and icon position, all nullable strings.
 * It is stored in Realm under uId and parceled in declaration order.
 */
package com.renlenor.mybuilder.features.downline_reporting.models.standard.rankadvance

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class TopRowValue() : RealmObject(), Parcelable {

    /**
     * Has no JSON name, so parsing never fills it. It starts at 0 and gets its value when the
     * owning TopRowContent's key is set.
     */
    @PrimaryKey
    var uId: Long = 0

    @SerializedName("text")
    @Expose
    var text: String? = null

    @SerializedName("icon_url")
    @Expose
    var iconUrl: String? = null

    @SerializedName("icon_position")
    @Expose
    var iconPosition: String? = null

    /**
     * writeString and readString keep null distinct from text, so a missing icon stays null after
     * the round trip.
     */
    constructor(parcel: Parcel) : this() {
        uId = parcel.readLong()
        text = parcel.readString()
        iconUrl = parcel.readString()
        iconPosition = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(uId)
        parcel.writeString(text)
        parcel.writeString(iconUrl)
        parcel.writeString(iconPosition)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TopRowValue> {
        override fun createFromParcel(parcel: Parcel): TopRowValue {
            return TopRowValue(parcel)
        }

        override fun newArray(size: Int): Array<TopRowValue?> {
            return arrayOfNulls(size)
        }
    }
}
