/*
 * Describes progress toward one rank: titles, rank id, a progress fraction, an optional award and
 * table, and a list of TopRow rows. Setting uId keys the award in slot 0, the table in slot 1 and
 * each row in slot 2 by position, so children must be attached first. isComplete reads
 * rankProgress. All fields travel through a Parcel in one fixed order.
 */
package com.renlenor.mybuilder.features.downline_reporting.models.standard.rankadvance

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.renlenor.mybuilder.extensions.readRealmList
import com.renlenor.mybuilder.extensions.writeRealmList
import com.renlenor.mybuilder.features.downline_reporting.models.standard.general.TableContent
import com.renlenor.mybuilder.utils.Utils
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class RankExtended() : RealmObject(), Parcelable {

    @PrimaryKey
    var uId: Long = 0
        set(value) {
            // This runs only on assignment from Kotlin code. Gson sets the field directly, so a
            // parsed rank gets its child keys only once uId is assigned afterwards.
            field = value
            propagateUid()
        }

    @SerializedName("rank_title")
    @Expose
    var rankTitle: String? = null

    @SerializedName("tile_title")
    @Expose
    var tileTitle: String? = null

    @SerializedName("rank_id")
    @Expose
    var rankId: Int = 0

    /**
     * For example, 0.75 makes isComplete false, while 1.0 or 1.2 makes it true.
     */
    @SerializedName("rank_progress")
    @Expose
    var rankProgress: Float = 0f

    @SerializedName("award")
    @Expose
    var award: RankAward? = null

    @SerializedName("table_content")
    @Expose
    var tableContent: TableContent? = null

    @SerializedName("rows")
    @Expose
    var rows: RealmList<TopRow> = RealmList()

    /**
     * Gives the nested rows keys derived from this one, so each stays unique in Realm.
     */
    private fun propagateUid() {
        // The single children take the slot key directly. Only rows add a position level, so the
        // second row gets uIdGenerator(uIdGenerator(uId, 2), 1).
        award?.uId = Utils.uIdGenerator(uId, 0)
        tableContent?.uId = Utils.uIdGenerator(uId, 1)
        rows.forEachIndexed { index, it ->
            it.uId = Utils.uIdGenerator(Utils.uIdGenerator(uId, 2), index)
        }
    }

    /**
     * A rank is complete when its progress (0 to 1) is full.
     */
    val isComplete: Boolean
        get() = rankProgress >= 1f

    constructor(parcel: Parcel) : this() {
        // uId is set first, while award and tableContent are null and rows is empty, so
        // propagation reaches none of them. They keep the keys stored in the parcel.
        uId = parcel.readLong()
        rankTitle = parcel.readString()
        tileTitle = parcel.readString()
        rankId = parcel.readInt()
        rankProgress = parcel.readFloat()
        // award and tableContent may be null. The nullable parcelable read returns null where a
        // null was written.
        award = parcel.readParcelable(RankAward::class.java.classLoader)
        tableContent = parcel.readParcelable(TableContent::class.java.classLoader)
        rows = parcel.readRealmList(TopRow::class.java) ?: RealmList()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The order is uId, two titles, rankId, rankProgress, award, tableContent, rows, matching
        // the constructor.
        parcel.writeLong(uId)
        parcel.writeString(rankTitle)
        parcel.writeString(tileTitle)
        parcel.writeInt(rankId)
        parcel.writeFloat(rankProgress)
        parcel.writeParcelable(award, flags)
        parcel.writeParcelable(tableContent, flags)
        parcel.writeRealmList(rows, TopRow::class.java)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RankExtended> {
        override fun createFromParcel(parcel: Parcel): RankExtended {
            return RankExtended(parcel)
        }

        override fun newArray(size: Int): Array<RankExtended?> {
            return arrayOfNulls(size)
        }
    }
}
