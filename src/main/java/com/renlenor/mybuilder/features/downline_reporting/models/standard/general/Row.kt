/*
 * Holds one table row: a list of Content entries and a highlight flag that arrives as an integer.
 * Setting uId re-keys every Content, and each Content then re-keys its Attributes, so one
 * assignment cascades two levels down. The row is stored in Realm and parcelled with the list
 * between the two scalars.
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

open class Row() : RealmObject(), Parcelable {

    /**
     * Assign this after content is filled. Entries added later keep whatever uId they already had.
     */
    @PrimaryKey
    var uId: Long = 0
        set(value) {
            field = value
            propagateUid()
        }

    @SerializedName("content")
    @Expose
    var content: RealmList<Content> = RealmList()

    @SerializedName("is_highlighted")
    @Expose
    var is_highlighted: Int = 0

    /**
     * Gives the nested rows keys derived from this one, so each stays unique in Realm.
     */
    private fun propagateUid() {
        // Entry i gets uIdGenerator(uIdGenerator(uId, 0), i); for example, the third entry uses i
        // = 2. An empty list changes nothing.
        content.forEachIndexed { index, it ->
            it.uId = Utils.uIdGenerator(Utils.uIdGenerator(uId, 0), index)
        }
    }

    /**
     * True only when is_highlighted is exactly 1. Values of 0, 2 or -1 all give false.
     */
    val isHighlighted: Boolean
        get() = is_highlighted == 1

    constructor(parcel: Parcel) : this() {
        uId = parcel.readLong()
        // A null list read from the parcel falls back to an empty one, so content is never null.
        // Because uId was read first, these entries keep their parcelled keys.
        content = parcel.readRealmList(Content::class.java) ?: RealmList()
        is_highlighted = parcel.readInt()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(uId)
        parcel.writeRealmList(content, Content::class.java)
        parcel.writeInt(is_highlighted)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Row> {
        override fun createFromParcel(parcel: Parcel): Row {
            return Row(parcel)
        }

        override fun newArray(size: Int): Array<Row?> {
            return arrayOfNulls(size)
        }
    }
}
