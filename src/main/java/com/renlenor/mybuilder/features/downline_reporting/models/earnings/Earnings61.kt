/*
 * Holds the commission list and a result object for one earnings tile, and implements
 * ErrorBaseItem so that callers can read an error message without knowing its shape. Unlike the
 * tile items, it has no errors field of its own; message reaches the text through result. The
 * parcel methods nest both children as Parcelables.
 */
package com.renlenor.mybuilder.features.downline_reporting.models.earnings

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.renlenor.mybuilder.features.downline_reporting.interfaces.ErrorBaseItem
import com.renlenor.mybuilder.features.downline_reporting.models.rankadvance.Result
import io.realm.RealmObject

open class Earnings61() : RealmObject(), Parcelable, ErrorBaseItem {

    @SerializedName("commissions")
    @Expose
    var commissions: Commissions? = null

    /**
     * Source of the error text behind message, reached through its errors property.
     */
    @SerializedName("result")
    @Expose
    var result: Result? = null

    /**
     * Text of the server's error for this tile item (carried in its result); "" when there is none.
     */
    override val message: String
        get() = result?.errors?.message ?: ""

    constructor(parcel: Parcel) : this() {
        // Reads commissions before result, matching writeToParcel; either child comes back null if
        // null was written.
        commissions = parcel.readParcelable(Commissions::class.java.classLoader)
        result = parcel.readParcelable(Result::class.java.classLoader)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(commissions, flags)
        parcel.writeParcelable(result, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Earnings61> {
        override fun createFromParcel(parcel: Parcel): Earnings61 {
            return Earnings61(parcel)
        }

        override fun newArray(size: Int): Array<Earnings61?> {
            return arrayOfNulls(size)
        }
    }
}
