/*
 * Holds one row of a monthly leaderboard as Gson reads it from JSON, stores it as a Realm row
 * keyed by id, and passes it between Android components as a Parcel. The parcel constructor reads
 * the fields in exactly the order writeToParcel writes them, so adding or moving a field means
 * changing both in step. position is kept out of Realm by @Ignore but still travels through the
 * parcel.
 */
package com.renlenor.mybuilder.features.downline_reporting.models.mydailychoice

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import io.realm.annotations.Ignore
import io.realm.annotations.PrimaryKey

/**
 * Realm needs the class to be open and to have a no-argument primary constructor so it can build
 * managed rows. The parcel constructor calls that constructor first, so every field starts null
 * before it is filled.
 */
open class Leader() : RealmObject(), Parcelable {

    @SerializedName("country")
    @Expose
    var country: String? = null

    /**
     * Realm primary key, so two leaders with the same id cannot be kept as separate rows.
     */
    @PrimaryKey
    @SerializedName("id")
    @Expose
    var id: String? = null

    @SerializedName("name")
    @Expose
    var name: String? = null

    @SerializedName("enrolled")
    @Expose
    var enrolled: String? = null

    @SerializedName("country_name")
    @Expose
    var countryName: String? = null

    @SerializedName("count")
    @Expose
    var count: Int? = null

    @SerializedName("flag_url")
    @Expose
    var flagUrl: String? = null

    /**
     * Place on the board as the server sent it (the rows are listed by it). Not stored: the Realm
     * schema of Leader has no such column, so a board read back from the store keeps its order.
     */
    @Ignore
    @SerializedName("position")
    @Expose
    var position: Int? = null

    constructor(parcel: Parcel) : this() {
        country = parcel.readString()
        id = parcel.readString()
        name = parcel.readString()
        enrolled = parcel.readString()
        countryName = parcel.readString()
        // count is a nullable Int, so it goes through writeValue and readValue, which keep a null.
        // A plain readInt has no way to mark the value as missing. The as? cast turns anything
        // that is not an Int into null instead of throwing.
        count = parcel.readValue(Int::class.java.classLoader) as? Int
        flagUrl = parcel.readString()
        // Read last because writeToParcel writes it last.
        position = parcel.readValue(Int::class.java.classLoader) as? Int
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(country)
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(enrolled)
        parcel.writeString(countryName)
        parcel.writeValue(count)
        parcel.writeString(flagUrl)
        parcel.writeValue(position)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Leader> {
        override fun createFromParcel(parcel: Parcel): Leader {
            return Leader(parcel)
        }

        override fun newArray(size: Int): Array<Leader?> {
            return arrayOfNulls(size)
        }
    }
}
