/*
 * Holds one extended rank tile: id, slug, cta subtiles, current rank name and id, a description, a
 * list of StandardRankExtended entries and an optional server error. Gson fills it from JSON and
 * Realm stores it under id. createUid builds a base from the widget id and this id. It keys the
 * subtiles under slot 0, and each rank's enrolled, graphs and status lists under slot 1 and a
 * per-rank base. Each subtile's setter then passes a key on to its tile container.
 */
package com.renlenor.mybuilder.features.downline_reporting.models.standard.graph

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.renlenor.mybuilder.extensions.readRealmList
import com.renlenor.mybuilder.extensions.writeRealmList
import com.renlenor.mybuilder.features.downline_reporting.interfaces.ErrorBaseItem
import com.renlenor.mybuilder.features.downline_reporting.models.Error
import com.renlenor.mybuilder.features.downline_reporting.models.standard.graph.extend.StandardCtaSubtileExtended
import com.renlenor.mybuilder.features.downline_reporting.models.standard.graph.extend.StandardRankExtended
import com.renlenor.mybuilder.utils.Utils
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class StandardRankGraphExtendedDynamic() : RealmObject(), Parcelable, ErrorBaseItem {

    /**
     * Primary key taken straight from the JSON id, and also part of the base key in createUid.
     */
    @PrimaryKey
    @SerializedName("id")
    @Expose
    var id: Int = 0

    @SerializedName("slug")
    @Expose
    var slug: String? = null

    /**
     * Assigning a subtile's uId also keys its tileContainer through StandardCtaSubtileExtended's
     * setter.
     */
    @SerializedName("cta_subtiles")
    @Expose
    var ctaSubtiles: RealmList<StandardCtaSubtileExtended> = RealmList()

    @SerializedName("current_rank")
    @Expose
    var currentRank: String? = null

    @SerializedName("current_rank_id")
    @Expose
    var currentRankId: String? = null

    @SerializedName("description")
    @Expose
    var description: String? = null

    @SerializedName("ranks")
    @Expose
    var ranks: RealmList<StandardRankExtended> = RealmList()

    @SerializedName("errors")
    @Expose
    var errors: Error? = null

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
        // A numeric widget id is used as is; other strings fall back to hashCode, so "5" with id 9
        // gives uIdGenerator(5L, 9).
        val base = Utils.uIdGenerator(widgetId.toLongOrNull() ?: widgetId.hashCode().toLong(), id)
        // Subtile i gets uIdGenerator(uIdGenerator(base, 0), i), and its setter then runs
        // propagateUid.
        ctaSubtiles.forEachIndexed { index, it ->
            it.uId = Utils.uIdGenerator(Utils.uIdGenerator(base, 0), index)
        }
        // Ranks use slot 1. rankBase is computed once per rank and shared by that rank's three
        // lists, and the rank itself receives no uId here.
        ranks.forEachIndexed { index, rank ->
            val rankBase = Utils.uIdGenerator(Utils.uIdGenerator(base, 1), index)
            // enrolled, graphs and status use sub-slots 0, 1 and 2 under rankBase. For example,
            // status entry 4 of rank 2 gets uIdGenerator(uIdGenerator(rankBase, 2), 4).
            rank.enrolled.forEachIndexed { i, it -> it.uId = Utils.uIdGenerator(Utils.uIdGenerator(rankBase, 0), i) }
            rank.graphs.forEachIndexed { i, it -> it.uId = Utils.uIdGenerator(Utils.uIdGenerator(rankBase, 1), i) }
            rank.status.forEachIndexed { i, it -> it.uId = Utils.uIdGenerator(Utils.uIdGenerator(rankBase, 2), i) }
        }
    }

    constructor(parcel: Parcel) : this() {
        id = parcel.readInt()
        slug = parcel.readString()
        // A null list becomes an empty RealmList, and the same holds for ranks below.
        ctaSubtiles = parcel.readRealmList(StandardCtaSubtileExtended::class.java) ?: RealmList()
        currentRank = parcel.readString()
        currentRankId = parcel.readString()
        description = parcel.readString()
        ranks = parcel.readRealmList(StandardRankExtended::class.java) ?: RealmList()
        errors = parcel.readParcelable(Error::class.java.classLoader)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(slug)
        parcel.writeRealmList(ctaSubtiles, StandardCtaSubtileExtended::class.java)
        parcel.writeString(currentRank)
        parcel.writeString(currentRankId)
        parcel.writeString(description)
        parcel.writeRealmList(ranks, StandardRankExtended::class.java)
        // errors is written last, matching the final read in the Parcel constructor.
        parcel.writeParcelable(errors, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<StandardRankGraphExtendedDynamic> {
        override fun createFromParcel(parcel: Parcel): StandardRankGraphExtendedDynamic {
            return StandardRankGraphExtendedDynamic(parcel)
        }

        override fun newArray(size: Int): Array<StandardRankGraphExtendedDynamic?> {
            return arrayOfNulls(size)
        }
    }
}
