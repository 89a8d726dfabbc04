/*
 * Wraps the list of QualificationResponse rows found under one JSON key. It forms the middle level
 * between PayeeQualificationLegs and the single qualification rows. It holds nothing else, so its
 * parcel form is just that list, written and read through the project's Realm list helpers.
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

open class ArrayOfQualificationResponse() : RealmObject(), Parcelable {

    @SerializedName("qualification_response")
    @Expose
    var qualificationResponse: RealmList<QualificationResponse>? = null

    /**
     * When the helper returns null, the field becomes null; unlike the Standard models, there is
     * no empty-list fallback here.
     */
    constructor(parcel: Parcel) : this() {
        qualificationResponse = parcel.readRealmList(QualificationResponse::class.java)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeRealmList(qualificationResponse, QualificationResponse::class.java)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ArrayOfQualificationResponse> {
        override fun createFromParcel(parcel: Parcel): ArrayOfQualificationResponse {
            return ArrayOfQualificationResponse(parcel)
        }

        override fun newArray(size: Int): Array<ArrayOfQualificationResponse?> {
            return arrayOfNulls(size)
        }
    }
}
