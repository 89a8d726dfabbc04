/*
 * Holds one rank: its id, its title and a list of StandardRequirement rows. Gson maps it from
 * JSON, Realm stores it, and it is parcelled as id, title, then the list. Unlike the uId-keyed
 * models, its primary key comes straight from the JSON id, and StandardRankGraphDynamic.createUid
 * keys only its requirements.
 */
package com.renlenor.mybuilder.features.downline_reporting.models.standard.general

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.renlenor.mybuilder.extensions.readRealmList
import com.renlenor.mybuilder.extensions.writeRealmList
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class StandardRank() : RealmObject(), Parcelable {

    /**
     * Realm keys the rank by this server id, so two ranks with the same id cannot be stored as
     * separate rows.
     */
    @PrimaryKey
    @SerializedName("id")
    @Expose
    var id: Int = 0

    @SerializedName("title")
    @Expose
    var title: String? = null

    @SerializedName("requirements")
    @Expose
    var requirements: RealmList<StandardRequirement> = RealmList()

    constructor(parcel: Parcel) : this() {
        id = parcel.readInt()
        title = parcel.readString()
        // A null list read from the parcel becomes an empty RealmList, so later iteration over
        // requirements needs no null check.
        requirements = parcel.readRealmList(StandardRequirement::class.java) ?: RealmList()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(title)
        parcel.writeRealmList(requirements, StandardRequirement::class.java)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<StandardRank> {
        override fun createFromParcel(parcel: Parcel): StandardRank {
            return StandardRank(parcel)
        }

        override fun newArray(size: Int): Array<StandardRank?> {
            return arrayOfNulls(size)
        }
    }
}
