/*
 * Holds one graph: a title, a subtitle, completed, total and needed amounts kept as strings, and a
 * float progress. Gson fills it from JSON and Realm stores it under uId. The Parcel constructor
 * mirrors writeToParcel field by field, with the float read placed between the string groups.
 */
package com.renlenor.mybuilder.features.downline_reporting.models.standard.general

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class Graph() : RealmObject(), Parcelable {

    /**
     * The graph tiles' createUid sets it from slot 2 and this graph's index in graphs. It defaults
     * to 0.
     */
    @PrimaryKey
    var uId: Long = 0

    @SerializedName("completed_value")
    @Expose
    var completed_value: String? = null

    @SerializedName("total_value")
    @Expose
    var total_value: String? = null

    /**
     * Stays 0f when the JSON omits progress, because Gson keeps the value from the no-argument
     * constructor.
     */
    @SerializedName("progress")
    @Expose
    var progress: Float = 0f

    @SerializedName("subtitle")
    @Expose
    var subtitle: String? = null

    @SerializedName("title")
    @Expose
    var title: String? = null

    @SerializedName("needed_value")
    @Expose
    var needed_value: String? = null

    constructor(parcel: Parcel) : this() {
        uId = parcel.readLong()
        completed_value = parcel.readString()
        total_value = parcel.readString()
        // Written with writeFloat after total_value, so the read has to sit at exactly the same
        // position.
        progress = parcel.readFloat()
        subtitle = parcel.readString()
        title = parcel.readString()
        needed_value = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(uId)
        parcel.writeString(completed_value)
        parcel.writeString(total_value)
        parcel.writeFloat(progress)
        parcel.writeString(subtitle)
        parcel.writeString(title)
        parcel.writeString(needed_value)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Graph> {
        override fun createFromParcel(parcel: Parcel): Graph {
            return Graph(parcel)
        }

        override fun newArray(size: Int): Array<Graph?> {
            return arrayOfNulls(size)
        }
    }
}
