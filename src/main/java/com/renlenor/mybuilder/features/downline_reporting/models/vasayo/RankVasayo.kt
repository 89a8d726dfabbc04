/*
 * A rank as an id and a title, stored in Realm under the nullable id and parceled as id, then
 * title.
 */
package com.renlenor.mybuilder.features.downline_reporting.models.vasayo

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class RankVasayo() : RealmObject(), Parcelable {

    /**
     * Int? so a rank without an id stays null. The writeValue and readValue below keep that null,
     * which writeInt could not.
     */
    @PrimaryKey
    @SerializedName("id")
    @Expose
    var id: Int? = null

    @SerializedName("title")
    @Expose
    var title: String? = null

    constructor(parcel: Parcel) : this() {
        // as? Int yields null both for a null written value and for anything that is not an Int.
        id = parcel.readValue(Int::class.java.classLoader) as? Int
        title = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(id)
        parcel.writeString(title)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RankVasayo> {
        override fun createFromParcel(parcel: Parcel): RankVasayo {
            return RankVasayo(parcel)
        }

        override fun newArray(size: Int): Array<RankVasayo?> {
            return arrayOfNulls(size)
        }
    }
}
