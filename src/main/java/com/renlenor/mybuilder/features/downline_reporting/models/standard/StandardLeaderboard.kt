/*
 * Models a leaderboard tile item: an integer id that is the Realm primary key, a Realm list of
 * Pagination rows, and an error holder behind message. After parsing, createUid stamps each
 * Pagination row with a uId built from the tile container id, this id and the row's position. The
 * parcel constructor keeps pagination non-null by falling back to an empty list.
 */
package com.renlenor.mybuilder.features.downline_reporting.models.standard

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.renlenor.mybuilder.extensions.readRealmList
import com.renlenor.mybuilder.extensions.writeRealmList
import com.renlenor.mybuilder.features.downline_reporting.interfaces.ErrorBaseItem
import com.renlenor.mybuilder.features.downline_reporting.models.Error
import com.renlenor.mybuilder.features.downline_reporting.models.standard.general.Pagination
import com.renlenor.mybuilder.utils.Utils
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class StandardLeaderboard() : RealmObject(), Parcelable, ErrorBaseItem {

    @PrimaryKey
    @SerializedName("id")
    @Expose
    var id: Int = 0

    @SerializedName("pagination")
    @Expose
    var pagination: RealmList<Pagination> = RealmList()

    @SerializedName("errors")
    @Expose
    var errors: Error? = null

    /**
     * Text of the server's error for this tile item; "" when the item came without errors.
     */
    override val message: String
        get() = errors?.message ?: ""

    /**
     * Derives the keys of the nested rows from the tile container id and this item's id, so rows of
     * different tiles never share a Realm primary key.
     */
    fun createUid(widgetId: String) {
        // A numeric widgetId is used as its own value, and any other string falls back to its hash
        // code; "7" and "007" both give 7 and so the same base. Only rows present at the time of
        // the call get a uId.
        val base = Utils.uIdGenerator(widgetId.toLongOrNull() ?: widgetId.hashCode().toLong(), id)
        // For widgetId "12" and id 3, the base is uIdGenerator(12, 3); row 0 then gets
        // uIdGenerator(uIdGenerator(base, 0), 0), and row 1 the same with index 1. The inner 0 is
        // the same for every row, so rows differ only by index.
        pagination.forEachIndexed { index, it ->
            it.uId = Utils.uIdGenerator(Utils.uIdGenerator(base, 0), index)
        }
    }

    constructor(parcel: Parcel) : this() {
        id = parcel.readInt()
        pagination = parcel.readRealmList(Pagination::class.java) ?: RealmList()
        errors = parcel.readParcelable(Error::class.java.classLoader)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeRealmList(pagination, Pagination::class.java)
        parcel.writeParcelable(errors, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<StandardLeaderboard> {
        override fun createFromParcel(parcel: Parcel): StandardLeaderboard {
            return StandardLeaderboard(parcel)
        }

        override fun newArray(size: Int): Array<StandardLeaderboard?> {
            return arrayOfNulls(size)
        }
    }
}
