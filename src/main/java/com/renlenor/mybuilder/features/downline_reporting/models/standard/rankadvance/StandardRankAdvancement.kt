/*
 * Models the rank-advancement tile item: days remaining, current rank with its id, a first
 * subtitle, a cta list, a list of ranks held as Pagination rows, and an optional server error.
 * Gson fills it, Realm stores it under the server id, and it moves between screens as a Parcel.
 * createUid, run with the widget id after parsing, keys cta rows in slot 0 and ranks in slot 1,
 * each by position. message passes the error text on to ErrorBaseItem users.
 */
package com.renlenor.mybuilder.features.downline_reporting.models.standard.rankadvance

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.renlenor.mybuilder.extensions.readRealmList
import com.renlenor.mybuilder.extensions.writeRealmList
import com.renlenor.mybuilder.features.downline_reporting.interfaces.ErrorBaseItem
import com.renlenor.mybuilder.features.downline_reporting.models.Error
import com.renlenor.mybuilder.features.downline_reporting.models.standard.general.Cta
import com.renlenor.mybuilder.features.downline_reporting.models.standard.general.Pagination
import com.renlenor.mybuilder.utils.Utils
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class StandardRankAdvancement() : RealmObject(), Parcelable, ErrorBaseItem {

    @PrimaryKey
    @SerializedName("id")
    @Expose
    var id: Int = 0

    /**
     * This is held as text, as the server sends it. No arithmetic is done on it here.
     */
    @SerializedName("days_remaining")
    @Expose
    var daysRemaining: String? = null

    @SerializedName("cta")
    @Expose
    var cta: RealmList<Cta> = RealmList()

    /**
     * The rank entries reuse the Pagination class, so they share its Realm table with the
     * pagination rows of other tile items. Their keys differ from those rows only through the base
     * built in createUid.
     */
    @SerializedName("ranks")
    @Expose
    var ranks: RealmList<Pagination> = RealmList()

    @SerializedName("slug")
    @Expose
    var slug: String? = null

    @SerializedName("errors")
    @Expose
    var errors: Error? = null

    @SerializedName("current_rank")
    @Expose
    var currentRank: String? = null

    /**
     * When the JSON omits this field, it stays at the Kotlin default of 0.
     */
    @SerializedName("current_rank_id")
    @Expose
    var currentRankId: Int = 0

    @SerializedName("first_sub_title")
    @Expose
    var firstSubTitle: String? = null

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
        // For example, widgetId "42" with id 3 gives uIdGenerator(42, 3). Non-numeric text is
        // replaced by its hashCode.
        val base = Utils.uIdGenerator(widgetId.toLongOrNull() ?: widgetId.hashCode().toLong(), id)
        // cta rows go in slot 0, so the first cta gets uIdGenerator(uIdGenerator(base, 0), 0).
        cta.forEachIndexed { index, it ->
            it.uId = Utils.uIdGenerator(Utils.uIdGenerator(base, 0), index)
        }
        // Ranks go in slot 1, so the fourth rank gets uIdGenerator(uIdGenerator(base, 1), 3).
        ranks.forEachIndexed { index, it ->
            it.uId = Utils.uIdGenerator(Utils.uIdGenerator(base, 1), index)
        }
    }

    constructor(parcel: Parcel) : this() {
        // The constructor reads nine fields in the order writeToParcel writes them: id, days
        // remaining, cta, ranks, slug, errors, current rank, its id, subtitle.
        id = parcel.readInt()
        daysRemaining = parcel.readString()
        cta = parcel.readRealmList(Cta::class.java) ?: RealmList()
        ranks = parcel.readRealmList(Pagination::class.java) ?: RealmList()
        slug = parcel.readString()
        errors = parcel.readParcelable(Error::class.java.classLoader)
        currentRank = parcel.readString()
        currentRankId = parcel.readInt()
        firstSubTitle = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Any field added here must be added at the same position in the constructor above, or
        // every later field is read wrongly.
        parcel.writeInt(id)
        parcel.writeString(daysRemaining)
        parcel.writeRealmList(cta, Cta::class.java)
        parcel.writeRealmList(ranks, Pagination::class.java)
        parcel.writeString(slug)
        parcel.writeParcelable(errors, flags)
        parcel.writeString(currentRank)
        parcel.writeInt(currentRankId)
        parcel.writeString(firstSubTitle)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<StandardRankAdvancement> {
        override fun createFromParcel(parcel: Parcel): StandardRankAdvancement {
            return StandardRankAdvancement(parcel)
        }

        override fun newArray(size: Int): Array<StandardRankAdvancement?> {
            return arrayOfNulls(size)
        }
    }
}
