/*
 * Holds an order-history tile: its slug, the list of OrderHistory rows and any server error, keyed
 * in Realm by a nullable Int id. The code that parses the orders sets them through replaceOrders,
 * while Gson fills the other fields. Parcelable passes the result on with a matching field order.
 */
package com.renlenor.mybuilder.features.downline_reporting.models.orderhistory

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

open class OrdersHistory() : RealmObject(), Parcelable, ErrorBaseItem {

    @PrimaryKey
    @SerializedName("id")
    @Expose
    var id: Int? = null

    @SerializedName("slug")
    @Expose
    var slug: String? = null

    /**
     * Null until Gson or setOrders fills it.
     */
    @SerializedName("orders")
    @Expose
    var orders: RealmList<OrderHistory>? = null

    /**
     * The server sends the orders as an object keyed by order (not as a list), so Widget parses
     * them itself and hands them over here.
     */
    @JvmName("replaceOrders")
    fun setOrders(orders: RealmList<OrderHistory>?) {
        // Replaces the whole list reference; earlier orders are not merged in.
        this.orders = orders
    }

    @SerializedName("errors")
    @Expose
    var errors: Error? = null

    /**
     * Text of the server's error for this tile item; "" when the item came without errors.
     */
    override val message: String
        get() = errors?.message ?: ""

    constructor(parcel: Parcel) : this() {
        // Nullable Int, read with readValue to match writeValue. The as? cast yields null for a
        // missing value.
        id = parcel.readValue(Int::class.java.classLoader) as? Int
        slug = parcel.readString()
        orders = parcel.readRealmList(OrderHistory::class.java)
        // Read last, matching the final writeParcelable. It may come back null.
        errors = parcel.readParcelable(Error::class.java.classLoader)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(id)
        parcel.writeString(slug)
        parcel.writeRealmList(orders, OrderHistory::class.java)
        parcel.writeParcelable(errors, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OrdersHistory> {
        override fun createFromParcel(parcel: Parcel): OrdersHistory {
            return OrdersHistory(parcel)
        }

        override fun newArray(size: Int): Array<OrdersHistory?> {
            return arrayOfNulls(size)
        }
    }
}
