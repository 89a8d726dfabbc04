/*
 * Holds the outcome block of a rank advancement call: an Error, a status string and a transaction
 * key. RankAdvancement takes its error text from here, so a null errors, or an Error without a
 * message, gives it an empty message.
 */
package com.renlenor.mybuilder.features.downline_reporting.models.rankadvance

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.renlenor.mybuilder.features.downline_reporting.models.Error
import io.realm.RealmObject

open class Result() : RealmObject(), Parcelable {

    @SerializedName("errors")
    @Expose
    var errors: Error? = null

    @SerializedName("status")
    @Expose
    var status: String? = null

    @SerializedName("transaction_key")
    @Expose
    var transactionKey: String? = null

    /**
     * Reads errors first as a nested parcel and then the two strings, matching writeToParcel.
     */
    constructor(parcel: Parcel) : this() {
        errors = parcel.readParcelable(Error::class.java.classLoader)
        status = parcel.readString()
        transactionKey = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(errors, flags)
        parcel.writeString(status)
        parcel.writeString(transactionKey)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Result> {
        override fun createFromParcel(parcel: Parcel): Result {
            return Result(parcel)
        }

        override fun newArray(size: Int): Array<Result?> {
            return arrayOfNulls(size)
        }
    }
}
