/*
 * Holds a table as a list of Header labels and a list of Row rows. Gson maps it from JSON, Realm
 * stores it, and it is parcelled as uId, headers, rows. Assigning uId keys the headers under slot
 * 0 and the rows under slot 1. Each Row's setter then keys its Content entries and their
 * Attributes, so one assignment keys the whole table.
 */
package com.renlenor.mybuilder.features.downline_reporting.models.standard.general

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.renlenor.mybuilder.extensions.readRealmList
import com.renlenor.mybuilder.extensions.writeRealmList
import com.renlenor.mybuilder.utils.Utils
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class TableContent() : RealmObject(), Parcelable {

    /**
     * StandardGraphTableDynamic.createUid sets it from slot 3. It has to be assigned after headers
     * and rows are filled.
     */
    @PrimaryKey
    var uId: Long = 0
        set(value) {
            field = value
            propagateUid()
        }

    @SerializedName("headers")
    @Expose
    var headers: RealmList<Header> = RealmList()

    @SerializedName("rows")
    @Expose
    var rows: RealmList<Row> = RealmList()

    /**
     * Gives the nested rows keys derived from this one, so each stays unique in Realm.
     */
    private fun propagateUid() {
        // Header i gets uIdGenerator(uIdGenerator(uId, 0), i), and row i gets the same with slot
        // 1. Header 0 and row 0 therefore differ only in the slot argument.
        headers.forEachIndexed { index, it ->
            it.uId = Utils.uIdGenerator(Utils.uIdGenerator(uId, 0), index)
        }
        rows.forEachIndexed { index, it ->
            it.uId = Utils.uIdGenerator(Utils.uIdGenerator(uId, 1), index)
        }
    }

    constructor(parcel: Parcel) : this() {
        // Read before the lists are filled, so the setter iterates empty lists and the parcelled
        // children keep the keys that were written.
        uId = parcel.readLong()
        headers = parcel.readRealmList(Header::class.java) ?: RealmList()
        rows = parcel.readRealmList(Row::class.java) ?: RealmList()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(uId)
        parcel.writeRealmList(headers, Header::class.java)
        parcel.writeRealmList(rows, Row::class.java)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TableContent> {
        override fun createFromParcel(parcel: Parcel): TableContent {
            return TableContent(parcel)
        }

        override fun newArray(size: Int): Array<TableContent?> {
            return arrayOfNulls(size)
        }
    }
}
