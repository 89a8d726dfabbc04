/*
 * The team-builder-bonus tile item as parsed from the server's JSON. It holds the server's error,
 * the labels the tile shows, the bottom notes and one MonthlyData per reporting month. It is
 * stored in Realm under id, reports its error text through message, and is parceled field by field
 * in a fixed order that differs from the declaration order.
 */
package com.renlenor.mybuilder.features.downline_reporting.models.standard.teambuilder

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.renlenor.mybuilder.extensions.readRealmList
import com.renlenor.mybuilder.extensions.writeRealmList
import com.renlenor.mybuilder.features.downline_reporting.interfaces.ErrorBaseItem
import com.renlenor.mybuilder.features.downline_reporting.models.Error
import com.renlenor.mybuilder.utils.Utils
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class StandardTeamBuilderDynamic() : RealmObject(), Parcelable, ErrorBaseItem {

    /**
     * Realm primary key, so a second item with this id cannot be stored alongside the first.
     */
    @PrimaryKey
    @SerializedName("id")
    @Expose
    var id: Int = 0

    @SerializedName("errors")
    @Expose
    var errors: Error? = null

    @SerializedName("slug")
    @Expose
    var slug: String? = null

    /**
     * Server-supplied caption texts, kept as sent; the values shown next to them come from each
     * MonthlyData.
     */
    @SerializedName("potential_bonus_label")
    @Expose
    var potentialBonusLabel: String? = null

    @SerializedName("bonus_earned_label")
    @Expose
    var bonusEarnedLabel: String? = null

    @SerializedName("select_month_label")
    @Expose
    var selectMonthLabel: String? = null

    @SerializedName("weekly_active_rank_label")
    @Expose
    var weeklyActiveRankLabel: String? = null

    @SerializedName("on_track_for1_to90_day_bonus_label")
    @Expose
    var onTrackFor1To90DayBonusLabel: String? = null

    @SerializedName("on_track_for90_plus_day_bonus_label")
    @Expose
    var onTrackFor90PlusDayBonusLabel: String? = null

    @SerializedName("requirements_not_met_label")
    @Expose
    var requirementsNotMetLabel: String? = null

    @SerializedName("bottom_notes")
    @Expose
    var bottomNotes: String? = null

    /**
     * Starts empty and holds one entry per reporting month, in the order the JSON lists them.
     */
    @SerializedName("monthly_data")
    @Expose
    var monthlyData: RealmList<MonthlyData> = RealmList()

    /**
     * Text of the server's error for this tile item; "" when the item came without errors.
     */
    override val message: String
        get() = errors?.message ?: ""

    /**
     * Derives the keys of the nested rows from the tile container id and this item's id, so rows of
     * different tiles never share a Realm primary key.
     */
    fun createUid(widgetId: String) {
        // widgetId is read as a number when it parses ("7" gives 7); otherwise its hashCode is
        // used, the same way as in the rank-advancement tile item.
        val base = Utils.uIdGenerator(widgetId.toLongOrNull() ?: widgetId.hashCode().toLong(), id)
        // no nested rows with keys of their own
    }

    /**
     * Reads in writeToParcel's order, where errors comes right after id rather than in declaration
     * order. The months list falls back to empty.
     */
    constructor(parcel: Parcel) : this() {
        id = parcel.readInt()
        errors = parcel.readParcelable(Error::class.java.classLoader)
        slug = parcel.readString()
        potentialBonusLabel = parcel.readString()
        bonusEarnedLabel = parcel.readString()
        selectMonthLabel = parcel.readString()
        weeklyActiveRankLabel = parcel.readString()
        onTrackFor1To90DayBonusLabel = parcel.readString()
        onTrackFor90PlusDayBonusLabel = parcel.readString()
        requirementsNotMetLabel = parcel.readString()
        bottomNotes = parcel.readString()
        monthlyData = parcel.readRealmList(MonthlyData::class.java) ?: RealmList()
    }

    /**
     * Writes eleven single values and then the list. Adding a label means adding a write here and
     * a read at the same position in the constructor.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeParcelable(errors, flags)
        parcel.writeString(slug)
        parcel.writeString(potentialBonusLabel)
        parcel.writeString(bonusEarnedLabel)
        parcel.writeString(selectMonthLabel)
        parcel.writeString(weeklyActiveRankLabel)
        parcel.writeString(onTrackFor1To90DayBonusLabel)
        parcel.writeString(onTrackFor90PlusDayBonusLabel)
        parcel.writeString(requirementsNotMetLabel)
        parcel.writeString(bottomNotes)
        parcel.writeRealmList(monthlyData, MonthlyData::class.java)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so Android finds the static field it needs to rebuild the item from a parcel.
     */
    companion object CREATOR : Parcelable.Creator<StandardTeamBuilderDynamic> {
        override fun createFromParcel(parcel: Parcel): StandardTeamBuilderDynamic {
            return StandardTeamBuilderDynamic(parcel)
        }

        override fun newArray(size: Int): Array<StandardTeamBuilderDynamic?> {
            return arrayOfNulls(size)
        }
    }
}
