/*
 * One reporting month of the team-builder-bonus tile as parsed from JSON. It holds display strings
 * for the month and the bonus values, three nullable status flags, the personally-enrolled
 * progress and a list of weeks. Unlike the tile that lists it in monthlyData, it has no
 * @PrimaryKey. Parceling writes each field in turn, and the constructor reads them back in the
 * same order.
 */
package com.renlenor.mybuilder.features.downline_reporting.models.standard.teambuilder

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.renlenor.mybuilder.extensions.readRealmList
import com.renlenor.mybuilder.extensions.writeRealmList
import io.realm.RealmList
import io.realm.RealmObject

/**
 * One month of the team-builder-bonus tile. The "is" flags are stored under their server names and
 * read as onTrackFor1To90DayBonus, onTrackFor90PlusDayBonus and requirementsMet; null means the
 * server did not say.
 */
open class MonthlyData() : RealmObject(), Parcelable {

    @SerializedName("reporting_month")
    @Expose
    var reportingMonth: String? = null

    @SerializedName("reporting_month_formatted")
    @Expose
    var reportingMonthFormatted: String? = null

    /**
     * Bonus amounts are kept as the strings the server sends; nothing here converts them to
     * numbers.
     */
    @SerializedName("potential_bonus_value")
    @Expose
    var potentialBonusValue: String? = null

    @SerializedName("bonus_earned_value")
    @Expose
    var bonusEarnedValue: String? = null

    /**
     * Gson writes into this private field by its JSON name. The public property below only
     * forwards to it, so parsing and app code share one stored value.
     */
    @SerializedName("is_on_track_for1_to90_day_bonus")
    @Expose
    private var isOnTrackFor1To90DayBonus: Boolean? = null

    var onTrackFor1To90DayBonus: Boolean?
        get() = isOnTrackFor1To90DayBonus
        set(value) {
            isOnTrackFor1To90DayBonus = value
        }

    @SerializedName("is_on_track_for90_plus_day_bonus")
    @Expose
    private var isOnTrackFor90PlusDayBonus: Boolean? = null

    var onTrackFor90PlusDayBonus: Boolean?
        get() = isOnTrackFor90PlusDayBonus
        set(value) {
            isOnTrackFor90PlusDayBonus = value
        }

    @SerializedName("is_requirements_met")
    @Expose
    private var isRequirementsMet: Boolean? = null

    var requirementsMet: Boolean?
        get() = isRequirementsMet
        set(value) {
            isRequirementsMet = value
        }

    @SerializedName("personally_enrolled")
    @Expose
    var personallyEnrolled: PersonallyEnrolled? = null

    /**
     * Starts as an empty list, so it can be iterated before any data arrives; parsed JSON may
     * replace it.
     */
    @SerializedName("weekly_active_rank")
    @Expose
    var weeklyActiveRank: RealmList<WeeklyActiveRank> = RealmList()

    constructor(parcel: Parcel) : this() {
        reportingMonth = parcel.readString()
        reportingMonthFormatted = parcel.readString()
        potentialBonusValue = parcel.readString()
        bonusEarnedValue = parcel.readString()
        // readValue pairs with writeValue, which tags each Boolean so null survives the round
        // trip. A flag the server left unset reads back as null, not false, and as? Boolean turns
        // anything else into null.
        onTrackFor1To90DayBonus = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        onTrackFor90PlusDayBonus = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        requirementsMet = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        personallyEnrolled = parcel.readParcelable(PersonallyEnrolled::class.java.classLoader)
        // Falls back to an empty list when readRealmList yields null, so weeklyActiveRank is not
        // null after unparceling.
        weeklyActiveRank = parcel.readRealmList(WeeklyActiveRank::class.java) ?: RealmList()
    }

    /**
     * The order must match the parcel constructor field by field. The three flags go through
     * writeValue because writeInt or writeByte could not carry null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(reportingMonth)
        parcel.writeString(reportingMonthFormatted)
        parcel.writeString(potentialBonusValue)
        parcel.writeString(bonusEarnedValue)
        parcel.writeValue(onTrackFor1To90DayBonus)
        parcel.writeValue(onTrackFor90PlusDayBonus)
        parcel.writeValue(requirementsMet)
        parcel.writeParcelable(personallyEnrolled, flags)
        parcel.writeRealmList(weeklyActiveRank, WeeklyActiveRank::class.java)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MonthlyData> {
        override fun createFromParcel(parcel: Parcel): MonthlyData {
            return MonthlyData(parcel)
        }

        override fun newArray(size: Int): Array<MonthlyData?> {
            return arrayOfNulls(size)
        }
    }
}
