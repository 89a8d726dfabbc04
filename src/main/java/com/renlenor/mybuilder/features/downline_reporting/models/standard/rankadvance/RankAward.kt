/*
 * Holds one award shown for a rank, a title and an icon URL, stored in Realm under a Long key and
 * parcelled between screens. The key is not in the JSON. RankExtended assigns it from its own key
 * under slot 0 when its uId is set.
 */
package com.renlenor.mybuilder.features.downline_reporting.models.standard.rankadvance

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class RankAward() : RealmObject(), Parcelable {

    /**
     * This stays 0 until RankExtended's uId setter assigns it.
     */
    @PrimaryKey
    var uId: Long = 0

    @SerializedName("title")
    @Expose
    var title: String? = null

    @SerializedName("icon_url")
    @Expose
    var iconUrl: String? = null

    constructor(parcel: Parcel) : this() {
        uId = parcel.readLong()
        title = parcel.readString()
        iconUrl = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The order uId, title, iconUrl must match the constructor.
        parcel.writeLong(uId)
        parcel.writeString(title)
        parcel.writeString(iconUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RankAward> {
        override fun createFromParcel(parcel: Parcel): RankAward {
            return RankAward(parcel)
        }

        override fun newArray(size: Int): Array<RankAward?> {
            return arrayOfNulls(size)
        }
    }
}
