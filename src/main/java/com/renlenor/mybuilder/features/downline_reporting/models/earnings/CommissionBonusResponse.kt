/*
 * Represents one bonus line with an id, an amount kept as text and a description, stored in Realm
 * under the bonus id and copied through parcels.
 */
package com.renlenor.mybuilder.features.downline_reporting.models.earnings

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class CommissionBonusResponse() : RealmObject(), Parcelable {

    /**
     * Nullable Int primary key; Realm permits null as a key value, and only one stored object can
     * hold it.
     */
    @PrimaryKey
    @SerializedName("bonus_id")
    @Expose
    var bonusID: Int? = null

    @SerializedName("amount")
    @Expose
    var amount: String? = null

    @SerializedName("description")
    @Expose
    var description: String? = null

    constructor(parcel: Parcel) : this() {
        // writeValue and readValue are used instead of writeInt so that null survives the round
        // trip: a written 7 reads back as 7 and a written null as null, while the as? cast turns
        // any other type into null.
        bonusID = parcel.readValue(Int::class.java.classLoader) as? Int
        amount = parcel.readString()
        description = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(bonusID)
        parcel.writeString(amount)
        parcel.writeString(description)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CommissionBonusResponse> {
        override fun createFromParcel(parcel: Parcel): CommissionBonusResponse {
            return CommissionBonusResponse(parcel)
        }

        override fun newArray(size: Int): Array<CommissionBonusResponse?> {
            return arrayOfNulls(size)
        }
    }
}
