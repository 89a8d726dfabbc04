/*
 * Models a rank advancement tile item: back, next and plain rank descriptions with their ids, a
 * customer id, a qualification flag with an override, a score, the nested qualification legs and a
 * list of RankVasayo ranks. Its error text is not on this object but inside result, so message
 * reaches through result.errors. Nullable Int and Boolean fields go through writeValue/readValue
 * so that null survives a round trip, while strings, nested parcels and the Realm list use their
 * own calls. All thirteen fields are written and read in one fixed order.
 */
package com.renlenor.mybuilder.features.downline_reporting.models.rankadvance

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.renlenor.mybuilder.extensions.readRealmList
import com.renlenor.mybuilder.extensions.writeRealmList
import com.renlenor.mybuilder.features.downline_reporting.interfaces.ErrorBaseItem
import com.renlenor.mybuilder.features.downline_reporting.models.vasayo.RankVasayo
import io.realm.RealmList
import io.realm.RealmObject

open class RankAdvancement() : RealmObject(), Parcelable, ErrorBaseItem {

    @SerializedName("back_rank_description")
    @Expose
    var backRankDescription: String? = null

    /**
     * Nullable, so an absent or null JSON value stays distinct from an id of 0.
     */
    @SerializedName("back_rank_id")
    @Expose
    var backRankID: Int? = null

    @SerializedName("customer_id")
    @Expose
    var customerID: Int? = null

    @SerializedName("next_rank_description")
    @Expose
    var nextRankDescription: String? = null

    @SerializedName("next_rank_id")
    @Expose
    var nextRankID: Int? = null

    @SerializedName("payee_qualification_legs")
    @Expose
    var payeeQualificationLegs: PayeeQualificationLegs? = null

    @SerializedName("qualifies")
    @Expose
    var qualifies: Boolean? = null

    @SerializedName("qualifies_override")
    @Expose
    var qualifiesOverride: String? = null

    @SerializedName("rank_description")
    @Expose
    var rankDescription: String? = null

    @SerializedName("rank_id")
    @Expose
    var rankID: Int? = null

    /**
     * Outcome block of the server call; along with a status and a transaction key, it carries the
     * errors that message reports.
     */
    @SerializedName("result")
    @Expose
    var result: Result? = null

    @SerializedName("score")
    @Expose
    var score: String? = null

    @SerializedName("ranks")
    @Expose
    var ranks: RealmList<RankVasayo>? = null

    /**
     * Text of the server's error for this tile item (carried in its result); "" when there is none.
     */
    override val message: String
        get() = result?.errors?.message ?: ""

    constructor(parcel: Parcel) : this() {
        backRankDescription = parcel.readString()
        // Int::class.java is the primitive int class, whose class loader is null, and readValue
        // needs none for a boxed Integer. A null written by writeValue reads back as null, and the
        // safe cast turns any other type into null.
        backRankID = parcel.readValue(Int::class.java.classLoader) as? Int
        customerID = parcel.readValue(Int::class.java.classLoader) as? Int
        nextRankDescription = parcel.readString()
        nextRankID = parcel.readValue(Int::class.java.classLoader) as? Int
        payeeQualificationLegs = parcel.readParcelable(PayeeQualificationLegs::class.java.classLoader)
        qualifies = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        qualifiesOverride = parcel.readString()
        rankDescription = parcel.readString()
        rankID = parcel.readValue(Int::class.java.classLoader) as? Int
        result = parcel.readParcelable(Result::class.java.classLoader)
        score = parcel.readString()
        ranks = parcel.readRealmList(RankVasayo::class.java)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(backRankDescription)
        parcel.writeValue(backRankID)
        parcel.writeValue(customerID)
        parcel.writeString(nextRankDescription)
        parcel.writeValue(nextRankID)
        parcel.writeParcelable(payeeQualificationLegs, flags)
        parcel.writeValue(qualifies)
        parcel.writeString(qualifiesOverride)
        parcel.writeString(rankDescription)
        parcel.writeValue(rankID)
        parcel.writeParcelable(result, flags)
        parcel.writeString(score)
        parcel.writeRealmList(ranks, RankVasayo::class.java)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RankAdvancement> {
        override fun createFromParcel(parcel: Parcel): RankAdvancement {
            return RankAdvancement(parcel)
        }

        override fun newArray(size: Int): Array<RankAdvancement?> {
            return arrayOfNulls(size)
        }
    }
}
