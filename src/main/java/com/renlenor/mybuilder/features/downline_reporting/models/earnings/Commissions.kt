/*
 * Wraps the list of commission periods found under the JSON key commission_response. Gson maps the
 * array into a RealmList, and the whole list travels through a parcel via the project's RealmList
 * helpers.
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

open class Commissions() : RealmObject(), Parcelable {

    @SerializedName("commission_response")
    @Expose
    var commissionResponse: RealmList<CommissionResponse>? = null

    /**
     * Reads the single list written by writeToParcel; the element class given here matches the one
     * used when writing.
     */
    constructor(parcel: Parcel) : this() {
        commissionResponse = parcel.readRealmList(CommissionResponse::class.java)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeRealmList(commissionResponse, CommissionResponse::class.java)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Commissions> {
        override fun createFromParcel(parcel: Parcel): Commissions {
            return Commissions(parcel)
        }

        override fun newArray(size: Int): Array<Commissions?> {
            return arrayOfNulls(size)
        }
    }
}
