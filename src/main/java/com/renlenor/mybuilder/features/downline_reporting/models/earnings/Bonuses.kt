/*
 * Wraps the list of commission bonus entries under the JSON key commission_bonus_response, so Gson
 * can map that nested array into a RealmList and Realm can store it. The parcel methods pass the
 * list through the project's RealmList helpers with CommissionBonusResponse as the element type.
 */
package com.renlenor.mybuilder.features.downline_reporting.models.earnings

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.renlenor.mybuilder.extensions.readRealmList
import com.renlenor.mybuilder.extensions.writeRealmList
import io.realm.RealmList
import io.realm.RealmObject

open class Bonuses() : RealmObject(), Parcelable {

    @SerializedName("commission_bonus_response")
    @Expose
    var commissionBonusResponse: RealmList<CommissionBonusResponse>? = null

    /**
     * This is the only field, so the parcel holds just the list written by writeToParcel; the
     * element class given here matches the one used when writing.
     */
    constructor(parcel: Parcel) : this() {
        commissionBonusResponse = parcel.readRealmList(CommissionBonusResponse::class.java)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeRealmList(commissionBonusResponse, CommissionBonusResponse::class.java)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Bonuses> {
        override fun createFromParcel(parcel: Parcel): Bonuses {
            return Bonuses(parcel)
        }

        override fun newArray(size: Int): Array<Bonuses?> {
            return arrayOfNulls(size)
        }
    }
}
