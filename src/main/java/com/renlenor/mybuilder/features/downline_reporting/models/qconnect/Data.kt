/*
 * Holds a qualification summary: display labels, the rank, an overall qualifies flag and a list of
 * Detail requirements. Gson fills it, and Realm stores it with no primary key of its own and the
 * details as a RealmList. Parcelable passes it on, and both parcel methods use one field order.
 */
package com.renlenor.mybuilder.features.downline_reporting.models.qconnect

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.renlenor.mybuilder.extensions.readRealmList
import com.renlenor.mybuilder.extensions.writeRealmList
import com.renlenor.mybuilder.features.downline_reporting.models.Rank
import io.realm.RealmList
import io.realm.RealmObject

open class Data() : RealmObject(), Parcelable {

    @SerializedName("last_updated_label")
    @Expose
    var lastUpdatedLabel: String? = null

    @SerializedName("subject_to_change_label")
    @Expose
    var subjectToChangeLabel: String? = null

    @SerializedName("ov_limit_label")
    @Expose
    var ovLimitLabel: String? = null

    @SerializedName("ov_details_label")
    @Expose
    var ovDetailsLabel: String? = null

    @SerializedName("rank")
    @Expose
    var rank: Rank? = null

    /**
     * Defaults to false when the key is absent. It travels as a byte, 1 for true.
     */
    @SerializedName("qualifies")
    @Expose
    var qualifies: Boolean = false

    /**
     * Each Detail is one requirement with its own qualifies flag. The list is null when the key is
     * absent.
     */
    @SerializedName("detail")
    @Expose
    var detail: RealmList<Detail>? = null

    constructor(parcel: Parcel) : this() {
        lastUpdatedLabel = parcel.readString()
        subjectToChangeLabel = parcel.readString()
        ovLimitLabel = parcel.readString()
        ovDetailsLabel = parcel.readString()
        rank = parcel.readParcelable(Rank::class.java.classLoader)
        qualifies = parcel.readByte() != 0.toByte()
        // Read last, matching writeRealmList as the final write.
        detail = parcel.readRealmList(Detail::class.java)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(lastUpdatedLabel)
        parcel.writeString(subjectToChangeLabel)
        parcel.writeString(ovLimitLabel)
        parcel.writeString(ovDetailsLabel)
        parcel.writeParcelable(rank, flags)
        parcel.writeByte(if (qualifies) 1 else 0)
        parcel.writeRealmList(detail, Detail::class.java)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Data> {
        override fun createFromParcel(parcel: Parcel): Data {
            return Data(parcel)
        }

        override fun newArray(size: Int): Array<Data?> {
            return arrayOfNulls(size)
        }
    }
}
