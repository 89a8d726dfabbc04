/*
 * Holds an orders tile: the month-to-date total, the list of OrderExigo rows and any server error.
 * Gson fills it, and Realm stores it under the String id with the orders as a RealmList.
 * Parcelable passes it on, and message exposes the error text to ErrorBaseItem callers.
 */
package com.renlenor.mybuilder.features.downline_reporting.models.o2connection

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.renlenor.mybuilder.extensions.readRealmList
import com.renlenor.mybuilder.extensions.writeRealmList
import com.renlenor.mybuilder.features.downline_reporting.interfaces.ErrorBaseItem
import com.renlenor.mybuilder.features.downline_reporting.models.Error
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class OrdersExigo() : RealmObject(), Parcelable, ErrorBaseItem {

    @SerializedName("errors")
    @Expose
    var errors: Error? = null

    /**
     * Taken as sent; it is not derived from orders anywhere here.
     */
    @SerializedName("total_month_to_date")
    @Expose
    var totalMonthToDate: String? = null

    @SerializedName("orders")
    @Expose
    var orders: RealmList<OrderExigo>? = null

    @PrimaryKey
    @SerializedName("id")
    @Expose
    var id: String? = null

    @SerializedName("slug")
    @Expose
    var slug: String? = null

    /**
     * Text of the server's error for this tile item; "" when the item came without errors.
     */
    override val message: String
        get() = errors?.message ?: ""

    constructor(parcel: Parcel) : this() {
        errors = parcel.readParcelable(Error::class.java.classLoader)
        totalMonthToDate = parcel.readString()
        // Read in third place to match writeRealmList in writeToParcel. A mismatch would misread
        // id and slug.
        orders = parcel.readRealmList(OrderExigo::class.java)
        id = parcel.readString()
        slug = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(errors, flags)
        parcel.writeString(totalMonthToDate)
        parcel.writeRealmList(orders, OrderExigo::class.java)
        parcel.writeString(id)
        parcel.writeString(slug)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OrdersExigo> {
        override fun createFromParcel(parcel: Parcel): OrdersExigo {
            return OrdersExigo(parcel)
        }

        override fun newArray(size: Int): Array<OrdersExigo?> {
            return arrayOfNulls(size)
        }
    }
}
