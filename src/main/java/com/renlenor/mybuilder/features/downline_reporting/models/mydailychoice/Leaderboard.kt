/*
 * Holds a monthly leaderboard tile: the user's own country and standing, the month, the list of
 * leaders and any error the server sent for the tile. Gson fills it, and Realm stores it by id
 * with the leaders as a RealmList of Leader rows. Parcelable carries it between components.
 * Readers get the leaders through monthlySafe without a null check, and the error text through
 * message from ErrorBaseItem. The parcel constructor mirrors writeToParcel field for field,
 * including the nested Error and the leader list, so the two must change together.
 */
package com.renlenor.mybuilder.features.downline_reporting.models.mydailychoice

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.renlenor.mybuilder.extensions.readRealmList
import com.renlenor.mybuilder.extensions.writeRealmList
import com.renlenor.mybuilder.features.downline_reporting.interfaces.ErrorBaseItem
import com.renlenor.mybuilder.features.downline_reporting.models.Error
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class Leaderboard() : RealmObject(), Parcelable, ErrorBaseItem {

    @SerializedName("personal_country")
    @Expose
    var personalCountry: String? = null

    @SerializedName("personal_flag_url")
    @Expose
    var personalFlagUrl: String? = null

    @SerializedName("errors")
    @Expose
    var errors: Error? = null

    @SerializedName("month")
    @Expose
    var month: String? = null

    @SerializedName("personal")
    @Expose
    var personal: String? = null

    /**
     * Null when the JSON has no monthly key; monthlySafe covers that case for readers.
     */
    @SerializedName("monthly")
    @Expose
    var monthly: RealmList<Leader>? = null

    /**
     * Realm primary key of the tile row.
     */
    @PrimaryKey
    @SerializedName("id")
    @Expose
    var id: String? = null

    @SerializedName("slug")
    @Expose
    var slug: String? = null

    /**
     * Text of the server's error for this tile item; "" when the item came without errors.
     */
    override val message: String
        get() = errors?.message ?: ""

    /**
     * The month's leaders, empty when the server sent none.
     */
    val monthlySafe: List<Leader>
        get() = monthly ?: emptyList()

    constructor(parcel: Parcel) : this() {
        personalCountry = parcel.readString()
        personalFlagUrl = parcel.readString()
        // errors may be null. writeParcelable writes a null marker in that case and readParcelable
        // gives null back, so an item without errors survives the round trip.
        errors = parcel.readParcelable(Error::class.java.classLoader)
        month = parcel.readString()
        personal = parcel.readString()
        // Given the element class so the list is rebuilt as Leader rows. It must sit in the same
        // slot as writeRealmList in writeToParcel, or id and slug are read from the wrong bytes.
        monthly = parcel.readRealmList(Leader::class.java)
        id = parcel.readString()
        slug = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(personalCountry)
        parcel.writeString(personalFlagUrl)
        parcel.writeParcelable(errors, flags)
        parcel.writeString(month)
        parcel.writeString(personal)
        parcel.writeRealmList(monthly, Leader::class.java)
        parcel.writeString(id)
        parcel.writeString(slug)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Leaderboard> {
        override fun createFromParcel(parcel: Parcel): Leaderboard {
            return Leaderboard(parcel)
        }

        override fun newArray(size: Int): Array<Leaderboard?> {
            return arrayOfNulls(size)
        }
    }
}
