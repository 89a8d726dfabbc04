/*
 * Models an earnings tile item: an integer Realm primary key, a slug, Realm lists of Cta and
 * Pagination rows, and an error holder behind message. createUid stamps both lists with uIds
 * derived from the tile container id and this id, using a different second key for each list. Both
 * lists default to empty, and the parcel constructor keeps them non-null.
 */
package com.renlenor.mybuilder.features.downline_reporting.models.standard.earnings

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.renlenor.mybuilder.extensions.readRealmList
import com.renlenor.mybuilder.extensions.writeRealmList
import com.renlenor.mybuilder.features.downline_reporting.interfaces.ErrorBaseItem
import com.renlenor.mybuilder.features.downline_reporting.models.Error
import com.renlenor.mybuilder.features.downline_reporting.models.standard.general.Cta
import com.renlenor.mybuilder.features.downline_reporting.models.standard.general.Pagination
import com.renlenor.mybuilder.utils.Utils
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class StandardEarnings() : RealmObject(), Parcelable, ErrorBaseItem {

    @PrimaryKey
    @SerializedName("id")
    @Expose
    var id: Int = 0

    @SerializedName("cta")
    @Expose
    var cta: RealmList<Cta> = RealmList()

    @SerializedName("pagination")
    @Expose
    var pagination: RealmList<Pagination> = RealmList()

    @SerializedName("slug")
    @Expose
    var slug: String? = null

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
        // widgetId is parsed as a number when possible, and otherwise its hash code is used. Call
        // this after both lists are filled, because rows added later keep whatever uId they
        // already had.
        val base = Utils.uIdGenerator(widgetId.toLongOrNull() ?: widgetId.hashCode().toLong(), id)
        // Cta rows use sub-key 0 and pagination rows sub-key 1. Cta row 0 gets
        // uIdGenerator(uIdGenerator(base, 0), 0), while pagination row 0 gets
        // uIdGenerator(uIdGenerator(base, 1), 0), so the same index in the two lists starts from
        // different inputs.
        cta.forEachIndexed { index, it ->
            it.uId = Utils.uIdGenerator(Utils.uIdGenerator(base, 0), index)
        }
        pagination.forEachIndexed { index, it ->
            it.uId = Utils.uIdGenerator(Utils.uIdGenerator(base, 1), index)
        }
    }

    constructor(parcel: Parcel) : this() {
        id = parcel.readInt()
        // Reads cta before pagination, matching writeToParcel; swapping the two would read each
        // list with the other's element class.
        cta = parcel.readRealmList(Cta::class.java) ?: RealmList()
        pagination = parcel.readRealmList(Pagination::class.java) ?: RealmList()
        slug = parcel.readString()
        errors = parcel.readParcelable(Error::class.java.classLoader)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeRealmList(cta, Cta::class.java)
        parcel.writeRealmList(pagination, Pagination::class.java)
        parcel.writeString(slug)
        parcel.writeParcelable(errors, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<StandardEarnings> {
        override fun createFromParcel(parcel: Parcel): StandardEarnings {
            return StandardEarnings(parcel)
        }

        override fun newArray(size: Int): Array<StandardEarnings?> {
            return arrayOfNulls(size)
        }
    }
}
