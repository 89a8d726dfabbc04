/*
 * Holds the left and right values of a top row, each a TopRowValue. Setting uId gives both sides
 * keys derived from it. The object is parceled as uId, left, right, and read back in that order.
 */
package com.renlenor.mybuilder.features.downline_reporting.models.standard.rankadvance

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.renlenor.mybuilder.utils.Utils
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class TopRowContent() : RealmObject(), Parcelable {

    /**
     * Setting the key re-keys whichever sides exist at that moment: left gets uIdGenerator(uId, 0)
     * and right gets uIdGenerator(uId, 1). A side assigned later keeps its own key until uId is
     * set again.
     */
    @PrimaryKey
    var uId: Long = 0
        set(value) {
            field = value
            propagateUid()
        }

    @SerializedName("left")
    @Expose
    var left: TopRowValue? = null

    @SerializedName("right")
    @Expose
    var right: TopRowValue? = null

    /**
     * Gives the nested rows keys derived from this one, so each stays unique in Realm.
     */
    private fun propagateUid() {
        left?.uId = Utils.uIdGenerator(uId, 0)
        right?.uId = Utils.uIdGenerator(uId, 1)
    }

    /**
     * The key is read first, while left and right are still null, so nothing is propagated here.
     * Both sides keep the keys that were read for them.
     */
    constructor(parcel: Parcel) : this() {
        uId = parcel.readLong()
        left = parcel.readParcelable(TopRowValue::class.java.classLoader)
        right = parcel.readParcelable(TopRowValue::class.java.classLoader)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(uId)
        parcel.writeParcelable(left, flags)
        parcel.writeParcelable(right, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TopRowContent> {
        override fun createFromParcel(parcel: Parcel): TopRowContent {
            return TopRowContent(parcel)
        }

        override fun newArray(size: Int): Array<TopRowContent?> {
            return arrayOfNulls(size)
        }
    }
}
