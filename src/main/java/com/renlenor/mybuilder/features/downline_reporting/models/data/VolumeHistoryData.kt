/*
 * Holds one month label and its list of KeyValueData figures, as a Realm object with no primary
 * key; Gson fills it, and the project's RealmList helpers copy it through parcels.
 * VolumeHistoryItem keeps a list of these.
 */
package com.renlenor.mybuilder.features.downline_reporting.models.data

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.renlenor.mybuilder.extensions.readRealmList
import com.renlenor.mybuilder.extensions.writeRealmList
import io.realm.RealmList
import io.realm.RealmObject

open class VolumeHistoryData() : RealmObject(), Parcelable {

    @SerializedName("month")
    @Expose
    var month: String? = null

    @SerializedName("data")
    @Expose
    var data: RealmList<KeyValueData>? = null

    /**
     * Reads the month string before the list because writeToParcel writes them in that order.
     */
    constructor(parcel: Parcel) : this() {
        month = parcel.readString()
        data = parcel.readRealmList(KeyValueData::class.java)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(month)
        parcel.writeRealmList(data, KeyValueData::class.java)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<VolumeHistoryData> {
        override fun createFromParcel(parcel: Parcel): VolumeHistoryData {
            return VolumeHistoryData(parcel)
        }

        override fun newArray(size: Int): Array<VolumeHistoryData?> {
            return arrayOfNulls(size)
        }
    }
}
