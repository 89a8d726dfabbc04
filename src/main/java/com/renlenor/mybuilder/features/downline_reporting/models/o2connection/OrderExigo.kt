/*
 * Holds one order's id, creation date, money total and pv total as the server sends them;
 * everything except the id stays a string. Realm keys the row by the Int id and Parcelable passes
 * it on, with both parcel methods using the same field order.
 */
package com.renlenor.mybuilder.features.downline_reporting.models.o2connection

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class OrderExigo() : RealmObject(), Parcelable {

    /**
     * Primary key; it is 0 when the JSON has no id.
     */
    @PrimaryKey
    @SerializedName("id")
    @Expose
    var id: Int = 0

    @SerializedName("created_date")
    @Expose
    var createdDate: String? = null

    /**
     * Kept as the server's text, so adding up several orders needs parsing first.
     */
    @SerializedName("money_total")
    @Expose
    var moneyTotal: String? = null

    @SerializedName("pv_total")
    @Expose
    var pvTotal: String? = null

    constructor(parcel: Parcel) : this() {
        id = parcel.readInt()
        createdDate = parcel.readString()
        moneyTotal = parcel.readString()
        pvTotal = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(createdDate)
        parcel.writeString(moneyTotal)
        parcel.writeString(pvTotal)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OrderExigo> {
        override fun createFromParcel(parcel: Parcel): OrderExigo {
            return OrderExigo(parcel)
        }

        override fun newArray(size: Int): Array<OrderExigo?> {
            return arrayOfNulls(size)
        }
    }
}
