/*
 * Models one newly enrolled member with name, id, rank, level, days enrolled and sponsor count,
 * plus two lists of key/value numbers labelled current and previous. Gson fills it from JSON, and
 * Realm stores it under its id. The Parcelable methods copy it field by field and hand both lists
 * to the project's readRealmList and writeRealmList helpers with KeyValueData as the element type.
 * NewEnrollmentsItem holds a list of these.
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
import io.realm.annotations.PrimaryKey

open class NewEnrollmentsData() : RealmObject(), Parcelable {

    @SerializedName("full_name")
    @Expose
    var full_name: String? = null

    @PrimaryKey
    @SerializedName("id")
    @Expose
    var id: Long = 0

    @SerializedName("rank")
    @Expose
    var rank: String? = null

    @SerializedName("level")
    @Expose
    var level: Int = 0

    @SerializedName("days_enrolled")
    @Expose
    var days_enrolled: Int = 0

    @SerializedName("sponsored_count")
    @Expose
    var sponsored_count: Int = 0

    /**
     * Nested list of KeyValueData entries; it stays null when the JSON omits the key, because Gson
     * leaves the initial value in place.
     */
    @SerializedName("current_data")
    @Expose
    var current_data: RealmList<KeyValueData>? = null

    @SerializedName("previous_data")
    @Expose
    var previous_data: RealmList<KeyValueData>? = null

    /**
     * Read order must equal the write order in writeToParcel, including the two lists:
     * current_data is read before previous_data, so reordering only one side would give each list
     * the other's entries.
     */
    constructor(parcel: Parcel) : this() {
        full_name = parcel.readString()
        id = parcel.readLong()
        rank = parcel.readString()
        level = parcel.readInt()
        days_enrolled = parcel.readInt()
        sponsored_count = parcel.readInt()
        current_data = parcel.readRealmList(KeyValueData::class.java)
        previous_data = parcel.readRealmList(KeyValueData::class.java)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(full_name)
        parcel.writeLong(id)
        parcel.writeString(rank)
        parcel.writeInt(level)
        parcel.writeInt(days_enrolled)
        parcel.writeInt(sponsored_count)
        parcel.writeRealmList(current_data, KeyValueData::class.java)
        parcel.writeRealmList(previous_data, KeyValueData::class.java)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<NewEnrollmentsData> {
        override fun createFromParcel(parcel: Parcel): NewEnrollmentsData {
            return NewEnrollmentsData(parcel)
        }

        override fun newArray(size: Int): Array<NewEnrollmentsData?> {
            return arrayOfNulls(size)
        }
    }
}
