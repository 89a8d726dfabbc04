/*
 * Holds one past order (id, creation date, money total and cv total) as Gson reads it. Realm keys
 * it by a nullable Int id and Parcelable passes it on, with matching field order in both parcel
 * methods.
 */
package com.renlenor.mybuilder.features.downline_reporting.models.orderhistory

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class OrderHistory() : RealmObject(), Parcelable {

    /**
     * A nullable Int primary key, so unlike OrderExigo's Int id it goes through writeValue and
     * readValue to keep a null in the parcel.
     */
    @PrimaryKey
    @SerializedName("id")
    @Expose
    var id: Int? = null

    @SerializedName("created_date")
    @Expose
    var createdDate: String? = null

    @SerializedName("money_total")
    @Expose
    var moneyTotal: String? = null

    @SerializedName("cv_total")
    @Expose
    var cvTotal: String? = null

    constructor(parcel: Parcel) : this() {
        // The as? cast gives null for a missing or non-Int value instead of throwing.
        id = parcel.readValue(Int::class.java.classLoader) as? Int
        createdDate = parcel.readString()
        moneyTotal = parcel.readString()
        cvTotal = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(id)
        parcel.writeString(createdDate)
        parcel.writeString(moneyTotal)
        parcel.writeString(cvTotal)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OrderHistory> {
        override fun createFromParcel(parcel: Parcel): OrderHistory {
            return OrderHistory(parcel)
        }

        override fun newArray(size: Int): Array<OrderHistory?> {
            return arrayOfNulls(size)
        }
    }
}
