/*
 * Holds one requirement with a title, content text and a float progress. Gson reads it from JSON,
 * Realm stores it under a derived uId, and it is parcelled in the order uId, title, content,
 * progress.
 */
package com.renlenor.mybuilder.features.downline_reporting.models.standard.general

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class StandardRequirement() : RealmObject(), Parcelable {

    /**
     * StandardRankGraphDynamic.createUid sets it from the rank's index and this requirement's
     * index in requirements. It stays 0 until that runs.
     */
    @PrimaryKey
    var uId: Long = 0

    @SerializedName("title")
    @Expose
    var title: String? = null

    @SerializedName("content")
    @Expose
    var content: String? = null

    /**
     * Stays at 0f when the JSON has no progress value.
     */
    @SerializedName("progress")
    @Expose
    var progress: Float = 0f

    constructor(parcel: Parcel) : this() {
        uId = parcel.readLong()
        title = parcel.readString()
        content = parcel.readString()
        progress = parcel.readFloat()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(uId)
        parcel.writeString(title)
        parcel.writeString(content)
        parcel.writeFloat(progress)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<StandardRequirement> {
        override fun createFromParcel(parcel: Parcel): StandardRequirement {
            return StandardRequirement(parcel)
        }

        override fun newArray(size: Int): Array<StandardRequirement?> {
            return arrayOfNulls(size)
        }
    }
}
