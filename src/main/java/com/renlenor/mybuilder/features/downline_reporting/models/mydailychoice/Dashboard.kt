/*
 * Holds a dashboard tile of rank, volume, earnings and profile figures, with two nested MydailyLeg
 * objects, an optional error, and a string id and slug. Gson maps each snake_case JSON key onto a
 * camelCase property, and Realm stores the object under its string id. message exposes the error
 * text through ErrorBaseItem. Numbers come in two forms: counts and targets are nullable Int,
 * while volumes, stamps and earnings stay as strings. writeToParcel and the parcel constructor
 * walk the 27 fields in one shared order.
 */
package com.renlenor.mybuilder.features.downline_reporting.models.mydailychoice

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.renlenor.mybuilder.features.downline_reporting.interfaces.ErrorBaseItem
import com.renlenor.mybuilder.features.downline_reporting.models.Error
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class Dashboard() : RealmObject(), Parcelable, ErrorBaseItem {

    @SerializedName("errors")
    @Expose
    var errors: Error? = null

    /**
     * Nullable Int, so an absent JSON value stays null rather than becoming 0; writeValue keeps
     * that null through a parcel.
     */
    @SerializedName("rank_next_volume")
    @Expose
    var rankNextVolume: Int? = null

    @SerializedName("earnings_month")
    @Expose
    var earningsMonth: String? = null

    @SerializedName("rank_volume_stamp")
    @Expose
    var rankVolumeStamp: String? = null

    @SerializedName("total_volume_stamp")
    @Expose
    var totalVolumeStamp: String? = null

    @SerializedName("rank_volume_target")
    @Expose
    var rankVolumeTarget: Int? = null

    @SerializedName("rank_next_personal_enrolled")
    @Expose
    var rankNextPersonalEnrolled: String? = null

    /**
     * Kept as the Int? received; no code here turns it into a boolean.
     */
    @SerializedName("qualified")
    @Expose
    var qualified: Int? = null

    /**
     * Nested Parcelable read with its own class loader; it comes back null when null was written,
     * and the same holds for rightLeg.
     */
    @SerializedName("left_leg")
    @Expose
    var leftLeg: MydailyLeg? = null

    @SerializedName("rank_next_volume_target")
    @Expose
    var rankNextVolumeTarget: Int? = null

    @SerializedName("rank")
    @Expose
    var rank: String? = null

    @SerializedName("total_volume")
    @Expose
    var totalVolume: String? = null

    @SerializedName("right_leg")
    @Expose
    var rightLeg: MydailyLeg? = null

    @SerializedName("name")
    @Expose
    var name: String? = null

    @SerializedName("rank_next_for_volume")
    @Expose
    var rankNextForVolume: String? = null

    /**
     * The property bV maps to the JSON key b_v; renaming the property leaves the mapping unchanged
     * because SerializedName fixes the key.
     */
    @SerializedName("b_v")
    @Expose
    var bV: String? = null

    @SerializedName("personal_bv_target")
    @Expose
    var personalBvTarget: Int? = null

    @SerializedName("rank_for_volume")
    @Expose
    var rankForVolume: String? = null

    @SerializedName("rank_personal_enrolled")
    @Expose
    var rankPersonalEnrolled: String? = null

    @SerializedName("join_date")
    @Expose
    var joinDate: String? = null

    @SerializedName("earnings_total")
    @Expose
    var earningsTotal: String? = null

    @SerializedName("active")
    @Expose
    var active: Int? = null

    @SerializedName("earnings_week")
    @Expose
    var earningsWeek: String? = null

    @SerializedName("rank_volume")
    @Expose
    var rankVolume: String? = null

    @SerializedName("photo_url")
    @Expose
    var photoUrl: String? = null

    /**
     * Realm primary key, held as text; it is parceled next to last, just before slug.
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
     * Reads all 27 fields in the order writeToParcel writes them. Int? fields use readValue with
     * as? Int, so a written null returns null and a written 12 returns 12. Parcelable fields use
     * readParcelable and String fields use readString, and each returns null for a written null. A
     * new field needs its read and write added at the same position on both sides.
     */
    constructor(parcel: Parcel) : this() {
        errors = parcel.readParcelable(Error::class.java.classLoader)
        rankNextVolume = parcel.readValue(Int::class.java.classLoader) as? Int
        earningsMonth = parcel.readString()
        rankVolumeStamp = parcel.readString()
        totalVolumeStamp = parcel.readString()
        rankVolumeTarget = parcel.readValue(Int::class.java.classLoader) as? Int
        rankNextPersonalEnrolled = parcel.readString()
        qualified = parcel.readValue(Int::class.java.classLoader) as? Int
        leftLeg = parcel.readParcelable(MydailyLeg::class.java.classLoader)
        rankNextVolumeTarget = parcel.readValue(Int::class.java.classLoader) as? Int
        rank = parcel.readString()
        totalVolume = parcel.readString()
        rightLeg = parcel.readParcelable(MydailyLeg::class.java.classLoader)
        name = parcel.readString()
        rankNextForVolume = parcel.readString()
        bV = parcel.readString()
        personalBvTarget = parcel.readValue(Int::class.java.classLoader) as? Int
        rankForVolume = parcel.readString()
        rankPersonalEnrolled = parcel.readString()
        joinDate = parcel.readString()
        earningsTotal = parcel.readString()
        active = parcel.readValue(Int::class.java.classLoader) as? Int
        earningsWeek = parcel.readString()
        rankVolume = parcel.readString()
        photoUrl = parcel.readString()
        id = parcel.readString()
        slug = parcel.readString()
    }

    /**
     * Each write pairs with the read at the same position in the parcel constructor; writeValue
     * records nulls for the Int? fields so that they read back as null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(errors, flags)
        parcel.writeValue(rankNextVolume)
        parcel.writeString(earningsMonth)
        parcel.writeString(rankVolumeStamp)
        parcel.writeString(totalVolumeStamp)
        parcel.writeValue(rankVolumeTarget)
        parcel.writeString(rankNextPersonalEnrolled)
        parcel.writeValue(qualified)
        parcel.writeParcelable(leftLeg, flags)
        parcel.writeValue(rankNextVolumeTarget)
        parcel.writeString(rank)
        parcel.writeString(totalVolume)
        parcel.writeParcelable(rightLeg, flags)
        parcel.writeString(name)
        parcel.writeString(rankNextForVolume)
        parcel.writeString(bV)
        parcel.writeValue(personalBvTarget)
        parcel.writeString(rankForVolume)
        parcel.writeString(rankPersonalEnrolled)
        parcel.writeString(joinDate)
        parcel.writeString(earningsTotal)
        parcel.writeValue(active)
        parcel.writeString(earningsWeek)
        parcel.writeString(rankVolume)
        parcel.writeString(photoUrl)
        parcel.writeString(id)
        parcel.writeString(slug)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Dashboard> {
        override fun createFromParcel(parcel: Parcel): Dashboard {
            return Dashboard(parcel)
        }

        override fun newArray(size: Int): Array<Dashboard?> {
            return arrayOfNulls(size)
        }
    }
}
