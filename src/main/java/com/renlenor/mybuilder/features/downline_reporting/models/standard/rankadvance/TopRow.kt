/*
 * One top row of the rank-advancement tile: an action string and a TopRowContent. The row is kept
 * in Realm under a key that is handed down to the content each time the key is set. It is parceled
 * in the fixed order uId, content, action.
 */
package com.renlenor.mybuilder.features.downline_reporting.models.standard.rankadvance

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.renlenor.mybuilder.utils.Utils
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class TopRow() : RealmObject(), Parcelable {

    /**
     * Has no JSON name. The setter derives the content's key as uIdGenerator(uId, 0), but only for
     * the content present at that moment, so assign content before setting uId.
     */
    @PrimaryKey
    var uId: Long = 0
        set(value) {
            field = value
            propagateUid()
        }

    @SerializedName("content")
    @Expose
    var content: TopRowContent? = null

    @SerializedName("action")
    @Expose
    var action: String? = null

    /**
     * Gives the nested rows keys derived from this one, so each stays unique in Realm.
     */
    private fun propagateUid() {
        content?.uId = Utils.uIdGenerator(uId, 0)
    }

    /**
     * uId is read before content, so its setter finds content still null. The content therefore
     * keeps the key it was parceled with.
     */
    constructor(parcel: Parcel) : this() {
        uId = parcel.readLong()
        content = parcel.readParcelable(TopRowContent::class.java.classLoader)
        action = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(uId)
        parcel.writeParcelable(content, flags)
        parcel.writeString(action)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TopRow> {
        override fun createFromParcel(parcel: Parcel): TopRow {
            return TopRow(parcel)
        }

        override fun newArray(size: Int): Array<TopRow?> {
            return arrayOfNulls(size)
        }
    }
}
