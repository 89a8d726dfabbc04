/*
 * Models one commission period: its total, currency, customer, period id, description, type and
 * week, plus a nested Bonuses holder. Gson maps it from JSON, and Realm stores it under the period
 * id. The parcel methods write and read the same eight fields in one fixed order. Commissions
 * keeps a list of these, so a whole set of periods with their bonuses can be parceled as one tree.
 */
package com.renlenor.mybuilder.features.downline_reporting.models.earnings

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class CommissionResponse() : RealmObject(), Parcelable {

    @SerializedName("bonuses")
    @Expose
    var bonuses: Bonuses? = null

    /**
     * Kept as the text received; nothing in this class parses it into a number.
     */
    @SerializedName("commission_total")
    @Expose
    var commissionTotal: String? = null

    @SerializedName("currency_code")
    @Expose
    var currencyCode: String? = null

    @SerializedName("customer_id")
    @Expose
    var customerID: Int? = null

    @SerializedName("period_description")
    @Expose
    var periodDescription: String? = null

    /**
     * Realm primary key, so two responses with the same period_id map to one stored row.
     */
    @PrimaryKey
    @SerializedName("period_id")
    @Expose
    var periodID: Int? = null

    @SerializedName("period_type")
    @Expose
    var periodType: Int? = null

    @SerializedName("week")
    @Expose
    var week: String? = null

    /**
     * bonuses is read first because writeToParcel writes it first, and readParcelable returns null
     * when a null was written. The three Int? fields use readValue so that their nulls are kept.
     */
    constructor(parcel: Parcel) : this() {
        bonuses = parcel.readParcelable(Bonuses::class.java.classLoader)
        commissionTotal = parcel.readString()
        currencyCode = parcel.readString()
        customerID = parcel.readValue(Int::class.java.classLoader) as? Int
        periodDescription = parcel.readString()
        periodID = parcel.readValue(Int::class.java.classLoader) as? Int
        periodType = parcel.readValue(Int::class.java.classLoader) as? Int
        week = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(bonuses, flags)
        parcel.writeString(commissionTotal)
        parcel.writeString(currencyCode)
        parcel.writeValue(customerID)
        parcel.writeString(periodDescription)
        parcel.writeValue(periodID)
        parcel.writeValue(periodType)
        parcel.writeString(week)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CommissionResponse> {
        override fun createFromParcel(parcel: Parcel): CommissionResponse {
            return CommissionResponse(parcel)
        }

        override fun newArray(size: Int): Array<CommissionResponse?> {
            return arrayOfNulls(size)
        }
    }
}
