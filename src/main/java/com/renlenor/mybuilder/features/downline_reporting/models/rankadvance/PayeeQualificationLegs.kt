/*
 * Holds the list of ArrayOfQualificationResponse groups for a RankAdvancement. The data forms a
 * chain: RankAdvancement, then this object, then the groups, then the QualificationResponse rows.
 * Like its child, it parcels only its single Realm list through the shared helpers.
 */
package com.renlenor.mybuilder.features.downline_reporting.models.rankadvance

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.renlenor.mybuilder.extensions.readRealmList
import com.renlenor.mybuilder.extensions.writeRealmList
import io.realm.RealmList
import io.realm.RealmObject

open class PayeeQualificationLegs() : RealmObject(), Parcelable {

    @SerializedName("array_of_qualification_response")
    @Expose
    var arrayOfQualificationResponse: RealmList<ArrayOfQualificationResponse>? = null

    /**
     * Reads back the list that writeToParcel wrote, using the same element class; a null result
     * leaves the field null.
     */
    constructor(parcel: Parcel) : this() {
        arrayOfQualificationResponse = parcel.readRealmList(ArrayOfQualificationResponse::class.java)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeRealmList(arrayOfQualificationResponse, ArrayOfQualificationResponse::class.java)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PayeeQualificationLegs> {
        override fun createFromParcel(parcel: Parcel): PayeeQualificationLegs {
            return PayeeQualificationLegs(parcel)
        }

        override fun newArray(size: Int): Array<PayeeQualificationLegs?> {
            return arrayOfNulls(size)
        }
    }
}
