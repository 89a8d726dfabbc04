/*
 * Rank pairs an id, which is the Realm primary key, with a title. Equality and hashCode both use
 * only id, so Rank objects with the same id and different titles are equal and collapse into one
 * entry in sets and map keys.
 */
package com.renlenor.mybuilder.features.downline_reporting.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class Rank() : RealmObject(), Parcelable {

    @PrimaryKey
    @SerializedName("id")
    @Expose
    var id: Int = 0

    @SerializedName("title")
    @Expose
    var title: String? = null

    /**
     * Ranks are the same rank when their ids match, so a report's current rank is found in its
     * rank list.
     */
    override fun equals(other: Any?): Boolean {
        // Titles are ignored: two ranks with id 3 and titles "A" and null are equal, so a list
        // lookup such as indexOf matches by id alone.
        return other is Rank && other.id == id
    }

    /**
     * Returning id keeps hashCode consistent with equals, since equal ranks always share the id.
     */
    override fun hashCode(): Int {
        return id
    }

    /**
     * Reads id then title, the order writeToParcel writes them.
     */
    constructor(parcel: Parcel) : this() {
        id = parcel.readInt()
        title = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(title)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Rank> {
        override fun createFromParcel(parcel: Parcel): Rank {
            return Rank(parcel)
        }

        override fun newArray(size: Int): Array<Rank?> {
            return arrayOfNulls(size)
        }
    }
}
