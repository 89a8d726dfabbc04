/*
 * Models a dynamic data tile item that has a slug, an integer Realm primary key, a Realm list of
 * StandardOverviewPagination rows, and an error holder behind message. createUid gives each
 * pagination row a uId derived from the tile container id, this id and the row index, in the same
 * way as the leaderboard model. The parcel order is id, slug, pagination, errors.
 */
package com.renlenor.mybuilder.features.downline_reporting.models.standard.data

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.renlenor.mybuilder.extensions.readRealmList
import com.renlenor.mybuilder.extensions.writeRealmList
import com.renlenor.mybuilder.features.downline_reporting.interfaces.ErrorBaseItem
import com.renlenor.mybuilder.features.downline_reporting.models.Error
import com.renlenor.mybuilder.features.downline_reporting.models.standard.overview.StandardOverviewPagination
import com.renlenor.mybuilder.utils.Utils
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class StandardDataDynamic() : RealmObject(), Parcelable, ErrorBaseItem {

    @PrimaryKey
    @SerializedName("id")
    @Expose
    var id: Int = 0

    @SerializedName("slug")
    @Expose
    var slug: String? = null

    /**
     * Defaults to an empty list, and the parcel constructor also puts an empty list in place of a
     * null helper result, so the non-null type still holds after a parcel round trip.
     */
    @SerializedName("pagination")
    @Expose
    var pagination: RealmList<StandardOverviewPagination> = RealmList()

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
        // For widgetId "abc", toLongOrNull fails, so the base is built from "abc".hashCode() as a
        // Long; for "250" it is built from 250 directly.
        val base = Utils.uIdGenerator(widgetId.toLongOrNull() ?: widgetId.hashCode().toLong(), id)
        pagination.forEachIndexed { index, it ->
            it.uId = Utils.uIdGenerator(Utils.uIdGenerator(base, 0), index)
        }
    }

    constructor(parcel: Parcel) : this() {
        id = parcel.readInt()
        slug = parcel.readString()
        pagination = parcel.readRealmList(StandardOverviewPagination::class.java) ?: RealmList()
        errors = parcel.readParcelable(Error::class.java.classLoader)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(slug)
        parcel.writeRealmList(pagination, StandardOverviewPagination::class.java)
        parcel.writeParcelable(errors, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<StandardDataDynamic> {
        override fun createFromParcel(parcel: Parcel): StandardDataDynamic {
            return StandardDataDynamic(parcel)
        }

        override fun newArray(size: Int): Array<StandardDataDynamic?> {
            return arrayOfNulls(size)
        }
    }
}
